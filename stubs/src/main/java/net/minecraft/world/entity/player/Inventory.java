// Stand-in for Minecraft's Inventory: the armor list, 0 feet, 1 legs, 2 chest, 3 head.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> f_35975_ = new NonNullList<>(4, ItemStack.f_41583_);

	// setChanged: nothing here is saved, so there is nothing to mark
	public void m_6596_() {
	}
}
