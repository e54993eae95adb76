/*
 * Creates the tabshadow_jade_metal_alloy ItemGroup when initElements runs and stores it in the
 * static tab field. Its func_78016_d returns a ShadowjadeIngotItem stack and it reports no search
 * bar.
 */
package dalvira.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dalvira.DalviraModElements;
import dalvira.item.ShadowjadeIngotItem;

@DalviraModElements.ModElement.Tag
public class ShadowJadeMetalAlloyItemGroup extends DalviraModElements.ModElement {
	public ShadowJadeMetalAlloyItemGroup(DalviraModElements instance) {
		super(instance, 277);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabshadow_jade_metal_alloy") {
			// Keeps this method in the client distribution only.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ShadowjadeIngotItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	public static ItemGroup tab;
}
