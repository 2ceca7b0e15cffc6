/*
 * Defines a very rare enchantment for DIGGER items and overrides m_6586_ to return a constant.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BlastingEnchantmentEnchantment extends Enchantment {
	/**
	 * The caller's slots pass straight through, and a call with no arguments gives an empty array.
	 */
	public BlastingEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
	}

	@Override
	public int m_6586_() {
		return 2;
	}
}
