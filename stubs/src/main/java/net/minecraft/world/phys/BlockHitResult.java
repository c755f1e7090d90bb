// Stand-in for Minecraft's BlockHitResult (host stand-in, not the game).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos pos;
	private final boolean inside;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
		super(location);
		this.direction = direction;
		this.pos = pos;
		this.inside = inside;
	}

	public BlockPos m_82425_() {
		return pos;
	}

	/**
	 * Always gives BLOCK here; the game's BlockHitResult gives MISS for a result built as a miss.
	 */
	@Override
	public Type m_6662_() {
		return Type.BLOCK;
	}
}
