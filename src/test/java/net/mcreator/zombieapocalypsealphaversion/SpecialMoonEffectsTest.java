package net.mcreator.zombieapocalypsealphaversion;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpecialMoonEffectsTest {
	@TempDir
	Path folder;

	TestWorld night(String moon) throws Exception {
		TestWorld world = new TestWorld(folder);
		world.level.setDifficulty(Difficulty.PEACEFUL);
		world.level.setDayTime(13000);
		world.command("lunar moon " + moon);
		return world;
	}

	<T extends Mob> List<T> mobs(TestWorld world, Class<T> type, double radius) {
		return world.level.getEntitiesOfClass(type, new AABB(-radius, 0, -radius, radius, 100, radius));
	}

	BlockPos place(TestWorld world, int x, int z, Block block) {
		BlockPos pos = new BlockPos(x, 64, z);
		world.level.setBlockAndUpdate(pos, block.defaultBlockState());
		return pos;
	}

	boolean rightClick(TestWorld world, BlockPos pos) {
		return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(world.player, pos)).isCanceled();
	}

	@Test
	void bloodMoonSpawnsZombiesNearPlayersRefusesBedsAndHardensZombieHits() throws Exception {
		TestWorld world = night("blood");
		world.tick(1000);
		List<Mob> spawned = mobs(world, Mob.class, 40);
		assertTrue(spawned.size() > 0 && spawned.size() <= 20);
		for (Mob mob : spawned) {
			double distance = Math.hypot(mob.getX() - 0.5, mob.getZ() - 0.5);
			assertTrue(distance >= 10 && distance <= 31 && mob.getY() == 64, "at " + distance);
		}
		BlockPos bed = place(world, 1, 0, Blocks.RED_BED);
		assertEquals("[action bar] You cannot sleep during the blood moon!", TestWorld.seen(() -> assertTrue(rightClick(world, bed))));
		Zombie zombie = EntityType.ZOMBIE.create(world.level);
		world.player.hurt(new DamageSource(zombie), 4.0F);
		assertEquals(14.0F, world.player.getHealth());
		world.player.hurt(new DamageSource(EntityType.SKELETON.create(world.level)), 4.0F);
		assertEquals(10.0F, world.player.getHealth());
		world.command("lunar moon off");
		assertFalse(rightClick(world, bed));
		world.player.hurt(new DamageSource(zombie), 4.0F);
		assertEquals(6.0F, world.player.getHealth());
	}

	@Test
	void bloodMoonStopsAtSixteenZombiesAndTicksOnlyGridSpawners() throws Exception {
		TestWorld world = night("blood");
		for (int i = 0; i < 16; i++) {
			Zombie zombie = EntityType.ZOMBIE.create(world.level);
			zombie.setPos(-20, 64, i);
			world.level.addFreshEntity(zombie);
		}
		BlockPos onGrid = place(world, 4, -8, Blocks.SPAWNER), offGrid = place(world, 6, -8, Blocks.SPAWNER);
		((SpawnerBlockEntity) world.level.getBlockEntity(onGrid)).getSpawner().setEntityId(EntityType.SKELETON, world.level, world.level.random, onGrid);
		((SpawnerBlockEntity) world.level.getBlockEntity(offGrid)).getSpawner().setEntityId(EntityType.CREEPER, world.level, world.level.random, offGrid);
		world.tick(15 * 7);
		assertEquals(16, mobs(world, Zombie.class, 40).size());
		assertEquals(1, mobs(world, Skeleton.class, 40).size());
		assertTrue(mobs(world, Creeper.class, 40).isEmpty());
	}

	@Test
	void harvestMoonGrowsGridCropsAndAgesBabies() throws Exception {
		TestWorld world = night("harvest");
		BlockPos wheat = place(world, 3, -6, Blocks.WHEAT), stem = place(world, -12, 12, Blocks.PUMPKIN_STEM), offGrid = place(world, 4, -6, Blocks.WHEAT);
		Villager baby = EntityType.VILLAGER.create(world.level);
		baby.setAge(-24000);
		baby.setPos(3, 64, 3);
		world.level.addFreshEntity(baby);
		world.tick(100);
		assertTrue(baby.getAge() >= -24000 + 600 && baby.getAge() <= -24000 + 1799, "age " + baby.getAge());
		world.tick(2000);
		assertTrue(world.level.getBlockState(wheat).age() > 0);
		assertTrue(world.level.getBlockState(stem).age() > 0);
		assertEquals(0, world.level.getBlockState(offGrid).age());
	}

	@Test
	void blueMoonGivesLuckExtraDropsAndMoreExperience() throws Exception {
		TestWorld world = night("blue");
		world.tick(100);
		assertEquals(new MobEffectInstance(MobEffects.LUCK, 220, 0, false, false), world.player.getEffect(MobEffects.LUCK));
		Zombie zombie = EntityType.ZOMBIE.create(world.level);
		List<ItemEntity> drops = new ArrayList<>();
		for (int i = 0; i < 40; i++)
			drops.add(new ItemEntity(world.level, 0, 64, 0, new ItemStack(Items.EMERALD, 2)));
		NeoForge.EVENT_BUS.post(new LivingDropsEvent(zombie, drops));
		List<ItemEntity> copies = world.level.getEntitiesOfClass(ItemEntity.class, new AABB(-1, 60, -1, 1, 70, 1));
		assertTrue(copies.size() > 0 && copies.size() < 40);
		assertEquals(2, copies.get(0).getItem().getCount());
		assertEquals(5, NeoForge.EVENT_BUS.post(new LivingExperienceDropEvent(zombie, 3)).getDroppedExperience());
		world.command("lunar moon cherry");
		assertEquals(3, NeoForge.EVENT_BUS.post(new LivingExperienceDropEvent(zombie, 3)).getDroppedExperience());
	}

	@Test
	void cherryMoonHealsHurtPlayersAndVillagers() throws Exception {
		TestWorld world = night("cherry");
		Villager hurt = EntityType.VILLAGER.create(world.level), healthy = EntityType.VILLAGER.create(world.level);
		world.level.addFreshEntity(hurt);
		world.level.addFreshEntity(healthy);
		hurt.setHealth(10.0F);
		hurt.setPos(3, 64, 3);
		healthy.setPos(3, 64, 3);
		world.player.setHealth(15.0F);
		world.tick(100);
		assertEquals(17.0F, world.player.getHealth());
		assertEquals(12.0F, hurt.getHealth());
		assertEquals(20.0F, healthy.getHealth());
	}

	@Test
	void firstClickOfTheDayBlessesEachContainerOnce() throws Exception {
		TestWorld world = new TestWorld(folder);
		for (Block block : List.of(Blocks.CHEST, Blocks.TRAPPED_CHEST, Blocks.BARREL)) {
			BlockPos pos = place(world, 2, 0, block);
			BaseContainerBlockEntity container = (BaseContainerBlockEntity) world.level.getBlockEntity(pos);
			rightClick(world, pos);
			int filled = filled(container);
			assertTrue(filled >= 1 && filled <= 3);
			rightClick(world, pos);
			assertEquals(filled, filled(container));
			world.level.setDayTime(world.level.getDayTime() + 24000);
			world.tick(1);
		}
		BlockPos full = place(world, 3, 0, Blocks.CHEST);
		BaseContainerBlockEntity container = (BaseContainerBlockEntity) world.level.getBlockEntity(full);
		for (int slot = 0; slot < 27; slot++)
			container.setItem(slot, new ItemStack(Items.BOOK));
		rightClick(world, full);
		for (int slot = 0; slot < 27; slot++)
			assertSame(Items.BOOK, container.getItem(slot).getItem());
		assertFalse(rightClick(world, place(world, 4, 0, Blocks.STONE)));
	}

	int filled(BaseContainerBlockEntity container) {
		int filled = 0;
		for (int slot = 0; slot < container.getContainerSize(); slot++)
			filled += container.getItem(slot).isEmpty() ? 0 : 1;
		return filled;
	}
}
