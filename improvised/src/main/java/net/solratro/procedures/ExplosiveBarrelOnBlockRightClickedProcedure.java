/*
 * Turns an explosive barrel block into the mod's TNT_BARREL entity when an entity interacts with
 * it while holding Items.f_42409_ in either checked hand slot. The block at the position is
 * replaced first. Then, on a ServerLevel only, the new entity is placed, tagged with the
 * interacting entity's UUID and added to the world.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ExplosiveBarrelOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both hand slots are read only from a LivingEntity; any other entity reads as
		// ItemStack.f_41583_, so nothing happens for it.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == Items.f_42409_
				|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42409_) {
			// Flag 3 makes the change notify neighbours and reach clients.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ImprovisedModEntities.TNT_BARREL.get().m_20615_(_level);
				// Centred on the block, with a random yaw in [0, 360) and pitch 0.
				entityToSpawn.m_7678_(x + 0.5, y, z + 0.5, world.m_213780_().m_188501_() * 360, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn) {
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED,
							null, null);
				}
				// The owner is stored as a string under OwnerUUID in persistent data before the
				// entity is added to the level.
				entityToSpawn.getPersistentData().m_128359_("OwnerUUID", entity.m_20149_());
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
