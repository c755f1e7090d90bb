/*
 * A mob that refuses all damage and runs AirstrikeHandlerOnEntityTickUpdateProcedure every tick
 * with its level and current position; its attributes come from CopperMortarEntity.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.AirstrikeHandlerOnEntityTickUpdateProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class AirstrikeHandlerEntity extends Mob {
	public AirstrikeHandlerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored: the registered type is looked up, and the two-argument
		// constructor does the setup.
		this(ImprovisedModEntities.AIRSTRIKE_HANDLER.get(), world);
	}

	public AirstrikeHandlerEntity(EntityType<AirstrikeHandlerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Returning false for every source and amount without calling super means the base damage
		// handling never runs for this entity.
		return false;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		AirstrikeHandlerOnEntityTickUpdateProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return CopperMortarEntity.createAttributes();
	}
}
