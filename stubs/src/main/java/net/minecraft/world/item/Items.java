// Stand-in for Minecraft's Items.
package net.minecraft.world.item;
public class Items {
	public static final Item AIR = new Item("air");
	public static final Item BONE_MEAL = new Item("bone_meal");
	public static final Item DIAMOND = new Item("diamond");
	public static final Item DIAMOND_SWORD = new Item("diamond_sword");
	public static final Item GOLDEN_APPLE = new Item("golden_apple");
	public static final Item ENCHANTED_GOLDEN_APPLE = new Item("enchanted_golden_apple");
	public static final Item EMERALD = new Item("emerald");
	public static final Item GOLD_INGOT = new Item("gold_ingot");
	public static final Item IRON_INGOT = new Item("iron_ingot");
	public static final Item EXPERIENCE_BOTTLE = new Item("experience_bottle");
	public static final Item BOOK = new Item("book");
}
