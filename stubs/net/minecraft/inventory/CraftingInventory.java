// Stand-in for Minecraft's CraftingInventory: a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CraftingInventory implements IInventory {
	private final NonNullList<ItemStack> stackList;

	/**
	 * Minecraft's version also takes a container, which is told when slots change.
	 */
	public CraftingInventory(int width, int height) {
		this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
	}

	public int func_70302_i_() {
		return stackList.size();
	}

	public ItemStack func_70301_a(int index) {
		return stackList.get(index);
	}

	public void func_70296_d() {
	}
}
