// Stand-in for Minecraft's RandomSource (host stand-in, not the game): java.util.Random behind the game's names.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	Random random();

	static RandomSource m_216327_() {
		return m_216335_(new Random().nextLong());
	}

	static RandomSource m_216335_(long seed) {
		Random r = new Random(seed);
		return () -> r;
	}

	default int m_188503_(int bound) {
		return random().nextInt(bound);
	}

	default float m_188501_() {
		return random().nextFloat();
	}

	default double m_188500_() {
		return random().nextDouble();
	}

	default double m_188583_() {
		return random().nextGaussian();
	}
}
