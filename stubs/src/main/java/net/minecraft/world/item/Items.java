// Stand-in for Minecraft's Items.
package net.minecraft.world.item;
public class Items {
	public static final Item AIR = new Item();
	public static final Item BONE_MEAL = new Item();
	public static final Item DIAMOND = new Item();
	public static final Item DIAMOND_SWORD = new Item();
	public static final Item GOLDEN_APPLE = new Item();
	public static final Item ENCHANTED_GOLDEN_APPLE = new Item();
	public static final Item EMERALD = new Item();
	public static final Item GOLD_INGOT = new Item();
	public static final Item IRON_INGOT = new Item();
	public static final Item EXPERIENCE_BOTTLE = new Item();
	public static final Item BOOK = new Item();
}
