/*
 * Defines a very rare DIGGER enchantment whose m_6586_ override returns 4, twice the blasting
 * enchantment's value.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BlastingExpansionEnchantmentEnchantment extends Enchantment {
	/**
	 * Rarity and category are fixed here, and only the slots vary by caller.
	 */
	public BlastingExpansionEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
	}

	@Override
	public int m_6586_() {
		return 4;
	}
}
