/*
 * Registers a single pearl axe that uses an inline tool tier, with the pearl item as its repair
 * ingredient. It is queued as a supplier on elements.items and is later exposed through the static
 * block holder.
 */
package dalvira.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.FantasyaTabItemGroup;

/**
 * The block field stays null until Forge fills "dalvira:pearlaxe", which must match the
 * setRegistryName value below.
 */
@DalviraModElements.ModElement.Tag
public class PearlaxeItem extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:pearlaxe")
	public static final Item block = null;

	public PearlaxeItem(DalviraModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		// Nothing is built during initElements itself: the supplier creates the axe and its tier
		// only when it is invoked.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 950;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			// Reads PearlItem.block on each call, so the ingredient follows that holder's current
			// value and not a value captured at construction.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(PearlItem.block));
			}
		}, 1f, -1f, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
		}.setRegistryName("pearlaxe"));
	}
}
