/*
 * Registers a plain ingot with no behaviour of its own: ItemCustom sets the shadow jade alloy tab
 * and the registry name, and initElements hands a supplier of it to the shared element list.
 */
package dalvira.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.ShadowJadeMetalAlloyItemGroup;

@DalviraModElements.ModElement.Tag
public class ShadowjadeIngotItem extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:shadowjade_ingot")
	public static final Item block = null;

	public ShadowjadeIngotItem(DalviraModElements instance) {
		// Sort id 91; the ingot is also the icon of the shadow jade alloy tab, as LoadingTest
		// checks.
		super(instance, 91);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ShadowJadeMetalAlloyItemGroup.tab));
			setRegistryName("shadowjade_ingot");
		}
	}
}
