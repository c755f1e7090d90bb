// Stand-in for Minecraft's Player (host stand-in, not the game): inventory-backed hands and armour, abilities, cooldowns, open menu.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu f_36096_;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.profile = profile;
		this.f_19820_ = profile.getId();
		m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0);
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public void m_6915_() {
		// No menu is left open here, where Minecraft falls back to the player's own inventory
		// menu.
		f_36096_ = null;
	}

	@Override
	public float m_20192_() {
		// This is fixed at the standing height, while Minecraft lowers it for crouching, swimming
		// or sleeping.
		return 1.62f;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(profile.getName());
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
		case MAINHAND -> inventory.m_36056_();
		case OFFHAND -> inventory.f_35976_.get(0);
		default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
		case OFFHAND -> inventory.f_35976_.set(0, stack);
		default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		cooldowns.m_41518_();
	}
}
