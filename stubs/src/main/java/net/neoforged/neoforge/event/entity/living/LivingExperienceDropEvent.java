// Stand-in for NeoForge's LivingExperienceDropEvent.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
public class LivingExperienceDropEvent extends Event {
	private int droppedExperience;
	/**
	 * The entity is discarded; NeoForge's event keeps it.
	 */
	public LivingExperienceDropEvent(LivingEntity entity, int droppedExperience) { this.droppedExperience = droppedExperience; }
	public int getDroppedExperience() { return droppedExperience; }
	public void setDroppedExperience(int droppedExperience) { this.droppedExperience = droppedExperience; }
}
