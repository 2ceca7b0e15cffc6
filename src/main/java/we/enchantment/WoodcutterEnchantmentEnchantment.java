/*
 * Defines a very rare DIGGER enchantment whose m_6586_ override returns 3, the same constant the
 * bounty hunter class uses.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class WoodcutterEnchantmentEnchantment extends Enchantment {
	public WoodcutterEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}
}
