/*
 * Registers a single pearl sword that uses an inline tool tier, with the pearl item as its repair
 * ingredient. Like the other pearl tools, a supplier on elements.items builds it lazily, and the
 * static block holder reaches it.
 */
package dalvira.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.FantasyaTabItemGroup;

/**
 * The block field stays null until Forge fills "dalvira:pearlsword", which must match the
 * setRegistryName value below.
 */
@DalviraModElements.ModElement.Tag
public class PearlswordItem extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:pearlsword")
	public static final Item block = null;

	public PearlswordItem(DalviraModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// The supplier defers building the sword and its tier until it is called.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 700;
			}

			public float func_200928_b() {
				return 3f;
			}

			public float func_200929_c() {
				return 2.5f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 9;
			}

			public Ingredient func_200924_f() {
				// Reads PearlItem.block each call, so the repair ingredient tracks whatever that
				// holder holds at that moment.
				return Ingredient.func_193369_a(new ItemStack(PearlItem.block));
			}
		}, 3, -2.0f, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
		}.setRegistryName("pearlsword"));
	}
}
