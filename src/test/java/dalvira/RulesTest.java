/*
 * Checks rules shared by the mod's procedures, each called with a map of named dependencies. Given
 * an empty map, a procedure logs one "Failed to load dependency" line naming the first key it
 * needs. Given that key as null, it returns without logging. Integer and Double coordinates give
 * the same recorded effects, and an entity without player variables counts as level zero with zero
 * arrows.
 */
package dalvira;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;

import dalvira.procedures.*;

class RulesTest extends GameTest {
	@Test
	void aMissingDependencyIsLoggedAndANullOneReturnsQuietly() {
		// Each key joins the procedure's name and the first dependency it checks, split apart on
		// the space; "RequiredLevels world" expects "Failed to load dependency world for procedure
		// RequiredLevels!".
		Map<String, Consumer<Map<String, Object>>> procedures = new HashMap<>();
		procedures.put("Add1AdvLvl entity", Add1AdvLvlProcedure::executeProcedure);
		procedures.put("Add5AdvLvl entity", Add5AdvLvlProcedure::executeProcedure);
		procedures.put("Add10AdvLvl entity", Add10AdvLvlProcedure::executeProcedure);
		procedures.put("AddInfinityAdvLvl entity", AddInfinityAdvLvlProcedure::executeProcedure);
		procedures.put("AmbFire entity", AmbFireProcedure::executeProcedure);
		procedures.put("AmbNormalShot entity", AmbNormalShotProcedure::executeProcedure);
		procedures.put("SelectDragon entity", SelectDragonProcedure::executeProcedure);
		procedures.put("SelectExplosion entity", SelectExplosionProcedure::executeProcedure);
		procedures.put("Bdswordenchant itemstack", BdswordenchantProcedure::executeProcedure);
		procedures.put("AmbBowHitBlock world", AmbBowHitBlockProcedure::executeProcedure);
		procedures.put("AmbBowHitEntityPlayer world", AmbBowHitEntityPlayerProcedure::executeProcedure);
		procedures.put("BloodRubyBowHitEntity world", BloodRubyBowHitEntityProcedure::executeProcedure);
		procedures.put("CitrineSpeed world", CitrineSpeedProcedure::executeProcedure);
		procedures.put("RequiredLevels world", RequiredLevelsProcedure::executeProcedure);
		procedures.forEach((name, procedure) -> {
			String[] words = name.split(" ");
			// LOG is shared by every iteration, so it is emptied before each call is judged.
			LOG.clear();
			// Exactly one line is expected, so the procedure must stop at its first missing key.
			procedure.accept(new HashMap<>());
			assertEquals(List.of("Failed to load dependency " + words[1] + " for procedure " + words[0] + "!"), LOG);
			LOG.clear();
			// The key is present but null, and nothing may be logged.
			procedure.accept(deps(words[1], null));
			assertEquals(List.of(), LOG, name);
		});
		// Each iteration leaves LOG empty, so this checks only that world, x and y pass and the
		// missing z is the one reported.
		RequiredLevelsProcedure.executeProcedure(deps("world", world, "x", 0, "y", 0));
		assertEquals(List.of("Failed to load dependency z for procedure RequiredLevels!"), LOG);
	}

	@Test
	void coordinatesMayBeIntegersOrDoubles() {
		// With no arrows the block hit records no explosion, as the last test shows, so a count is
		// set first.
		vars(player).StarArrows = 9;
		AmbBowHitBlockProcedure.executeProcedure(deps("world", world, "x", 1, "y", 2, "z", 3, "entity", player));
		AmbBowHitBlockProcedure.executeProcedure(deps("world", world, "x", 1.5, "y", 2.5, "z", 3.5, "entity", player));
		player.func_184611_a(Hand.MAIN_HAND, stack("black_ruby_polyarm"));
		RequiredLevelsProcedure.executeProcedure(deps("world", world, "x", 4, "y", 5, "z", 6, "entity", player));
		wear("black_ruby_armor");
		CitrineSpeedProcedure.executeProcedure(deps("world", world, "x", 7, "y", 8, "z", 9, "entity", player));
		// Integer coordinates reappear as 1.0 2.0 3.0, so both number types are read as doubles,
		// while 1.5 2.5 3.5 pass through unchanged.
		for (String record : new String[] { "explosion 1.0 NONE at 1.0 2.0 3.0", "explosion 1.0 NONE at 1.5 2.5 3.5", "particle smoke x100 at 4.0 5.0 6.0",
				"particle flame x25 at 7.0 8.0 9.0" })
			assertTrue(has(record), record);
	}

	@Test
	void anEntityWithoutTheCapabilityCountsAsLevelAndArrowZero() {
		LivingEntity shooter = mob(5, 64, 0), target = mob(6, 64, 0);
		assertNull(vars(shooter));
		Map<String, Object> hit = deps("world", world, "x", 6.0, "y", 64.0, "z", 0.0, "entity", target, "sourceentity", shooter);
		AmbBowHitEntityPlayerProcedure.executeProcedure(hit);
		// Health is expected at 19 here and 18 after the second hit, so both hits land at level
		// zero.
		assertEquals(19, target.func_110143_aJ());
		BloodRubyBowHitEntityProcedure.executeProcedure(hit);
		assertEquals(18, target.func_110143_aJ());
		assertNotNull(shooter.func_70660_b(Effects.field_76432_h));
		AmbBowHitBlockProcedure.executeProcedure(deps("world", world, "x", 6, "y", 63, "z", 0, "entity", shooter));
		assertFalse(has("explosion"));
		Add5AdvLvlProcedure.executeProcedure(deps("entity", shooter));
		// Adding levels to such an entity does not give it the variables.
		assertNull(vars(shooter));
		shooter.func_184611_a(Hand.MAIN_HAND, stack("black_ruby_polyarm"));
		RequiredLevelsProcedure.executeProcedure(deps("world", world, "x", 5.0, "y", 64.0, "z", 0.0, "entity", shooter));
		// Counted as level zero, below the polyarm's 10, the shooter has the weapon taken from its
		// main hand.
		assertTrue(shooter.func_184614_ca().func_190926_b());
	}
}
