/*
 * Registers a four-piece armor set that shares one anonymous material. Each piece is a
 * supplier-built ArmorItem with the same tooltip lines and the same texture rule, and Forge
 * injects the built items into the four static holders by registry name. The material takes
 * per-slot values from two small arrays indexed by the slot. It reads its repair ingredient from
 * the black ruby ingot holder and looks up its sound from the sound registry.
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
import dalvira.itemgroup.BlackRubyMetalAlloyItemGroup;

@DalviraModElements.ModElement.Tag
public class BlackRubyArmorItem extends DalviraModElements.ModElement {
	/**
	 * Each holder stays null until registration fills it with the item whose registry name
	 * matches, so read these only after registration.
	 */
	@ObjectHolder("dalvira:black_ruby_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dalvira:black_ruby_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dalvira:black_ruby_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dalvira:black_ruby_armor_boots")
	public static final Item boots = null;

	public BlackRubyArmorItem(DalviraModElements instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index selects an array entry, which is then multiplied by 25; for
				// example, index 1 gives 15 * 25 = 375.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without a multiplier, so index 2 yields 11.
				return new int[] { 6, 10, 11, 5 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				// Looked up in the sound registry by id on each call rather than held as a
				// constant.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy"));
			}

			public Ingredient func_200898_c() {
				// The ingot holder is read only when this is called, after registration has
				// injected it.
				return Ingredient.func_193369_a(new ItemStack[] { new ItemStack(BlackRubyIngotItem.block) });
			}

			// The client-only marker means this method exists only in the client distribution.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "black_ruby_armor";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 5f;
			}
		};
		// All four pieces reference this one material instance, so a change to any value above
		// affects the whole set.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(BlackRubyMetalAlloyItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// super runs first, so any standard lines come before the three set-bonus lines,
				// which repeat word for word in every piece.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent(
						"§2 Extra Active Skill: §b Every 20 seconds you will have an explosion that will kill all the monsters near you."));
				list.add(new StringTextComponent(
						"§2 Extra Passive Ability: §b Every 90 seconds you will have 10 seconds of fury at your disposal. This will give you strength and regeneration."));
				list.add(
						new StringTextComponent("§6 Extra skills will only activate when the full set is equipped!"));
			}

			// The slot argument picks the file: LEGS gives
			// dalvira:textures/models/armor/blackruby__layer_2.png, and every other slot gives
			// layer_1.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/blackruby__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("black_ruby_armor_helmet"));
		// Same as the helmet except for the CHEST slot and registry name; any edit to the tooltip
		// or texture rule must be repeated in all four copies.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(BlackRubyMetalAlloyItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent(
						"§2 Extra Active Skill: §b Every 20 seconds you will have an explosion that will kill all the monsters near you."));
				list.add(new StringTextComponent(
						"§2 Extra Passive Ability: §b Every 90 seconds you will have 10 seconds of fury at your disposal. This will give you strength and regeneration."));
				list.add(
						new StringTextComponent("§6 Extra skills will only activate when the full set is equipped!"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/blackruby__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("black_ruby_armor_chestplate"));
		// Same as the helmet except for the LEGS slot and registry name, so its texture resolves
		// to layer 2.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(BlackRubyMetalAlloyItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent(
						"§2 Extra Active Skill: §b Every 20 seconds you will have an explosion that will kill all the monsters near you."));
				list.add(new StringTextComponent(
						"§2 Extra Passive Ability: §b Every 90 seconds you will have 10 seconds of fury at your disposal. This will give you strength and regeneration."));
				list.add(
						new StringTextComponent("§6 Extra skills will only activate when the full set is equipped!"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/blackruby__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("black_ruby_armor_leggings"));
		// Same as the helmet except for the FEET slot and registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(BlackRubyMetalAlloyItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent(
						"§2 Extra Active Skill: §b Every 20 seconds you will have an explosion that will kill all the monsters near you."));
				list.add(new StringTextComponent(
						"§2 Extra Passive Ability: §b Every 90 seconds you will have 10 seconds of fury at your disposal. This will give you strength and regeneration."));
				list.add(
						new StringTextComponent("§6 Extra skills will only activate when the full set is equipped!"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/blackruby__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("black_ruby_armor_boots"));
	}
}
