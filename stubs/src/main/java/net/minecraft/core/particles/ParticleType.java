// Stand-in for Minecraft's ParticleType (host stand-in, not the game).
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
	protected ParticleType(boolean overrideLimiter) {
	}
}
