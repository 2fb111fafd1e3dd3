// Stand-in for Minecraft's AgeableMob.
package net.minecraft.world.entity;
import net.minecraft.world.level.Level;
public abstract class AgeableMob extends Mob {
	private int age;
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
	public int getAge() { return age; }
	public void setAge(int age) { this.age = age; }
	public boolean isBaby() { return age < 0; }
	/**
	 * Adds amount without scaling and ignores forced, unlike Minecraft, which adds amount times
	 * 20.
	 */
	public void ageUp(int amount, boolean forced) { setAge(Math.min(0, age + amount)); }
}
