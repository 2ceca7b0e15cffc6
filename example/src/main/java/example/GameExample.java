// Example that plays the game's part: loads the mod as Forge does, then posts what the game would post
// in a small server level and prints what the mod did, read back from the world.
package example;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class GameExample {
	public static void main(String[] args) throws Exception {
		// Must come before the first post, so the mod is loaded as the game would have it when the
		// events below reach the bus.
		ModLoader.loadMods();
		// One level serves all four scenes, so its entity list only grows; each later scene prints
		// only the drops added after its own start.
		ServerLevel level = new ServerLevel();

		// A player facing north breaks the block at (0, 64, 0) inside a 5x5x5 mass of stone
		Block stone = new Block("stone");
		// Every placed position is kept so that after the break the ones now reading as air can be
		// picked out.
		List<BlockPos> mass = new ArrayList<>();
		for (int x = -2; x <= 2; x++)
			for (int y = 62; y <= 66; y++)
				for (int z = -2; z <= 2; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					mass.add(pos);
					level.m_7731_(pos, stone.m_49966_(), 3);
				}
		// Stands in block (0, 64, 3), one past the mass's z = 2 face, looking back into it.
		Player miner = new Player(level, 0.5, 64, 3.5);
		// In the stub's Direction, yaw 180 gives floor(180 / 90 + 0.5) & 3 = 2, which is NORTH,
		// toward negative z.
		miner.m_146922_(180);
		// Both enchantments go on the pickaxe because the tests show the expansion alone clears
		// only the mined block and the one behind it.
		miner.m_8061_(EquipmentSlot.MAINHAND, enchanted("diamond_pickaxe", "blasting_enchantment", "blasting_expansion_enchantment"));
		// The miner is not sneaking, which would clear nothing; facing north, the tests expect the
		// 3x3 planes at z = 0 and z = -1, 18 blocks.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(0, 64, 0), miner));
		// Air is read back from the level, so the list covers every block that changed, the mined
		// one included.
		List<BlockPos> broken = mass.stream().filter(pos -> level.m_8055_(pos).m_60734_() == Blocks.f_50016_).toList();
		System.out.println("Blasting: " + broken.size() + " blocks broken: " + broken);
		printDropsSince(level, 0);

		// A player wearing a Curse of Clumsiness helmet is attacked
		int entitiesBefore = level.entities.size();
		Player wearer = new Player(level, 10.5, 64, 10.5);
		wearer.m_8061_(EquipmentSlot.HEAD, enchanted("iron_helmet", "curse_of_clumsiness_enchantment"));
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(wearer));
		System.out.println("Curse of Clumsiness: head slot now " + wearer.m_6844_(EquipmentSlot.HEAD));
		// The 18 blasting drops come before entitiesBefore; per the Clumsiness test the helmet
		// lies at 10.5 64.0 10.5 with pickup delay 20.
		printDropsSince(level, entitiesBefore);

		// A player holding a Curse of Mystery sword ticks
		Player holder = new Player(level, 20.5, 64, 20.5);
		holder.m_8061_(EquipmentSlot.MAINHAND, enchanted("iron_sword", "curse_of_mystery_enchantment"));
		// START then END, as a game tick posts them; the tests show only the END phase writes
		// HideFlags.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, holder));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, holder));
		// m_41783_ is null for a stack that never got a tag, so this read works only because the
		// END phase created one; the tests expect 3.
		System.out.println("Curse of Mystery: sword HideFlags " + holder.m_21205_().m_41783_().m_128459_("HideFlags"));

		// A player wearing a Saving chestplate dies, then 200 server ticks pass
		Player saved = new Player(level, 30.5, 64, 30.5);
		saved.m_8061_(EquipmentSlot.CHEST, enchanted("diamond_chestplate", "saving_enchantment"));
		// Forge's post returns true when a cancelable event was cancelled, here meaning the death
		// was prevented.
		boolean cancelled = MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(saved));
		System.out.println("Saving: death cancelled " + cancelled + ", health " + saved.m_21223_() + ", effects " + saved.m_21124_(MobEffects.f_19605_) + ", "
				+ saved.m_21124_(MobEffects.f_19617_) + ", " + saved.m_21124_(MobEffects.f_19607_) + ", chest slot now " + saved.m_6844_(EquipmentSlot.CHEST));
		System.out.println("Saving: savingenchant flag " + saved.getPersistentData().m_128471_("savingenchant"));
		// Each iteration is one full server tick; the tests show the flag survives the START of
		// the 200th and clears at its END.
		for (int tick = 0; tick < 200; tick++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
		System.out.println("Saving: savingenchant flag after 200 server ticks " + saved.getPersistentData().m_128471_("savingenchant"));
	}

	private static ItemStack enchanted(String item, String... enchantmentIds) {
		ItemStack stack = new ItemStack(new Item(item));
		for (String id : enchantmentIds)
			stack.m_41663_(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("we", id)), 1);
		return stack;
	}

	/**
	 * firstEntity must lie in 0..size or subList throws; entries that are not ItemEntity are
	 * skipped.
	 */
	private static void printDropsSince(ServerLevel level, int firstEntity) {
		for (Entity entity : level.entities.subList(firstEntity, level.entities.size()))
			if (entity instanceof ItemEntity drop)
				System.out.println("  dropped " + drop.m_32055_() + " at " + drop.m_20185_() + " " + drop.m_20186_() + " " + drop.m_20189_());
	}
}
