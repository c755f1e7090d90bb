// Stand-in for Minecraft's Biome (host stand-in, not the game): carries nothing; levels answer a biome id.
package net.minecraft.world.level.biome;

public class Biome {
}
