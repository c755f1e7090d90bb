// Stand-in for Forge's NonNullSupplier (host stand-in, not the game).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
