// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public void shrink(int amount) { count -= amount; }
	/**
	 * Copies empty stacks too; Minecraft returns EMPTY for them.
	 */
	public ItemStack copy() { return new ItemStack(item, count); }
}
