// Stand-in for Minecraft's EntityAnchorArgument (host stand-in, not the game): only the anchor kinds.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES;

		public Vec3 m_90377_(Entity e) {
			return this == EYES ? e.m_20182_().m_82520_(0, e.m_20192_(), 0) : e.m_20182_();
		}
	}
}
