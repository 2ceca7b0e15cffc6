/*
 * Stops a living entity's death when it has the saving enchantment on its HEAD, CHEST, LEGS or
 * FEET slot stack or either hand stack, and has no active "savingenchant" flag. In that case it
 * cancels the death event, plays the totem sound, spawns particles, applies three mob effects and
 * replaces one enchanted stack. onEntityDeath feeds each death event into the private execute, and
 * the public overload runs the same logic with no event to cancel. The flag lives in the entity's
 * persistent data: it is set on each save and cleared by a one-shot server tick listener 200 ticks
 * later, so a second save inside that window is skipped.
 */
package we.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import we.init.WeModEnchantments;

@Mod.EventBusSubscriber
public class SavingProcedureProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// Uses the dying entity's own f_19853_ as the world and its m_20185_, m_20186_ and
			// m_20189_ values as x, y and z, so the sound and particles appear at the entity.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * With a null event nothing gets cancelled, but the flag, effects and item replacement still
	 * run.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The save fires only when the flag is unset and at least one of six stacks gives a
		// nonzero SAVING_ENCHANTMENT result; a non-living entity checks ItemStack.f_41583_ for
		// every stack.
		if (!entity.getPersistentData().m_128471_("savingenchant") && (EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0)) {
			// Cancelling the LivingDeathEvent is what keeps the entity alive; the isCancelable
			// check guards the setCanceled call.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (world instanceof Level _level) {
				// Both branches play the item.totem.use sound looked up in the Forge sound
				// registry at x, y, z; m_5776_ decides which level method plays it.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Particles are sent only from a ServerLevel: 16 of them, spread by 1 on each axis.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x, y, z, 16, 1, 1, 1, 0.1);
			// The flag is set before the listener starts, so any death event in the next 200 ticks
			// fails the first check and is not saved again.
			entity.getPersistentData().m_128379_("savingenchant", true);
			// clears the flag again after the given number of server ticks
			{
				// This anonymous listener keeps its own tick counter and captures entity, so the
				// flag it clears belongs to the entity saved here.
				var _delayedWorkObj = new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase adds one per server tick; with waitTicks
						// 200, run fires on the 200th END phase, when ticks first reaches 200.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Unregistering stops further tick calls, so run executes once per save and
					// finished listeners do not stay on the bus.
					private void run() {
						entity.getPersistentData().m_128379_("savingenchant", false);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				};
				_delayedWorkObj.start(world, 200);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(1);
			// Each MobEffectInstance takes a duration in ticks, an amplifier, then ambient and
			// visible flags: 800 ticks at amplifier 1, 100 ticks at amplifier 1, then 800 ticks at
			// amplifier 0.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 800, 1, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0, true, true));
			// Only one stack is consumed, in the order off hand, main hand, LEGS, HEAD, FEET,
			// CHEST; for example, an entity with the enchantment on both its HEAD stack and
			// main-hand stack loses only the main-hand stack.
			if (EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				// Minecraft.m_91087_() is reached only when world.m_5776_() is true, and it gets
				// the stack before the replacement, so it still sees the enchanted item.
				if (world.m_5776_()) {
					Minecraft.m_91087_().f_91063_
							.m_109113_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				}
				if (entity instanceof LivingEntity _entity) {
					// Replacing the hand stack with a new ItemStack of Blocks.f_50016_ uses up the
					// enchanted item; players then get m_6596_ called on their m_150109_.
					_entity.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Blocks.f_50016_));
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else if (EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				if (world.m_5776_()) {
					Minecraft.m_91087_().f_91063_
							.m_109113_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50016_));
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else if (EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0) {
				if (world.m_5776_()) {
					Minecraft.m_91087_().f_91063_
							.m_109113_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
				}
				// For players this LEGS branch overwrites index 1 of f_35975_ on m_150109_, while
				// other living entities go through m_8061_ with EquipmentSlot.LEGS; the HEAD, FEET
				// and CHEST branches below use indices 3, 0 and 2 in the same way.
				if (entity instanceof Player _player)
					_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
				else if (entity instanceof LivingEntity livingEntity)
					livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
				if (entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			} else if (EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
				if (world.m_5776_()) {
					Minecraft.m_91087_().f_91063_
							.m_109113_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
				}
				if (entity instanceof Player _player)
					_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
				else if (entity instanceof LivingEntity livingEntity)
					livingEntity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
				if (entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			} else if (EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) {
				if (world.m_5776_()) {
					Minecraft.m_91087_().f_91063_
							.m_109113_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				}
				if (entity instanceof Player _player)
					_player.m_150109_().f_35975_.set(0, new ItemStack(Blocks.f_50016_));
				else if (entity instanceof LivingEntity livingEntity)
					livingEntity.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
				if (entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			} else if (EnchantmentHelper.m_44843_(WeModEnchantments.SAVING_ENCHANTMENT.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0) {
				if (world.m_5776_()) {
					Minecraft.m_91087_().f_91063_
							.m_109113_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				}
				// CHEST is checked last, so its stack is replaced only when no earlier stack in
				// the order carries the enchantment.
				if (entity instanceof Player _player)
					_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
				else if (entity instanceof LivingEntity livingEntity)
					livingEntity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
				if (entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
