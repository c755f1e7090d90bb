/*
 * Abstract hostile mob base for mortar constructs, extended by NetheriteMortarEntity. The
 * constructor sets fixed values through inherited calls, and goal setup is handed to
 * ConstructGoals.mortar. Two damage types are turned away before the default handler runs. The
 * death and per-tick hooks pass the entity's level and x, y, z to procedures after the inherited
 * behaviour, and attributes are taken from CopperMortarEntity.
 */
package net.solratro.entity;

import net.solratro.procedures.CopperConstructTickUpdateProcedure;
import net.solratro.procedures.MortarLootProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class MortarEntity extends Monster {
	protected MortarEntity(EntityType<? extends MortarEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 5;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Runs after the inherited goal setup and hands both selector fields to
		// ConstructGoals.mortar, so a subclass that does not override this gets the same goals.
		ConstructGoals.mortar(this, f_21345_, f_21346_);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance, however close the nearest player is.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// A ResourceLocation without a namespace resolves to "minecraft", so this looks up the
		// vanilla blaze sound on each call; the hurt and death sounds below work the same way.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// For these two damage types the method returns false without reaching super, so no health
		// is lost and none of the inherited hurt handling runs.
		if (source.m_276093_(DamageTypes.f_268671_) || source.m_276093_(DamageTypes.f_268565_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The loot procedure runs after the inherited death handling and receives the entity's
		// position at that moment.
		MortarLootProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		CopperConstructTickUpdateProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return CopperMortarEntity.createAttributes();
	}
}
