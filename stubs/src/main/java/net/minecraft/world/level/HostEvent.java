// Stand-in only (host stand-in, not the game): one recorded explosion, sound, particle or level event.
package net.minecraft.world.level;

public record HostEvent(String kind, String source, double x, double y, double z, String what, double value) {
	@Override
	public String toString() {
		return String.format("%s%s at (%.2f, %.2f, %.2f): %s %s", kind, source.isEmpty() ? "" : " [" + source + "]", x, y, z, what, (float) value);
	}
}
