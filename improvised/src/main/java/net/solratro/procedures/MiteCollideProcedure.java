/*
 * Marks a land mite's special ability as active when it attacks while badly hurt. Forge calls
 * onEntityAttacked for every LivingAttackEvent. It passes the attacked entity's level and
 * position, together with the attacking entity taken from the damage source, to the private
 * execute. When the checks pass, the mite's PrimeActiveAbility value is set. A warning particle
 * then appears above the mite, and a chime plays at the victim's position.
 */
package net.solratro.procedures;

import javax.annotation.Nullable;

import net.solratro.entity.CopperLandMiteEntity;
import net.solratro.entity.DiamondLandMiteEntity;
import net.solratro.entity.GoldLandMiteEntity;
import net.solratro.entity.IronLandMiteEntity;
import net.solratro.entity.NetheriteLandMiteEntity;
import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MiteCollideProcedure {
	/**
	 * The x, y and z handed on are the victim's coordinates, while sourceentity is the attacker.
	 * The sound therefore plays where the hit landed, and the particle appears above the mite.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), event.getSource(), event.getSource().m_7639_());
		}
	}

	/**
	 * Overload with no event; it runs the same checks, because the private method never reads its
	 * event argument.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity sourceentity) {
		execute(null, world, x, y, z, damagesource, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity sourceentity) {
		if (damagesource == null || sourceentity == null)
			return;
		// The attacker must be one of the five land mite classes. None of its PrimeCooldown,
		// PrimeActiveAbility or PrimeEndlag values may be above zero, so an ability already
		// running or recovering blocks a new one.
		if (((sourceentity instanceof CopperLandMiteEntity || sourceentity instanceof GoldLandMiteEntity || sourceentity instanceof IronLandMiteEntity || sourceentity instanceof DiamondLandMiteEntity || sourceentity instanceof NetheriteLandMiteEntity)
				&& !(sourceentity.getPersistentData().m_128459_("PrimeCooldown") > 0.0)) && !(sourceentity.getPersistentData().m_128459_("PrimeActiveAbility") > 0.0) && !(sourceentity.getPersistentData().m_128459_("PrimeEndlag") > 0.0)) {
			// only once the mite has lost at least half of its health
			if (damagesource.m_276093_(DamageTypes.f_268566_) && !(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1F)) - ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1F)) < ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1F)) * 0.5)) {
				// Once PrimeActiveAbility is 50, the gate above rejects this mite on later attacks
				// until the value drops to zero or below.
				sourceentity.getPersistentData().m_128347_("PrimeActiveAbility", 50);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 0.5), sourceentity.m_20189_(), 1, 0, 0, 0, 0);
				// The sound is played with a null player on one side of the m_5776_ check, and
				// locally without distance delay on the other. On both sides it uses the
				// improvised:warningchime sound event.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:warningchime")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:warningchime")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
