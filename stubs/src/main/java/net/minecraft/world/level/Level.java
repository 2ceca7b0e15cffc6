// Stand-in for Minecraft's Level: blocks by position (absent is air), the entities added to it and its side.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final boolean clientSide;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		// Always returns true here, whereas Minecraft's setBlock can refuse, for example outside
		// the world's height.
		return true;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	// destroyBlock: on a server level a dropping block spawns one of itself at its centre
	public boolean m_46953_(BlockPos pos, boolean drop, @Nullable Entity entity) {
		Block block = m_8055_(pos).m_60734_();
		if (block == Blocks.f_50016_)
			return false;
		if (drop && this instanceof ServerLevel)
			m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(block)));
		blocks.remove(pos);
		return true;
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only prints; no sound is played.
		System.out.println("sound " + sound.location() + " at " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		System.out.println("local sound " + sound.location() + " at " + x + " " + y + " " + z);
	}
}
