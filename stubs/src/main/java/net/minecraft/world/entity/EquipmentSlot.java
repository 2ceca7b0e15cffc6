// Stand-in for Minecraft's EquipmentSlot: the hands, then the armor from feet to head.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
