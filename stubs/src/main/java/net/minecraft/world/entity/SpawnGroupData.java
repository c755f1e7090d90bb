// Stand-in for Minecraft's SpawnGroupData (host stand-in, not the game).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
