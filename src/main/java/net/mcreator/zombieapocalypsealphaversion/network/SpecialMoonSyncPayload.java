/*
 * Carries the server's moon state in a record. Its codec writes the flag and then two ints, and
 * reads them back in the same order, so changing one side without the other shifts every field.
 * Each received payload goes straight to the client handler.
 */
package net.mcreator.zombieapocalypsealphaversion.network;

import io.netty.buffer.ByteBuf;
import net.mcreator.zombieapocalypsealphaversion.ZombieApocalypseAlphaVersionMod;
import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.mcreator.zombieapocalypsealphaversion.system.MoonType;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

// The moon state sent to clients; moonType is the MoonType ordinal, -1 for none (type() is taken).
public record SpecialMoonSyncPayload(boolean active, int remaining, int moonType) implements CustomPacketPayload {
	public static final Type<SpecialMoonSyncPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ZombieApocalypseAlphaVersionMod.MODID, "special_moon_sync"));
	public static final StreamCodec<ByteBuf, SpecialMoonSyncPayload> STREAM_CODEC = StreamCodec.of((buffer, payload) -> buffer.writeBoolean(payload.active()).writeInt(payload.remaining()).writeInt(payload.moonType()),
			buffer -> new SpecialMoonSyncPayload(buffer.readBoolean(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SpecialMoonSyncPayload> type() {
		return TYPE;
	}

	public static void register(RegisterPayloadHandlersEvent event) {
		// Registered for the play phase in the server-to-client direction only, under the version
		// string "1".
		event.registrar("1").playToClient(TYPE, STREAM_CODEC, SpecialMoonSyncPayload::handleData);
	}

	public static void handleData(SpecialMoonSyncPayload payload, IPayloadContext context) {
		// The number indexes MoonType.values(), so both ends need the same constant order; a value
		// at or past the count of constants throws.
		SpecialMoonClientHandler.setSpecialMoonState(payload.active(), payload.remaining(), payload.moonType() < 0 ? null : MoonType.values()[payload.moonType()]);
	}
}
