// Stand-in for Mojang's PoseStack (host stand-in, not the game): only counts its depth.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public int depth;

	public void m_85836_() {
		depth++;
	}

	public void m_85849_() {
		if (depth == 0)
			throw new IllegalStateException("Pose stack underflow");
		depth--;
	}
}
