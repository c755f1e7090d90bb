// Stand-in for Minecraft's AttributeInstance (host stand-in, not the game): an attribute's base value on one entity.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double base;

	public AttributeInstance(Attribute attribute, double base) {
		this.attribute = attribute;
		this.base = base;
	}

	public void m_22100_(double v) {
		base = v;
	}

	public double m_22135_() {
		return attribute.m_6740_(base);
	}
}
