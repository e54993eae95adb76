/*
 * Registers a bow item and the custom arrow entity type it fires, and hooks the arrow's renderer
 * handler into the mod event bus. Right-clicking only starts the draw. On release on the server,
 * the bow looks for an Amber Star stack, fires through the static shoot helper, damages itself and
 * spends ammo unless the player is in creative mode. The arrow hands its world, position and the
 * entities involved to hit procedures as a string-keyed map when it strikes an entity or a block,
 * and removes itself once it rests in the ground. A second shoot overload aims from one living
 * entity at another.
 */
package dalvira.item;

import java.util.AbstractMap.SimpleEntry;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.entity.renderer.CitrineBowRenderer;
import dalvira.itemgroup.FantasyaTabItemGroup;
import dalvira.procedures.AmbBowHitBlockProcedure;
import dalvira.procedures.AmbBowHitEntityPlayerProcedure;

@DalviraModElements.ModElement.Tag
public class CitrineBowItem extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:citrine_bow")
	public static final Item block = null;
	/**
	 * Built once when the class loads and shared by the ArrowCustomEntity constructors and both
	 * shoot methods: a 0.5 by 0.5 box, tracked within 64 blocks, updated every tick, and created
	 * on clients through the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("projectile_citrine_bow")
			.setRegistryName("projectile_citrine_bow");

	public CitrineBowItem(DalviraModElements instance) {
		super(instance, 35);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CitrineBowRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers; the arrow supplier returns the same static type every time
		// rather than building a new one.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// 750 is the bow's maximum damage, and each shot costs one point, so an unenchanted
			// bow fires about 750 times before it breaks.
			super(new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab).func_200918_c(750));
			setRegistryName("citrine_bow");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only marks the hand as in use; the arrow is fired on release, in func_77615_a below.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("\u00A74Required Level: 65"));
			list.add(new StringTextComponent("\u00A7eUse this bow to desintegrate enemies."));
			list.add(new StringTextComponent(
					"\u00A7aActive Extra Ability: \u00A7bYou can convert this weapon into a melee weapon. \u00A7aExtra Passive Ability: \u00A7bYou can choose the power of the Amber Star Arrow you shoot."));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			// A long use limit keeps the draw going until the player lets go; the timeLeft passed
			// on release is never read, so every shot has the same power and damage however long
			// it was drawn.
			return 72000;
		}

		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Acts only on the logical server and only for server players, so other living
			// entities releasing this item do nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Checks the hands first and returns the shared EMPTY stack when neither holds
				// Amber Star; the identity comparisons below rely on that constant.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == AmberStarItem.block);
				if (stack == ItemStack.field_190927_a)
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == AmberStarItem.block) {
							stack = teststack;
							break;
						}
					}
				// Creative players fire even with no ammo; stack may then still be EMPTY, which is
				// harmless because the creative branch never touches it.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1.9 becomes velocity 3.8 inside shoot, with damage about 4.4 and
					// knockback 0.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.9f, 4.3999999999999995, 0);
					// Costs one durability point per shot; if that breaks the bow, the break
					// animation plays for the player's active hand.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// Creative shots can only be picked up by creative players, so they add no
						// ammo to survival play.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Damageable ammo loses one durability per shot and gives up a unit only
						// when that damage breaks it, with damage reset to 0 for the next unit;
						// other ammo always loses one unit. In both cases an emptied stack is
						// removed from the inventory.
						if (new ItemStack(AmberStarItem.block).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}

	/**
	 * The IRendersAsItem interface is kept only on the client, so server code must not treat this
	 * entity as one.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client spawn constructor used by the custom client factory; it ignores the packet and
		 * always uses the static arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		public IPacket<?> func_213297_N() {
			// Forge's spawn packet carries the modded type to clients, where the packet
			// constructor above builds the entity.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(AmberStarItem.block);
		}

		/**
		 * Picking the arrow up yields one Amber Star, the same item the bow spends, and it also
		 * renders as that item.
		 */
		protected ItemStack func_184550_j() {
			return new ItemStack(AmberStarItem.block);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, lowers the struck entity's stuck-arrow count by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
			super.func_213868_a(entityRayTraceResult);
			// The target goes in as entity and the shooter as sourceentity; the shooter may be
			// null, which HashMap.put accepts, whereas Collectors.toMap would throw on it.
			Entity entity = entityRayTraceResult.func_216348_a();
			Entity sourceentity = this.func_234616_v_();
			// Position is the arrow's own at impact, not the struck entity's.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			AmbBowHitEntityPlayerProcedure.executeProcedure(Stream.<SimpleEntry>of(new SimpleEntry("world", world), new SimpleEntry("x", x), new SimpleEntry("y", y),
					new SimpleEntry("z", z), new SimpleEntry("entity", entity), new SimpleEntry("sourceentity", sourceentity))
					.collect(HashMap::new, (_m, _e) -> _m.put((String) _e.getKey(), _e.getValue()), Map::putAll));
		}

		@Override
		public void func_230299_a_(BlockRayTraceResult blockRayTraceResult) {
			super.func_230299_a_(blockRayTraceResult);
			// Uses the struck block's integer position widened to double, and here entity is the
			// shooter, while the entity-hit map uses entity for the target.
			double x = blockRayTraceResult.func_216350_a().func_177958_n();
			double y = blockRayTraceResult.func_216350_a().func_177956_o();
			double z = blockRayTraceResult.func_216350_a().func_177952_p();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			AmbBowHitBlockProcedure.executeProcedure(Stream.<SimpleEntry>of(new SimpleEntry("world", world), new SimpleEntry("x", x), new SimpleEntry("y", y),
					new SimpleEntry("z", z), new SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put((String) _e.getKey(), _e.getValue()), Map::putAll));
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			// An arrow stuck in the ground runs the block hit procedure and is removed
			if (this.field_70254_i) {
				// Reports the arrow's own position, not the block position used in the block-hit
				// callback.
				AmbBowHitBlockProcedure.executeProcedure(Stream.<SimpleEntry>of(new SimpleEntry("world", world), new SimpleEntry("x", x), new SimpleEntry("y", y),
						new SimpleEntry("z", z), new SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put((String) _e.getKey(), _e.getValue()), Map::putAll));
				// Removed right away, so a landed arrow is never left lying around to be picked
				// up.
				this.func_70106_y();
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Fires along the shooter's look vector with no spread, and power is doubled into
		// velocity, so 1.9 gives 3.8.
		entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c, power * 2, 0);
		// The arrow itself is silent, since the shot sound is played explicitly below; it is also
		// made critical.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A null player sends the sound to everyone nearby, shooter included. Pitch is 1/(r*0.5+1)
		// + power/2 with r in [0,1), so power 1.9 gives about 1.62 to 1.95.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims from entity at target in the shooter's world, with fixed damage about 4.4, no
	 * knockback, velocity 3.8 and spread 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the target's eye height.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Vertical lift grows with horizontal distance: dx 6 and dz 8 give a distance of 10, which
		// adds 2.0 so the shot arcs over the drop.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 3.8f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(4.3999999999999995);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
