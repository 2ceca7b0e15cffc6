/*
 * Defines a very rare enchantment for WEAPON items, with m_6586_ overridden to return the constant
 * 3.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BountyHunterEnchantmentEnchantment extends Enchantment {
	/**
	 * Callers choose the slots, and the registry passes none.
	 */
	public BountyHunterEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}
}
