package net.mcreator.zombieapocalypsealphaversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.mcreator.zombieapocalypsealphaversion.system.MoonType;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpecialMoonCommandTest {
	@TempDir
	Path folder;

	@Test
	void moonStartsOnlyAtNightAndSwitchesKeepingTheTimer() throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDayTime(1000);
		assertEquals("Special moons can only be activated at night!", world.command("lunar moon blood"));
		world.level.setDayTime(13000);
		assertEquals("Unknown moon type! Use: blood, blue, harvest or cherry", world.command("lunar moon purple"));
		assertEquals("Blood moon activated!", world.command("lunar moon blood"));
		assertEquals("The blood moon is already active.", world.command("lunar moon BLOOD"));
		world.tick(100);
		assertEquals("Blue moon activated!", world.command("lunar moon blue"));
		assertEquals(MoonType.BLUE, SpecialMoonManager.getActiveMoon());
		assertEquals(24000 - 100, SpecialMoonManager.getRemainingTime());
	}

	@Test
	void offEndsTheMoonOrRefuses() throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDayTime(13000);
		world.command("lunar moon cherry");
		assertEquals("Special moon deactivated.", world.command("lunar moon off"));
		assertEquals(null, SpecialMoonManager.getActiveMoon());
		assertEquals("No special moon is active!", world.command("lunar moon off"));
	}

	@Test
	void statusShowsTheMoonOrTheNextOne() throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDayTime(13000);
		assertEquals("Next: Blood moon in 5 nights.", world.command("lunar moon status"));
		world.level.setDayTime(9 * 24000 + 1000);
		assertEquals("Next: Blue moon tonight!", world.command("lunar moon status"));
		world.level.setDayTime(13000);
		world.command("lunar moon harvest");
		world.tick(1200 + 40);
		assertEquals("Harvest moon is active! Remaining time: 18m 58s", world.command("lunar moon status"));
		assertTrue(world.command("lunar moon").startsWith("Unknown or incomplete command"));
		assertTrue(world.command("lunar sun").startsWith("Unknown or incomplete command"));
	}
}
