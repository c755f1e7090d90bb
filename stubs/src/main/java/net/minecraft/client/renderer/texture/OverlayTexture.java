// Stand-in for Minecraft's OverlayTexture (host stand-in, not the game).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = 655360;
}
