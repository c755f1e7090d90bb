// Stand-in for Minecraft's SpriteSet (host stand-in, not the game): the sprites of one particle type, known by its id.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;

public record SpriteSet(ResourceLocation particle) {
}
