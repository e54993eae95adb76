/*
 * Drives each armor set's full-set ability through server ticks: after wear puts on all four
 * pieces, the first tick applies the set's effects and tags every piece with ability, and those
 * tags block another trigger until the cooldown's last tick clears them and a chat record reads
 * skill loaded!. The cooldown helper pins that tick exactly, using effects() for active potion
 * effects and flagged() for the tags.
 */
package dalvira;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

class ArmorSetTest extends GameTest {
	/**
	 * True only when all four worn stacks carry ability set to true; one missing tag makes it
	 * false.
	 */
	boolean flagged() {
		for (EquipmentSlotType slot : SLOTS)
			if (!player.func_184582_a(slot).func_196082_o().func_74767_n("ability"))
				return false;
		return true;
	}

	String effects() {
		return player.func_193076_bZ().values().toString();
	}

	// Ticks until the cooldown ends: "skill loaded!" and the flags cleared on its last tick, not before.
	void cooldown(int done, int ticks) {
		// done counts ticks already run since wearing: for the citrine set, cooldown(21, 200) runs
		// 178 more to reach tick 199, where the tags stay, then tick 200 clears them.
		tick(ticks - 1 - done);
		assertFalse(has("chat skill loaded!"));
		assertTrue(flagged());
		tick(1);
		assertTrue(has("chat skill loaded!"));
		assertFalse(flagged());
	}

	@Test
	void citrineSetRegeneratesOncePerCooldown() {
		wear("citrine_armor");
		tick(1);
		assertEquals("[regeneration x 6, Duration: 10]", effects());
		// Clearing the effects lets the next checks see only what a new trigger adds.
		player.func_193076_bZ().clear();
		tick(20);
		assertEquals("[]", effects(), "the flag blocks a second trigger");
		cooldown(21, 200);
		tick(1);
		assertEquals("[regeneration x 6, Duration: 10]", effects());
		ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);
		// Taking the helmet off for the whole 200-tick cooldown breaks the set; once it is back,
		// the very next tick triggers again.
		player.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		player.func_193076_bZ().clear();
		tick(200);
		player.func_184201_a(EquipmentSlotType.HEAD, helmet);
		tick(1);
		assertEquals("[regeneration x 6, Duration: 10]", effects(), "a piece taken off during the cooldown is ready again");
	}

	@Test
	void blackRubySetExplodesWhileTheWearerIsBrieflyInvulnerable() {
		wear("black_ruby_armor");
		tick(1);
		for (String particle : new String[] { "flame x25", "large_smoke x25", "flash x10", "white_ash x50", "ash x50" })
			assertTrue(has("particle " + particle + " at 0.0 64.0 0.0"), particle);
		tick(8);
		// Eight ticks after the particles neither invulnerability nor the explosion has happened;
		// both arrive on tick 10.
		assertFalse(player.field_71075_bZ.field_75102_a || has("explosion"));
		tick(1);
		assertTrue(player.field_71075_bZ.field_75102_a);
		assertTrue(has("explosion 1.0 NONE at 0.0 64.0 0.0"));
		// Still at full health 20 after the blast because the wearer is invulnerable then; that
		// holds through tick 14 and ends on tick 15.
		assertEquals(20, player.func_110143_aJ());
		tick(4);
		assertTrue(player.field_71075_bZ.field_75102_a);
		tick(1);
		assertFalse(player.field_71075_bZ.field_75102_a);
		cooldown(15, 200);
	}

	@Test
	void shadowjadeSetGivesInvisibilityAndStrength() {
		wear("shadowjade_armor");
		tick(1);
		// Both effects last 200 ticks; the set's cooldown is 800 ticks, the fireseye set's below
		// 1200.
		assertEquals("[invisibility x 3, Duration: 200, strength x 4, Duration: 200]", effects());
		cooldown(1, 800);
	}

	@Test
	void fireseyeSetGivesFireResistanceAndJumpBoost() {
		wear("fireseye_armor");
		tick(1);
		assertEquals("[fire_resistance x 11, Duration: 400, jump_boost x 3, Duration: 250]", effects());
		cooldown(1, 1200);
	}
}
