/*
 * Registers four diamond-material armor pieces, one for each of head, chest, legs and feet. All
 * four come from the shared piece factory, whose anonymous ArmorItem chooses a texture path by
 * slot. Each registry name must match the ID in the corresponding ObjectHolder field, or that
 * field stays null.
 */
package dalvira.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.FantasyaTabItemGroup;

@DalviraModElements.ModElement.Tag
public class FireseyeArmorItem extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:fireseye_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dalvira:fireseye_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dalvira:fireseye_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dalvira:fireseye_armor_boots")
	public static final Item boots = null;

	public FireseyeArmorItem(DalviraModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> piece(EquipmentSlotType.HEAD, "fireseye_armor_helmet"));
		elements.items.add(() -> piece(EquipmentSlotType.CHEST, "fireseye_armor_chestplate"));
		elements.items.add(() -> piece(EquipmentSlotType.LEGS, "fireseye_armor_leggings"));
		elements.items.add(() -> piece(EquipmentSlotType.FEET, "fireseye_armor_boots"));
	}

	/**
	 * getArmorTexture decides by the slot argument, not by slotType. LEGS gives
	 * "dalvira:textures/models/armor/fireseye__layer_2.png", and every other slot, for example
	 * FEET for the boots, gives the same path ending in layer_1.png.
	 */
	private static Item piece(EquipmentSlotType slotType, String name) {
		return new ArmorItem(ArmorMaterial.DIAMOND, slotType, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dalvira:textures/models/armor/fireseye__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName(name);
	}
}
