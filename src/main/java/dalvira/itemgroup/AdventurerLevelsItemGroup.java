/*
 * Builds one ItemGroup when initElements runs and keeps it in the static tab field. The group is
 * labelled tabadventurer_levels, returns a Tokenlvl10Item stack from func_78016_d and reports no
 * search bar.
 */
package dalvira.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dalvira.DalviraModElements;
import dalvira.item.Tokenlvl10Item;

@DalviraModElements.ModElement.Tag
public class AdventurerLevelsItemGroup extends DalviraModElements.ModElement {
	public AdventurerLevelsItemGroup(DalviraModElements instance) {
		super(instance, 267);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabadventurer_levels") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Tokenlvl10Item.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Null until initElements has run.
	 */
	public static ItemGroup tab;
}
