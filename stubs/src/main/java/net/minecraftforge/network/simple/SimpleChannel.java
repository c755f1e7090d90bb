// Stand-in for Forge's SimpleChannel (host stand-in, not the game): keeps the registered codecs and records each sent message, encoded, instead of a wire.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	public record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public record Sent(PacketDistributor.PacketTarget target, Object message, FriendlyByteBuf encoded) {
	}

	public final ResourceLocation name;
	public final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
	public final List<Sent> sent = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (codecs.putIfAbsent(messageType, new Codec<>(index, encoder, decoder, messageConsumer)) != null)
			throw new IllegalArgumentException("Message type registered twice: " + messageType);
	}

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message type " + message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf();
		codec.encoder().accept(message, buf);
		// The message and its encoded bytes are recorded instead of sent as a packet as in Forge,
		// and the buffer lacks the index byte Forge writes ahead of the message.
		sent.add(new Sent(target, message, buf));
	}

	@SuppressWarnings("unchecked")
	public <M> NetworkEvent.Context deliver(Sent sent, NetworkEvent.Context context) {
		Codec<M> codec = (Codec<M>) codecs.get(sent.message().getClass());
		codec.handler().accept(codec.decoder().apply(sent.encoded()), () -> context);
		return context;
	}
}
