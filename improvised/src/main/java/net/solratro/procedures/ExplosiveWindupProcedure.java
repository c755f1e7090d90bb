/*
 * When a living entity starts using an item tagged improvised:hand_explosive, records in its
 * player-variables capability how long the explosive use lasts and sets ExplosiveCanUse to true,
 * syncing after each write. The Forge event handler and the public overload both funnel into the
 * private execute, and the event itself is not read there. Entities without the capability are
 * skipped by ifPresent.
 */
package net.solratro.procedures;

import javax.annotation.Nullable;

import net.solratro.init.ImprovisedModItems;
import net.solratro.network.ImprovisedModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExplosiveWindupProcedure {
	@SubscribeEvent
	public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getItem());
		}
	}

	/**
	 * Lets callers without an event reuse the same logic; the null event passed on is never read.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Bonus adds 4 only for CHERRY_BOMB.
		double Bonus = 0;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("improvised:hand_explosive")))) {
			if (itemstack.m_41720_() == ImprovisedModItems.CHERRY_BOMB.get())
				Bonus = 4;
			// Duration is 0 + Bonus without DEMOLITIONIST_HELMET in the head slot and 4 + Bonus
			// with it. For example, a cherry bomb gives 8 with the helmet and 4 without, and
			// another tagged item without the helmet gives 0. Non-living entities read as
			// ItemStack.f_41583_ and take the no-helmet branch.
			if (!((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_).m_41720_() == ImprovisedModItems.DEMOLITIONIST_HELMET.get())) {
				{
					final double duration = 0 + Bonus;
					entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ExplosiveUseDuration = duration;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					final double duration = 4.0 + Bonus;
					entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ExplosiveUseDuration = duration;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Runs for every tagged item whichever branch was taken; items outside the tag leave
			// both fields untouched.
			entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExplosiveCanUse = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
