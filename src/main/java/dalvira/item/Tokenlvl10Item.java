/*
 * Registers a plain item in the adventurer levels tab; ItemCustom sets tab and registry name, and
 * initElements queues a supplier for registration.
 */
package dalvira.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.AdventurerLevelsItemGroup;

@DalviraModElements.ModElement.Tag
public class Tokenlvl10Item extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:tokenlvl_10")
	public static final Item block = null;

	public Tokenlvl10Item(DalviraModElements instance) {
		// Sort id 99; the item also serves as the adventurer levels tab's icon in LoadingTest.
		super(instance, 99);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AdventurerLevelsItemGroup.tab));
			setRegistryName("tokenlvl_10");
		}
	}
}
