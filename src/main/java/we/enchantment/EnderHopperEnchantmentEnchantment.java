/*
 * Defines a very rare DIGGER enchantment with no overrides, so every other property comes from the
 * Enchantment base class.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EnderHopperEnchantmentEnchantment extends Enchantment {
	public EnderHopperEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
	}
}
