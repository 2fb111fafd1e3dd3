// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.*;
public class PayloadRegistrar {
	private static final Map<CustomPacketPayload.Type<?>, Registration<?>> CLIENTBOUND = new HashMap<>();
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		CLIENTBOUND.put(type, new Registration<>(codec, handler));
		return this;
	}
	public static Registration<?> clientbound(CustomPacketPayload.Type<?> type) {
		Registration<?> registration = CLIENTBOUND.get(type);
		if (registration == null)
			throw new IllegalStateException("No client-bound handler for payload " + type.id());
		return registration;
	}
	public record Registration<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		@SuppressWarnings("unchecked")
		public void deliver(RegistryFriendlyByteBuf buffer, CustomPacketPayload payload) {
			// Unlike a real connection, the payload is encoded and decoded in the same buffer, and
			// the handler runs at once with a context that has no members.
			codec.encode(buffer, (T) payload);
			handler.handle(codec.decode(buffer), new IPayloadContext() { }); }
	}
}
