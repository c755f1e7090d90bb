// Stand-in for Forge's LivingEntityUseItemEvent (host stand-in, not the game): item use starting, ticking and stopping.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Forge also has a Finish subclass carrying the result stack, while this stub has only Start, Tick
 * and Stop.
 */
public class LivingEntityUseItemEvent extends LivingEvent {
	private final ItemStack item;
	private int duration;

	private LivingEntityUseItemEvent(LivingEntity entity, ItemStack item, int duration) {
		super(entity);
		this.item = item;
		this.duration = duration;
	}

	public ItemStack getItem() {
		return item;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public static class Start extends LivingEntityUseItemEvent {
		public Start(LivingEntity entity, ItemStack item, int duration) {
			super(entity, item, duration);
		}
	}

	public static class Tick extends LivingEntityUseItemEvent {
		public Tick(LivingEntity entity, ItemStack item, int duration) {
			super(entity, item, duration);
		}
	}

	public static class Stop extends LivingEntityUseItemEvent {
		public Stop(LivingEntity entity, ItemStack item, int duration) {
			super(entity, item, duration);
		}
	}
}
