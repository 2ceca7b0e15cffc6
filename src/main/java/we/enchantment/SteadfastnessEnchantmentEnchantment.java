/*
 * Defines a very rare enchantment for ARMOR_CHEST items, the only armor category used by these
 * classes, with m_6586_ returning 2.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SteadfastnessEnchantmentEnchantment extends Enchantment {
	public SteadfastnessEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.ARMOR_CHEST, slots);
	}

	@Override
	public int m_6586_() {
		return 2;
	}
}
