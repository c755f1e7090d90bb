// Stand-in for Minecraft's Direction (host stand-in, not the game).
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
