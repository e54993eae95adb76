/*
 * Creates the tabcibo_rigenerante ItemGroup when initElements runs and publishes it through the
 * static tab field. Its func_78016_d returns a RegenBreadItem stack and hasSearchBar answers
 * false.
 */
package dalvira.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dalvira.DalviraModElements;
import dalvira.item.RegenBreadItem;

@DalviraModElements.ModElement.Tag
public class CiboRigeneranteItemGroup extends DalviraModElements.ModElement {
	public CiboRigeneranteItemGroup(DalviraModElements instance) {
		// The instance and the fixed number are handed to the base element unchanged.
		super(instance, 130);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcibo_rigenerante") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(RegenBreadItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	public static ItemGroup tab;
}
