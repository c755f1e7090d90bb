// Stand-in for Minecraft's SoundEvents (host stand-in, not the game): registers the vanilla sound ids the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		for (String id : new String[] { "entity.blaze.ambient", "entity.blaze.hurt", "entity.blaze.death", "entity.firework_rocket.blast", "entity.firework_rocket.twinkle", "block.sand.place", "block.anvil.land", "entity.player.attack.crit", "entity.arrow.shoot", "entity.arrow.hit", "entity.generic.explode", "item.armor.equip_leather", "item.armor.equip_chain", "item.armor.equip_iron", "item.armor.equip_gold", "item.armor.equip_diamond", "item.armor.equip_turtle", "item.armor.equip_netherite" })
			ForgeRegistries.SOUND_EVENTS.register(id, SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
