// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	/**
	 * Reads only the Enchantments tag, unlike Minecraft, which reads an enchanted book's stored
	 * enchantments instead and skips ids it cannot find.
	 */
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		if (stack.func_77948_v())
			for (INBT entry : (ListNBT) stack.func_196082_o().func_74781_a("Enchantments"))
				map.put(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(((CompoundNBT) entry).func_74779_i("id"))),
						((CompoundNBT) entry).func_74762_e("lvl"));
		return map;
	}
}
