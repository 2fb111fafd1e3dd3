// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;
import io.netty.buffer.ByteBuf;
public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Boolean> BOOL = new StreamCodec<>() {
		public Boolean decode(ByteBuf buffer) { return buffer.readBoolean(); }
		public void encode(ByteBuf buffer, Boolean value) { buffer.writeBoolean(value); }
	};
	StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
		public Integer decode(ByteBuf buffer) {
			int value = 0;
			for (int shift = 0;; shift += 7) {
				byte b = buffer.readByte();
				value |= (b & 0x7F) << shift;
				if ((b & 0x80) == 0)
					return value;
			}
		}
		public void encode(ByteBuf buffer, Integer value) {
			int rest = value;
			while ((rest & ~0x7F) != 0) { buffer.writeByte(rest & 0x7F | 0x80); rest >>>= 7; }
			buffer.writeByte(rest);
		}
	};
}
