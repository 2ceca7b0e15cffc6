/*
 * On the END phase of each player tick, scans the player's main hand, off hand and four armor
 * slots. Every stack that is not Items.f_42690_ and carries the curse of mystery enchantment gets
 * 3 written under the HideFlags key of the tag returned by m_41784_. The public execute passes a
 * null event to the private one, which never reads it.
 */
package we.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import we.init.WeModEnchantments;

@Mod.EventBusSubscriber
public class CurseOfMysteryProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted for both START and END; keeping only END runs the scan once
		// per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// HideFlags 3 hides enchantments and attribute modifiers in the tooltip of each cursed equipped item
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any slot is read.
		if (entity == null)
			return;
		// A non-living entity yields ItemStack.f_41583_ for every slot checked below.
		ItemStack item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		// The item test comes before the enchantment lookup, so stacks of Items.f_42690_ are never
		// tagged even when cursed.
		if (item.m_41720_() != Items.f_42690_ && EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_MYSTERY_ENCHANTMENT.get(), item) != 0) {
			(item).m_41784_().m_128347_("HideFlags", 3);
		}
		// The write repeats every tick while the stack stays cursed, but it always stores the same
		// value, so later ticks leave the tag unchanged.
		item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
		if (item.m_41720_() != Items.f_42690_ && EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_MYSTERY_ENCHANTMENT.get(), item) != 0) {
			(item).m_41784_().m_128347_("HideFlags", 3);
		}
		item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
		if (item.m_41720_() != Items.f_42690_ && EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_MYSTERY_ENCHANTMENT.get(), item) != 0) {
			(item).m_41784_().m_128347_("HideFlags", 3);
		}
		item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
		if (item.m_41720_() != Items.f_42690_ && EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_MYSTERY_ENCHANTMENT.get(), item) != 0) {
			(item).m_41784_().m_128347_("HideFlags", 3);
		}
		item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
		if (item.m_41720_() != Items.f_42690_ && EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_MYSTERY_ENCHANTMENT.get(), item) != 0) {
			(item).m_41784_().m_128347_("HideFlags", 3);
		}
		item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
		if (item.m_41720_() != Items.f_42690_ && EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_MYSTERY_ENCHANTMENT.get(), item) != 0) {
			(item).m_41784_().m_128347_("HideFlags", 3);
		}
	}
}
