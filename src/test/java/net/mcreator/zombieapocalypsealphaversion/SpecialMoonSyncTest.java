package net.mcreator.zombieapocalypsealphaversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.mcreator.zombieapocalypsealphaversion.system.MoonType;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler.*;

class SpecialMoonSyncTest {
	@TempDir
	Path folder;

	@Test
	void clientFollowsTheServerAndResetsOnLeaving() throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDayTime(13000);
		world.command("lunar moon blood");
		assertTrue(isSpecialMoonActive());
		assertEquals(MoonType.BLOOD, getActiveMoon());
		assertTrue(isTitleShowing());
		world.tick(150);
		assertEquals(1.0F, getFade());
		world.command("lunar moon blue");
		assertEquals(MoonType.BLUE, getActiveMoon());
		world.command("lunar moon off");
		assertFalse(isSpecialMoonActive());
		assertFalse(isTitleShowing());
		world.tick(30);
		assertEquals(0.7F, getFade(), 1.0E-4F);
		world.command("lunar moon cherry");
		world.server.stopServer();
		assertFalse(isSpecialMoonActive());
		assertNull(getActiveMoon());
		assertEquals(0.0F, getFade());
	}

	@Test
	void joiningMidNightSkipsTheFadeAndTheTitle() throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDayTime(13000);
		world.command("lunar moon harvest");
		world.tick(200);
		world.server.stopServer();
		new TestWorld(folder);
		assertEquals(MoonType.HARVEST, getActiveMoon());
		assertEquals(1.0F, getFade());
		assertFalse(isTitleShowing());
	}
}
