/*
 * Checks that the city lookup asks the Lost Cities API, that spawning inside a city brings a pack,
 * and that GlobalTodo keeps its maps in concurrent maps.
 */
package net.mcreator.zombieapocalypsealphaversion;

import static net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.concurrent.ConcurrentHashMap;

import mcjty.lostcities.LostCities;
import mcjty.lostcities.worldgen.GlobalTodo;
import net.mcreator.zombieapocalypsealphaversion.system.LostCitiesSupport;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LostCitiesTest {
	@Test
	void cityChunksComeFromTheLostCitiesApi(@TempDir Path folder) throws Exception {
		TestWorld world = new TestWorld(folder);
		assertFalse(LostCitiesSupport.isInLostCity(world.level, 0, 0));
		// Reports a city for every chunk within 8 of the origin on both axes; from then on the
		// lookup follows this implementation.
		LostCities.lostCitiesImp = level -> (chunkX, chunkZ) -> () -> Math.abs(chunkX) <= 8 && Math.abs(chunkZ) <= 8;
		// Read as block coordinates, -1 is chunk -1 and 143 is chunk 8, inside the area; 144 is
		// chunk 9, outside it.
		assertTrue(LostCitiesSupport.isInLostCity(world.level, -1, 143));
		assertFalse(LostCitiesSupport.isInLostCity(world.level, 0, 144));
		world.level.setDayTime(18000);
		assertTrue(world.canSpawn(BRUTE_ZOMBIE.get(), new BlockPos(5, 70, 5)) && world.canSpawn(ZOMBIE_SLIME.get(), new BlockPos(5, 70, 5)));
		world.tick(20);
		int pack = world.near(Mob.class, 200).size();
		// Four to six mobs here, against the two to four that the horde test expects outside a
		// city.
		assertTrue(pack >= 4 && pack <= 6, "pack of " + pack);
	}

	@Test
	void globalTodoMapsBecomeConcurrent() throws Exception {
		for (String name : new String[] {"todoQueues", "instances"}) {
			var field = GlobalTodo.class.getDeclaredField(name);
			field.setAccessible(true);
			assertInstanceOf(ConcurrentHashMap.class, field.get(new GlobalTodo()));
		}
	}
}
