/*
 * Sets the entity's StarArrows player variable to 9 and syncs it, but only when the capability is
 * present. A missing entity key logs a warning, while an explicit null returns silently.
 */
package dalvira.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import dalvira.DalviraMod;
import dalvira.DalviraModVariables;

public class SelectExplosionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalviraMod.LOGGER.warn("Failed to load dependency entity for procedure SelectExplosion!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.StarArrows = 9;
			capability.syncPlayerVariables(entity);
		});
	}
}
