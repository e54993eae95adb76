/*
 * Base for the game tests: the static block routes the mod logger's WARN messages into LOG, and
 * startGame swaps in the new player and world and empties LOG and the received-packet list. The
 * helpers look up dalvira items, read a player's variables capability, build procedure dependency
 * maps, run server ticks, right-click and release a held bow, spawn bare mobs, equip a four-piece
 * set and search the world's event records.
 */
package dalvira;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// A fresh integrated game per test, as the example host starts it.
abstract class GameTest {
	/**
	 * Shared by all tests and only emptied in startGame, so it holds just the messages since the
	 * current test began.
	 */
	static final List<String> LOG = new ArrayList<>();
	static {
		// Level WARN keeps the mod logger's info and debug messages out of LOG.
		Configurator.setLevel(DalviraMod.LOGGER.getName(), Level.WARN);
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			public void append(LogEvent event) {
				LOG.add(event.getMessage().getFormattedMessage());
			}
		};
		// An appender has to be started before log4j hands it events.
		appender.start();
		((org.apache.logging.log4j.core.Logger) DalviraMod.LOGGER).addAppender(appender);
	}
	/**
	 * Parallel arrays: PIECES[i] is the registry suffix of the piece worn in SLOTS[i].
	 */
	static final String[] PIECES = { "_helmet", "_chestplate", "_leggings", "_boots" };
	static final EquipmentSlotType[] SLOTS = { EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET };
	final Minecraft mc = Minecraft.func_71410_x();
	ServerPlayerEntity player;
	ServerWorld world;

	@BeforeEach
	void startGame() {
		player = ModLoader.startGame();
		world = (ServerWorld) player.field_70170_p;
		// Emptied after startGame so messages and packets from starting up do not count toward the
		// test.
		LOG.clear();
		DalviraMod.PACKET_HANDLER.received.clear();
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("dalvira", name));
	}

	static ItemStack stack(String name) {
		return new ItemStack(item(name));
	}

	static DalviraModVariables.PlayerVariables vars(Entity entity) {
		// Null for an entity without the capability; a caller setting a field on the result then
		// throws.
		return entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static Map<String, Object> deps(Object... pairs) {
		// Arguments alternate key and value: deps("x", 1, "y", 2) maps x to 1 and y to 2; an odd
		// count throws at the last key.
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2)
			map.put((String) pairs[i], pairs[i + 1]);
		return map;
	}

	void tick(int n) {
		for (int i = 0; i < n; i++)
			world.func_73046_m().func_71217_p(() -> true);
	}

	ActionResultType use(Hand hand) {
		return player.field_71134_c.func_187250_a(player, world, player.func_184586_b(hand), hand);
	}

	// Right-click, then release after 20 ticks of drawing, as the host does.
	AbstractArrowEntity fire() {
		use(Hand.MAIN_HAND);
		ItemStack bow = player.func_184614_ca();
		// Releases only if use actually started; timeLeft is the use duration minus 20, so 72000
		// gives 71980, as if drawn for 20 ticks.
		if (player.func_184587_cr())
			bow.func_77973_b().func_77615_a(bow, world, player, bow.func_77973_b().func_77626_a(bow) - 20);
		// Clears the active hand so the next use starts fresh.
		player.func_184602_cy();
		// Returns whatever entity was added last; if this shot spawned nothing it is an older one.
		return (AbstractArrowEntity) world.entities.get(world.entities.size() - 1);
	}

	LivingEntity mob(double x, double y, double z) {
		LivingEntity mob = new LivingEntity(null, world);
		mob.func_70107_b(x, y, z);
		world.func_217376_c(mob);
		return mob;
	}

	void wear(String set) {
		for (int i = 0; i < 4; i++)
			player.func_184201_a(SLOTS[i], stack(set + PIECES[i]));
	}

	boolean has(String text) {
		// Substring match over every record since the last clear, so a short string can match a
		// longer record.
		return world.records.stream().anyMatch(r -> r.contains(text));
	}
}
