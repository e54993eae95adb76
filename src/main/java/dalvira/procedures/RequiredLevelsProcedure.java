/*
 * Enforces a minimum AdventurerLevel for certain weapons each time a player right-clicks with an
 * item. GlobalTrigger receives the Forge right-click-item event, packs the player, world and
 * position into a dependency map, and passes it to executeProcedure. executeProcedure checks the
 * map, reads the level from the player-variables capability, and walks an if/else-if chain of
 * tiers. Each tier pairs a level ceiling with a set of held items. The first tier that matches
 * removes the weapon from the hand, sends two particle bursts, shows a red title through a server
 * command and spawns lightning at the event position. If no tier matches, nothing happens.
 */
package dalvira.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import dalvira.DalviraMod;
import dalvira.DalviraModVariables;
import dalvira.item.AmbertrinePolyarmItem;
import dalvira.item.BlackRubyBowItem;
import dalvira.item.BlackRubyDaggerItem;
import dalvira.item.BlackRubyPolyarmItem;
import dalvira.item.BlackRubyScytheItem;
import dalvira.item.BlackRubyUnstableScytheItem;
import dalvira.item.CitrineBowItem;
import dalvira.item.DeiniteHammerItem;
import dalvira.item.FireKnifeItem;
import dalvira.item.ShadowJadeDaggerItem;
import dalvira.item.ShadowJadePolyarmItem;
import dalvira.item.ShadowjadeSwordItem;
import dalvira.item.ZicronHammerRangedItem;

/**
 * Has no fields and keeps no state between calls. Everything runs through static methods, so any
 * caller can run the check by building a map with the same keys and calling executeProcedure.
 */
public class RequiredLevelsProcedure {
	/**
	 * The annotation registers this nested class on the Forge event bus, so onRightClickItem is
	 * called without any explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Turns the event into the string-keyed map that executeProcedure expects and passes it on
		 * at once.
		 */
		@SubscribeEvent
		public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
			PlayerEntity entity = event.getPlayer();
			// Returns early when the event's hand differs from the hand the player reports through
			// func_184600_cs, so only events for that hand reach the procedure.
			if (event.getHand() != entity.func_184600_cs())
				return;
			// The coordinates come from the event's BlockPos, so they are whole numbers stored as
			// doubles. Particles, the title and lightning therefore centre on that block, not on
			// the player's exact position.
			double x = event.getPos().func_177958_n();
			double y = event.getPos().func_177956_o();
			double z = event.getPos().func_177952_p();
			IWorld world = event.getWorld();
			// The keys must match the names executeProcedure reads. A misspelled or missing key
			// makes it log a warning and return without checking anything.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Tests the required dependencies in a fixed order and stops at the first bad one. The tier
	 * checks only run once world, x, y, z and entity are all present and non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is mapped to null returns silently. A key that is absent from the map also
		// logs a warning. Every dependency check below follows the same pattern.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DalviraMod.LOGGER.warn("Failed to load dependency world for procedure RequiredLevels!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DalviraMod.LOGGER.warn("Failed to load dependency x for procedure RequiredLevels!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DalviraMod.LOGGER.warn("Failed to load dependency y for procedure RequiredLevels!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DalviraMod.LOGGER.warn("Failed to load dependency z for procedure RequiredLevels!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalviraMod.LOGGER.warn("Failed to load dependency entity for procedure RequiredLevels!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts an Integer or a Double for each coordinate and widens either one to double, so a
		// caller may pass block or exact positions. Any other boxed type throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Each tier reads the level from the capability again. When the capability is absent, the
		// lookup falls back to a fresh PlayerVariables, so the entity is judged by that object's
		// default AdventurerLevel. A non-living entity counts as holding the empty stack, which
		// matches none of the listed items. Example: level 49 with the black ruby bow in the main
		// hand triggers this tier. Level 50 with the same bow fails every later tier's item test,
		// so nothing happens.
		if ((entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables())).AdventurerLevel < 50
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BlackRubyScytheItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BlackRubyUnstableScytheItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BlackRubyBowItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ShadowjadeSwordItem.block)) {
			if (entity instanceof LivingEntity) {
				// Overwriting the hand with an air stack whose count is 0 leaves the slot empty.
				// The weapon stack is discarded, not dropped and not moved back into the
				// inventory.
				ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
				_setstack.func_190920_e(0);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only server players get this inventory call. Other living entities just have the
				// hand slot overwritten.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// Particles are sent only from a ServerWorld, which passes them on to nearby clients.
			// In a client world both bursts are skipped. The first burst sends 100 particles and
			// the second sends 50, each spread 0.5 vertically at speed 0.1.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 100, 0, 0.5, 0, 0.1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239812_C_, x, y, z, 50, 0, 0.5, 0, 0.1);
			// Runs a vanilla title command as the entity, so @s targets that entity. The check
			// skips it in a client world and when no server is attached to the world.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				// The command source is built from the entity with 4 passed to func_197033_a
				// before the command string is run.
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"title @s title {\"text\":\"YOU ARE NOT POWERFUL ENOUGH TO USE IT\", \"bold\" : \"true\", \"color\" : \"red\"}");
			}
			// The lightning is created and added only in a ServerWorld. It is placed at the event
			// block through Vector3d.func_237492_c_, and func_233623_a_(true) is applied before it
			// is added.
			if (world instanceof ServerWorld) {
				LightningBoltEntity _entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
				_entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
				_entityToSpawn.func_233623_a_(true);
				((World) world).func_217376_c(_entityToSpawn);
			}
		} else if ((entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalviraModVariables.PlayerVariables())).AdventurerLevel < 65
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CitrineBowItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == AmbertrinePolyarmItem.block)) {
			// Second tier: level below 65 with the citrine bow or the ambertrine polyarm in the
			// main hand. A level-40 player holding the citrine bow fails the first tier's item
			// test and lands here. A level-65 player holding it passes through unaffected. The
			// steps below match the first tier.
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
				_setstack.func_190920_e(0);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// Same two bursts as the first tier, centred on the event block.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 100, 0, 0.5, 0, 0.1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239812_C_, x, y, z, 50, 0, 0.5, 0, 0.1);
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"title @s title {\"text\":\"YOU ARE NOT POWERFUL ENOUGH TO USE IT\", \"bold\" : \"true\", \"color\" : \"red\"}");
			}
			if (world instanceof ServerWorld) {
				LightningBoltEntity _entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
				_entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
				_entityToSpawn.func_233623_a_(true);
				((World) world).func_217376_c(_entityToSpawn);
			}
		} else if ((entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalviraModVariables.PlayerVariables())).AdventurerLevel < 25
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == FireKnifeItem.block) {
			// Third tier: level below 25 with the fire knife in the main hand. Level 24 triggers
			// it. Level 25 passes through, because no later tier lists the knife.
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
				_setstack.func_190920_e(0);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 100, 0, 0.5, 0, 0.1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239812_C_, x, y, z, 50, 0, 0.5, 0, 0.1);
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"title @s title {\"text\":\"YOU ARE NOT POWERFUL ENOUGH TO USE IT\", \"bold\" : \"true\", \"color\" : \"red\"}");
			}
			if (world instanceof ServerWorld) {
				LightningBoltEntity _entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
				_entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
				_entityToSpawn.func_233623_a_(true);
				((World) world).func_217376_c(_entityToSpawn);
			}
		} else if ((entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalviraModVariables.PlayerVariables())).AdventurerLevel < 35
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DeiniteHammerItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ZicronHammerRangedItem.block)) {
			// Fourth tier: level below 35 with either hammer in the main hand. Because every tier
			// lists different items, the ceilings need not be in order. A level-30 player holding
			// the deinite hammer reaches this branch after the three earlier tests fail on their
			// item checks.
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
				_setstack.func_190920_e(0);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 100, 0, 0.5, 0, 0.1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239812_C_, x, y, z, 50, 0, 0.5, 0, 0.1);
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"title @s title {\"text\":\"YOU ARE NOT POWERFUL ENOUGH TO USE IT\", \"bold\" : \"true\", \"color\" : \"red\"}");
			}
			if (world instanceof ServerWorld) {
				LightningBoltEntity _entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
				_entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
				_entityToSpawn.func_233623_a_(true);
				((World) world).func_217376_c(_entityToSpawn);
			}
		} else if ((entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalviraModVariables.PlayerVariables())).AdventurerLevel < 15
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BlackRubyDaggerItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == BlackRubyDaggerItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ShadowJadeDaggerItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ShadowJadeDaggerItem.block)) {
			// This tier checks both hands. Worked cases: a dagger only in the main hand empties
			// the main hand, a dagger only in the off hand empties the off hand, and a dagger in
			// each hand (of either type) empties both.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != (BlackRubyDaggerItem.block)
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != (ShadowJadeDaggerItem.block)
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() != (ShadowJadeDaggerItem.block)
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() != (BlackRubyDaggerItem.block)) {
				// Reached when at least one hand lacks a dagger. Given this tier's condition, that
				// means exactly one hand holds one. If the main hand is the one without a dagger,
				// the off hand is cleared. Otherwise the main hand is cleared.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != (ShadowJadeDaggerItem.block)
						&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != (BlackRubyDaggerItem.block)) {
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ShadowJadeDaggerItem.block
							|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == BlackRubyDaggerItem.block)
							&& entity instanceof LivingEntity) {
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
						// The off-hand replacement is an air stack with count 1. An air stack
						// counts as empty whatever its count, so the slot ends up empty, just as
						// the main hand does with count 0.
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				} else if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
					_setstack.func_190920_e(0);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				// Reached only when both hands hold a dagger, so both hands are emptied, main hand
				// first.
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
					_setstack.func_190920_e(0);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// The effects for this tier run once, after whichever hands were cleared, and are the
			// same as in the other tiers.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 100, 0, 0.5, 0, 0.1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239812_C_, x, y, z, 50, 0, 0.5, 0, 0.1);
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"title @s title {\"text\":\"YOU ARE NOT POWERFUL ENOUGH TO USE IT\", \"bold\" : \"true\", \"color\" : \"red\"}");
			}
			if (world instanceof ServerWorld) {
				LightningBoltEntity _entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
				_entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
				_entityToSpawn.func_233623_a_(true);
				((World) world).func_217376_c(_entityToSpawn);
			}
		} else if ((entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalviraModVariables.PlayerVariables())).AdventurerLevel < 10
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ShadowJadePolyarmItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BlackRubyPolyarmItem.block)) {
			// Last tier: level below 10 with either polyarm in the main hand. A player who matches
			// no tier keeps the item and sees no effects. For example, at level 12 with a polyarm,
			// every tier's test fails.
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
				_setstack.func_190920_e(0);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 100, 0, 0.5, 0, 0.1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239812_C_, x, y, z, 50, 0, 0.5, 0, 0.1);
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"title @s title {\"text\":\"YOU ARE NOT POWERFUL ENOUGH TO USE IT\", \"bold\" : \"true\", \"color\" : \"red\"}");
			}
			// The final lightning strike ends the chain. There is no else branch after this tier.
			if (world instanceof ServerWorld) {
				LightningBoltEntity _entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
				_entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
				_entityToSpawn.func_233623_a_(true);
				((World) world).func_217376_c(_entityToSpawn);
			}
		}
	}
}
