// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;
public record AttributeSupplier(double getMaxHealth) {
	public record Builder(double maxHealth) {
		public AttributeSupplier build() { return new AttributeSupplier(maxHealth); }
	}
}
