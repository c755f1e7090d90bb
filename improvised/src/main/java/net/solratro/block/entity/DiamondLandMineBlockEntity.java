/*
 * Block entity with no state or behaviour of its own; it only carries the DIAMOND_LAND_MINE type
 * for its position and state.
 */
package net.solratro.block.entity;

import net.solratro.init.ImprovisedModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DiamondLandMineBlockEntity extends BlockEntity {
	public DiamondLandMineBlockEntity(BlockPos pos, BlockState state) {
		super(ImprovisedModBlockEntities.DIAMOND_LAND_MINE.get(), pos, state);
	}
}
