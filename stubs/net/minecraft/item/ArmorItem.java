// Stand-in for Minecraft's ArmorItem: a piece for one armor slot of a material.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	private final IArmorMaterial material;
	private final EquipmentSlotType slot;
	private final int damageReduceAmount;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.func_200915_b(material.func_200896_a(slot)));
		this.material = material;
		this.slot = slot;
		// No attribute modifiers for armor, toughness or knockback resistance are built here,
		// unlike Minecraft's armor item.
		this.damageReduceAmount = material.func_200902_b(slot);
	}

	public int func_77619_b() {
		return material.func_200900_a();
	}

	public EquipmentSlotType func_185083_B_() {
		return slot;
	}

	public IArmorMaterial func_200880_d() {
		return material;
	}

	public int func_200881_e() {
		return damageReduceAmount;
	}
}
