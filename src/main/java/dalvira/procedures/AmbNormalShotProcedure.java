/*
 * Sets the StarArrows value to 0 on the given entity's player-variables capability and syncs it.
 */
package dalvira.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import dalvira.DalviraMod;
import dalvira.DalviraModVariables;

public class AmbNormalShotProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalviraMod.LOGGER.warn("Failed to load dependency entity for procedure AmbNormalShot!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is left unchanged.
		entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.StarArrows = 0;
			// Sync runs after the assignment, so it carries the new value.
			capability.syncPlayerVariables(entity);
		});
	}
}
