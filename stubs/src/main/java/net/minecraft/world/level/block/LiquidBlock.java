// Stand-in for Minecraft's LiquidBlock (host stand-in, not the game).
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
	public LiquidBlock(Properties properties) {
		super(properties);
	}
}
