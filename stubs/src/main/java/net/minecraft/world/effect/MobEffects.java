// Stand-in for Minecraft's MobEffects (host stand-in, not the game): the vanilla effects the mod names.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19591_ = ForgeRegistries.MOB_EFFECTS.register("slow_falling", new MobEffect(MobEffectCategory.BENEFICIAL, 0xF3CFB9));
}
