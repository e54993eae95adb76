/*
 * Gives a player a one-shot ability when they wear a full matching set of one of four armour
 * kinds, then blocks the ability for a cooldown. A nested subscriber handles the end phase of each
 * player tick. It packs the player, its world and its position into a string-keyed map and passes
 * that map to executeProcedure. executeProcedure checks the map, then tests each set in turn: all
 * four slots must hold that set's pieces, and none may carry a true "ability" flag. On a match it
 * sets the flag on all four pieces, applies that set's effects, and starts anonymous timers on the
 * Forge event bus; the last timer sends a message and clears the flags.
 */
package dalvira.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import dalvira.DalviraMod;
import dalvira.item.BlackRubyArmorItem;
import dalvira.item.CitrineArmorItem;
import dalvira.item.FireseyeArmorItem;
import dalvira.item.ShadowjadeArmorItem;

/**
 * Holds no state of its own. All state for each trigger lives in the "ability" flags on the item
 * stacks and in the timer objects that stay registered on the event bus until they fire.
 */
public class CitrineSpeedProcedure {
	// Checks the worn sets at the end of every player tick.
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Runs for every player tick. The map is rebuilt on each call, so nothing carries over
		 * between calls except what executeProcedure writes into the worn stacks.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The event fires once in a start phase and once in an end phase. Filtering to the end
			// phase makes the set checks run once per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("entity", entity);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Accepts a map from any caller, not only the tick handler, and needs the keys "world", "x",
	 * "y", "z" and "entity". It returns without effect if any of them is null. Otherwise it may
	 * start timers that keep running after the call returns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key missing from the
		// map logs a warning. The checks stop at the first failing key, so each call logs at most
		// one warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DalviraMod.LOGGER.warn("Failed to load dependency world for procedure CitrineSpeed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DalviraMod.LOGGER.warn("Failed to load dependency x for procedure CitrineSpeed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DalviraMod.LOGGER.warn("Failed to load dependency y for procedure CitrineSpeed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DalviraMod.LOGGER.warn("Failed to load dependency z for procedure CitrineSpeed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalviraMod.LOGGER.warn("Failed to load dependency entity for procedure CitrineSpeed!");
			return;
		}
		// These casts assume the caller stored an IWorld and an Entity under these keys; any other
		// type throws ClassCastException here.
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate must be an Integer or a Double. An Integer is widened, so 5 becomes 5.0,
		// and any other type fails the Double cast.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		// If the entity is not a LivingEntity, every slot read below falls back to
		// ItemStack.field_190927_a.
		Entity entity = (Entity) dependencies.get("entity");
		// The pieces worn now, head to feet. Each cooldown clears the flags on these, wherever they
		// are by then.
		ItemStack[] worn = {(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a),
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a),
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a),
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)};
		// Citrine set. The flag tests read the same slots as the item tests, and a matching block
		// sets all four flags to true. So within one call at most one of the four set blocks can
		// fire, and the same pieces cannot trigger again until a timer clears them. Example: a
		// player with the full set and no flags triggers on this tick; on the next tick the flags
		// are true and this check fails.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == CitrineArmorItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == CitrineArmorItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == CitrineArmorItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == CitrineArmorItem.helmet && !(entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			// Applies one effect for 10 ticks at amplifier 5, far shorter than the 200-tick
			// cooldown that follows.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 10, 5));
			{
				// One-shot timer. start registers it on the Forge event bus, tick counts end
				// phases of server ticks, and run unregisters it, so each trigger creates a new
				// object that lives only until it fires. It uses entity and worn from the
				// enclosing call.
				new Object() {
					// Counts server ticks since start, not player ticks, so the delay does not
					// depend on how many players are online.
					private int ticks = 0;
					// Holds the int argument as a float. ticks is compared to it with >=, so
					// start(world, 200) fires on the 200th end-phase server tick after
					// registration.
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// run unregisters the object, so this test normally fires once. Using
							// >= rather than == also covers a waitTicks of 0 or below, which fires
							// on the first tick.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// The flags are cleared on the pieces that were worn at the trigger, so a piece
					// taken off during the cooldown is ready again too.
					private void run() {
						// The message goes only to a PlayerEntity, and only when func_201670_d on
						// its world returns false. The flags below are cleared either way.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("skill loaded!"), false);
						// Clears the flags through the captured array and does not re-read the
						// slots. A different piece put on during the cooldown keeps whatever flag
						// it already had.
						worn[0].func_196082_o().func_74757_a("ability", false);
						worn[1].func_196082_o().func_74757_a("ability", false);
						worn[2].func_196082_o().func_74757_a("ability", false);
						worn[3].func_196082_o().func_74757_a("ability", false);
						// Unregistering is the last step. Without it, run would repeat on every
						// later server tick, because ticks keeps rising past waitTicks.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 200);
			}
		}
		// Black ruby set. It uses the same match-and-flag rule as above but applies no effect.
		// Instead it emits particles and starts three timers, at 10, 15 and 200 ticks.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == BlackRubyArmorItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == BlackRubyArmorItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == BlackRubyArmorItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == BlackRubyArmorItem.helmet && !(entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			// Particles are sent only when world is a ServerWorld; in other worlds this block
			// still sets the flags and starts the timers. All five calls use the trigger position
			// and the trailing arguments 3, 3, 3, 5. They differ in particle type and in the fifth
			// argument: 25, 25, 10, 50, 50.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 25, 3, 3, 3, 5);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 25, 3, 3, 3, 5);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218419_B, x, y, z, 10, 3, 3, 3, 5);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239820_at_, x, y, z, 50, 3, 3, 3, 5);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239813_am_, x, y, z, 50, 3, 3, 3, 5);
			{
				// This timer, the 15-tick one and the 200-tick one all start counting from the same
				// call. They run independently, so the shortest fires first.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Fires 10 ticks after registration. It sets field_75102_a on the player's
					// field_71075_bZ to true and calls func_71016_p, then makes the world call at
					// the stored position.
					private void run() {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71075_bZ.field_75102_a = true;
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_71016_p();
						// Uses the world saved in start, and only when it is a World whose
						// field_72995_K is false.
						if (this.world instanceof World && !((World) this.world).field_72995_K)
							((World) this.world).func_217385_a(null, (int) x, (int) y, (int) z, 1, Explosion.Mode.NONE);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 10);
			}
			{
				// Independent 15-tick callback started from the same call as the 10-tick one, so
				// damage comes back after the explosion.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Fires 5 ticks after the 10-tick callback. It sets the same field back to
					// false and again calls func_71016_p, so the true value lasts five server
					// ticks. For an entity that is not a PlayerEntity, neither timer changes
					// anything.
					private void run() {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71075_bZ.field_75102_a = false;
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_71016_p();
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 15);
			}
			{
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Same cooldown as the citrine set: after 200 ticks it sends the message and
					// clears the flags. Example: all three timers register in the same call, so
					// they fire 10, 15 and 200 server ticks after it.
					private void run() {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("skill loaded!"), false);
						worn[0].func_196082_o().func_74757_a("ability", false);
						worn[1].func_196082_o().func_74757_a("ability", false);
						worn[2].func_196082_o().func_74757_a("ability", false);
						worn[3].func_196082_o().func_74757_a("ability", false);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 200);
			}
		}
		// Shadowjade set. It applies two effects for 200 ticks each and starts an 800-tick
		// cooldown, so the effects end 600 ticks before the set can trigger again.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == ShadowjadeArmorItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == ShadowjadeArmorItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == ShadowjadeArmorItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == ShadowjadeArmorItem.helmet
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			// Amplifiers count from zero, so amplifier 2 here and amplifier 3 below give effect
			// levels 3 and 4.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 200, 2));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 200, 3));
			{
				// Same timer shape as the others; only the delay passed to start differs.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Runs 800 server ticks after the trigger. Until then the flags set above keep
					// this set and the other three from firing on these pieces.
					private void run() {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("skill loaded!"), false);
						worn[0].func_196082_o().func_74757_a("ability", false);
						worn[1].func_196082_o().func_74757_a("ability", false);
						worn[2].func_196082_o().func_74757_a("ability", false);
						worn[3].func_196082_o().func_74757_a("ability", false);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 800);
			}
		}
		// Fireseye set. It applies effects lasting 400 and 250 ticks, then starts a 1200-tick
		// cooldown, the longest of the four sets.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == FireseyeArmorItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == FireseyeArmorItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == FireseyeArmorItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == FireseyeArmorItem.helmet
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_196082_o().func_74767_n("ability")) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_196082_o().func_74757_a("ability", true);
			// Amplifier 10 is passed as given, so this effect runs at level 11 for 400 ticks. The
			// effect below lasts 250 ticks; both end before the cooldown does.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 400, 10));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 250, 2));
			{
				// The flags set above stay true for 1200 server ticks. Even after both effects
				// end, the set cannot fire again until this timer runs.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Clears the flags the same way as the other sets, on the pieces worn at the
					// trigger.
					private void run() {
						// This is the last step of a Fireseye trigger. Once it clears the flags,
						// the next player tick with the full set worn triggers the ability again.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("skill loaded!"), false);
						worn[0].func_196082_o().func_74757_a("ability", false);
						worn[1].func_196082_o().func_74757_a("ability", false);
						worn[2].func_196082_o().func_74757_a("ability", false);
						worn[3].func_196082_o().func_74757_a("ability", false);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 1200);
			}
		}
	}
}
