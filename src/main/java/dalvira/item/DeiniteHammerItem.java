/*
 * Registers a diamond-tier SwordItem with attack modifiers 3 and -2.4f under ID deinite_hammer,
 * built with FantasyaTabItemGroup.tab and with no overridden behaviour.
 */
package dalvira.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraft.item.SwordItem;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.FantasyaTabItemGroup;

@DalviraModElements.ModElement.Tag
public class DeiniteHammerItem extends DalviraModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this field with the registered hammer, so it reads null
	 * until registration has run.
	 */
	@ObjectHolder("dalvira:deinite_hammer")
	public static final Item block = null;

	public DeiniteHammerItem(DalviraModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(ItemTier.DIAMOND, 3, -2.4f, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)).setRegistryName("deinite_hammer"));
	}
}
