/*
 * Defines a very rare enchantment for VANISHABLE items, overriding only m_6589_, which returns the
 * constant true for every instance.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfZeroGravityEnchantmentEnchantment extends Enchantment {
	public CurseOfZeroGravityEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.VANISHABLE, slots);
	}

	@Override
	public boolean m_6589_() {
		return true;
	}
}
