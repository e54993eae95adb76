/*
 * Registers one pickaxe item with the mod's element system, built on a fixed anonymous tier.
 * initElements adds a supplier to elements.items, so the item is built only when that supplier is
 * invoked. Forge then fills the static field from the registry name set below.
 */
package dalvira.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.FantasyaTabItemGroup;

@DalviraModElements.ModElement.Tag
public class BlackDiamondPickaxeItem extends DalviraModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered item whose name matches; reads before then see
	 * null.
	 */
	@ObjectHolder("dalvira:black_diamond_pickaxe")
	public static final Item block = null;
	public BlackDiamondPickaxeItem(DalviraModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new PickaxeItem(new IItemTier() {
					public int func_200926_a() {
						return 4000;
					}

					public float func_200928_b() {
						return 5f;
					}

					public float func_200929_c() {
						return 2.5f;
					}

					public int func_200925_d() {
						return 5;
					}

					public int func_200927_e() {
						return 16;
					}

					public Ingredient func_200924_f() {
						// Reads BlackRubyIngotItem.block on each call rather than once, so that
						// item must already be registered by then.
						return Ingredient.func_193369_a(new ItemStack(BlackRubyIngotItem.block));
					}
				}, 1, -2f, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab).func_234689_a_()) {
					@Override
					@OnlyIn(Dist.CLIENT)
					public boolean func_77636_d(ItemStack itemstack) {
						return true;
					}
				}.setRegistryName("black_diamond_pickaxe"));
	}
}
