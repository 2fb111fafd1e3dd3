// Stand-in for Minecraft's RegistryFriendlyByteBuf: a view of a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

public class RegistryFriendlyByteBuf extends DuplicatedByteBuf {
	public RegistryFriendlyByteBuf(ByteBuf source) {
		super(source);
	}
}
