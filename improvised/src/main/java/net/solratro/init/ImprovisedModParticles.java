/*
 * Binds each particle type from ImprovisedModParticleTypes to the factory that builds its
 * particles on the client. It uses sprite sets so the particle classes receive their loaded
 * textures.
 */
package net.solratro.init;

import net.solratro.client.particle.BluntHitSparkParticle;
import net.solratro.client.particle.WarningParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each provider method the sprites loaded for that type. get()
		// throws if the particle type has not been registered.
		event.registerSpriteSet(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), WarningParticleParticle::provider);
		event.registerSpriteSet(ImprovisedModParticleTypes.BLUNT_HIT_SPARK.get(), BluntHitSparkParticle::provider);
	}
}
