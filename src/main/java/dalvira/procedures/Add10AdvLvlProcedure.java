/*
 * Adds 10 to the entity's AdventurerLevel through the player-variables capability and syncs it.
 * For players it then calls the inventory's func_234564_a_ with an AdvLevelAdd10Item matcher and a
 * count of 1.
 */
package dalvira.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

import dalvira.DalviraMod;
import dalvira.DalviraModVariables;
import dalvira.item.AdvLevelAdd10Item;

public class Add10AdvLvlProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the run; the warning only fires when the key is missing entirely, not
		// when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalviraMod.LOGGER.warn("Failed to load dependency entity for procedure Add10AdvLvl!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For example, level 4 becomes 14; without the capability a default PlayerVariables
		// supplies the base, but nothing is written.
		double lvl = entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables()).AdventurerLevel + 10;
		entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AdventurerLevel = lvl;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> p.func_77973_b() == AdvLevelAdd10Item.block, 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
