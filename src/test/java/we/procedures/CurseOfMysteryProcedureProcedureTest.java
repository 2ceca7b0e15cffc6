/*
 * Checks Curse of Mystery on player ticks. At the END phase every equipped cursed item gets
 * HideFlags 3 in its tag. The START phase writes nothing, and a cursed book in the main hand is
 * never given a tag.
 */
package we.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import we.ModTest;
import we.init.WeModEnchantments;

class CurseOfMysteryProcedureProcedureTest extends ModTest {
	/**
	 * Superclass fields initialise first, so level already exists when this player is built.
	 */
	private final Player player = new Player(level, 0, 64, 0);

	@Test
	void cursedSwordInHandGetsHideFlags() {
		ItemStack sword = stack("sword", WeModEnchantments.CURSE_OF_MYSTERY_ENCHANTMENT);
		player.m_8061_(EquipmentSlot.MAINHAND, sword);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertEquals(3, sword.m_41783_().m_128459_("HideFlags"));
	}

	@Test
	void everyCursedSlotIsHiddenAtTheEndPhaseOnlyAndABookNever() {
		ItemStack book = new ItemStack(Items.f_42690_);
		book.m_41663_(WeModEnchantments.CURSE_OF_MYSTERY_ENCHANTMENT.get(), 1);
		player.m_8061_(EquipmentSlot.MAINHAND, book);
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot != EquipmentSlot.MAINHAND)
				player.m_8061_(slot, stack(slot.name(), WeModEnchantments.CURSE_OF_MYSTERY_ENCHANTMENT));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		for (EquipmentSlot slot : EquipmentSlot.values())
			assertNull(player.m_6844_(slot).m_41783_(), slot.name());
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot != EquipmentSlot.MAINHAND)
				assertEquals(3, player.m_6844_(slot).m_41783_().m_128459_("HideFlags"), slot.name());
		// The book was the main-hand item, so it was checked through the END tick as well.
		assertNull(book.m_41783_());
	}
}
