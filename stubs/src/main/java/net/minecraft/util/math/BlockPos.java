// Stand-in for Minecraft's BlockPos, not the game: the mod only passes it on.
package net.minecraft.util.math;

public class BlockPos {
}
