package net.mcreator.zombieapocalypsealphaversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;

import net.mcreator.zombieapocalypsealphaversion.system.MoonType;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpecialMoonManagerTest {
	@TempDir
	Path folder;

	@Test
	void naturalMoonsRiseAtDuskAndEndAtTheMorningWrap() throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDayTime(4 * 24000 + 11990);
		world.tick(20);
		assertEquals(MoonType.BLOOD, SpecialMoonManager.getActiveMoon());
		world.tick(12000 - 10 - 1);
		assertEquals(MoonType.BLOOD, SpecialMoonManager.getActiveMoon());
		world.tick(1);
		assertNull(SpecialMoonManager.getActiveMoon());
		world.level.setDayTime(9 * 24000 + 11990);
		world.tick(20);
		assertEquals(MoonType.BLUE, SpecialMoonManager.getActiveMoon());
	}

	@Test
	void scheduleRunsEveryFifthNightFromDayFour() {
		for (long day = 0; day < 4; day++)
			assertNull(SpecialMoonManager.moonOnDay(day));
		assertEquals(MoonType.BLOOD, SpecialMoonManager.moonOnDay(4));
		assertNull(SpecialMoonManager.moonOnDay(5));
		assertEquals(MoonType.BLUE, SpecialMoonManager.moonOnDay(9));
		assertEquals(MoonType.HARVEST, SpecialMoonManager.moonOnDay(14));
		assertEquals(MoonType.CHERRY, SpecialMoonManager.moonOnDay(19));
		assertEquals(MoonType.BLOOD, SpecialMoonManager.moonOnDay(24));
	}

	@Test
	void moonEndsAfter24000Ticks() throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDayTime(13000);
		world.command("lunar moon cherry");
		for (int night = 0; night < 2; night++) {
			world.tick(10000);
			world.level.setDayTime(13000);
		}
		world.tick(3999);
		assertEquals(1, SpecialMoonManager.getRemainingTime());
		world.tick(1);
		assertNull(SpecialMoonManager.getActiveMoon());
	}

	@Test
	void manualMoonHoldsOffTheNaturalOneUntilItEnds() throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDayTime(24 * 24000 + 13000);
		world.command("lunar moon harvest");
		world.tick(20);
		assertEquals(MoonType.HARVEST, SpecialMoonManager.getActiveMoon());
		world.command("lunar moon off");
		world.tick(1);
		assertEquals(MoonType.BLOOD, SpecialMoonManager.getActiveMoon());
	}

	@Test
	void activeMoonIsSavedWithTheWorldAndRestored() throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDayTime(13000);
		world.command("lunar moon harvest");
		world.tick(200);
		world.server.stopServer();
		world.level.setDayTime(0);
		SpecialMoonManager.deactivateMoon();
		TestWorld again = new TestWorld(folder);
		assertEquals(13200, again.level.getDayTime());
		assertEquals(MoonType.HARVEST, SpecialMoonManager.getActiveMoon());
		assertEquals(24000 - 200, SpecialMoonManager.getRemainingTime());
	}
}
