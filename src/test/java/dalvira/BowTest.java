/*
 * Exercises the mod's bows end to end: fire() draws and releases the held bow, and the tests check
 * ammo and durability use, creative shots, the shoot overload that aims at a mob, and how the
 * shooter's StarArrows value selects what the arrow does when it strikes a mob or a block. Each
 * test begins with the citrine bow in hand.
 */
package dalvira;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

import dalvira.item.BlackRubyBowItem;
import dalvira.item.CitrineBowItem;

class BowTest extends GameTest {
	@BeforeEach
	void holdCitrineBow() {
		// Level 65 matches the Required Level: 65 in the citrine bow's tooltip that LoadingTest
		// reads.
		vars(player).AdventurerLevel = 65;
		player.func_184611_a(Hand.MAIN_HAND, stack("citrine_bow"));
	}

	@Test
	void citrineBowFiresOneAmberStarAndWears() {
		ItemStack stars = new ItemStack(item("amber_star"), 1);
		// Adding the stack moves its single Amber Star into inventory slot 1, next to the bow, and
		// leaves stars empty.
		player.field_71071_by.func_70441_a(stars);
		AbstractArrowEntity arrow = fire();
		assertSame(CitrineBowItem.arrow, arrow.func_200600_R());
		assertSame(player, arrow.func_234616_v_());
		assertTrue(has("sound minecraft:entity.arrow.shoot at 0.0 64.0 0.0"));
		assertTrue(stars.func_190926_b());
		// The shot used the only Amber Star, so slot 1 is empty again.
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(1));
		ItemStack bow = player.func_184614_ca();
		assertEquals(1, bow.func_77952_i());
		int entities = world.entities.size();
		// With no Amber Star nothing spawns, and fire() returns the earlier arrow because it is
		// still the last entity.
		fire();
		assertEquals(entities, world.entities.size(), "no Amber Star, no shot");
		// In creative the shot needs no ammo, spawns an arrow only creative players can pick up,
		// and leaves the bow's damage at 1.
		player.field_71075_bZ.field_75098_d = true;
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, fire().field_70251_a);
		assertEquals(entities + 1, world.entities.size());
		assertEquals(1, bow.func_77952_i());
	}

	@Test
	void aimedShotFliesAtTheTarget() {
		LivingEntity archer = mob(10, 64, 0);
		// Mob overload: it aims from the archer at x 10 toward the target at x 0, so the
		// velocity's x part is strongly negative; base damage is 4.4 and the arrow is critical.
		AbstractArrowEntity arrow = CitrineBowItem.shoot(archer, mob(0, 64, 0));
		assertTrue(world.entities.contains(arrow));
		assertSame(archer, arrow.func_234616_v_());
		assertEquals(4.4, arrow.func_70242_d(), 1e-9);
		assertTrue(arrow.func_70241_g());
		assertTrue(arrow.func_213322_ci().field_72450_a < -2);
		assertTrue(has("sound minecraft:entity.arrow.shoot at 10.0 64.0 0.0"));
	}

	/**
	 * Fires at a mob 3 blocks away, clears the records so only the impact shows, then calls the
	 * arrow's impact handler on the mob directly instead of letting it fly.
	 */
	LivingEntity hit(double starArrows) {
		vars(player).StarArrows = starArrows;
		LivingEntity mob = mob(3, 64, 0);
		AbstractArrowEntity arrow = fire();
		world.records.clear();
		arrow.func_70227_a(new EntityRayTraceResult(mob));
		return mob;
	}

	@Test
	void arrowOnAMobTakesTheShootersStarArrowsBranch() {
		player.field_71075_bZ.field_75098_d = true;
		// Creative, so every shot needs no ammo; branch 9 leaves the mob at 3 health and branch 0
		// at 2.
		assertEquals(3, hit(9).func_110143_aJ(), "the arrow alone deals 17");
		assertEquals(2, hit(0).func_110143_aJ());
		// Branch 1 sets the mob burning for 200 ticks, branch 2 slows it, and branch 4 puts
		// lightning at the centre of the mob's block.
		assertEquals(200, hit(1).func_223314_ad());
		assertEquals("slowness x 11, Duration: 60", hit(2).func_70660_b(Effects.field_76421_d).toString());
		hit(4);
		assertTrue(has("entity minecraft:lightning_bolt at 0.5 65.0 0.5"));
		LivingEntity mob = hit(8);
		assertEquals("[absorption x 3, Duration: 60, instant_damage x 3, Duration: 60, blindness x 51, Duration: 60]", mob.func_193076_bZ().values().toString());
		assertEquals(0, mob.func_110143_aJ());
		// Creative shots cost no durability, so all 9 points come from the hit branches.
		assertEquals(9, player.func_184614_ca().func_77952_i(), "branches 1, 2, 4 and 8 wear the bow in hand");
	}

	@Test
	void arrowOnABlockOrStuckExplodesOnlyWhenExplosiveAndIsRemoved() {
		player.field_71075_bZ.field_75098_d = true;
		// StarArrows 0 and 9 both run; only 9 explodes, at the hit block's corner on impact and at
		// its centre one tick later, and either way the arrow is gone after that tick.
		for (int starArrows : new int[] { 0, 9 }) {
			vars(player).StarArrows = starArrows;
			AbstractArrowEntity arrow = fire();
			world.records.clear();
			BlockPos pos = new BlockPos(2, 63, 0);
			arrow.func_70227_a(new BlockRayTraceResult(Vector3d.func_237492_c_(pos), Direction.UP, pos, false));
			assertEquals(starArrows == 9, has("explosion 1.0 NONE at 2.0 63.0 0.0"));
			tick(1);
			assertEquals(starArrows == 9, has("explosion 1.0 NONE at 2.5 63.0 0.5"));
			assertFalse(world.entities.contains(arrow));
		}
	}

	@Test
	void bloodRubyArrowHealsTheShooterWithHeartsAtItsPlaceThenBranches() {
		// Black ruby bow with level 50, StarArrows 1 and health 10 at 100, 64, -50: the impact
		// shows hearts at the shooter, burns the mob 200 ticks, leaves it at 10 health, and one
		// tick later the shooter is at 18.
		player.func_70107_b(100, 64, -50);
		vars(player).AdventurerLevel = 50;
		vars(player).StarArrows = 1;
		player.func_70606_j(10);
		player.func_184611_a(Hand.MAIN_HAND, stack("black_ruby_bow"));
		AbstractArrowEntity arrow = fire();
		assertSame(BlackRubyBowItem.arrow, arrow.func_200600_R());
		LivingEntity mob = mob(103, 64, -50);
		world.records.clear();
		arrow.func_70227_a(new EntityRayTraceResult(mob));
		assertTrue(has("particle heart x25 at 100.0 64.0 -50.0"), world.records.toString());
		assertEquals(200, mob.func_223314_ad());
		assertEquals(10, mob.func_110143_aJ());
		tick(1);
		assertEquals(18, player.func_110143_aJ());
	}
}
