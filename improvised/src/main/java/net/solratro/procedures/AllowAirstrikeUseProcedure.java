/*
 * Decides whether an airstrike may be used. It runs the same forward march as
 * AirStrikeItemRangedItemUsedProcedure to look for a target, then also requires the entity's
 * ExplosiveUseDuration to be at least 19. Both conditions must hold, so a duration of 18 with a
 * target gives false. A null entity gives false.
 */
package net.solratro.procedures;

import java.util.Comparator;
import java.util.List;

import net.solratro.network.ImprovisedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AllowAirstrikeUseProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		double PosZ = 0;
		double PosX = 0;
		double PosY = 0;
		double VelX = 0;
		double VelY = 0;
		double VelZ = 0;
		boolean TargetFound = false;
		PosX = entity.m_20185_() + entity.m_20154_().f_82479_;
		PosY = entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_;
		PosZ = entity.m_20189_() + entity.m_20154_().f_82481_;
		VelX = entity.m_20154_().f_82479_ / 10;
		VelY = entity.m_20154_().f_82480_ / 10;
		VelZ = entity.m_20154_().f_82481_ / 10;
		// Step along the look direction looking for a solid block or a living entity
		for (int index0 = 0; index0 < 200; index0++) {
			PosX = PosX + VelX;
			PosY = PosY + VelY;
			PosZ = PosZ + VelZ;
			{
				Vec3 _center = new Vec3(PosX, PosY, PosZ);
				// A living entity other than the user sets TargetFound without ending the loop.
				// The flag stays true while stepping continues to a block or the 200-step limit.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((((entityiterator != null) && (entityiterator instanceof LivingEntity)) && (entityiterator != (entity))))) {
						TargetFound = true;
					}
				}
			}
			// This is the same stop rule as in the use procedure, with empty and liquid blocks
			// passed through, so both agree on whether a target exists.
			if (!world.m_46859_(BlockPos.m_274561_(PosX, PosY, PosZ))
					&& !(world.m_8055_(BlockPos.m_274561_(PosX, PosY, PosZ)).m_60734_() instanceof LiquidBlock)) {
				TargetFound = true;
				break;
			}
		}
		// If the capability is absent, a fresh PlayerVariables is read instead, so the result then
		// depends on its default ExplosiveUseDuration.
		if (((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ImprovisedModVariables.PlayerVariables())).ExplosiveUseDuration >= 19) && TargetFound) {
			return true;
		}
		return false;
	}
}
