/*
 * Defines a very rare WEAPON enchantment and overrides m_6586_ to return 2, the same as the health
 * thief and experience converter classes.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SummoningEnchantmentEnchantment extends Enchantment {
	public SummoningEnchantmentEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 2;
	}
}
