/*
 * Block entity with no state or behaviour of its own; it only carries the COPPER_LANDMINE type for
 * its position and state.
 */
package net.solratro.block.entity;

import net.solratro.init.ImprovisedModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CopperLandmineBlockEntity extends BlockEntity {
	public CopperLandmineBlockEntity(BlockPos pos, BlockState state) {
		super(ImprovisedModBlockEntities.COPPER_LANDMINE.get(), pos, state);
	}
}
