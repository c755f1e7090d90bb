// Stand-in for Minecraft's Bootstrap (host stand-in, not the game): loads the vanilla content so it is registered.
package net.minecraft.server;

public class Bootstrap {
	private static boolean done;

	public static synchronized void m_135870_() {
		if (done)
			return;
		done = true;
		try {
			for (String c : new String[] { "world.level.block.Blocks", "world.item.Items", "sounds.SoundEvents", "core.particles.ParticleTypes", "world.effect.MobEffects", "world.entity.ai.attributes.Attributes", "world.entity.EntityType", "world.entity.ai.attributes.DefaultAttributes", "world.item.CreativeModeTabs", "world.damagesource.DamageTypes" })
				Class.forName("net.minecraft." + c);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
