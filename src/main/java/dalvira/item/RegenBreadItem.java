/*
 * Registers a plain item with ID regen_bread, built with CiboRigeneranteItemGroup.tab and no
 * behaviour beyond the base Item.
 */
package dalvira.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.CiboRigeneranteItemGroup;

@DalviraModElements.ModElement.Tag
public class RegenBreadItem extends DalviraModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this field with the item registered as
	 * dalvira:regen_bread, so it reads null until registration has run.
	 */
	@ObjectHolder("dalvira:regen_bread")
	public static final Item block = null;

	public RegenBreadItem(DalviraModElements instance) {
		super(instance, 97);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CiboRigeneranteItemGroup.tab));
			setRegistryName("regen_bread");
		}
	}
}
