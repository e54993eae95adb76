/*
 * Registers a diamond-tier SwordItem with attack modifiers 3 and -2.4f under ID
 * shadow_jade_dagger, built with ShadowJadeMetalAlloyItemGroup.tab and with no overridden
 * behaviour.
 */
package dalvira.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraft.item.SwordItem;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.ShadowJadeMetalAlloyItemGroup;

@DalviraModElements.ModElement.Tag
public class ShadowJadeDaggerItem extends DalviraModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this field with the registered dagger, so it reads null
	 * until registration has run.
	 */
	@ObjectHolder("dalvira:shadow_jade_dagger")
	public static final Item block = null;

	public ShadowJadeDaggerItem(DalviraModElements instance) {
		super(instance, 108);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(ItemTier.DIAMOND, 3, -2.4f, new Item.Properties().func_200916_a(ShadowJadeMetalAlloyItemGroup.tab)).setRegistryName("shadow_jade_dagger"));
	}
}
