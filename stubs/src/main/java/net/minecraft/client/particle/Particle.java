// Stand-in for Minecraft's Particle (host stand-in, not the game): a client particle at a place with a velocity; never ticked or drawn.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
	}

	public abstract ParticleRenderType m_7556_();
}
