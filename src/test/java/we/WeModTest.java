/*
 * Checks that loading the mod leaves sixteen enchantments in the we registry namespace, each with
 * the expected max level and curse flag, by rebuilding each expected "id level flag" line from the
 * registered enchantment.
 */
package we;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

class WeModTest extends ModTest {
	@Test
	void registersAllSixteenEnchantmentsWithTheirMaxLevelAndCurseFlag() {
		// Each entry is "id maxLevel isCurse", so a failure prints the whole expected line beside
		// what was built.
		String[] expected = {"ender_hopper_enchantment 1 false", "smelting_enchantment 1 false", "woodcutter_enchantment 3 false", "blasting_enchantment 2 false",
				"blasting_expansion_enchantment 4 false", "health_thief_enchantment 2 false", "saving_enchantment 1 false", "bounty_hunter_enchantment 3 false",
				"experience_converter 2 false", "steadfastness_enchantment 2 false", "unaffordable_enchantment 1 false", "curse_of_mystery_enchantment 1 true",
				"curse_of_zero_gravity_enchantment 1 true", "curse_of_hydrophobia_enchantment 1 true", "summoning_enchantment 2 false", "curse_of_clumsiness_enchantment 1 true"};
		for (String entry : expected) {
			// The id is the text before the first space, e.g. blasting_enchantment from
			// "blasting_enchantment 2 false".
			String id = entry.split(" ")[0];
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("we", id));
			assertEquals(entry, id + " " + enchantment.m_6586_() + " " + enchantment.m_6589_());
		}
	}
}
