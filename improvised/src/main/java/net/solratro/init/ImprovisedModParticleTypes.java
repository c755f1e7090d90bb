/*
 * Registers the mod's two particle types in a Forge deferred register under the "improvised"
 * namespace. ImprovisedModParticles later pairs each type with a sprite provider on the client.
 */
package net.solratro.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "improvised");
	/**
	 * Passing true as the constructor flag lets warning particles bypass the client's particle
	 * limiting. Blunt hit sparks pass false and follow the normal limits.
	 */
	public static final RegistryObject<SimpleParticleType> WARNING_PARTICLE = REGISTRY.register("warning_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BLUNT_HIT_SPARK = REGISTRY.register("blunt_hit_spark", () -> new SimpleParticleType(false));
}
