// Stand-in for Minecraft's CompoundTag (host stand-in, not the game): named values; missing numbers read 0, strings "".
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	private double num(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public void m_128347_(String key, double v) {
		values.put(key, v);
	}

	public double m_128459_(String key) {
		return num(key);
	}

	public void m_128379_(String key, boolean v) {
		values.put(key, (byte) (v ? 1 : 0));
	}

	public boolean m_128471_(String key) {
		return num(key) != 0;
	}

	public void m_128359_(String key, String v) {
		values.put(key, v);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag t = new CompoundTag();
		values.forEach((k, v) -> t.values.put(k, v instanceof Tag g ? g.m_6426_() : v));
		return t;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag t && t.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	/**
	 * Prints the map as Java does, such as {a=1.0}, unlike Minecraft, which prints SNBT such as
	 * {a:1.0d}.
	 */
	@Override
	public String toString() {
		return values.toString();
	}
}
