// Stand-in for Minecraft's Component: only what the mod calls.
package net.minecraft.network.chat;
public interface Component {
	String getString();
	Style getStyle();
	static MutableComponent literal(String text) { return new MutableComponent(text); }
}
