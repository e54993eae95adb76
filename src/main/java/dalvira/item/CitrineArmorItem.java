/*
 * Builds one armor material and registers a helmet, chestplate, leggings and boots that all share
 * it. Each piece is added as a supplier, so the item is only constructed when the mod's
 * registration drains the items list. Forge injects the four static fields from the matching
 * registry names after registration, and they stay null before that. Every piece adds the same
 * three tooltip lines and picks its texture layer from the slot being rendered.
 */
package dalvira.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.FantasyaTabItemGroup;

@DalviraModElements.ModElement.Tag
public class CitrineArmorItem extends DalviraModElements.ModElement {
	/**
	 * Each key must equal this mod's namespace plus the registry name set in initElements, or the
	 * field is never filled and stays null.
	 */
	@ObjectHolder("dalvira:citrine_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dalvira:citrine_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dalvira:citrine_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dalvira:citrine_armor_boots")
	public static final Item boots = null;

	public CitrineArmorItem(DalviraModElements instance) {
		super(instance, 43);

	}

	@Override
	public void initElements() {
		// One anonymous material instance is captured by all four item suppliers, so changing a
		// value here changes every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability: the slot's armor index picks a base value that is then multiplied by
				// 30, so index 0 gives 13 * 30 = 390 and index 3 gives 11 * 30 = 330.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection points, read in the same index order as the durability table, so
				// index 2 gives 9.
				return new int[]{4, 8, 9, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The ingot's holder field is read each time the repair ingredient is asked for,
				// not when the material is built, so it sees the item injected at registration.
				return Ingredient.func_193369_a(new ItemStack(CitrineIngotItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only through @OnlyIn, so server-side code must not call this name method.
				return "citrine_armor";
			}

			public float func_200901_e() {
				// Toughness here and knockback resistance below are both zero, so the armor gives
				// only its protection points.
				return 0;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Helmet; the anonymous subclass overrides the tooltip and texture, and the properties
		// place it in the mod's creative tab.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A72 Extra Active Ability: \u00A7b Every 20 seconds you will have a fast regeneration."));
				list.add(new StringTextComponent("\u00A72 Extra Passive Ability: \u00A7b Your speed will be increased by 15%"));
				list.add(new StringTextComponent("\u00A76 Extra skills will only activate when the full set is equipped!"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses the slot argument rather than this item's own slot: LEGS resolves to the
				// ..._layer_2.png file and every other slot to ..._layer_1.png.
				return "dalvira:textures/models/armor/citrine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("citrine_armor_helmet"));
		// Chestplate, with the same tooltip and texture logic as the helmet and only the slot and
		// registry name changed.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A72 Extra Active Ability: \u00A7b Every 20 seconds you will have a fast regeneration."));
				list.add(new StringTextComponent("\u00A72 Extra Passive Ability: \u00A7b Your speed will be increased by 15%"));
				list.add(new StringTextComponent("\u00A76 Extra skills will only activate when the full set is equipped!"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/citrine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("citrine_armor_chestplate"));
		// Leggings; because this piece is worn in LEGS, its texture call resolves to layer 2.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A72 Extra Active Ability: \u00A7b Every 20 seconds you will have a fast regeneration."));
				list.add(new StringTextComponent("\u00A72 Extra Passive Ability: \u00A7b Your speed will be increased by 15%"));
				list.add(new StringTextComponent("\u00A76 Extra skills will only activate when the full set is equipped!"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/citrine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("citrine_armor_leggings"));
		// Boots, with the same overrides as the helmet and layer 1 textures.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A72 Extra Active Ability: \u00A7b Every 20 seconds you will have a fast regeneration."));
				list.add(new StringTextComponent("\u00A72 Extra Passive Ability: \u00A7b Your speed will be increased by 15%"));
				list.add(new StringTextComponent("\u00A76 Extra skills will only activate when the full set is equipped!"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/citrine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("citrine_armor_boots"));
	}
}
