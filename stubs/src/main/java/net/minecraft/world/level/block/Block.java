// Stand-in for Minecraft's Block (host stand-in, not the game): a block with its single default state and numeric state id.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private static final List<BlockState> BY_ID = new ArrayList<>();
	private final BlockState defaultState;

	public Block(Properties properties) {
		super(properties);
		// Each block has only one state in this stub, and state ids follow construction order;
		// Minecraft builds every property combination from the block's state definition.
		defaultState = new BlockState(this);
		synchronized (BY_ID) {
			BY_ID.add(defaultState);
		}
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	public static int m_49956_(BlockState state) {
		synchronized (BY_ID) {
			return Math.max(0, BY_ID.indexOf(state));
		}
	}

	@Override
	public Item m_5456_() {
		return Item.f_41373_.getOrDefault(this, Items.f_41852_);
	}

	public String m_7705_() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
		return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_();
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(this));
	}
}
