/*
 * Breaks one block for an entity, flooring the double coordinates to the block that holds them.
 */
package we.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BlastingProcedure2Procedure {
	// Breaks the block at (x, y, z) as mined by the entity: its drops spawn there and it becomes
	// air. Air is left as it is.
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		world.m_46953_(new BlockPos(x, y, z), true, entity);
	}
}
