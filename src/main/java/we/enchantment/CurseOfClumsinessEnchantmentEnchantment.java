/*
 * Defines a very rare enchantment for VANISHABLE items whose m_6589_ override returns true, with
 * no other override of its own.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfClumsinessEnchantmentEnchantment extends Enchantment {
	public CurseOfClumsinessEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.VANISHABLE, slots);
	}

	@Override
	public boolean m_6589_() {
		return true;
	}
}
