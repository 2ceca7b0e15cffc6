/*
 * Defines a very rare enchantment for BREAKABLE items with no overrides and relies on the
 * Enchantment base class for everything else.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SavingEnchantmentEnchantment extends Enchantment {
	public SavingEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, slots);
	}
}
