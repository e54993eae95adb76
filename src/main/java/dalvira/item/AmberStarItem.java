/*
 * Registers a plain item with ID amber_star, built with FantasyaTabItemGroup.tab and no behaviour
 * beyond the base Item.
 */
package dalvira.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.FantasyaTabItemGroup;

@DalviraModElements.ModElement.Tag
public class AmberStarItem extends DalviraModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this field with the item registered as
	 * dalvira:amber_star, so it reads null until registration has run.
	 */
	@ObjectHolder("dalvira:amber_star")
	public static final Item block = null;

	public AmberStarItem(DalviraModElements instance) {
		super(instance, 95);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab));
			setRegistryName("amber_star");
		}
	}
}
