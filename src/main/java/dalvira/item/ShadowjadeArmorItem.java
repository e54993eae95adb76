/*
 * Registers four shadowjade armor pieces that share one material. The material's repair ingredient
 * is ShadowjadeIngotItem.block, and its sound is the entity.phantom.swoop registry entry. Each
 * piece is queued as a supplier on elements.items and placed in the ShadowJadeMetalAlloyItemGroup
 * tab with an extra func_234689_a_ property. Each is later reachable through the matching static
 * holder. Texture paths depend only on the slot.
 */
package dalvira.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.ShadowJadeMetalAlloyItemGroup;

@DalviraModElements.ModElement.Tag
public class ShadowjadeArmorItem extends DalviraModElements.ModElement {
	/**
	 * Holder names must be "dalvira:" plus the setRegistryName values below.
	 */
	@ObjectHolder("dalvira:shadowjade_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dalvira:shadowjade_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dalvira:shadowjade_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dalvira:shadowjade_armor_boots")
	public static final Item boots = null;

	public ShadowjadeArmorItem(DalviraModElements instance) {
		super(instance, 81);
	}

	@Override
	public void initElements() {
		// One material instance backs all four pieces. Its first table matches the pearl material
		// exactly, and every other value differs.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Index 1 gives 15 * 25 = 375, and index 3 gives 11 * 25 = 275. The table needs
				// four entries because the slot index is used without a bounds check.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index without scaling, so index 2 yields 9 and index 0 yields 3.
				return new int[]{3, 9, 9, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up by name in the Forge sound registry each time this runs.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.swoop"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(ShadowjadeIngotItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "shadowjade_armor";
			}

			public float func_200901_e() {
				return 4f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// func_234689_a_ is chained onto all four shadowjade pieces but onto none of the pearl
		// pieces.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ShadowJadeMetalAlloyItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				// The leg slot yields dalvira:textures/models/armor/shadowjada__layer_2.png, and
				// every other slot yields shadowjada__layer_1.png, so the texture files must carry
				// exactly these names.
				return "dalvira:textures/models/armor/" + "shadowjada_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shadowjade_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ShadowJadeMetalAlloyItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/" + "shadowjada_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shadowjade_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ShadowJadeMetalAlloyItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/" + "shadowjada_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shadowjade_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(ShadowJadeMetalAlloyItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/" + "shadowjada_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shadowjade_armor_boots"));
	}
}
