/*
 * Creates the tabthe_middle_tab ItemGroup with an AureumGrassBlock stack from func_78016_d and a
 * search bar turned on. It stores the group in the static tab field during initElements.
 */
package dalvira.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dalvira.DalviraModElements;
import dalvira.block.AureumGrassBlock;

@DalviraModElements.ModElement.Tag
public class TheMiddleTabItemGroup extends DalviraModElements.ModElement {
	public TheMiddleTabItemGroup(DalviraModElements instance) {
		super(instance, 165);
	}

	@Override
	public void initElements() {
		// tab receives what func_78025_a returns after it is given item_search.png.
		tab = new ItemGroup("tabthe_middle_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(AureumGrassBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}

	public static ItemGroup tab;
}
