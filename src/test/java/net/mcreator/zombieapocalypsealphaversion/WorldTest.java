/*
 * Checks each moon's effects and the systems that run every night, by ticking the server and
 * posting the events the game would post. It covers blood moon spawns, the bed refusal and harder
 * zombie hits, the zombie and spawner limits, harvest growth, blue luck, drops and experience, and
 * cherry healing. It also covers daily container fills, the horde, spawn rules and the coloured
 * falling blood that hits shed.
 */
package net.mcreator.zombieapocalypsealphaversion;

import static net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;

import net.mcreator.zombieapocalypsealphaversion.system.BloodColors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldTest {
	@TempDir
	Path folder;

	// A night of the given moon, on Peaceful so that no horde comes.
	TestWorld night(String moon) throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDifficulty(Difficulty.PEACEFUL);
		world.level.setDayTime(13000);
		world.command("lunar moon " + moon);
		return world;
	}

	boolean rightClick(TestWorld world, BlockPos pos) {
		// The interaction counts as blocked when the posted event comes back cancelled.
		return TestWorld.post(new PlayerInteractEvent.RightClickBlock(world.player, pos)).isCanceled();
	}

	@Test
	void bloodMoonSpawnsZombiesNearPlayersRefusesBedsAndHardensZombieHits() throws Exception {
		TestWorld world = night("blood");
		world.tick(1000);
		List<Mob> spawned = world.near(Mob.class, 40);
		// The blood moon still spawns on Peaceful: between 1 and 20 mobs within 40 blocks after
		// 1000 ticks, each 10 to 31 blocks out at ground height.
		assertTrue(spawned.size() > 0 && spawned.size() <= 20);
		for (Mob mob : spawned)
			assertTrue(TestWorld.distance(mob) >= 10 && TestWorld.distance(mob) <= 31 && mob.getY() == 64);
		BlockPos bed = world.place(1, 0, Blocks.RED_BED);
		// seen() captures the refusal, printed as the action bar message, while the click is
		// cancelled.
		assertEquals("[action bar] You cannot sleep during the blood moon!", TestWorld.seen(() -> assertTrue(rightClick(world, bed))));
		Zombie zombie = EntityType.ZOMBIE.create(world.level);
		world.player.hurt(new DamageSource(zombie), 4.0F);
		world.player.hurt(new DamageSource(EntityType.SKELETON.create(world.level)), 4.0F);
		// A zombie's 4 becomes 6 while the skeleton's 4 stays 4, so 20 - 6 - 4 leaves 10.
		assertEquals(20 - 6 - 4, world.player.getHealth());
		world.command("lunar moon off");
		assertFalse(rightClick(world, bed));
		world.player.hurt(new DamageSource(zombie), 4.0F);
		// With the moon off, the same zombie hit is a plain 4, taking 10 to 6.
		assertEquals(6.0F, world.player.getHealth());
	}

	@Test
	void bloodMoonStopsAtSixteenZombiesAndTicksOnlyGridSpawners() throws Exception {
		TestWorld world = night("blood");
		for (int i = 0; i < 16; i++)
			world.spawn(EntityType.ZOMBIE, -20, i);
		for (var spawner : Map.of(world.place(4, -8, Blocks.SPAWNER), EntityType.SKELETON, world.place(6, -8, Blocks.SPAWNER), EntityType.CREEPER).entrySet())
			((SpawnerBlockEntity) world.level.getBlockEntity(spawner.getKey())).getSpawner().setEntityId(spawner.getValue(), world.level, world.level.random, spawner.getKey());
		world.tick(15 * 7);
		// Sixteen zombies already in range hold the count at 16 through 105 ticks.
		assertEquals(16, world.near(Zombie.class, 40).size());
		// The spawner at x 4 made one skeleton, while the one at x 6 made nothing.
		assertEquals(1, world.near(Skeleton.class, 40).size());
		assertTrue(world.near(Creeper.class, 40).isEmpty());
	}

	@Test
	void harvestMoonGrowsGridCropsAndAgesBabies() throws Exception {
		TestWorld world = night("harvest");
		BlockPos wheat = world.place(3, -6, Blocks.WHEAT), stem = world.place(-12, 12, Blocks.PUMPKIN_STEM), offGrid = world.place(4, -6, Blocks.WHEAT);
		Villager baby = world.spawn(EntityType.VILLAGER, 3, 3);
		baby.setAge(-24000);
		world.tick(100);
		// The baby aged between 600 and 1799 ticks in 100, so the moon adds ageing beyond the
		// normal one per tick.
		assertTrue(baby.getAge() >= -24000 + 600 && baby.getAge() <= -24000 + 1799, "age " + baby.getAge());
		world.tick(2000);
		assertTrue(world.level.getBlockState(wheat).age() > 0 && world.level.getBlockState(stem).age() > 0);
		// The wheat one block over at x 4 stays at age 0 through 2100 ticks.
		assertEquals(0, world.level.getBlockState(offGrid).age());
	}

	@Test
	void blueMoonGivesLuckExtraDropsAndMoreExperience() throws Exception {
		TestWorld world = night("blue");
		world.tick(100);
		// Luck for 220 ticks at level 0, with neither the ambient flag nor visible particles.
		assertEquals(new MobEffectInstance(MobEffects.LUCK, 220, 0, false, false), world.player.getEffect(MobEffects.LUCK));
		Zombie zombie = EntityType.ZOMBIE.create(world.level);
		List<ItemEntity> drops = new ArrayList<>();
		for (int i = 0; i < 40; i++)
			drops.add(new ItemEntity(world.level, 0, 64, 0, new ItemStack(Items.EMERALD, 2)));
		TestWorld.post(new LivingDropsEvent(zombie, drops));
		List<ItemEntity> copies = world.near(ItemEntity.class, 1);
		// Some but not all of the 40 stacks are copied as new item entities at the origin, each
		// keeping its count of 2.
		assertTrue(copies.size() > 0 && copies.size() < 40 && copies.get(0).getItem().getCount() == 2);
		// Experience of 3 rises to 5 under the blue moon; under cherry it stays 3.
		assertEquals(5, TestWorld.post(new LivingExperienceDropEvent(zombie, 3)).getDroppedExperience());
		world.command("lunar moon cherry");
		assertEquals(3, TestWorld.post(new LivingExperienceDropEvent(zombie, 3)).getDroppedExperience());
	}

	@Test
	void cherryMoonHealsHurtPlayersAndVillagers() throws Exception {
		TestWorld world = night("cherry");
		Villager hurt = world.spawn(EntityType.VILLAGER, 3, 3), healthy = world.spawn(EntityType.VILLAGER, 3, 3);
		hurt.setHealth(10.0F);
		world.player.setHealth(15.0F);
		world.tick(100);
		assertEquals(17.0F, world.player.getHealth());
		assertEquals(12.0F, hurt.getHealth());
		// In 100 ticks the player gains 2 (15 to 17) and the hurt villager 2 (10 to 12); the full
		// villager stays at 20.
		assertEquals(20.0F, healthy.getHealth());
	}

	@Test
	void firstClickOfTheDayBlessesEachContainerOnce() throws Exception {
		TestWorld world = new TestWorld(folder);
		for (Block block : List.of(Blocks.CHEST, Blocks.TRAPPED_CHEST, Blocks.BARREL)) {
			// Each block replaces the last one at the same spot.
			BlockPos pos = world.place(2, 0, block);
			var container = (BaseContainerBlockEntity) world.level.getBlockEntity(pos);
			rightClick(world, pos);
			int filled = filled(container);
			// The first click puts items in one to three slots; a second click the same day adds
			// nothing.
			assertTrue(filled >= 1 && filled <= 3);
			rightClick(world, pos);
			assertEquals(filled, filled(container));
			// A whole day passes, with a tick to apply it, before the next kind of container is
			// tried.
			world.level.setDayTime(world.level.getDayTime() + 24000);
			world.tick(1);
		}
		BlockPos full = world.place(3, 0, Blocks.CHEST);
		var container = (BaseContainerBlockEntity) world.level.getBlockEntity(full);
		for (int slot = 0; slot < 27; slot++)
			container.setItem(slot, new ItemStack(Items.BOOK));
		rightClick(world, full);
		// A full chest keeps all 27 slots and its first book, and a click on plain stone is not
		// blocked.
		assertEquals(27, filled(container));
		assertSame(Items.BOOK, container.getItem(0).getItem());
		assertFalse(rightClick(world, world.place(4, 0, Blocks.STONE)));
	}

	int filled(BaseContainerBlockEntity container) {
		int filled = 0;
		for (int slot = 0; slot < container.getContainerSize(); slot++)
			filled += container.getItem(slot).isEmpty() ? 0 : 1;
		return filled;
	}

	@Test
	void hordeSpawnsAPackAwayFromThePlayerThenWaits() throws Exception {
		TestWorld world = new TestWorld(folder);
		world.tick(20);
		List<Mob> pack = world.near(Mob.class, 200);
		// At default difficulty, after 20 ticks a pack of two to four mobs stands 32 to 128 blocks
		// out, and no more come in the next 2380 ticks.
		assertTrue(pack.size() >= 2 && pack.size() <= 4);
		for (Mob mob : pack)
			assertTrue(TestWorld.distance(mob) >= 32 && TestWorld.distance(mob) <= 128 && mob.getY() == 64);
		world.tick(2380);
		assertEquals(pack.size(), world.near(Mob.class, 200).size());
	}

	@Test
	void hordeWaitsWhileZombiesCrowdThePlayerAndNeverOnPeaceful() throws Exception {
		TestWorld world = new TestWorld(folder.resolve("crowded"));
		for (int i = 0; i < 6; i++)
			world.spawn(EntityType.ZOMBIE, 5, i);
		world.tick(20);
		// Moves one of the six mobs near the player 500 blocks away.
		world.near(Mob.class, 10).get(0).setPos(500, 64, 0);
		world.tick(280);
		// Five remain in range through tick 300, and by tick 320 more have come.
		assertEquals(5, world.near(Mob.class, 200).size());
		world.tick(20);
		assertTrue(world.near(Mob.class, 200).size() > 5);
		// A second world in another folder, on Peaceful, gets no horde in 400 ticks.
		TestWorld peaceful = new TestWorld(folder);
		peaceful.level.setDifficulty(Difficulty.PEACEFUL);
		peaceful.tick(400);
		assertTrue(peaceful.near(Mob.class, 200).isEmpty());
	}

	@Test
	void spawnRulesFollowTheMobRulesAndDarkness() throws Exception {
		TestWorld world = new TestWorld(folder);
		EntityType<?> fast = FAST_ZOMBIE.get(), slime = ZOMBIE_SLIME.get();
		BlockPos ground = new BlockPos(5, 64, 5);
		world.level.setDayTime(1000);
		// In daytime the fast zombie passes on the ground block but not one block higher; the
		// slime needs a roof three blocks up and fails again on Peaceful.
		assertTrue(world.canSpawn(fast, ground));
		assertFalse(world.canSpawn(fast, ground.above()));
		assertFalse(world.canSpawn(slime, ground));
		world.level.setBlockAndUpdate(ground.offset(0, 3, 0), Blocks.STONE.defaultBlockState());
		assertTrue(world.canSpawn(slime, ground));
		world.level.setDifficulty(Difficulty.PEACEFUL);
		assertFalse(world.canSpawn(slime, ground));
	}

	/**
	 * The client particle list, read straight after each hit.
	 */
	final List<Particle> particles = Minecraft.getInstance().particleEngine.particles;

	float field(Particle particle, String name) throws Exception {
		// Reads a private float field of Particle by reflection.
		var field = Particle.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.getFloat(particle);
	}

	// The colour of the falling dust a hit sheds, or null for none.
	Vector3f bleed(TestWorld world, EntityType<? extends LivingEntity> type, float damage, int count) throws Exception {
		// Cleared first so the count covers only this hit; a gravity of 0.25 marks the falling
		// kind of dust.
		particles.clear();
		world.spawn(type, 0, 0).hurt(new DamageSource(world.player), damage);
		assertEquals(count, particles.size());
		if (count == 0)
			return null;
		assertEquals(0.25F, field(particles.get(0), "gravity"));
		return new Vector3f(field(particles.get(0), "rCol"), field(particles.get(0), "gCol"), field(particles.get(0), "bCol"));
	}

	@Test
	void hitsShedFallingBloodColouredByKind() throws Exception {
		TestWorld world = new TestWorld(folder);
		// A zombie hit for 4 sheds 20 particles, an enderman hit for 20 sheds 28, and each
		// 1-damage hit sheds 15.
		assertEquals(BloodColors.RED, bleed(world, EntityType.ZOMBIE, 4.0F, 20));
		assertEquals(BloodColors.PURPLE, bleed(world, EntityType.ENDERMAN, 20.0F, 28));
		assertEquals(BloodColors.BLACK, bleed(world, EntityType.CREEPER, 1.0F, 15));
		assertEquals(BloodColors.DARK_GREEN, bleed(world, EntityType.SPIDER, 1.0F, 15));
		assertEquals(BloodColors.ORANGE, bleed(world, EntityType.BLAZE, 1.0F, 15));
		assertEquals(BloodColors.ORANGE, bleed(world, EntityType.MAGMA_CUBE, 1.0F, 15));
		assertEquals(BloodColors.LIGHT_GREEN, bleed(world, EntityType.SLIME, 1.0F, 15));
		// Skeletons and armour stands shed nothing.
		bleed(world, EntityType.SKELETON, 4.0F, 0);
		bleed(world, EntityType.ARMOR_STAND, 4.0F, 0);
		Zombie zombie = world.spawn(EntityType.ZOMBIE, 0, 0);
		// A hit with no source, and one taken wholly by absorption, shed nothing.
		zombie.hurt(new DamageSource(null), 4.0F);
		zombie.setAbsorptionAmount(4.0F);
		zombie.hurt(new DamageSource(world.player), 4.0F);
		assertTrue(particles.isEmpty());
	}

	@Test
	void onlyDustOfABloodColourFalls() throws Exception {
		new TestWorld(folder);
		// Only the gravity differs: reds of 0.7 and 0.709 fall while 0.711 and 0.5 float, so a
		// colour must lie very near a blood colour to fall.
		float[] reds = {0.7F, 0.709F, 0.711F, 0.5F}, gravity = {0.25F, 0.25F, 0, 0};
		for (int i = 0; i < 4; i++)
			assertEquals(gravity[i], field(Minecraft.getInstance().particleEngine.createParticle(new DustParticleOptions(new Vector3f(reds[i], 0.06F, 0.06F), 1.0F), 0, 64, 0, 0, 0, 0), "gravity"));
	}
}
