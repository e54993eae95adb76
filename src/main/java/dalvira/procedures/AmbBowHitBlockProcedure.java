/*
 * Reads world, x, y, z and entity from the dependency map in that order, stopping at the first
 * that is missing or null, then checks the entity's StarArrows capability value and, on the
 * server, creates a strength-1 explosion that breaks no blocks. Any other value does nothing.
 */
package dalvira.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import dalvira.DalviraMod;
import dalvira.DalviraModVariables;

/**
 * Block hit of the citrine bow's arrow: the Explosive arrow (StarArrows 9) explodes at x, y, z.
 */
public class AmbBowHitBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key mapped to null returns silently; only an absent key logs the warning.
			if (!dependencies.containsKey("world"))
				DalviraMod.LOGGER.warn("Failed to load dependency world for procedure AmbBowHitBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DalviraMod.LOGGER.warn("Failed to load dependency x for procedure AmbBowHitBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DalviraMod.LOGGER.warn("Failed to load dependency y for procedure AmbBowHitBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DalviraMod.LOGGER.warn("Failed to load dependency z for procedure AmbBowHitBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalviraMod.LOGGER.warn("Failed to load dependency entity for procedure AmbBowHitBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates arrive as Integer or Double; an Integer is widened, and any other type fails
		// the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// entity is the shooter; its StarArrows picks the arrow.
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability falls back to a fresh PlayerVariables, compared the
		// same way.
		if ((entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables())).StarArrows == 9) {
			// Client worlds and other IWorld kinds skip this; the null exploder and Mode.NONE give
			// the blast BowTest logs as explosion 1.0 NONE.
			if (world instanceof World && !((World) world).field_72995_K)
				((World) world).func_217385_a(null, x, y, z, 1, Explosion.Mode.NONE);
		}
	}
}
