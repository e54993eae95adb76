/*
 * Applies two enchantments, at levels 6 and 2, to the item stack in a dependency map, but only
 * when that stack's item is BlackDiamonSwordItem.block.
 */
package dalvira.procedures;

import java.util.Map;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;

import dalvira.DalviraMod;
import dalvira.item.BlackDiamonSwordItem;

public class BdswordenchantProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key mapped to null returns silently.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DalviraMod.LOGGER.warn("Failed to load dependency itemstack for procedure Bdswordenchant!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Matches by reference identity, so stacks of any other item are left unchanged.
		if (itemstack.func_77973_b() == BlackDiamonSwordItem.block) {
			itemstack.func_77966_a(Enchantments.field_185304_p, 6);
			itemstack.func_77966_a(Enchantments.field_180313_o, 2);
		}
	}
}
