// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment implements IForgeRegistryEntry<Enchantment> {
	/**
	 * Arguments are dropped here, unlike Minecraft, which stores them.
	 */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
	}

	public int m_6586_() {
		return 1;
	}

	public boolean m_6589_() {
		return false;
	}

	public enum Rarity {
		VERY_RARE
	}
}
