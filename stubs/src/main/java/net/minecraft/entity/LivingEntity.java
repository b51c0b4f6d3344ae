// Stand-in for Minecraft's LivingEntity, not the game: only what the mod calls.
package net.minecraft.entity;

import net.minecraft.inventory.EquipmentSlotType;

public abstract class LivingEntity {
	/** The break animation of the item in that slot: a renderer effect, which the stand-in leaves out. */
	public void func_213361_c(EquipmentSlotType slot) {
	}
}
