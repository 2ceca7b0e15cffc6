/*
 * Checks that an attack on a living entity drops every item cursed with Clumsiness. Each such item
 * lands as an entity at the wearer's position with pickup delay 20 and leaves its slot empty,
 * while uncursed items stay. Both a Player, whose armor lives in its inventory, and a plain
 * LivingEntity are covered, so both ways of storing slots are used.
 */
package we.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

import we.ModTest;
import we.init.WeModEnchantments;

class CurseOfClumsinessProcedureProcedureTest extends ModTest {
	@Test
	void attackedWearerDropsCursedHelmet() {
		Player player = new Player(level, 1.5, 64, -2.5);
		ItemStack helmet = stack("helmet", WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT);
		player.m_8061_(EquipmentSlot.HEAD, helmet);
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player));
		// An emptied slot reads as the air item that the empty stack wraps.
		assertEquals(Blocks.f_50016_.m_5456_(), player.m_6844_(EquipmentSlot.HEAD).m_41720_());
		ItemEntity drop = drops().get(0);
		// The same stack object is dropped, not a copy.
		assertSame(helmet, drop.m_32055_());
		// pickupDelay is cast so all four values are Doubles; List equality compares boxed values,
		// so 64 must be written as 64.0.
		assertEquals(List.of(1.5, 64.0, -2.5, 20.0), List.of(drop.m_20185_(), drop.m_20186_(), drop.m_20189_(), (double) drop.pickupDelay));
	}

	@Test
	void everyCursedSlotIsEmptiedAndUncursedOnesStay() {
		EquipmentSlot[] slots = EquipmentSlot.values();
		for (LivingEntity entity : List.of(new Player(level, 3.5, 64, 7.5), new LivingEntity(level, 3.5, 64, 7.5))) {
			// cursed in every other slot, then in the rest, so each slot is emptied beside kept neighbours
			for (int cursedParity = 0; cursedParity <= 1; cursedParity++) {
				// Every slot is set again on each pass, so only the drops of the previous pass
				// need clearing.
				level.entities.clear();
				List<String> cursed = new ArrayList<>();
				for (EquipmentSlot slot : slots) {
					// Parity 0 curses MAINHAND, FEET and CHEST (ordinals 0, 2, 4), and parity 1
					// curses OFFHAND, LEGS and HEAD.
					boolean isCursed = slot.ordinal() % 2 == cursedParity;
					ItemStack item = stack(slot.name(), isCursed ? WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT : null);
					entity.m_8061_(slot, item);
					if (isCursed)
						cursed.add(item + " at 3.5 64.0 7.5 delay 20");
				}
				MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity));
				for (EquipmentSlot slot : slots) {
					String expected = slot.ordinal() % 2 == cursedParity ? "air" : slot.name();
					// An uncursed item is named after its slot, so a kept item prints the slot
					// name and an emptied one prints air.
					assertEquals(expected, entity.m_6844_(slot).m_41720_().toString(), entity.getClass().getSimpleName() + " " + slot);
				}
				assertEquals(cursed, drops().stream().map(drop -> drop.m_32055_() + " at " + drop.m_20185_() + " " + drop.m_20186_() + " " + drop.m_20189_() + " delay " + drop.pickupDelay).toList());
			}
		}
	}
}
