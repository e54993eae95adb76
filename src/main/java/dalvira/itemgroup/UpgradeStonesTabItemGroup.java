/*
 * Creates the tabupgrade_stones_tab ItemGroup during initElements, returning a
 * SmithingStoneLevel5Item stack from func_78016_d and reporting a search bar. The group is kept in
 * the static tab field.
 */
package dalvira.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dalvira.DalviraModElements;
import dalvira.item.SmithingStoneLevel5Item;

@DalviraModElements.ModElement.Tag
public class UpgradeStonesTabItemGroup extends DalviraModElements.ModElement {
	public UpgradeStonesTabItemGroup(DalviraModElements instance) {
		super(instance, 242);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabupgrade_stones_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// An ItemStack built from a single item defaults to a count of one.
				return new ItemStack(SmithingStoneLevel5Item.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}

	public static ItemGroup tab;
}
