/*
 * Defines a very rare enchantment for WEAPON items and overrides m_6586_ with the fixed value 2.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ExperienceConverterEnchantment extends Enchantment {
	public ExperienceConverterEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		// The health thief and summoning classes use the same value.
		return 2;
	}
}
