// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;
import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
public class ServerGamePacketListenerImpl {
	public void send(CustomPacketPayload payload) {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		// Passes the payload to PayloadRegistrar rather than to a network connection.
		PayloadRegistrar.clientbound(payload.type()).deliver(buffer, payload);
	}
}
