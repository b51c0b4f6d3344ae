// Stand-in for Minecraft's EquipmentSlotType, not the game: the main hand and one other slot.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND, OFFHAND
}
