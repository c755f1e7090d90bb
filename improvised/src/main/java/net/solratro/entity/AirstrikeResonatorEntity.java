/*
 * An arrow-based projectile fired by a living entity. On the client it shows as the
 * AIRSTRIKE_RESONATOR item through ItemSupplier, it has no pickup item, and it removes itself once
 * f_36703_ is set. Its static shoot builds it with the shooter and reuses CopperExplosiveEntity's
 * aiming and spawning.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.PlayMessages;

/**
 * The _interface argument keeps the ItemSupplier interface on the client side only, which matches
 * the client-only m_7846_ below.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class AirstrikeResonatorEntity extends AbstractArrow implements ItemSupplier {
	public AirstrikeResonatorEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ImprovisedModEntities.AIRSTRIKE_RESONATOR.get(), world);
	}

	public AirstrikeResonatorEntity(EntityType<AirstrikeResonatorEntity> type, Level world) {
		super(type, world);
	}

	public AirstrikeResonatorEntity(EntityType<AirstrikeResonatorEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		// A new stack is built from the registered item on each call.
		return new ItemStack(ImprovisedModItems.AIRSTRIKE_RESONATOR.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Tested after the base tick, so removal happens on the tick the flag becomes true.
		if (f_36703_)
			m_146870_();
	}

	public static AirstrikeResonatorEntity shoot(Level world, LivingEntity entity, float power) {
		return CopperExplosiveEntity.shoot(world, entity, power, new AirstrikeResonatorEntity(ImprovisedModEntities.AIRSTRIKE_RESONATOR.get(), entity, world));
	}
}
