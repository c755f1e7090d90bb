/*
 * Handles an explosive shell's hit: it damages the entities near the given point, sets off a small
 * explosion and a burst of particles at the shell's own position, then removes the shell on the
 * server.
 */
package net.solratro.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CopperExplosiveHitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		{
			// Power scales the search box, the damage, the explosion radius and the particle speed
			// together.
			double Power = 1;
			{
				// damage nearby entities, nearest first
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches Power*4.5/2 = 2.25 blocks each way from the hit point, and the
				// results are ordered by squared distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(Power * 4.5 / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Invulnerable entities, arrows and tridents are skipped.
					if (!(entityiterator == null) && entityiterator.m_20147_() == false && !(entityiterator instanceof Arrow) && entityiterator instanceof ThrownTrident == false) {
						// Living entities that are blocking take no damage, nor does any entity
						// whose hurt cooldown is above 10.
						if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21254_()) && entityiterator.f_19802_ - 10 <= 0) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)), (float) Power);
							// Zeroing the hurt cooldown leaves none in the way of the explosion
							// that follows.
							entityiterator.f_19802_ = 0;
						}
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The explosion has radius Power and MOB interaction, and it is centred on the
					// shell rather than on the x, y and z arguments.
					_level.m_254849_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), (float) Power, Level.ExplosionInteraction.MOB);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 10, 0.0, 0.0, 0.0, Power * 0.1);
			// The shell is discarded only on the server.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
