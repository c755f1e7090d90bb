/*
 * Plays a cherry bomb's hit effects and deals area damage. immediatesourceentity fixes where
 * particles appear and where targets are searched, sourceentity is credited with the damage, and
 * sounds play at the passed x, y, z. Particles, a blast sound, a twinkle sound, damage to nearby
 * living entities nearest first, then removal of immediatesourceentity run in that order.
 */
package net.solratro.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CherryBombHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity, Entity sourceentity) {
		// One entity supplies every position read below, the other goes into each damage source.
		if (immediatesourceentity == null || sourceentity == null)
			return;
		boolean Proc = false;
		// Both emissions sit 0.2 above immediatesourceentity and need a ServerLevel; they differ
		// in particle type and trailing arguments.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, immediatesourceentity.m_20185_(), (immediatesourceentity.m_20186_() + 0.2), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123815_, immediatesourceentity.m_20185_(), (immediatesourceentity.m_20186_() + 0.2), immediatesourceentity.m_20189_(), 20, 0, 0, 0, 0.1);
		// Each sound picks one of two play calls by the level's m_5776_ result, with volume and
		// pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		Vec3 center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
		// The zero-size box grown by 1.5 is a cube, not a sphere: an entity offset 1.2 on every
		// axis is about 2.08 away yet still found; the sort puts the smallest m_20238_ value
		// against center first.
		List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).toList();
		for (Entity entityiterator : foundEntities) {
			// Only LivingEntity instances pass, and only if both m_20147_ and m_21254_ return
			// false; each gets 6.5 damage of the f_268428_ type, credited to sourceentity.
			if ((entityiterator != null && !entityiterator.m_20147_()) && (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false) == false) && (entityiterator instanceof LivingEntity))) {
				(entityiterator).m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268428_), sourceentity) {
					@Override
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
						ItemStack _itemStack = ItemStack.f_41583_;
						if (_attacker != null) {
							_attackerName = _attacker.m_5446_();
						}
						if (_attacker instanceof LivingEntity _livingAttacker) {
							_itemStack = _livingAttacker.m_21205_();
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
						}
						// When m_7639_ gives an attacker its name is used, plus the held item's
						// name only if m_41788_ holds for that stack.
						if (_attacker != null && _itemName != null) {
							return Component.m_237110_("death.attack.fireworks.item", _entityName, _attackerName, _itemName);
						} else if (_attacker != null) {
							return Component.m_237110_("death.attack.fireworks.player", _entityName, _attackerName);
						} else {
							return Component.m_237110_("death.attack.fireworks", _entityName);
						}
					}
				}, 6.5f);
				if (Proc)
					entityiterator.f_19802_ = 0;
			}
		}
		// Removal happens only when m_5776_ is false for that entity's level.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
