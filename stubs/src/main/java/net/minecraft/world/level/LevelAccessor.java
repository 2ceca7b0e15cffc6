// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	BlockState m_8055_(BlockPos pos);

	boolean m_5776_();

	boolean m_46953_(BlockPos pos, boolean drop, @Nullable Entity entity);
}
