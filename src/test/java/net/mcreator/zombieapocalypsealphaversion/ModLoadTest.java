package net.mcreator.zombieapocalypsealphaversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Path;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModEntities;
import net.mcreator.zombieapocalypsealphaversion.network.SpecialMoonSyncPayload;
import net.mcreator.zombieapocalypsealphaversion.system.MoonType;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonManager;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLoadTest {
	@Test
	void loadingJoinsEveryPart(@TempDir Path folder) throws Exception {
		TestWorld world = new TestWorld(folder);
		int types = 0;
		for (Field field : ZombieApocalypseAlphaVersionModEntities.class.getFields()) {
			if (field.getName().equals("REGISTRY"))
				continue;
			EntityType<?> type = (EntityType<?>) ((java.util.function.Supplier<?>) field.get(null)).get();
			assertEquals(field.getName().toLowerCase(), type.toString());
			Zombie zombie = assertInstanceOf(Zombie.class, type.create(world.level));
			assertEquals(20.0F, zombie.getHealth());
			types++;
		}
		assertEquals(16, types);
		PayloadRegistrar.clientbound(SpecialMoonSyncPayload.TYPE);
		BlockPos ground = new BlockPos(5, 64, 5);
		world.level.setDayTime(18000);
		assertTrue(SpawnPlacements.checkSpawnRules(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_SLIME.get(), world.level, MobSpawnType.NATURAL, ground, world.level.random));
		world.level.setDifficulty(Difficulty.PEACEFUL);
		assertFalse(SpawnPlacements.checkSpawnRules(ZombieApocalypseAlphaVersionModEntities.FAST_ZOMBIE.get(), world.level, MobSpawnType.NATURAL, ground, world.level.random));
		world.level.setDifficulty(Difficulty.NORMAL);

		// The command and the server-side handlers.
		assertEquals("Blood moon activated!", world.command("lunar moon blood"));
		world.level.setBlockAndUpdate(new BlockPos(1, 64, 0), Blocks.RED_BED.defaultBlockState());
		assertEquals("[action bar] You cannot sleep during the blood moon!", TestWorld.seen(() -> net.neoforged.neoforge.common.NeoForge.EVENT_BUS
				.post(new net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock(world.player, new BlockPos(1, 64, 0)))));
		world.tick(20);
		assertEquals(24000 - 20, SpecialMoonManager.getRemainingTime());
		assertFalse(world.level.getEntitiesOfClass(Mob.class, new AABB(-200, -64, -200, 200, 320, 200)).isEmpty());
		Zombie zombie = EntityType.ZOMBIE.create(world.level);
		zombie.hurt(new DamageSource(world.player), 4.0F);
		assertEquals(20, Minecraft.getInstance().particleEngine.particles.size());
		// The client handlers.
		assertEquals(MoonType.BLOOD, SpecialMoonClientHandler.getActiveMoon());
		assertEquals(0.2F, SpecialMoonClientHandler.getFade(), 1.0E-4F);
	}
}
