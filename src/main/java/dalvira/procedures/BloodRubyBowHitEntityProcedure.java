/*
 * Handles a hit from this bow by first giving the shooter a short effect and a burst of particles
 * at the shooter's position. Then it uses the same StarArrows table as the other hit procedure.
 * The shooter's player-variables capability picks one of nine branches (0 to 8). Each branch past
 * 0 wears the main-hand item by 1 to 4 points and then burns, applies effects to, strikes with
 * lightning or damages the target. The shooter effect and particles run on every hit, even when
 * StarArrows matches no branch.
 */
package dalvira.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import dalvira.DalviraMod;
import dalvira.DalviraModVariables;

public class BloodRubyBowHitEntityProcedure {
	/**
	 * Requires world, x, y, z, entity and sourceentity in the map; they are checked in that order.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns on a null value; the warning is logged only when the key is absent altogether,
		// not when it maps to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DalviraMod.LOGGER.warn("Failed to load dependency world for procedure BloodRubyBowHitEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DalviraMod.LOGGER.warn("Failed to load dependency x for procedure BloodRubyBowHitEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DalviraMod.LOGGER.warn("Failed to load dependency y for procedure BloodRubyBowHitEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DalviraMod.LOGGER.warn("Failed to load dependency z for procedure BloodRubyBowHitEntity!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalviraMod.LOGGER.warn("Failed to load dependency entity for procedure BloodRubyBowHitEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DalviraMod.LOGGER.warn("Failed to load dependency sourceentity for procedure BloodRubyBowHitEntity!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer and Double are handled; an Integer such as 12 becomes 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// entity receives the branch effects below; sourceentity gets the first effect and
		// supplies StarArrows; the item in its main hand takes the wear.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The shooter gets a 10-tick, amplifier 1 effect with particles hidden, before any branch
		// runs and whatever StarArrows holds.
		if (sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76432_h, 10, 1, false, false));
		// Particles at the shooter's position. Count 25, spread 1 on each axis.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197633_z, sourceentity.func_226277_ct_(), sourceentity.func_226278_cu_(), sourceentity.func_226281_cx_(),
					25, 1, 1, 1, 1);
		// Each branch reads the capability again, and falls back to a new default PlayerVariables
		// when the shooter has none; a value above 8 or below 0 skips every branch.
		if ((sourceentity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables())).StarArrows == 0) {
			// 1 damage with no durability cost.
			entity.func_70097_a(DamageSource.field_76377_j, 1);
		} else if ((sourceentity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables())).StarArrows == 1) {
			{
				// Main-hand stack of a living shooter, or the empty stack otherwise.
				ItemStack _ist = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
				// Adds 1 wear; if the stack reaches its limit, it loses one item and its damage
				// goes back to 0.
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// 10 seconds of fire on the target.
			entity.func_70015_d(10);
		} else if ((sourceentity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables())).StarArrows == 2) {
			{
				ItemStack _ist = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// Amplifier 10 for 60 ticks, with particles hidden.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 10, false, false));
		} else if ((sourceentity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables())).StarArrows == 3) {
			{
				ItemStack _ist = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
				// Wear rises to 2 here, then 3 for values 4 to 6 and 4 for values 7 and 8.
				if (_ist.func_96631_a(2, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// The loop applies the identical 20-tick effect three times.
			for (int index0 = 0; index0 < 3; index0++) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76433_i, 20, 1, false, false));
			}
		} else if ((sourceentity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables())).StarArrows == 4) {
			{
				ItemStack _ist = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
				if (_ist.func_96631_a(3, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// Lightning spawns only in a ServerWorld; in any other world the item still wears.
			if (world instanceof ServerWorld) {
				LightningBoltEntity entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
				// The hit point is floored to a block, e.g. (3.7, 64.2, -1.5) becomes block (3,
				// 64, -2), and the bolt takes its position from that block.
				entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
				entityToSpawn.func_233623_a_(false);
				((World) world).func_217376_c(entityToSpawn);
			}
		} else if ((sourceentity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables())).StarArrows == 5) {
			{
				ItemStack _ist = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
				if (_ist.func_96631_a(3, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// Amplifier 50 but only 10 ticks long, with particles shown.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, 10, 50, false, true));
		} else if ((sourceentity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables())).StarArrows == 6) {
			{
				ItemStack _ist = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
				if (_ist.func_96631_a(3, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// 60 ticks at amplifier 2, particles shown.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 2, false, true));
		} else if ((sourceentity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables())).StarArrows == 7) {
			{
				ItemStack _ist = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
				// Wear of 4 points.
				if (_ist.func_96631_a(4, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 2, false, true));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76433_i, 60, 2, false, true));
			// 10 particles at the hit point, spread 3 on each axis, speed 2.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197616_i, x, y, z, 10, 3, 3, 3, 2);
		} else if ((sourceentity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables())).StarArrows == 8) {
			{
				ItemStack _ist = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
				if (_ist.func_96631_a(4, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// The first of three effects stacked on the target in this branch, each lasting 60
			// ticks.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 60, 2, false, true));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76433_i, 60, 2, false, true));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 50, false, true));
			// Ends with 6 damage from a different source than the 1-point hit in branch 0.
			entity.func_70097_a(DamageSource.field_82727_n, 6);
		}
	}
}
