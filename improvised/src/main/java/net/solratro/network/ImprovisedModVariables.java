/*
 * Per-player capability holding two explosive-use values, plus the packet that copies them to the
 * owning client. Players receive a provider when entities get capabilities attached. Server code
 * changes the fields and calls syncPlayerVariables, which sends them to that player only. The
 * client handler then writes them into its local player's copy. The message is registered during
 * common setup, which must happen before any sync is sent.
 */
package net.solratro.network;

import java.util.function.Supplier;

import net.solratro.ImprovisedMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImprovisedModVariables {
	/**
	 * Resolved through the token; it refers to the registered capability once register below has
	 * run.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Discriminator 0 on the mod's channel: buffer encodes, the buffer constructor decodes and
		// handler applies the values.
		ImprovisedMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the capability, so a lookup on any other entity yields an
			// empty optional.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("improvised", "player_variables"), new PlayerVariablesProvider());
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * One PlayerVariables per provider, created on first resolve and shared by every later
		 * lookup on that player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Hands out the instance only when asked for PLAYER_VARIABLES_CAPABILITY; the side
			// argument plays no part.
			return PLAYER_VARIABLES_CAPABILITY.orEmpty(cap, instance);
		}
	}

	public static class PlayerVariables {
		/**
		 * A new player starts with 0 and false.
		 */
		public double ExplosiveUseDuration = 0;
		public boolean ExplosiveCanUse = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer triggers a send, and only to that same player; for any other
			// entity the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				ImprovisedMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// The read order must mirror buffer below: the double first, then the boolean.
			this.data.ExplosiveUseDuration = buffer.readDouble();
			this.data.ExplosiveCanUse = buffer.readBoolean();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.ExplosiveUseDuration);
			buffer.writeBoolean(message.data.ExplosiveCanUse);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender marks a packet received on the client, so the values are copied
				// into the local player's capability; copies that arrive on the server are
				// dropped.
				if (context.getSender() == null)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
						variables.ExplosiveUseDuration = message.data.ExplosiveUseDuration;
						variables.ExplosiveCanUse = message.data.ExplosiveCanUse;
					});
			});
			// Marked handled at once, while the copy itself runs later from the enqueued work.
			context.setPacketHandled(true);
		}
	}
}
