/*
 * Applies the gameplay effects of whichever moon SpecialMoonManager reports as active.
 * onServerTick keeps a static counter per periodic effect and, while that moon is active, runs its
 * pass around every overworld player. The event handlers check the moon on each bed click,
 * incoming hit, death drop and experience drop. Chest blessing shares a position set with the tick
 * handler, which clears it whenever the overworld day number changes, so each container gets bonus
 * loot at most once per day.
 */
package net.mcreator.zombieapocalypsealphaversion.system;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.entity.TrappedChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class SpecialMoonEffectsHandler {
	/**
	 * Each counter advances only while its moon is active and is not reset when the moon changes,
	 * so a later moon of the same kind resumes from the leftover count.
	 */
	private static int spawnTick = 0;
	private static int spawnerTick = 0;
	private static int cropTick = 0;
	private static int babyTick = 0;
	private static int blossomTick = 0;
	private static int luckTick = 0;
	private static final Set<Long> blessedChests = new HashSet<>();
	private static long blessedDay = -1;

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		ServerLevel overworld = event.getServer().getLevel(Level.OVERWORLD);
		if (overworld == null) return;

		// Chests can be blessed once per in-game day
		long day = overworld.getDayTime() / 24000L;
		if (day != blessedDay) {
			blessedDay = day;
			blessedChests.clear();
		}

		MoonType moon = SpecialMoonManager.getActiveMoon();
		if (moon == null) return;

		if (moon == MoonType.BLOOD) {
			spawnTick++;
			// 100 ticks is five seconds at the standard 20 ticks per second, while the spawner
			// pass below runs every 15 ticks.
			if (spawnTick >= 100) {
				spawnTick = 0;
				extraZombieSpawns(overworld);
			}
			spawnerTick++;
			if (spawnerTick >= 15) {
				spawnerTick = 0;
				speedUpSpawners(overworld);
			}
		} else if (moon == MoonType.HARVEST) {
			cropTick++;
			if (cropTick >= 40) {
				cropTick = 0;
				boostCrops(overworld);
			}
			babyTick++;
			if (babyTick >= 100) {
				babyTick = 0;
				growBabies(overworld);
			}
		} else if (moon == MoonType.BLUE) {
			luckTick++;
			if (luckTick >= 100) {
				luckTick = 0;
				grantLuckEffect(overworld);
			}
		} else if (moon == MoonType.CHERRY) {
			blossomTick++;
			if (blossomTick >= 100) {
				blossomTick = 0;
				healBlossomMobs(overworld);
			}
		}
	}

	/**
	 * Tops up zombies only around players with fewer than 16 Zombie instances within 32 blocks.
	 * Each spawn picks a random angle and a distance of 12 to 31 blocks, then scans upward from
	 * the surface height for the first air block above a solid one; if none is found in range,
	 * that attempt is skipped.
	 */
	private static void extraZombieSpawns(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			int nearby = level.getEntitiesOfClass(Zombie.class, player.getBoundingBox().inflate(32.0)).size();
			if (nearby < 16) {
				boolean inCity = LostCitiesSupport.isInLostCity(level, player.blockPosition().getX(), player.blockPosition().getZ());
				// nextInt(3) gives 0 to 2, so a player in a city gets 2 to 4 spawns and any other
				// player 0 to 2.
				int spawnCount = inCity ? 2 + level.getRandom().nextInt(3) : level.getRandom().nextInt(3);
				for (int i = 0; i < spawnCount; i++) {
					double angle = level.getRandom().nextDouble() * Math.PI * 2.0;
					int dist = 12 + level.getRandom().nextInt(20);
					int x = player.blockPosition().getX() + (int) (Math.cos(angle) * dist);
					int z = player.blockPosition().getZ() + (int) (Math.sin(angle) * dist);
					int y = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z);
					BlockPos pos = new BlockPos(x, y, z);
					// In Lost Cities the surface may be a roof, so also search below it
					int extraDepth = LostCitiesSupport.isInLostCity(level, x, z) ? 6 : 0;
					for (int dy = -extraDepth; dy <= 4; dy++) {
						BlockPos checkPos = pos.offset(0, dy, 0);
						if (checkPos.getY() >= level.getMinBuildHeight() && checkPos.getY() < level.getMaxBuildHeight()) {
							if (level.getBlockState(checkPos).isAir() && level.getBlockState(checkPos.below()).isSolid()) {
								EntityType<?> type = pickBloodMoonType(level.getRandom());
								// A null result from create is skipped, but the scan still stops.
								Mob mob = (Mob) type.create(level);
								if (mob != null) {
									mob.setPos(x + 0.5, checkPos.getY(), z + 0.5);
									level.addFreshEntity(mob);
								}
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Weighted pick from one 0 to 99 roll: each threshold minus the previous one is the percent
	 * chance, so plain zombies get 20% and the last type 2%. A roll of 45 falls in 44 to 49 and
	 * gives the exploding type.
	 */
	private static EntityType<?> pickBloodMoonType(RandomSource random) {
		int roll = random.nextInt(100);
		if (roll < 20) return EntityType.ZOMBIE;
		if (roll < 28) return ZombieApocalypseAlphaVersionModEntities.FAST_ZOMBIE.get();
		if (roll < 36) return ZombieApocalypseAlphaVersionModEntities.BRUTE_ZOMBIE.get();
		if (roll < 44) return ZombieApocalypseAlphaVersionModEntities.TANK_ZOMBIE.get();
		if (roll < 50) return ZombieApocalypseAlphaVersionModEntities.EXPLODING_ZOMBIE.get();
		if (roll < 56) return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_WOLF.get();
		if (roll < 62) return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CAT.get();
		if (roll < 67) return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_SPIDER.get();
		if (roll < 72) return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CREEPER.get();
		if (roll < 76) return ZombieApocalypseAlphaVersionModEntities.CITZEN_ZOMBIE.get();
		if (roll < 81) return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COZY_GLOW.get();
		if (roll < 85) return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CHICKEN.get();
		if (roll < 89) return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COW.get();
		if (roll < 92) return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_FOX.get();
		if (roll < 95) return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_PIG.get();
		if (roll < 98) return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_SLIME.get();
		return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_HEROBRINE.get();
	}

	/**
	 * Every 100 ticks heals each player, and each AgeableMob or Villager within 32 blocks of them,
	 * by 2 health points; a mob near two players is healed twice.
	 */
	private static void healBlossomMobs(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			if (player.getHealth() < player.getMaxHealth())
				player.heal(2.0F);
			for (LivingEntity mob : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(32.0))) {
				if ((mob instanceof AgeableMob || mob instanceof Villager) && mob.getHealth() < mob.getMaxHealth()) {
					mob.heal(2.0F);
				}
			}
		}
	}

	/**
	 * Samples a coarse grid of 9 by 9 offsets every 4 blocks and 5 heights every 4 blocks, 405
	 * positions per player, so spawners between grid points are not reached. Each spawner found
	 * runs three extra spawner ticks per pass.
	 */
	private static void speedUpSpawners(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			BlockPos ppos = player.blockPosition();
			for (int dx = -16; dx <= 16; dx += 4) {
				for (int dz = -16; dz <= 16; dz += 4) {
					for (int dy = -8; dy <= 8; dy += 4) {
						BlockPos pos = ppos.offset(dx, dy, dz);
						if (level.getBlockEntity(pos) instanceof SpawnerBlockEntity spawner) {
							for (int extra = 0; extra < 3; extra++) {
								spawner.getSpawner().serverTick(level, pos);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Checks 9 by 9 columns every 3 blocks and 7 heights every 2 blocks, 567 positions per player.
	 * Each crop or stem found has a 1 in 4 chance of a bone meal application from a fresh stack,
	 * not from any inventory.
	 */
	private static void boostCrops(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			BlockPos ppos = player.blockPosition();
			for (int dx = -12; dx <= 12; dx += 3) {
				for (int dz = -12; dz <= 12; dz += 3) {
					for (int dy = -6; dy <= 6; dy += 2) {
						BlockPos pos = ppos.offset(dx, dy, dz);
						BlockState state = level.getBlockState(pos);
						Block block = state.getBlock();
						boolean isCrop = block instanceof CropBlock || block instanceof StemBlock;
						if (isCrop && level.random.nextInt(4) == 0) {
							BoneMealItem.applyBonemeal(new ItemStack(Items.BONE_MEAL), level, pos, null);
						}
					}
				}
			}
		}
	}

	private static void growBabies(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			for (AgeableMob baby : level.getEntitiesOfClass(AgeableMob.class, player.getBoundingBox().inflate(32.0))) {
				if (baby.isBaby()) {
					// Adds between 600 and 1799 ticks of age at random.
					baby.ageUp(600 + level.random.nextInt(1200), false);
				}
			}
		}
	}

	/**
	 * Runs on the server side only; cancelling the interaction stops the bed from being used, and
	 * the message goes to the action bar.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (!SpecialMoonManager.isBloodMoonActive()) return;
		if (event.getLevel().isClientSide()) return;

		if (event.getLevel().getBlockState(event.getPos()).getBlock() instanceof BedBlock) {
			event.setCanceled(true);
			if (event.getEntity() instanceof ServerPlayer player) {
				player.displayClientMessage(Component.literal("\u00A74\u00A7lYou cannot sleep during the blood moon!"), true);
			}
		}
	}

	@SubscribeEvent
	public static void onLivingDamage(LivingIncomingDamageEvent event) {
		if (!SpecialMoonManager.isBloodMoonActive()) return;

		// Matches any Zombie subclass as the attacker, so an incoming 4 becomes 6.
		if (event.getSource().getEntity() instanceof Zombie) {
			event.setAmount(event.getAmount() * 1.5F);
		}
	}

	@SubscribeEvent
	public static void onLivingDrops(LivingDropsEvent event) {
		if (SpecialMoonManager.getActiveMoon() != MoonType.BLUE) return;
		Level level = event.getEntity().level();
		// Each drop has a 1 in 4 chance of a copy spawned at the same spot; the original still
		// drops, and the event's list itself is not changed.
		for (ItemEntity drop : event.getDrops()) {
			if (level.random.nextInt(4) == 0) {
				level.addFreshEntity(new ItemEntity(level, drop.getX(), drop.getY(), drop.getZ(), drop.getItem().copy()));
			}
		}
	}

	@SubscribeEvent
	public static void onLivingExperienceDrop(LivingExperienceDropEvent event) {
		if (SpecialMoonManager.getActiveMoon() != MoonType.BLUE) return;
		// Rounds to the nearest whole number, so 5 experience becomes 7.5 and then 8.
		event.setDroppedExperience(Math.round(event.getDroppedExperience() * 1.5F));
	}

	private static void grantLuckEffect(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			// The 220-tick duration outlasts the 100-tick refresh, so luck stays on without gaps;
			// amplifier 0 is level I, shown without the ambient flag or particles.
			player.addEffect(new MobEffectInstance(MobEffects.LUCK, 220, 0, false, false));
		}
	}

	/**
	 * Unlike the other handlers this one checks no moon, so blessing happens on any day. Each
	 * chest, trapped chest or barrel position is blessed at most once per overworld day.
	 */
	@SubscribeEvent
	public static void onRightClickChest(PlayerInteractEvent.RightClickBlock event) {
		if (event.getLevel().isClientSide()) return;
		if (!(event.getLevel() instanceof ServerLevel level)) return;
		if (!(event.getEntity() instanceof ServerPlayer player)) return;

		BlockPos pos = event.getPos();
		BlockEntity be = level.getBlockEntity(pos);
		if (!(be instanceof ChestBlockEntity) && !(be instanceof TrappedChestBlockEntity) && !(be instanceof BarrelBlockEntity)) return;

		// Set.add returns false when the key is already present, so repeated clicks on the same
		// day do nothing.
		if (!blessedChests.add(pos.asLong())) return;

		BaseContainerBlockEntity container = (BaseContainerBlockEntity) be;
		int count = 1 + level.random.nextInt(3);
		for (int i = 0; i < count; i++) {
			ItemStack stack = pickChestLoot(level);
			// Slots are random, and a filled slot keeps its item while the rolled stack is
			// discarded, so a container can get fewer items than count.
			int slot = level.random.nextInt(container.getContainerSize());
			if (container.getItem(slot).isEmpty()) {
				container.setItem(slot, stack);
			}
		}
		container.setChanged();
	}

	/**
	 * Uses the same weighted scheme as the mob pick, for example diamonds 12%, emeralds 20%, gold
	 * ingots 25% and a book 4%. Stack sizes come from a second roll.
	 */
	private static ItemStack pickChestLoot(Level level) {
		RandomSource random = level.random;
		int roll = random.nextInt(100);
		if (roll < 12) return new ItemStack(Items.DIAMOND, 1 + random.nextInt(2));
		if (roll < 20) return new ItemStack(Items.DIAMOND_SWORD);
		if (roll < 30) return new ItemStack(Items.GOLDEN_APPLE, 1 + random.nextInt(2));
		if (roll < 33) return new ItemStack(Items.ENCHANTED_GOLDEN_APPLE);
		if (roll < 53) return new ItemStack(Items.EMERALD, 3 + random.nextInt(6));
		if (roll < 78) return new ItemStack(Items.GOLD_INGOT, 2 + random.nextInt(4));
		if (roll < 88) return new ItemStack(Items.IRON_INGOT, 3 + random.nextInt(4));
		if (roll < 96) return new ItemStack(Items.EXPERIENCE_BOTTLE, 1 + random.nextInt(3));
		return new ItemStack(Items.BOOK);
	}
}
