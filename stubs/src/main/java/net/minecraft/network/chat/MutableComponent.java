// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;
import java.util.function.UnaryOperator;
public class MutableComponent implements Component {
	private final String text;
	private Style style = Style.EMPTY;
	MutableComponent(String text) { this.text = text; }
	public MutableComponent withStyle(UnaryOperator<Style> modifier) { style = modifier.apply(style); return this; }
	public String getString() { return text; }
}
