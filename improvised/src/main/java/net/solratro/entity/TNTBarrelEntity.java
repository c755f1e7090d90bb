/*
 * Plain Mob that, on every tick and after the inherited tick, runs
 * TNTBarrelOnEntityTickUpdateProcedure with its level and coordinates. It reuses
 * CopperMortarEntity's attributes.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.TNTBarrelOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class TNTBarrelEntity extends Mob {
	public TNTBarrelEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored, and the type comes from the registry.
		this(ImprovisedModEntities.TNT_BARREL.get(), world);
	}

	public TNTBarrelEntity(EntityType<TNTBarrelEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		TNTBarrelOnEntityTickUpdateProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return CopperMortarEntity.createAttributes();
	}
}
