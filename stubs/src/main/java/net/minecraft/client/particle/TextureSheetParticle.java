// Stand-in for Minecraft's TextureSheetParticle (host stand-in, not the game): a particle drawn from a sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	public SpriteSet sprites;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	public void m_108335_(SpriteSet sprites) {
		this.sprites = sprites;
	}
}
