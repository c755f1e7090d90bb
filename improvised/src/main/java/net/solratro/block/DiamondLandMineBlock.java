/*
 * Block type that carries a DiamondLandMineBlockEntity, created for each placed position through
 * the EntityBlock hook.
 */
package net.solratro.block;

import net.solratro.block.entity.DiamondLandMineBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DiamondLandMineBlock extends Block implements EntityBlock {
	public DiamondLandMineBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	/**
	 * Returns a new block entity bound to this position and state, and adds no behaviour of its
	 * own.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new DiamondLandMineBlockEntity(pos, state);
	}
}
