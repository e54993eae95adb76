// Stand-in for Minecraft's ItemStack: an item with count, damage, tag and enchantments.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	private CompoundNBT tag;
	private boolean isEmpty;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
		updateEmptyState();
	}

	private void updateEmptyState() {
		isEmpty = func_190926_b();
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return isEmpty ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return isEmpty ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
		updateEmptyState();
	}

	public void func_190918_g(int amount) {
		func_190920_e(count - amount);
	}

	public boolean func_77984_f() {
		return !isEmpty && item.func_77612_l() > 0;
	}

	public int func_77952_i() {
		return tag == null ? 0 : tag.func_74762_e("Damage");
	}

	public void func_196085_b(int damage) {
		func_196082_o().func_74768_a("Damage", Math.max(0, damage));
	}

	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	/**
	 * Adds the amount straight to the damage tag; unlike Minecraft, this stub ignores Unbreaking
	 * and the random and player arguments, so no advancement criterion fires.
	 */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (!func_77984_f())
			return false;
		int damage = func_77952_i() + amount;
		func_196085_b(damage);
		return damage >= func_77958_k();
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (!entity.field_70170_p.field_72995_K && !(entity instanceof PlayerEntity p && p.field_71075_bZ.field_75098_d) && func_77984_f()) {
			if (func_96631_a(amount, entity.func_70681_au(), entity instanceof ServerPlayerEntity s ? s : null)) {
				onBroken.accept(entity);
				func_190918_g(1);
				func_196085_b(0);
			}
		}
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public void func_77966_a(Enchantment enchantment, int level) {
		CompoundNBT tag = func_196082_o();
		if (tag.func_74781_a("Enchantments") == null)
			tag.func_218657_a("Enchantments", new ListNBT());
		CompoundNBT entry = new CompoundNBT();
		entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
		// Stores the level as an int; Minecraft writes lvl as a short.
		entry.func_74768_a("lvl", level);
		((ListNBT) tag.func_74781_a("Enchantments")).add(entry);
	}

	public boolean func_77948_v() {
		return tag != null && tag.func_74781_a("Enchantments") instanceof ListNBT list && !list.isEmpty();
	}

	/**
	 * Ignores amount and adds no crafted statistic, unlike Minecraft.
	 */
	public void func_77980_a(World world, PlayerEntity player, int amount) {
		func_77973_b().func_77622_d(this, world, player);
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b().getRegistryName();
	}
}
