/*
 * Adds a bow-style item and the projectile entity type it fires. Using the item only returns
 * SUCCESS. Firing happens in func_77615_a through the static shoot, which builds an
 * ArrowCustomEntity from the shared arrow type, aims it along the shooter's func_70676_i(1)
 * vector, adds it to the world and plays the arrow sound. When the arrow hits an entity,
 * BloodRubyBowHitEntityProcedure receives the world, the arrow's position, the struck entity and
 * the shooter.
 */
package dalvira.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.entity.renderer.BlackRubyBowRenderer;
import dalvira.itemgroup.BlackRubyMetalAlloyItemGroup;
import dalvira.procedures.BloodRubyBowHitEntityProcedure;

/** Ranged item firing its own projectile, drawn as the item. */
@DalviraModElements.ModElement.Tag
public class BlackRubyBowItem extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:black_ruby_bow")
	public static final Item block = null;
	/**
	 * The type is built once when the class loads, so the same object is registered through
	 * initElements and given to every arrow. It is 0.5 by 0.5, with tracking range 64 and update
	 * interval 1. The first constructor reference matches the (type, world) constructor, and the
	 * client factory matches the (packet, world) one.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("projectile_black_ruby_bow")
			.setRegistryName("projectile_black_ruby_bow");

	public BlackRubyBowItem(DalviraModElements instance) {
		super(instance, 111);
		// Registers the renderer's model handler on the mod event bus as soon as this element is
		// constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlackRubyBowRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(BlackRubyMetalAlloyItemGroup.tab));
			setRegistryName("black_ruby_bow");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// No projectile is created here. The call only returns SUCCESS with the stack held in
			// the same hand.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * timeLeft is ignored, so every qualifying release fires the same shot: power 1f, damage
		 * 5, knockback 0, with the inherited Random field_77697_d used for the sound pitch. A
		 * release where field_72995_K is true, or where the user is not a ServerPlayerEntity, does
		 * nothing.
		 */
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				shoot(world, entity, field_77697_d, 1f, 5, 0);
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
			}
		}
	}

	/**
	 * The annotation strips only the IRendersAsItem interface outside the client, so the entity
	 * class itself still loads on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block);
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(block);
		}

		@Override
		public void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
			// Default hit handling runs first. The procedure then gets its inputs under fixed
			// string keys: the arrow's world and coordinates, the entity from the trace result,
			// and func_234616_v_() as "sourceentity".
			super.func_213868_a(entityRayTraceResult);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", this.field_70170_p);
			dependencies.put("x", this.func_226277_ct_());
			dependencies.put("y", this.func_226278_cu_());
			dependencies.put("z", this.func_226281_cx_());
			dependencies.put("entity", entityRayTraceResult.func_216348_a());
			dependencies.put("sourceentity", this.func_234616_v_());
			BloodRubyBowHitEntityProcedure.executeProcedure(dependencies);
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The three components of func_70676_i(1) set the direction. Power is doubled, so a
		// release's 1f becomes 2.
		entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// Pitch is 1/(r*0.5+1) + power/2, with r taken from nextFloat in [0,1). The first term
		// lies in (0.667, 1], so at power 1f the pitch falls between just above 1.167 and 1.5.
		world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
}
