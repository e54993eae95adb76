/*
 * Registers a plain item with ID black_ruby_ingot, built with BlackRubyMetalAlloyItemGroup.tab and
 * no behaviour beyond the base Item.
 */
package dalvira.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.BlackRubyMetalAlloyItemGroup;

@DalviraModElements.ModElement.Tag
public class BlackRubyIngotItem extends DalviraModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this field with the item registered as
	 * dalvira:black_ruby_ingot, so it reads null until registration has run.
	 */
	@ObjectHolder("dalvira:black_ruby_ingot")
	public static final Item block = null;

	public BlackRubyIngotItem(DalviraModElements instance) {
		super(instance, 90);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(BlackRubyMetalAlloyItemGroup.tab));
			setRegistryName("black_ruby_ingot");
		}
	}
}
