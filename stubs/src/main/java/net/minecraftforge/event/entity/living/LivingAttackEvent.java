// Stand-in for Forge's LivingAttackEvent: posted when a living entity is attacked.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * Not cancelable here, unlike Forge's.
 */
public class LivingAttackEvent extends LivingEvent {
	public LivingAttackEvent(LivingEntity entity) {
		super(entity);
	}
}
