package net.mcreator.zombieapocalypsealphaversion;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.function.Supplier;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModEntities;
import net.mcreator.zombieapocalypsealphaversion.network.SpecialMoonSyncPayload;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonManager;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLoadTest {
	@Test
	void loadingJoinsEveryPart(@TempDir Path folder) throws Exception {
		TestWorld world = new TestWorld(folder);
		var fields = ZombieApocalypseAlphaVersionModEntities.class.getFields();
		assertEquals(17, fields.length);
		for (var field : fields) {
			if (!(field.get(null) instanceof Supplier<?> holder))
				continue;
			EntityType<?> type = (EntityType<?>) holder.get();
			assertEquals(field.getName().toLowerCase(), type.toString());
			assertEquals(20.0F, assertInstanceOf(Zombie.class, type.create(world.level)).getHealth());
		}
		PayloadRegistrar.clientbound(SpecialMoonSyncPayload.TYPE);
		world.level.setDifficulty(Difficulty.PEACEFUL);
		assertFalse(SpawnPlacements.checkSpawnRules(ZombieApocalypseAlphaVersionModEntities.FAST_ZOMBIE.get(), world.level, MobSpawnType.NATURAL, new BlockPos(5, 64, 5), world.level.random));
		world.level.setDifficulty(Difficulty.NORMAL);
		world.level.setDayTime(13000);
		assertEquals("Blood moon activated!", world.command("lunar moon blood"));
		world.tick(100);
		assertEquals(24000 - 100, SpecialMoonManager.getRemainingTime());
		assertEquals(1.0F, SpecialMoonClientHandler.getFade(), 1.0E-4F);
		Zombie zombie = EntityType.ZOMBIE.create(world.level);
		world.player.hurt(new DamageSource(zombie), 2.0F);
		assertEquals(17.0F, world.player.getHealth());
		assertEquals(18, Minecraft.getInstance().particleEngine.particles.size());
		world.tick(20);
		assertFalse(world.level.getEntitiesOfClass(Mob.class, zombie.getBoundingBox().inflate(200)).isEmpty());
	}
}
