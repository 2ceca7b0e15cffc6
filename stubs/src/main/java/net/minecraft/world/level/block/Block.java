// Stand-in for Minecraft's Block: a block known by its name, with its block tags and its item.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final Item item;
	private final Set<TagKey<Block>> tags;
	private final BlockState defaultState = new BlockState(this);

	@SafeVarargs
	public Block(String name, TagKey<Block>... tags) {
		// Each block makes its own item; Minecraft instead looks up the item registered for it.
		this.item = new Item(name);
		this.tags = Set.of(tags);
	}

	public Item m_5456_() {
		return item;
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public boolean hasTag(TagKey<Block> tag) {
		return tags.contains(tag);
	}

	public String toString() {
		return item.toString();
	}
}
