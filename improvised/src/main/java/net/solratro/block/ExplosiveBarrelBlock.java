/*
 * Block that hands every use of it to ExplosiveBarrelOnBlockRightClickedProcedure.
 */
package net.solratro.block;

import net.solratro.procedures.ExplosiveBarrelOnBlockRightClickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ExplosiveBarrelBlock extends Block {
	public ExplosiveBarrelBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	/**
	 * Passes the level, three values read from pos and the using player to the procedure. There is
	 * no client or server check, and SUCCESS is returned whatever the procedure does.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		ExplosiveBarrelOnBlockRightClickedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return InteractionResult.SUCCESS;
	}
}
