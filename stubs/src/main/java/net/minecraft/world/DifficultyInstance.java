// Stand-in for Minecraft's DifficultyInstance (host stand-in, not the game): carries nothing here.
package net.minecraft.world;

public class DifficultyInstance {
}
