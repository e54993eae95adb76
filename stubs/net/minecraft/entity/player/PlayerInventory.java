// Stand-in for Minecraft's PlayerInventory: main, armor and off-hand slots.
package net.minecraft.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = List.of(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	/**
	 * Puts the stack into the first empty main slot only, while Minecraft first merges it into
	 * matching stacks.
	 */
	public boolean func_70441_a(ItemStack stack) {
		int slot = field_70462_a.indexOf(ItemStack.field_190927_a);
		if (slot < 0)
			return false;
		field_70462_a.set(slot, stack);
		return true;
	}

	public int func_234564_a_(Predicate<ItemStack> predicate, int count, IInventory craftInv) {
		int removed = 0;
		for (NonNullList<ItemStack> list : allInventories)
			for (ItemStack stack : list)
				removed += take(stack, predicate, count - removed, count);
		for (int i = 0; i < craftInv.func_70302_i_(); i++)
			removed += take(craftInv.func_70301_a(i), predicate, count - removed, count);
		return removed;
	}

	private static int take(ItemStack stack, Predicate<ItemStack> predicate, int left, int count) {
		if (stack.func_190926_b() || !predicate.test(stack) || (count > 0 && left <= 0))
			return 0;
		int n = count <= 0 ? stack.func_190916_E() : Math.min(left, stack.func_190916_E());
		if (count != 0)
			stack.func_190918_g(n);
		return n;
	}

	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack)
					list.set(i, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index < 36 ? field_70462_a.get(index) : index < 40 ? field_70460_b.get(index - 36) : field_184439_c.get(0);
	}

	@Override
	public void func_70296_d() {
	}
}
