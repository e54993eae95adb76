/*
 * Registers a diamond-tier SwordItem with attack modifiers 3 and -2.4f under ID black_ruby_dagger,
 * built with BlackRubyMetalAlloyItemGroup.tab and with no overridden behaviour.
 */
package dalvira.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraft.item.SwordItem;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.BlackRubyMetalAlloyItemGroup;

@DalviraModElements.ModElement.Tag
public class BlackRubyDaggerItem extends DalviraModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this field with the registered dagger, so it reads null
	 * until registration has run.
	 */
	@ObjectHolder("dalvira:black_ruby_dagger")
	public static final Item block = null;

	public BlackRubyDaggerItem(DalviraModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(ItemTier.DIAMOND, 3, -2.4f, new Item.Properties().func_200916_a(BlackRubyMetalAlloyItemGroup.tab)).setRegistryName("black_ruby_dagger"));
	}
}
