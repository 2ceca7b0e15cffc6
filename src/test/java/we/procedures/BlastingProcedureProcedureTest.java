/*
 * Tests the blasting pair of enchantments by breaking the centre of a 5x5x5 stone mass and
 * collecting the blocks that become air. mine places the stone, sets the player's yaw, pitch and
 * sneaking, posts the break event and reads the result back. planes builds the expected set from a
 * direction and a reach. Together they show that both enchantments clear the faced 3x3 plane and
 * the one behind it, that the expansion alone clears a line of two, and that sneaking clears
 * nothing.
 */
package we.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import we.ModTest;
import we.init.WeModEnchantments;

class BlastingProcedureProcedureTest extends ModTest {
	private static final BlockPos MINED = new BlockPos(0, 64, 0);

	// Breaks MINED inside a 5x5x5 mass of stone and returns the blocks that became air
	private Set<BlockPos> mine(float yRot, float xRot, boolean sneaking, ItemStack tool) {
		Block stone = new Block("stone");
		List<BlockPos> mass = new ArrayList<>();
		for (int x = -2; x <= 2; x++)
			for (int y = 62; y <= 66; y++)
				for (int z = -2; z <= 2; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					mass.add(pos);
					level.m_7731_(pos, stone.m_49966_(), 3);
				}
		// The player stands in the mined block itself, so facing decides the result and distance
		// does not.
		Player player = new Player(level, 0.5, 64, 0.5);
		player.m_146922_(yRot);
		player.m_146926_(xRot);
		player.m_20260_(sneaking);
		player.m_8061_(EquipmentSlot.MAINHAND, tool);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, MINED, player));
		return mass.stream().filter(pos -> level.m_8055_(pos).m_60734_() == Blocks.f_50016_).collect(Collectors.toSet());
	}

	private static ItemStack blastingAndExpansionPickaxe() {
		ItemStack pickaxe = stack("pickaxe", WeModEnchantments.BLASTING_ENCHANTMENT);
		pickaxe.m_41663_(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get(), 1);
		return pickaxe;
	}

	// The blocks within `reach` of MINED across the plane, in planes 0 and 1 along (dx, dy, dz)
	private static Set<BlockPos> planes(int dx, int dy, int dz, int reach) {
		Set<BlockPos> expected = new HashSet<>();
		for (int layer = 0; layer <= 1; layer++)
			for (int a = -reach; a <= reach; a++)
				for (int b = -reach; b <= reach; b++) {
					int x = dx != 0 ? dx * layer : a;
					// The plane always takes the two axes that are not the direction; for an x
					// direction these are y from a and z from b.
					int y = dy != 0 ? dy * layer : dx != 0 ? a : b;
					int z = dz != 0 ? dz * layer : b;
					expected.add(new BlockPos(x, 64 + y, z));
				}
		return expected;
	}

	@Test
	void blastingWithExpansionBreaksTwoPlanesFacedAndDropsEachBlock() {
		Set<BlockPos> broken = mine(180, 0, false, blastingAndExpansionPickaxe());
		// Yaw 180 faces north, so the planes are z = 0 and z = -1.
		assertEquals(planes(0, 0, -1, 1), broken);
		Set<BlockPos> dropsAt = new HashSet<>();
		// Drop positions are floored to blocks; the set comparison checks where the drops are, and
		// the count check catches two drops on one block.
		drops().forEach(drop -> dropsAt.add(new BlockPos(drop.m_20185_(), drop.m_20186_(), drop.m_20189_())));
		assertEquals(broken, dropsAt);
		assertEquals(broken.size(), drops().size());
	}

	@Test
	void eachFacingAndSteepPitchClearsThePlanesOnItsOwnSide() {
		// Columns are yaw, pitch, then the expected dx, dy, dz. Pitch 41 looks down (-y) and -41
		// up (+y), while ±40 keeps the horizontal facing, so the vertical cut lies between 40 and
		// 41.
		float[][] cases = {{0, 0, 0, 0, 1}, {90, 0, -1, 0, 0}, {270, 0, 1, 0, 0}, {0, 41, 0, -1, 0}, {0, -41, 0, 1, 0}, {180, 40, 0, 0, -1}, {180, -40, 0, 0, -1}};
		for (float[] c : cases) {
			// Blocks need no reset because mine re-places the whole mass on each call; only the
			// previous case's drops are removed.
			level.entities.clear();
			assertEquals(planes((int) c[2], (int) c[3], (int) c[4], 1), mine(c[0], c[1], false, blastingAndExpansionPickaxe()), "yaw " + c[0] + ", pitch " + c[1]);
		}
	}

	@Test
	void expansionAloneClearsOnlyTheLineOfTheMinedBlock() {
		// Yaw 270 faces east, so reach 0 gives only (0, 64, 0) and (1, 64, 0).
		assertEquals(planes(1, 0, 0, 0), mine(270, 0, false, stack("pickaxe", WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT)));
	}

	@Test
	void sneakingBreaksNothing() {
		// Even the mined block stays stone, so the break event alone turns nothing to air here.
		assertEquals(Set.of(), mine(180, 0, true, blastingAndExpansionPickaxe()));
	}
}
