/*
 * Drives the special moon end to end. Commands are run as text and their printed replies compared,
 * and the server is ticked to move timers, fades and the schedule. The world is stopped and
 * reloaded to test saving, and the client state and one rendered frame are read back. Each test
 * starts a fresh world through world(), which sets the clock first.
 */
package net.mcreator.zombieapocalypsealphaversion;

import static net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler.*;
import static net.mcreator.zombieapocalypsealphaversion.system.MoonType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Supplier;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModEntities;
import net.mcreator.zombieapocalypsealphaversion.network.SpecialMoonSyncPayload;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MoonTest {
	@TempDir
	Path folder;

	TestWorld world(long dayTime) throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDayTime(dayTime);
		return world;
	}

	@Test
	void loadingJoinsEveryPart() throws Exception {
		TestWorld world = world(13000);
		// Seventeen public fields are the register and sixteen holders; each holder's id is its
		// field name in lower case and makes a Zombie with the vanilla 20 health.
		var fields = ZombieApocalypseAlphaVersionModEntities.class.getFields();
		assertEquals(17, fields.length);
		for (var field : fields)
			if (field.get(null) instanceof Supplier<?> holder) {
				EntityType<?> type = (EntityType<?>) holder.get();
				assertEquals(field.getName().toLowerCase(), type.toString());
				assertEquals(20.0F, assertInstanceOf(Zombie.class, type.create(world.level)).getHealth());
			}
		PayloadRegistrar.clientbound(SpecialMoonSyncPayload.TYPE);
		assertEquals("Blood moon activated!", world.command("lunar moon blood"));
		world.tick(100);
		// Each tick takes one off the 24000-tick length, so 100 ticks leave 23900.
		assertEquals(24000 - 100, SpecialMoonManager.getRemainingTime());
		// The fade rises 0.01 a tick, as a later test shows it falling from 1 to 0.7 in 30 ticks,
		// so it is full after 100.
		assertEquals(1.0F, getFade(), 1.0E-4F);
		world.player.hurt(new DamageSource(EntityType.ZOMBIE.create(world.level)), 2.0F);
		assertEquals(14 + 4, Minecraft.getInstance().particleEngine.particles.size());
	}

	@Test
	void moonStartsOnlyAtNightAndSwitchesKeepingTheTimer() throws Exception {
		TestWorld world = world(1000);
		assertEquals("Special moons can only be activated at night!", world.command("lunar moon blood"));
		world.level.setDayTime(13000);
		assertEquals("Unknown moon type! Use: blood, blue, harvest or cherry", world.command("lunar moon purple"));
		// A player who is not an operator cannot use the command.
		assertThrows(CommandSyntaxException.class, () -> world.server.getDispatcher().execute("lunar moon blood", new CommandSourceStack(world.player, world.server, 0)));
		assertEquals("Blood moon activated!", world.command("lunar moon blood"));
		// Upper-case BLOOD names the running moon, so type names are matched without regard to
		// case.
		assertEquals("The blood moon is already active.", world.command("lunar moon BLOOD"));
		world.tick(100);
		// Switching moons keeps the timer instead of restarting it: still 23900 after the switch.
		assertEquals("Blue moon activated!", world.command("lunar moon blue"));
		assertEquals(BLUE, SpecialMoonManager.getActiveMoon());
		assertEquals(24000 - 100, SpecialMoonManager.getRemainingTime());
	}

	@Test
	void offEndsTheMoonOrRefuses() throws Exception {
		TestWorld world = world(13000);
		world.command("lunar moon cherry");
		assertEquals("Special moon deactivated.", world.command("lunar moon off"));
		assertNull(SpecialMoonManager.getActiveMoon());
		assertEquals("No special moon is active!", world.command("lunar moon off"));
	}

	@Test
	void statusShowsTheMoonOrTheNextOne() throws Exception {
		TestWorld world = world(13000);
		assertEquals("Next: Blood moon in 5 nights.", world.command("lunar moon status"));
		world.command("lunar moon harvest");
		world.tick(1240);
		// After 1240 ticks, 22760 remain; at 20 ticks a second that is 1138 seconds, shown as 18m
		// 58s.
		assertEquals("Harvest moon is active! Remaining time: 18m 58s", world.command("lunar moon status"));
		// Morning of day 9; with the moon ended, status looks ahead to day 9's scheduled blue
		// moon.
		world.level.setDayTime(9 * 24000 + 1000);
		world.command("lunar moon off");
		assertEquals("Next: Blue moon tonight!", world.command("lunar moon status"));
		// Brigadier's error for an unknown or unfinished command reaches the output through the
		// printed exception message.
		assertTrue(world.command("lunar moon").startsWith("Unknown or incomplete command"));
		assertTrue(world.command("lunar sun").startsWith("Unknown or incomplete command"));
	}

	@Test
	void naturalMoonsRiseAtDuskAndEndAtTheMorningWrap() throws Exception {
		TestWorld world = world(4 * 24000 + 11990);
		// Twenty ticks from 11990 reach 12010, so the natural moon starts somewhere between those
		// times.
		world.tick(20);
		assertEquals(BLOOD, SpecialMoonManager.getActiveMoon());
		// Another 11989 ticks reach 23999 of day 4 and the moon holds; the next tick wraps to day
		// 5 and ends it.
		world.tick(12000 - 11);
		assertEquals(BLOOD, SpecialMoonManager.getActiveMoon());
		world.tick(1);
		assertNull(SpecialMoonManager.getActiveMoon());
		world.level.setDayTime(9 * 24000 + 11990);
		world.tick(20);
		assertEquals(BLUE, SpecialMoonManager.getActiveMoon());
		// The 20-day schedule, and no moon before day 4.
		assertEquals(Arrays.asList(null, HARVEST, CHERRY, BLOOD, null), Arrays.asList(SpecialMoonManager.moonOnDay(3), SpecialMoonManager.moonOnDay(14), SpecialMoonManager.moonOnDay(19), SpecialMoonManager.moonOnDay(24), SpecialMoonManager.moonOnDay(25)));
	}

	@Test
	void moonEndsAfter24000TicksAndHoldsOffTheNaturalMoonUntilThen() throws Exception {
		TestWorld world = world(24 * 24000 + 13000);
		// Started by hand on day 24, whose scheduled moon is blood.
		world.command("lunar moon cherry");
		for (int night = 0; night < 2; night++) {
			// Winding the clock back after each 10000 ticks shows the timer counts ticks, not
			// clock time: 20000 plus 3999 keeps it running, and the next tick ends it.
			world.tick(10000);
			world.level.setDayTime(24 * 24000 + 13000);
		}
		world.tick(3999);
		assertEquals(CHERRY, SpecialMoonManager.getActiveMoon());
		world.tick(1);
		assertNull(SpecialMoonManager.getActiveMoon());
		world.tick(1);
		// Only now, with the clock still in day 24's night, does the scheduled blood moon take
		// over.
		assertEquals(BLOOD, SpecialMoonManager.getActiveMoon());
	}

	@Test
	void moonIsSavedWithTheWorldAndJoinsMidNightWithoutTitle() throws Exception {
		TestWorld world = world(13000);
		world.command("lunar moon harvest");
		world.tick(200);
		world.server.stopServer();
		// Clearing the manager's memory makes the reload prove the moon comes from the saved
		// world, with its 23800 ticks.
		SpecialMoonManager.deactivateMoon();
		TestWorld again = new TestWorld(folder);
		assertEquals(13200, again.level.getDayTime());
		assertEquals(HARVEST, SpecialMoonManager.getActiveMoon());
		assertEquals(24000 - 200, SpecialMoonManager.getRemainingTime());
		// A client joining mid-moon gets full fade at once and no rising title.
		assertEquals(HARVEST, getActiveMoon());
		assertEquals(1.0F, getFade());
		assertFalse(isTitleShowing());
	}

	@Test
	void clientFollowsTheServerAndResetsOnLeaving() throws Exception {
		TestWorld world = world(13000);
		world.command("lunar moon blood");
		assertTrue(isSpecialMoonActive() && isTitleShowing());
		world.tick(150);
		assertEquals(1.0F, getFade());
		world.command("lunar moon blue");
		assertEquals(BLUE, getActiveMoon());
		world.command("lunar moon off");
		assertFalse(isSpecialMoonActive() || isTitleShowing());
		world.tick(30);
		// Ending the moon clears the flag and the title at once, while the fade falls 0.01 a tick:
		// 30 ticks leave 0.7.
		assertEquals(0.7F, getFade(), 1.0E-4F);
		world.command("lunar moon cherry");
		// Stopping the server resets all client state, even with a moon running.
		world.server.stopServer();
		assertFalse(isSpecialMoonActive());
		assertNull(getActiveMoon());
		assertEquals(0.0F, getFade());
	}

	// Sky, clouds, fog and moon of one frame, each as red, green, blue.
	float[] frame() {
		Vec3 sky = Minecraft.getInstance().level.getSkyColor(Vec3.ZERO, 1.0F), clouds = Minecraft.getInstance().level.getCloudColor(1.0F);
		var fog = TestWorld.post(new ViewportEvent.ComputeFogColor(0.0F, 0.0F, 0.0F));
		// The redirect in renderSky sets the shader colour, which is then read back as the moon's
		// colour.
		Minecraft.getInstance().levelRenderer.renderSky(null, null, 1.0F, null, false, null);
		float[] moon = RenderSystem.getShaderColor();
		return new float[] {(float) sky.x, (float) sky.y, (float) sky.z, (float) clouds.x, (float) clouds.y, (float) clouds.z, fog.getRed(), fog.getGreen(), fog.getBlue(), moon[0], moon[1], moon[2]};
	}

	List<String> gui() {
		// Posting the GUI event draws the title, if any, into graphics that record each draw as
		// text.
		return TestWorld.post(new RenderGuiEvent.Post(new GuiGraphics())).getGuiGraphics().drawn;
	}

	@Test
	void moonTintsTheNightSkyAndShowsItsTitle() throws Exception {
		TestWorld world = world(6000);
		// At noon with no moon the frame shows the plain sky, white clouds, the black fog passed
		// in and an untinted white moon.
		assertArrayEquals(new float[] {0.47F, 0.65F, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1}, frame(), 1.0E-4F);
		world.level.setDayTime(17900);
		world.command("lunar moon blood");
		// The title is drawn opaque as soon as the moon starts, before any tick.
		assertEquals(List.of("The blood moon rises... at 240,90 colour ffffffff"), gui());
		world.tick(100);
		// At midnight with full fade, the fog takes the sky's colour exactly.
		float[] blood = {0.28F, 0.015F, 0.02F, 0.55F, 0.15F, 0.15F, 0.28F, 0.015F, 0.02F, 1, 0.28F, 0.26F};
		assertArrayEquals(blood, frame(), 1.0E-4F);
		world.level.setDayTime(15000);
		float[] half = frame();
		// Half-way to midnight the sky and clouds go half-way; the fog goes half-way to that sky.
		for (int i = 0; i < 9; i++)
			assertEquals(blood[i] / (i < 6 ? 2 : 4), half[i], 1.0E-4F);
		world.level.setDayTime(17950 + 24000);
		world.command("lunar moon blue");
		world.tick(50);
		assertArrayEquals(new float[] {0.15F, 0.0375F, 0.11F}, Arrays.copyOf(frame(), 3), 1.0E-4F);
		world.command("lunar moon off");
		world.tick(100);
		// After the moon is turned off and 100 ticks pass, the fade is gone and nothing of the
		// tint remains.
		assertArrayEquals(new float[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1}, frame(), 1.0E-4F);
		world.command("lunar moon cherry");
		// The title fades by wall-clock time, not ticks: past 3.3 seconds it is no longer opaque
		// white, and by 3.6 it is gone.
		Thread.sleep(3300);
		assertFalse(gui().get(0).endsWith("colour ffffffff"));
		Thread.sleep(300);
		assertTrue(gui().isEmpty());
	}
}
