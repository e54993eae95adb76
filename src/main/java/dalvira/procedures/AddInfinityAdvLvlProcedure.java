/*
 * Sets the entity's AdventurerLevel to 999 through the player-variables capability and syncs it,
 * whatever the old value. Players then have func_234564_a_ called with an AdvLevelAdd10Item
 * matcher and a count of 1.
 */
package dalvira.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

import dalvira.DalviraMod;
import dalvira.DalviraModVariables;
import dalvira.item.AdvLevelAdd10Item;

public class AddInfinityAdvLvlProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the run; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalviraMod.LOGGER.warn("Failed to load dependency entity for procedure AddInfinityAdvLvl!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double lvl = 999;
		// Entities lacking the capability keep their level unchanged, though players still reach
		// the inventory step.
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
