/*
 * Defines a very rare VANISHABLE enchantment, with the same shape as the clumsiness class: m_6589_
 * is overridden to return true.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfMysteryEnchantmentEnchantment extends Enchantment {
	public CurseOfMysteryEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.VANISHABLE, slots);
	}

	@Override
	public boolean m_6589_() {
		return true;
	}
}
