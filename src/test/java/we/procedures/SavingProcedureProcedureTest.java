/*
 * Checks the Saving enchantment through death events. A dying entity with a Saving item has the
 * death cancelled and health set to 1, gets regeneration, absorption and fire resistance, and
 * loses that one item. Only the first Saving item in the tested slot order is used. A
 * savingenchant flag in persistent data blocks another save until the END phase of the 200th
 * server tick clears it.
 */
package we.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import we.ModTest;
import we.init.WeModEnchantments;

class SavingProcedureProcedureTest extends ModTest {
	/**
	 * Returns true when the death was cancelled, meaning the entity was saved.
	 */
	private static boolean die(LivingEntity entity) {
		return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity));
	}

	private static void serverTick(TickEvent.Phase phase) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
	}

	private static String effect(LivingEntity entity, MobEffect effect) {
		// Gives "duration/amplifier", e.g. "800/1"; it throws if the effect is missing.
		return entity.m_21124_(effect).m_19557_() + "/" + entity.m_21124_(effect).m_19564_();
	}

	@Test
	void savingChestplateCheatsDeath() {
		Player player = new Player(level, 0, 64, 0);
		// Health starts at 0 so that reading 1 afterwards shows the save set it.
		player.m_21153_(0);
		player.m_8061_(EquipmentSlot.CHEST, stack("chestplate", WeModEnchantments.SAVING_ENCHANTMENT));
		assertTrue(die(player));
		assertEquals(1, player.m_21223_());
		assertEquals(List.of("800/1", "100/1", "800/0"), List.of(effect(player, MobEffects.f_19605_), effect(player, MobEffects.f_19617_), effect(player, MobEffects.f_19607_)));
		assertEquals("air", player.m_6844_(EquipmentSlot.CHEST).m_41720_().toString());
	}

	@Test
	void onlyTheFirstSavingItemInOrderIsUsedUp() {
		// The slot order the test expects the search to follow; first = 2 equips LEGS, HEAD, FEET
		// and CHEST, and only LEGS should empty.
		List<EquipmentSlot> order = List.of(EquipmentSlot.OFFHAND, EquipmentSlot.MAINHAND, EquipmentSlot.LEGS, EquipmentSlot.HEAD, EquipmentSlot.FEET, EquipmentSlot.CHEST);
		for (int first = 0; first < order.size(); first++) {
			// Fresh entities for each case, so no flag left from an earlier save blocks this one.
			for (LivingEntity entity : List.of(new Player(level, 0, 64, 0), new LivingEntity(level, 0, 64, 0))) {
				for (EquipmentSlot slot : order.subList(first, order.size()))
					entity.m_8061_(slot, stack(slot.name(), WeModEnchantments.SAVING_ENCHANTMENT));
				assertTrue(die(entity));
				for (EquipmentSlot slot : order.subList(first, order.size())) {
					String expected = slot == order.get(first) ? "air" : slot.name();
					assertEquals(expected, entity.m_6844_(slot).m_41720_().toString(), entity.getClass().getSimpleName() + " " + slot);
				}
			}
		}
	}

	@Test
	void savesAgainOnlyAfterTwoHundredServerTicks() {
		Player player = new Player(level, 0, 64, 0);
		player.m_8061_(EquipmentSlot.HEAD, stack("helmet", WeModEnchantments.SAVING_ENCHANTMENT));
		player.m_8061_(EquipmentSlot.FEET, stack("boots", WeModEnchantments.SAVING_ENCHANTMENT));
		assertTrue(die(player));
		// Runs 199 full ticks; the 200th is split below to show the flag clears at END, not START.
		for (int tick = 1; tick < 200; tick++) {
			serverTick(TickEvent.Phase.START);
			serverTick(TickEvent.Phase.END);
		}
		assertFalse(die(player));
		serverTick(TickEvent.Phase.START);
		assertTrue(player.getPersistentData().m_128471_("savingenchant"));
		serverTick(TickEvent.Phase.END);
		assertFalse(player.getPersistentData().m_128471_("savingenchant"));
		// The helmet was used by the first save, since HEAD comes before FEET, so the boots make
		// this one.
		assertTrue(die(player));
	}

	@Test
	void withoutTheEnchantmentNothingHappens() {
		Player player = new Player(level, 0, 64, 0);
		player.m_21153_(0);
		player.m_8061_(EquipmentSlot.CHEST, stack("chestplate", null));
		// Not cancelled, and none of the save's effects applied.
		assertFalse(die(player));
		assertEquals(0, player.m_21223_());
		assertFalse(player.m_21023_(MobEffects.f_19605_));
		assertEquals("chestplate", player.m_6844_(EquipmentSlot.CHEST).m_41720_().toString());
	}
}
