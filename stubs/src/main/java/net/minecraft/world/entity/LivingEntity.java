// Stand-in for Minecraft's LivingEntity (host stand-in, not the game): health and attributes, effects, hurt and death, held items and armour, item use.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private LivingEntity lastHurtByMob;
	protected boolean f_20890_;
	private int arrowCount;
	private float lastHurt;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute a) {
		return attributes.m_22146_(a);
	}

	public double m_21133_(Attribute a) {
		return attributes.m_22181_(a);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float h) {
		health = Math.max(0, Math.min(h, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	@Override
	public boolean m_6087_() {
		return !m_213877_();
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Replaces any instance of the same effect; the game merges by amplifier and duration and
	 * posts effect events.
	 */
	public boolean m_7292_(MobEffectInstance e) {
		effects.put(e.m_19544_(), e);
		return true;
	}

	public boolean m_21023_(MobEffect e) {
		return effects.containsKey(e);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (m_20147_() || m_9236_().m_5776_() || !m_6084_() || f_19802_ > 10 && amount <= lastHurt)
			return false;
		// The amount goes straight to health: no armour, absorption, shield, knockback, sounds, or
		// hurt and damage events. E.g. within the cooldown after a 4 hit, a 6 hit takes off 2.
		float full = amount;
		if (f_19802_ > 10)
			amount -= lastHurt;
		else
			f_19802_ = 20;
		lastHurt = full;
		if (source.m_7639_() instanceof LivingEntity attacker && attacker != this)
			lastHurtByMob = attacker;
		m_21153_(health - amount);
		if (health <= 0) {
			m_6667_(source);
			m_142687_(RemovalReason.KILLED);
		}
		return true;
	}

	/**
	 * Only sets the dead flag; the game posts a death event and drops loot.
	 */
	public void m_6667_(DamageSource source) {
		f_20890_ = true;
	}

	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	/**
	 * Fixed false, so shields never block here.
	 */
	public boolean m_21254_() {
		return false;
	}

	@Nullable
	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	@Nullable
	public SoundEvent m_5592_() {
		return null;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return slots.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		slots.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_6117_())
			return;
		LivingEntityUseItemEvent.Start event = new LivingEntityUseItemEvent.Start(this, stack, stack.m_41779_());
		if (MinecraftForge.EVENT_BUS.post(event) || event.getDuration() <= 0)
			return;
		f_20935_ = stack;
		f_20936_ = event.getDuration();
		usedHand = hand;
	}

	public boolean m_6117_() {
		return !f_20935_.m_41619_();
	}

	public void m_5810_() {
		if (m_6117_() && !MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(this, f_20935_, f_20936_)))
			f_20935_.m_41674_(m_9236_(), this, f_20936_);
		m_21253_();
	}

	public void m_21253_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	private void updateUsingItem() {
		if (!m_6117_())
			return;
		// Compared by identity where the game compares items; the item's use tick and finishing at
		// zero are skipped, so zero does not end use.
		if (m_21120_(usedHand) != f_20935_) {
			m_21253_();
			return;
		}
		LivingEntityUseItemEvent.Tick event = new LivingEntityUseItemEvent.Tick(this, f_20935_, f_20936_);
		f_20936_ = MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getDuration();
		f_20936_--;
	}

	protected void m_6140_() {
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		effects.values().removeIf(e -> !e.tickDown());
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (m_213877_())
			return;
		if (!m_9236_().m_5776_())
			m_6140_();
		updateUsingItem();
		if (!m_213877_())
			hostMove();
	}
}
