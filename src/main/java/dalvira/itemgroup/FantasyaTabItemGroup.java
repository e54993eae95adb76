/*
 * Creates the tabfantasya_tab ItemGroup in initElements, with a BlackDiamondItem stack from
 * func_78016_d and a search bar enabled.
 */
package dalvira.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dalvira.DalviraModElements;
import dalvira.item.BlackDiamondItem;

@DalviraModElements.ModElement.Tag
public class FantasyaTabItemGroup extends DalviraModElements.ModElement {
	public FantasyaTabItemGroup(DalviraModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		// The anonymous group is passed through func_78025_a with item_search.png, and the
		// ItemGroup that call returns is what tab ends up holding.
		tab = new ItemGroup("tabfantasya_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BlackDiamondItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}

	public static ItemGroup tab;
}
