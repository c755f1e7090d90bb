// Stand-in for Minecraft's ParticleTypes (host stand-in, not the game): the vanilla particles the mod names.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123747_ = register("explosion_emitter");
	public static final SimpleParticleType f_123755_ = register("flame");
	public static final SimpleParticleType f_123762_ = register("smoke");
	public static final SimpleParticleType f_123778_ = register("large_smoke");
	public static final SimpleParticleType f_123815_ = register("firework");

	private static SimpleParticleType register(String id) {
		return ForgeRegistries.PARTICLE_TYPES.register(id, new SimpleParticleType(false));
	}
}
