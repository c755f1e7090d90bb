/*
 * Block that owns a TrophyBlockEntity and, when used, opens a TrophyGUIMenu tied to the block's
 * position for the player.
 */
package net.solratro.block;

import net.solratro.block.entity.TrophyBlockEntity;
import net.solratro.world.inventory.TrophyGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class TrophyBlock extends Block implements EntityBlock {
	public TrophyBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only a server-side player opens the screen; on the client the method just returns
		// SUCCESS. The block position goes both to the server-side menu and into the screen's
		// extra data, so the client learns which block was used.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, p) -> new TrophyGUIMenu(id, inventory, pos), Component.m_237115_("block.improvised.trophy")), buf -> buf.m_130064_(pos));
		}
		return InteractionResult.SUCCESS;
	}

	/**
	 * Creates the block entity for each placed trophy, with no other setup.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new TrophyBlockEntity(pos, state);
	}
}
