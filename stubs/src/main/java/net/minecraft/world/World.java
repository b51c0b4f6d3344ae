// Stand-in for Minecraft's World, not the game: the mod only passes it on.
package net.minecraft.world;

public abstract class World {
}
