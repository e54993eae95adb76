/*
 * Registers a plain item in the upgrade stones tab; ItemCustom sets tab and registry name, and
 * initElements queues a supplier of it for registration.
 */
package dalvira.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.UpgradeStonesTabItemGroup;

@DalviraModElements.ModElement.Tag
public class SmithingStoneLevel5Item extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:smithing_stone_level_5")
	public static final Item block = null;

	public SmithingStoneLevel5Item(DalviraModElements instance) {
		// Sort id 98; this item is also the icon of the upgrade stones tab, as LoadingTest checks.
		super(instance, 98);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(UpgradeStonesTabItemGroup.tab));
			setRegistryName("smithing_stone_level_5");
		}
	}
}
