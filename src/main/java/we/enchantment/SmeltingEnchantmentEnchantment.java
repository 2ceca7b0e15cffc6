/*
 * Defines a very rare DIGGER enchantment that adds no overrides to the Enchantment base class, and
 * the slots come from the caller.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SmeltingEnchantmentEnchantment extends Enchantment {
	public SmeltingEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
	}
}
