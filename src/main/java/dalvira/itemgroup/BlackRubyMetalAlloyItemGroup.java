/*
 * Creates the tabblack_ruby_metal_alloy ItemGroup in initElements and stores it in the static tab
 * field. Its func_78016_d builds a fresh BlackRubyIngotItem stack on each call, and no search bar
 * is reported.
 */
package dalvira.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dalvira.DalviraModElements;
import dalvira.item.BlackRubyIngotItem;

@DalviraModElements.ModElement.Tag
public class BlackRubyMetalAlloyItemGroup extends DalviraModElements.ModElement {
	public BlackRubyMetalAlloyItemGroup(DalviraModElements instance) {
		super(instance, 276);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabblack_ruby_metal_alloy") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BlackRubyIngotItem.block);
			}

			// Client-only, like the method above.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	public static ItemGroup tab;
}
