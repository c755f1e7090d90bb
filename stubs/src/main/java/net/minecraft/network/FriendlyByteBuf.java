// Stand-in for Minecraft's FriendlyByteBuf (host stand-in, not the game): a plain in-memory queue of written values, read back in order.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final List<Object> values = new ArrayList<>();
	private int readIndex;

	private FriendlyByteBuf put(Object v) {
		values.add(v);
		return this;
	}

	private Object next() {
		if (readIndex >= values.size())
			throw new IndexOutOfBoundsException("Nothing left to read");
		return values.get(readIndex++);
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return put(pos);
	}

	public BlockPos m_130135_() {
		return (BlockPos) next();
	}

	public FriendlyByteBuf writeDouble(double v) {
		return put(v);
	}

	public double readDouble() {
		return (Double) next();
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return put(v);
	}

	public boolean readBoolean() {
		return (Boolean) next();
	}
}
