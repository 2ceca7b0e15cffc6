// Stand-in for Forge's TierSortingRegistry: the vanilla tiers in level order.
package net.minecraftforge.common;

import java.util.List;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public class TierSortingRegistry {
	public static List<Tier> getSortedTiers() {
		// Fixed list; Forge also sorts in modded tiers.
		return List.of(Tiers.WOOD, Tiers.GOLD, Tiers.STONE, Tiers.IRON, Tiers.DIAMOND, Tiers.NETHERITE);
	}
}
