/*
 * Defines a very rare WEAPON enchantment with no overrides, so everything beyond rarity, category
 * and slots comes from Enchantment.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class UnaffordableEnchantmentEnchantment extends Enchantment {
	public UnaffordableEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
	}
}
