/*
 * Listens for LivingAttackEvent and checks six positions on the attacked entity for the curse of
 * clumsiness enchantment from WeModEnchantments: main hand, off hand, feet, legs, chest and head.
 * For each position whose enchantment level is nonzero, the stack is read into item and the
 * position is overwritten with a new stack of Blocks.f_50016_. The original stack is then spawned
 * as an ItemEntity at the given coordinates. Both execute overloads end in the same body, which
 * never reads the event.
 */
package we.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import we.init.WeModEnchantments;

@Mod.EventBusSubscriber
public class CurseOfClumsinessProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Both null checks come first because the entity's level and coordinates are read to build
		// the call.
		if (event != null && event.getEntity() != null) {
			// The entity's own position becomes the drop point, so every dropped stack lands at
			// the attacked entity's coordinates.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Lets callers that have no event run the same logic; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	// Each cursed held item or armor piece is removed from the entity and dropped at its position
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any slot is read, so nothing is cleared or spawned.
		if (entity == null)
			return;
		// item is reassigned inside each block before it is used, so this starting value is never
		// dropped.
		ItemStack item = ItemStack.f_41583_;
		// For a non-living entity, this check and the five after it test ItemStack.f_41583_
		// instead of a real slot.
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// The stack must be read before the hand is replaced below; reversing the order would
			// drop the replacement stack instead of the cursed one.
			item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50016_));
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Only the spawn depends on this check; the slot clearing above runs on every call.
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, item);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Each position is tested on its own, so an entity cursed in three slots drops three
		// stacks, all at the same x, y, z.
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
			item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Blocks.f_50016_));
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, item);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) {
			item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
			// player armor slots: 0 feet, 1 legs, 2 chest, 3 head
			if (entity instanceof Player _player) {
				// Players are cleared by writing into the f_35975_ list at this slot's index,
				// other living entities through m_8061_ with the EquipmentSlot.
				_player.m_150109_().f_35975_.set(0, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.FEET, (new ItemStack(Blocks.f_50016_)));
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, item);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0) {
			item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.LEGS, (new ItemStack(Blocks.f_50016_)));
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, item);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0) {
			item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, (new ItemStack(Blocks.f_50016_)));
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, item);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
		// The head check runs last; item is reassigned here, so a stack left from an earlier block
		// is never dropped twice.
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
			item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, (new ItemStack(Blocks.f_50016_)));
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, item);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
