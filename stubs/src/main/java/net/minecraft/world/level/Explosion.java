// Stand-in for Minecraft's Explosion (host stand-in, not the game): recorded only; it breaks and hurts nothing.
package net.minecraft.world.level;

public class Explosion {
}
