// Stand-in for Minecraft's AttributeSupplier: here only the maximum health.
package net.minecraft.world.entity.ai.attributes;
public record AttributeSupplier(double getMaxHealth) {
	public record Builder(double maxHealth) {
		public AttributeSupplier build() { return new AttributeSupplier(maxHealth); }
	}
}
