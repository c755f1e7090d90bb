// Stand-in for Minecraft's DamageSource (host stand-in, not the game): a damage type with direct and causing entities.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity direct, causing;

	public DamageSource(Holder<DamageType> type, Entity direct, Entity causing) {
		this.type = type;
		this.direct = direct;
		this.causing = causing;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	public Entity m_7639_() {
		return causing;
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203565_(key);
	}

	public String m_19385_() {
		return type.m_203334_().msgId();
	}

	/**
	 * Unlike the game, a causer here picks the .player key, and with no causer kill credit is
	 * never looked up.
	 */
	public Component m_6157_(LivingEntity victim) {
		String key = "death.attack." + m_19385_();
		return causing == null ? Component.m_237110_(key, victim.m_5446_()) : Component.m_237110_(key + ".player", victim.m_5446_(), causing.m_5446_());
	}

	@Override
	public String toString() {
		return "DamageSource (" + type.key().m_135782_() + ")";
	}
}
