// Stand-in for Minecraft's Tiers: each vanilla tier's level and the block tag of what needs it.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public enum Tiers implements Tier {
	WOOD(0), STONE(1), IRON(2), DIAMOND(3), GOLD(0), NETHERITE(4);

	private final int level;
	/**
	 * Forge's wood, gold and netherite tags use the forge namespace instead.
	 */
	private final TagKey<Block> tag = new TagKey<>(new ResourceLocation("needs_" + name().toLowerCase() + "_tool"));

	Tiers(int level) {
		this.level = level;
	}

	public int m_6604_() {
		return level;
	}

	public TagKey<Block> getTag() {
		return tag;
	}
}
