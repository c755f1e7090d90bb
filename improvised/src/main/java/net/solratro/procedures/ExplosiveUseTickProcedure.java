/*
 * Forge-bus listener for every tick of an item in use. When the stack is in the
 * improvised:hand_explosive tag and the user's ExplosiveCanUse is set, it adds one to
 * ExplosiveUseDuration and syncs the values to the user.
 */
package net.solratro.procedures;

import net.solratro.network.ImprovisedModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExplosiveUseTickProcedure {
	@SubscribeEvent
	public static void onUseItemTick(LivingEntityUseItemEvent.Tick event) {
		if (event != null && event.getEntity() != null) {
			execute(event.getEntity(), event.getItem());
		}
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The tag key is built from the id on each call; stacks outside the tag are left alone.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("improvised:hand_explosive")))) {
			entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				if (capability.ExplosiveCanUse) {
					capability.ExplosiveUseDuration = capability.ExplosiveUseDuration + 1;
					// Sends one packet per counted tick; only server players trigger a send, so on
					// the client the tick changes just the local copy.
					capability.syncPlayerVariables(entity);
				}
			});
		}
	}
}
