// Stand-in for Minecraft's DifficultyInstance.
package net.minecraft.world;
public record DifficultyInstance(Difficulty getDifficulty) {
}
