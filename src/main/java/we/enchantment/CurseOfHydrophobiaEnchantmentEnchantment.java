/*
 * Defines a very rare enchantment for BREAKABLE items, and its only override, m_6589_, returns
 * true whatever the instance or slots.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfHydrophobiaEnchantmentEnchantment extends Enchantment {
	public CurseOfHydrophobiaEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public boolean m_6589_() {
		return true;
	}
}
