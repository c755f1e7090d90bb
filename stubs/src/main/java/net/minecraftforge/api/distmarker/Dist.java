// Stand-in for Forge's Dist (host stand-in, not the game): the physical side.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
