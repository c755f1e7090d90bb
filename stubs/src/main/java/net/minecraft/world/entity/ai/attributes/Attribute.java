// Stand-in for Minecraft's Attribute (host stand-in, not the game): a value with a default.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double m_22082_() {
		return defaultValue;
	}

	public Attribute m_22084_(boolean syncable) {
		return this;
	}

	public double m_6740_(double v) {
		return v;
	}
}
