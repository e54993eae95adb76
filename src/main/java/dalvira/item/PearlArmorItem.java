/*
 * Registers four pearl armor pieces, for the head, chest, leg and feet slots, and all four share
 * one armor material built in initElements. Each piece is queued on elements.items as a supplier
 * under its own registry name. The four static holders then receive the registered items. The
 * material's repair ingredient reads PearlItem.block, so this element relies on that holder being
 * filled. All pieces choose their texture by one rule keyed on the slot.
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
import dalvira.itemgroup.FantasyaTabItemGroup;

@DalviraModElements.ModElement.Tag
public class PearlArmorItem extends DalviraModElements.ModElement {
	/**
	 * Each holder name must equal "dalvira:" plus the matching setRegistryName value below,
	 * or the field stays null.
	 */
	@ObjectHolder("dalvira:pearl_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dalvira:pearl_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dalvira:pearl_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dalvira:pearl_armor_boots")
	public static final Item boots = null;

	public PearlArmorItem(DalviraModElements instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		// One anonymous material object is created per call and captured by all four suppliers, so
		// changing a value here changes every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table by the slot's index and scales the entry by 25: index
				// 2 gives 16 * 25 = 400, and index 0 gives 13 * 25 = 325. The table must keep four
				// entries because the index goes straight into the array.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index without scaling, so index 1 yields 10 and index 3 yields 6.
				return new int[]{7, 10, 10, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 13;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// PearlItem.block is read each time this runs, not when the material is built, so
				// it sees the registered pearl once Forge has filled that holder.
				return Ingredient.func_193369_a(new ItemStack(PearlItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "pearl_armor";
			}

			public float func_200901_e() {
				return 1.8f;
			}

			public float func_230304_f_() {
				return 0.1f;
			}
		};
		// The supplier delays building the item until it is called, so nothing is constructed
		// during initElements itself.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				// The leg slot gives
				// dalvira:textures/models/armor/pearl_armor_layer_1_layer_2.png, and every other
				// slot gives the same path ending in _layer_1.png.
				return "dalvira:textures/models/armor/" + "pearl_armor_layer_1" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("pearl_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/" + "pearl_armor_layer_1" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("pearl_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/" + "pearl_armor_layer_1" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("pearl_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/" + "pearl_armor_layer_1" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("pearl_armor_boots"));
	}
}
