// Stand-in for Minecraft's Blocks (host stand-in, not the game): the vanilla blocks the mod and host name.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50197_ = register("netherrack", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50618_ = register("barrel", new Block(BlockBehaviour.Properties.m_284310_()));

	private static Block register(String id, Block block) {
		return ForgeRegistries.BLOCKS.register(id, block);
	}
}
