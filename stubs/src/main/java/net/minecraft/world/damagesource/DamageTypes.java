// Stand-in for Minecraft's DamageTypes (host stand-in, not the game): the vanilla damage type keys the mod and host use.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268671_ = register("fall", "fall");
	public static final ResourceKey<DamageType> f_268565_ = register("explosion", "explosion");
	public static final ResourceKey<DamageType> f_268428_ = register("fireworks", "fireworks");
	public static final ResourceKey<DamageType> f_268433_ = register("generic", "generic");
	public static final ResourceKey<DamageType> f_268425_ = register("thrown", "thrown");
	public static final ResourceKey<DamageType> f_268566_ = register("mob_attack", "mob");
	public static final ResourceKey<DamageType> f_268534_ = register("arrow", "arrow");

	/**
	 * Registered here at class load with a message id alone; the game reads damage types, with
	 * scaling and exhaustion, from data packs.
	 */
	private static ResourceKey<DamageType> register(String id, String msgId) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
		MappedRegistry.of(Registries.f_268580_).register(key, new DamageType(msgId));
		return key;
	}
}
