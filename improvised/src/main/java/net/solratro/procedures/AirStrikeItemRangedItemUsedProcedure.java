/*
 * Marches a probe point forward from the user along the look vector. Where it first meets a block
 * that is neither empty nor liquid, or a living entity other than the user, it puts a warning
 * particle there, spawns an airstrike handler entity and plays the warning chime. A player user
 * also gets the value 130 registered against the used item. AllowAirstrikeUseProcedure repeats the
 * same march, so changes to step size, range or stop rules here should be matched there.
 */
package net.solratro.procedures;

import java.util.Comparator;
import java.util.List;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AirStrikeItemRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double PosZ = 0;
		double PosX = 0;
		double PosY = 0;
		double VelX = 0;
		double VelY = 0;
		double VelZ = 0;
		boolean EntityFound = false;
		// The start is one look-vector length ahead with Y raised by 1.5. Each step adds a tenth
		// of that vector, so 200 steps reach at most 20 vector lengths further.
		PosX = entity.m_20185_() + entity.m_20154_().f_82479_;
		PosY = entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_;
		PosZ = entity.m_20189_() + entity.m_20154_().f_82481_;
		VelX = entity.m_20154_().f_82479_ / 10;
		VelY = entity.m_20154_().f_82480_ / 10;
		VelZ = entity.m_20154_().f_82481_ / 10;
		// Step along the look direction until a solid block or a living entity is reached
		for (int index0 = 0; index0 < 200; index0++) {
			PosX = PosX + VelX;
			PosY = PosY + VelY;
			PosZ = PosZ + VelZ;
			{
				Vec3 _center = new Vec3(PosX, PosY, PosZ);
				// The box half-size is 2 / 2d = 1.0, so entities within one unit of the point on
				// each axis are checked. The flag is never cleared, but setting it ends the march
				// on the same step.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((((entityiterator != null) && (entityiterator instanceof LivingEntity)) && (entityiterator != (entity))))) {
						EntityFound = true;
					}
				}
			}
			// Water and lava are passed through like empty space. If nothing is met in 200 steps,
			// the method returns without a particle, spawn, sound or player value.
			if (!(world.m_46859_(BlockPos.m_274561_(PosX, PosY, PosZ))
					|| (world.m_8055_(BlockPos.m_274561_(PosX, PosY, PosZ)).m_60734_() instanceof LiquidBlock))
					|| EntityFound) {
				{
					if ((world instanceof ServerLevel _level))
						_level.m_8767_(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), PosX, PosY + 0.2, PosZ, 1, 0, 0, 0, 0);
				}
				// The handler is placed at the block position of the final probe point, the same
				// spot the particle marks.
				if (world instanceof ServerLevel _level)
					ImprovisedModEntities.AIRSTRIKE_HANDLER.get().m_262496_(_level, BlockPos.m_274561_(PosX, PosY, PosZ), MobSpawnType.MOB_SUMMONED);
				// The sound is issued through a different call on each side, with volume 3 and
				// pitch 0.8 in both cases.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(PosX, PosY, PosZ),
								ForgeRegistries.SOUND_EVENTS.getValue(
										new ResourceLocation("improvised:warningchime")),
								SoundSource.NEUTRAL, 3, 0.8f);
					} else {
						_level.m_7785_(PosX, PosY, PosZ,
								ForgeRegistries.SOUND_EVENTS.getValue(
										new ResourceLocation("improvised:warningchime")),
								SoundSource.NEUTRAL, 3, 0.8f, false);
					}
				}
				// Only players receive the 130. A non-player user still triggers the strike
				// without it.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 130);
				break;
			}
		}
	}
}
