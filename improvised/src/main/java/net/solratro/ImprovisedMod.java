/*
 * Boots the "improvised" mod: it opens a network channel, attaches each content registry to the
 * mod event bus, and keeps a server-side list of delayed actions. Callers add an action with a
 * tick delay through queueServerWork, and tick counts every entry down at the end of each server
 * tick, running those that reach zero.
 */
package net.solratro;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import net.solratro.init.ImprovisedModBlockEntities;
import net.solratro.init.ImprovisedModBlocks;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModItems;
import net.solratro.init.ImprovisedModMenus;
import net.solratro.init.ImprovisedModParticleTypes;
import net.solratro.init.ImprovisedModSounds;
import net.solratro.init.ImprovisedModTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("improvised")
public class ImprovisedMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server must both report version "1" for the channel to accept the connection.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("improvised", "improvised"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each entry pairs an action with its remaining tick count.
	 */
	private static final List<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ArrayList<>();

	public ImprovisedMod() {
		// Registering this instance is what lets the server-tick handler below receive events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ImprovisedModSounds.REGISTRY.register(bus);
		ImprovisedModBlocks.REGISTRY.register(bus);
		ImprovisedModBlockEntities.REGISTRY.register(bus);
		ImprovisedModItems.REGISTRY.register(bus);
		ImprovisedModEntities.REGISTRY.register(bus);
		ImprovisedModTabs.REGISTRY.register(bus);
		ImprovisedModParticleTypes.REGISTRY.register(bus);
		ImprovisedModMenus.REGISTRY.register(bus);
	}

	public static void queueServerWork(int ticks, Runnable action) {
		// A delay of 3 runs the action at the end of the third server tick after queueing. A delay
		// of 0 or less still waits for the next tick's end, because counting only happens in tick.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, ticks));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> due = new ArrayList<>();
			workQueue.removeIf(work -> {
				work.setValue(work.getValue() - 1);
				// add always returns true, so an entry is removed exactly when its count drops to
				// zero or below, and its action is collected rather than run here.
				return work.getValue() <= 0 && due.add(work.getKey());
			});
			// Due actions run only after removeIf has finished, so an action that queues more work
			// does not change the list during iteration. They run in queue order.
			due.forEach(Runnable::run);
		}
	}
}
