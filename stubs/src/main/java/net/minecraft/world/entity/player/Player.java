// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public abstract class Player extends LivingEntity {
	protected Player(Level level) { super(EntityType.PLAYER, level); }
	public abstract void displayClientMessage(Component message, boolean actionBar);
}
