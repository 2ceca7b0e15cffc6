// Stand-in for Minecraft's Player: its armor slots are its inventory's armor list.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();

	public Player(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/**
	 * Hand items stay in LivingEntity's map; Minecraft reads them from the inventory.
	 */
	public ItemStack m_6844_(EquipmentSlot slot) {
		int armorIndex = slot.ordinal() - EquipmentSlot.FEET.ordinal();
		return armorIndex >= 0 ? inventory.f_35975_.get(armorIndex) : super.m_6844_(slot);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		int armorIndex = slot.ordinal() - EquipmentSlot.FEET.ordinal();
		if (armorIndex >= 0)
			inventory.f_35975_.set(armorIndex, stack);
		else
			super.m_8061_(slot, stack);
	}
}
