// Stand-in for Minecraft's Enchantments (the vanilla ones the mod uses).
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments {
	public static final Enchantment field_185304_p = new Enchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, new EquipmentSlotType[] { EquipmentSlotType.MAINHAND }) {
		@Override
		public int func_77325_b() {
			return 3;
		}
	}.setRegistryName("minecraft:looting");
	public static final Enchantment field_180313_o = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, new EquipmentSlotType[] { EquipmentSlotType.MAINHAND }) {
		@Override
		public int func_77325_b() {
			return 2;
		}
	}.setRegistryName("minecraft:knockback");
}
