// Stand-in for Minecraft's Mth (host stand-in, not the game): the math helpers callers use.
package net.minecraft.util;

public class Mth {
	public static int m_14107_(double v) {
		return (int) Math.floor(v);
	}

	public static float m_14089_(float v) {
		return (float) Math.cos(v);
	}

	public static int m_216271_(RandomSource r, int min, int max) {
		return min >= max ? min : min + r.m_188503_(max - min + 1);
	}

	public static double m_216263_(RandomSource r, double min, double max) {
		return min >= max ? min : min + r.m_188500_() * (max - min);
	}
}
