/*
 * Deferred register of the mod's two sound events, warningchime and mortarshots, in the
 * "improvised" namespace.
 */
package net.solratro.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "improvised");
	/**
	 * Each SoundEvent is given the same namespace and path as its registry name, so the id that
	 * callers look up matches the event's own location.
	 */
	public static final RegistryObject<SoundEvent> WARNINGCHIME = REGISTRY.register("warningchime", () -> SoundEvent.m_262824_(new ResourceLocation("improvised", "warningchime")));
	public static final RegistryObject<SoundEvent> MORTARSHOTS = REGISTRY.register("mortarshots", () -> SoundEvent.m_262824_(new ResourceLocation("improvised", "mortarshots")));
}
