// Stand-in for Minecraft's MobEffect (host stand-in, not the game): an effect kind.
package net.minecraft.world.effect;

public class MobEffect {
	public MobEffect(MobEffectCategory category, int color) {
	}
}
