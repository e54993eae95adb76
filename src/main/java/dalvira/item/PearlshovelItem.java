/*
 * Registers a single pearl shovel that uses an inline tool tier, with the pearl item as its repair
 * ingredient. A supplier queued on elements.items creates it, and the static block holder exposes
 * it once registered.
 */
package dalvira.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.FantasyaTabItemGroup;

/**
 * The block field stays null until Forge fills "dalvira:pearlshovel", which must match the
 * setRegistryName value below.
 */
@DalviraModElements.ModElement.Tag
public class PearlshovelItem extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:pearlshovel")
	public static final Item block = null;

	public PearlshovelItem(DalviraModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 500;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				// This is the only negative func_200929_c value among the pearl tools; the
				// pickaxe, axe and sword return 1f, 6f and 2.5f.
				return -0.5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			// PearlItem.block is read at call time, so the ingredient depends on that holder
			// having been filled by then.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(PearlItem.block));
			}
		}, 1f, 2f, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
		}.setRegistryName("pearlshovel"));
	}
}
