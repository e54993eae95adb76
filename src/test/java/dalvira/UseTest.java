/*
 * Drives items through the player's use and use-on-block paths, then checks the player's
 * variables, the held stacks, the sync packets and the world's records. Level tokens raise the
 * level. A weapon used below its gate level is removed and the PENALTY records appear. Crafting
 * the black diamond sword adds two enchantments, and the portal igniter places a portal only on
 * air.
 */
package dalvira;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

import dalvira.procedures.AddInfinityAdvLvlProcedure;
import dalvira.procedures.BdswordenchantProcedure;
import dalvira.world.dimension.TheMiddleDimension;

class UseTest extends GameTest {
	/**
	 * Records of one refused use by the player at 0 64 0: smoke and soul particles, a title run at
	 * permission level 4, and an effect-only lightning bolt half a block over, at the block
	 * centre.
	 */
	static final List<String> PENALTY = List.of("particle smoke x100 at 0.0 64.0 0.0", "particle soul x50 at 0.0 64.0 0.0",
			"command title @s title {\"text\":\"YOU ARE NOT POWERFUL ENOUGH TO USE IT\", \"bold\" : \"true\", \"color\" : \"red\"} as player level 4",
			"entity minecraft:lightning_bolt at 0.5 64.0 0.5 (effect only)");

	/**
	 * Returns the very stack put in the hand, so tests can later check its count or that the hand
	 * still holds it.
	 */
	ItemStack hold(Hand hand, String name, int count) {
		ItemStack stack = new ItemStack(item(name), count);
		player.func_184611_a(hand, stack);
		return stack;
	}

	@Test
	void levelTokensRaiseTheLevelAndAreUsedUp() {
		ItemStack tokens = hold(Hand.MAIN_HAND, "adv_level_add_1", 2);
		// One use adds 1 to the level and uses up one token, leaving a count of 1 from 2.
		use(Hand.MAIN_HAND);
		assertEquals(1, vars(player).AdventurerLevel);
		assertEquals(1, tokens.func_190916_E());
		hold(Hand.MAIN_HAND, "adv_level_add_5", 1);
		use(Hand.MAIN_HAND);
		tokens = hold(Hand.MAIN_HAND, "adv_level_add_10", 3);
		use(Hand.MAIN_HAND);
		// 1 + 5 + 10 gives 16, one step per use.
		assertEquals(16, vars(player).AdventurerLevel);
		List<Object> received = DalviraMod.PACKET_HANDLER.received;
		// The last sync packet carries the new level too.
		assertEquals(16, ((DalviraModVariables.PlayerVariablesSyncMessage) received.get(received.size() - 1)).data.AdventurerLevel);
		AddInfinityAdvLvlProcedure.executeProcedure(deps("entity", player));
		assertEquals(999, vars(player).AdventurerLevel);
		// The stack held three; after one use and the call above, one is expected to remain.
		assertEquals(1, tokens.func_190916_E());
	}

	@Test
	void gatedWeaponsAreTakenBelowTheirLevel() {
		for (Map.Entry<String, Integer> gate : Map.ofEntries(Map.entry("black_ruby_scythe", 50), Map.entry("black_ruby_unstable_scythe", 50),
				Map.entry("black_ruby_bow", 50), Map.entry("shadowjade_sword", 50), Map.entry("citrine_bow", 65), Map.entry("ambertrine_polyarm", 65),
				Map.entry("fire_knife", 25), Map.entry("deinite_hammer", 35), Map.entry("zicron_hammer_ranged", 35), Map.entry("black_ruby_dagger", 15),
				Map.entry("shadow_jade_dagger", 15), Map.entry("black_ruby_polyarm", 10), Map.entry("shadow_jade_polyarm", 10)).entrySet()) {
			// One below the gate the weapon is taken with exactly the PENALTY records; at the gate
			// it stays with none, so citrine_bow is taken at 64 and kept at 65.
			vars(player).AdventurerLevel = gate.getValue() - 1;
			hold(Hand.MAIN_HAND, gate.getKey(), 1);
			world.records.clear();
			use(Hand.MAIN_HAND);
			assertTrue(player.func_184614_ca().func_190926_b(), gate.getKey());
			assertEquals(PENALTY, world.records);
			vars(player).AdventurerLevel = gate.getValue();
			ItemStack weapon = hold(Hand.MAIN_HAND, gate.getKey(), 1);
			world.records.clear();
			use(Hand.MAIN_HAND);
			player.func_184602_cy();
			assertSame(weapon, player.func_184614_ca());
			assertEquals(List.of(), world.records, gate.getKey());
		}
	}

	@Test
	void daggerTierEmptiesEachHandHoldingADagger() {
		vars(player).AdventurerLevel = 1;
		hold(Hand.MAIN_HAND, "black_ruby_dagger", 1);
		hold(Hand.OFF_HAND, "shadow_jade_dagger", 1);
		// At level 1, below the dagger gate of 15, one use empties both hands.
		use(Hand.MAIN_HAND);
		assertTrue(player.func_184614_ca().func_190926_b());
		assertTrue(player.func_184592_cb().func_190926_b());
		ItemStack pearl = hold(Hand.MAIN_HAND, "pearl", 1);
		hold(Hand.OFF_HAND, "black_ruby_dagger", 1);
		// Using a pearl still empties the off hand's dagger, while the pearl stays.
		use(Hand.MAIN_HAND);
		assertSame(pearl, player.func_184614_ca());
		assertTrue(player.func_184592_cb().func_190926_b());
		vars(player).AdventurerLevel = 15;
		hold(Hand.MAIN_HAND, "shadow_jade_dagger", 1);
		hold(Hand.OFF_HAND, "black_ruby_dagger", 1);
		use(Hand.MAIN_HAND);
		assertFalse(player.func_184614_ca().func_190926_b() || player.func_184592_cb().func_190926_b());
	}

	@Test
	void blackDiamondSwordIsCraftedWithLootingAndKnockback() {
		ItemStack sword = stack("black_diamon_sword");
		// Crafting alone gives the sword the two enchantments, at levels 6 and 2.
		sword.func_77980_a(world, player, 1);
		assertEquals(Map.of(Enchantments.field_185304_p, 6, Enchantments.field_180313_o, 2), EnchantmentHelper.func_82781_a(sword));
		ItemStack other = stack("pearlsword");
		BdswordenchantProcedure.executeProcedure(deps("itemstack", other));
		// The procedure leaves a different item unenchanted.
		assertFalse(other.func_77948_v());
	}

	ActionResultType useOn(int y) {
		BlockPos pos = new BlockPos(0, y, 0);
		// Uses the main-hand item on the top face of the block at (0, y, 0) through the player's
		// interaction manager.
		return player.field_71134_c.func_219441_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND,
				new BlockRayTraceResult(Vector3d.func_237492_c_(pos), Direction.UP, pos, false));
	}

	@Test
	void theMiddleIgniterPlacesThePortalOnAir() {
		ItemStack igniter = hold(Hand.MAIN_HAND, "the_middle", 1);
		// Clicking the top of y 63 places the portal in the block above, at 64, and damages the
		// igniter by one.
		assertEquals(ActionResultType.SUCCESS, useOn(63));
		assertSame(TheMiddleDimension.portal, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		assertEquals(List.of("block dalvira:the_middle_portal at 0 64 0"), world.records);
		assertEquals(1, igniter.func_77952_i());
		assertEquals(ActionResultType.FAIL, useOn(62));
		player.field_71075_bZ.field_75099_e = false;
		// With this ability flag cleared, the use at y 70 fails too; neither failure places a
		// block or adds damage.
		assertEquals(ActionResultType.FAIL, useOn(70));
		assertEquals(1, world.records.size());
		assertEquals(1, igniter.func_77952_i());
	}
}
