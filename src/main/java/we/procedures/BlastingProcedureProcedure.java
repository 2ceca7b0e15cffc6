/*
 * Listens for block breaks and, when the breaking entity's stack has either blasting enchantment
 * and the m_6144_ check on the entity is false, passes each position in a box around the broken
 * block to BlastingProcedure2Procedure.execute. The BLASTING_ENCHANTMENT level B sets a square
 * face of 2B+1 by 2B+1 positions centred on the broken block. The BLASTING_EXPANSION_ENCHANTMENT
 * level E sets how many faces deep the box runs, E+1. The entity's m_146909_ angle chooses
 * horizontal faces stacked down or up; otherwise the m_6350_ direction chooses vertical faces
 * stacked along x or z. A position is passed on only when the harvest level found for its block
 * lies between 0 and 7, and no state outlives a call.
 */
package we.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import we.init.WeModEnchantments;

@Mod.EventBusSubscriber
public class BlastingProcedureProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Sends the event, its world, the break position as three separate coordinates and the
		// breaking player into the shared body, so event calls and direct calls follow the same
		// path.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Shared body. It reads the enchantment levels from the entity's stack, picks one of six
	 * orientations, then walks nested loops over depth, rows and columns of the box.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity gives no stack to read enchantments from, so nothing is cleared.
		if (entity == null)
			return;
		// row, col and layer are the offsets of the current position within a face and along the
		// depth. They are doubles so they add straight onto the double coordinates.
		double row = 0;
		double col = 0;
		double layer = 0;
		double plus = 0;
		double blastingLevel = 0;
		// The box is cut only when at least one of the two enchantments has a nonzero level and
		// the m_6144_ check is false. With neither enchantment, the break is left alone.
		if ((EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0
				|| EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) && !(entity.m_6144_())) {
			// blastingLevel B is the half-width of each face: positions run from B below to B
			// above the broken block on both face axes. With only BLASTING_EXPANSION_ENCHANTMENT
			// present, B is 0 and each face is a single position.
			blastingLevel = EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			// plus is B+1, so the loop bounds B+plus give 2B+1 positions per side: B=1 gives 3 and
			// B=2 gives 5.
			plus = EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + 1;
			// Looking steeply down or up: clear horizontal layers below or above the broken block
			if (entity.m_146909_() > 40 || entity.m_146909_() < -40) {
				// Angles above 40 stack faces downward through y - layer. An angle of exactly 40
				// or -40 fails both tests and falls through to the facing branches instead.
				if (entity.m_146909_() > 40) {
					// The depth loop runs E+1 times, and the enchantment level is read again each
					// time the condition is checked. The index variables only count; the positions
					// come from layer, row and col.
					for (int layerIndex = 0; layerIndex < EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get(),
							entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + 1; layerIndex++) {
						// row restarts for each layer and col for each row, but layer is never
						// reset. That works because the branches test mutually exclusive values of
						// one angle or direction, so layer starts at 0 in whichever branch runs.
						row = 0;
						// The (int) cast is needed because plus is a double. With B=2 the bound is
						// 2+3=5, giving five rows.
						for (int widthIndex = 0; widthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
								entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); widthIndex++) {
							col = 0;
							for (int depthIndex = 0; depthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
									entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); depthIndex++) {
								// Finds the harvest level as the level of the first tier, in
								// TierSortingRegistry's sorted order, whose non-null tag the
								// block's m_49966_ state carries. A block in no tier's tag yields
								// 0. The same lookup is built again for the upper bound.
								if (new Object() {
									public int getHarvestLevel(Block block) {
								        return TierSortingRegistry.getSortedTiers().stream()
								            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
								            .map(Tier::m_6604_)
								            .findFirst().orElse(0);
								    }
								}.getHarvestLevel(world.m_8055_(new BlockPos(x - blastingLevel + col, y - layer, z + blastingLevel - row)).m_60734_()) >= 0 && new Object() {
									public int getHarvestLevel(Block block) {
								        return TierSortingRegistry.getSortedTiers().stream()
								            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
								            .map(Tier::m_6604_)
								            .findFirst().orElse(0);
								    }
								}.getHarvestLevel(world.m_8055_(new BlockPos(x - blastingLevel + col, y - layer, z + blastingLevel - row)).m_60734_()) <= 7) {
									// Only positions whose level is in 0..7 are passed on,
									// together with the same entity. At layer 0 with col = row = B
									// the position is exactly x, y, z, so the broken block itself
									// is included. For example, B=1 and E=1 looking down covers
									// x-1..x+1, z+1..z-1 and y, y-1: 18 positions.
									BlastingProcedure2Procedure.execute(world, x - blastingLevel + col, y - layer, z + blastingLevel - row, entity);
								}
								// col moves x from x-B up to x+B across one row.
								col = col + 1;
							}
							// row moves z from z+B down to z-B.
							row = row + 1;
						}
						// layer grows by one per face, so the next face lies one block further
						// down.
						layer = layer + 1;
					}
				}
				// Angles below -40 mirror the downward case using y + layer, stacking faces upward
				// from the broken block.
				if (entity.m_146909_() < -40) {
					// The layer count is again E+1, and layer starts at 0 here because the
					// downward branch did not run.
					for (int layerIndex = 0; layerIndex < EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get(),
							entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + 1; layerIndex++) {
						row = 0;
						for (int widthIndex = 0; widthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
								entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); widthIndex++) {
							col = 0;
							for (int depthIndex = 0; depthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
									entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); depthIndex++) {
								if (new Object() {
									public int getHarvestLevel(Block block) {
								        return TierSortingRegistry.getSortedTiers().stream()
								            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
								            .map(Tier::m_6604_)
								            .findFirst().orElse(0);
								    }
								}.getHarvestLevel(world.m_8055_(new BlockPos(x - blastingLevel + col, y + layer, z + blastingLevel - row)).m_60734_()) >= 0 && new Object() {
									public int getHarvestLevel(Block block) {
								        return TierSortingRegistry.getSortedTiers().stream()
								            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
								            .map(Tier::m_6604_)
								            .findFirst().orElse(0);
								    }
								}.getHarvestLevel(world.m_8055_(new BlockPos(x - blastingLevel + col, y + layer, z + blastingLevel - row)).m_60734_()) <= 7) {
									BlastingProcedure2Procedure.execute(world, x - blastingLevel + col, y + layer, z + blastingLevel - row, entity);
								}
								col = col + 1;
							}
							row = row + 1;
						}
						layer = layer + 1;
					}
				}
			} else {
				// Looking roughly level: clear vertical layers in the facing direction
				if (entity.m_6350_() == Direction.WEST || entity.m_6350_() == Direction.EAST) {
					// West faces lie in the y-z plane and step toward smaller x through x - layer.
					// col moves y down from y+B and row moves z down from z+B.
					if (entity.m_6350_() == Direction.WEST) {
						for (int layerIndex = 0; layerIndex < EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get(),
								entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + 1; layerIndex++) {
							row = 0;
							for (int widthIndex = 0; widthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
									entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); widthIndex++) {
								col = 0;
								for (int depthIndex = 0; depthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
										entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); depthIndex++) {
									if (new Object() {
										public int getHarvestLevel(Block block) {
									        return TierSortingRegistry.getSortedTiers().stream()
									            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
									            .map(Tier::m_6604_)
									            .findFirst().orElse(0);
									    }
									}.getHarvestLevel(world.m_8055_(new BlockPos(x - layer, y + blastingLevel - col, z + blastingLevel - row)).m_60734_()) >= 0 && new Object() {
										public int getHarvestLevel(Block block) {
									        return TierSortingRegistry.getSortedTiers().stream()
									            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
									            .map(Tier::m_6604_)
									            .findFirst().orElse(0);
									    }
									}.getHarvestLevel(world.m_8055_(new BlockPos(x - layer, y + blastingLevel - col, z + blastingLevel - row)).m_60734_()) <= 7) {
										// For example, B=1 and E=0 facing west gives nine
										// positions at x, covering y-1..y+1 and z-1..z+1.
										BlastingProcedure2Procedure.execute(world, x - layer, y + blastingLevel - col, z + blastingLevel - row, entity);
									}
									col = col + 1;
								}
								row = row + 1;
							}
							layer = layer + 1;
						}
					}
					// East mirrors west using x + layer, so the faces step toward larger x.
					if (entity.m_6350_() == Direction.EAST) {
						for (int layerIndex = 0; layerIndex < EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get(),
								entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + 1; layerIndex++) {
							row = 0;
							for (int widthIndex = 0; widthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
									entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); widthIndex++) {
								col = 0;
								for (int depthIndex = 0; depthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
										entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); depthIndex++) {
									if (new Object() {
										public int getHarvestLevel(Block block) {
									        return TierSortingRegistry.getSortedTiers().stream()
									            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
									            .map(Tier::m_6604_)
									            .findFirst().orElse(0);
									    }
									}.getHarvestLevel(world.m_8055_(new BlockPos(x + layer, y + blastingLevel - col, z + blastingLevel - row)).m_60734_()) >= 0 && new Object() {
										public int getHarvestLevel(Block block) {
									        return TierSortingRegistry.getSortedTiers().stream()
									            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
									            .map(Tier::m_6604_)
									            .findFirst().orElse(0);
									    }
									}.getHarvestLevel(world.m_8055_(new BlockPos(x + layer, y + blastingLevel - col, z + blastingLevel - row)).m_60734_()) <= 7) {
										// Same per-position test and hand-off as in the other
										// branches, only with x advancing by layer.
										BlastingProcedure2Procedure.execute(world, x + layer, y + blastingLevel - col, z + blastingLevel - row, entity);
									}
									col = col + 1;
								}
								row = row + 1;
							}
							layer = layer + 1;
						}
					}
				}
				// A facing value other than the four horizontal ones matches no branch here, so
				// nothing is cleared.
				if (entity.m_6350_() == Direction.NORTH || entity.m_6350_() == Direction.SOUTH) {
					// North faces lie in the x-y plane and step toward smaller z through z -
					// layer. col moves x down from x+B and row moves y down from y+B.
					if (entity.m_6350_() == Direction.NORTH) {
						for (int layerIndex = 0; layerIndex < EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get(),
								entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + 1; layerIndex++) {
							row = 0;
							for (int widthIndex = 0; widthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
									entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); widthIndex++) {
								col = 0;
								for (int depthIndex = 0; depthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
										entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); depthIndex++) {
									if (new Object() {
										public int getHarvestLevel(Block block) {
									        return TierSortingRegistry.getSortedTiers().stream()
									            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
									            .map(Tier::m_6604_)
									            .findFirst().orElse(0);
									    }
									}.getHarvestLevel(world.m_8055_(new BlockPos(x + blastingLevel - col, y + blastingLevel - row, z - layer)).m_60734_()) >= 0 && new Object() {
										public int getHarvestLevel(Block block) {
									        return TierSortingRegistry.getSortedTiers().stream()
									            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
									            .map(Tier::m_6604_)
									            .findFirst().orElse(0);
									    }
									}.getHarvestLevel(world.m_8055_(new BlockPos(x + blastingLevel - col, y + blastingLevel - row, z - layer)).m_60734_()) <= 7) {
										// With B=2 and E=0 facing north, this covers x-2..x+2 and
										// y-2..y+2 at z: 25 positions.
										BlastingProcedure2Procedure.execute(world, x + blastingLevel - col, y + blastingLevel - row, z - layer, entity);
									}
									col = col + 1;
								}
								row = row + 1;
							}
							layer = layer + 1;
						}
					}
					// South mirrors north using z + layer, so the faces step toward larger z.
					if (entity.m_6350_() == Direction.SOUTH) {
						for (int layerIndex = 0; layerIndex < EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get(),
								entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + 1; layerIndex++) {
							row = 0;
							for (int widthIndex = 0; widthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
									entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); widthIndex++) {
								col = 0;
								for (int depthIndex = 0; depthIndex < (int) (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
										entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) + plus); depthIndex++) {
									if (new Object() {
										public int getHarvestLevel(Block block) {
									        return TierSortingRegistry.getSortedTiers().stream()
									            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
									            .map(Tier::m_6604_)
									            .findFirst().orElse(0);
									    }
									}.getHarvestLevel(world.m_8055_(new BlockPos(x + blastingLevel - col, y + blastingLevel - row, z + layer)).m_60734_()) >= 0 && new Object() {
										public int getHarvestLevel(Block block) {
									        return TierSortingRegistry.getSortedTiers().stream()
									            .filter(t -> t.getTag() != null && block.m_49966_().m_204336_(t.getTag()))
									            .map(Tier::m_6604_)
									            .findFirst().orElse(0);
									    }
									}.getHarvestLevel(world.m_8055_(new BlockPos(x + blastingLevel - col, y + blastingLevel - row, z + layer)).m_60734_()) <= 7) {
										// Each call checks (2B+1)²·(E+1) positions, and each check
										// runs the tier lookup twice. For example, B=2 and E=2
										// gives 75 positions and 150 lookups.
										BlastingProcedure2Procedure.execute(world, x + blastingLevel - col, y + blastingLevel - row, z + layer, entity);
									}
									col = col + 1;
								}
								row = row + 1;
							}
							// Once the last face is done, layer has reached E+1 and the method
							// returns with no further work.
							layer = layer + 1;
						}
					}
				}
			}
		}
	}
}
