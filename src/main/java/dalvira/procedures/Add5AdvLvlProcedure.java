/*
 * Adds 5 to the entity's AdventurerLevel through the player-variables capability and syncs it. For
 * players it then calls the inventory's func_234564_a_ with an AdvLevelAdd5Item matcher and a
 * count of 1.
 */
package dalvira.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

import dalvira.DalviraMod;
import dalvira.DalviraModVariables;
import dalvira.item.AdvLevelAdd5Item;

public class Add5AdvLvlProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the run; the warning is logged only when the key is missing, not when
		// its value is null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalviraMod.LOGGER.warn("Failed to load dependency entity for procedure Add5AdvLvl!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For example, level 2 becomes 7; the sum is computed before ifPresent, which skips the
		// write when the capability is missing.
		double lvl = entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables()).AdventurerLevel + 5;
		entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AdventurerLevel = lvl;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> p.func_77973_b() == AdvLevelAdd5Item.block, 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
