/*
 * Registers a diamond-tier sword in the shadow jade alloy tab, built exactly like the polyarm but
 * under its own registry name and sort id.
 */
package dalvira.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraft.item.SwordItem;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.ShadowJadeMetalAlloyItemGroup;

@DalviraModElements.ModElement.Tag
public class ShadowjadeSwordItem extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:shadowjade_sword")
	public static final Item block = null;

	public ShadowjadeSwordItem(DalviraModElements instance) {
		// Sort id 105 places it before the polyarm (110) in registration order, which LoadingTest
		// checks.
		super(instance, 105);
	}

	@Override
	public void initElements() {
		// Damage modifier 3 plus diamond's 3, and attack speed 4 - 2.4 = 1.6.
		elements.items.add(() -> new SwordItem(ItemTier.DIAMOND, 3, -2.4f, new Item.Properties().func_200916_a(ShadowJadeMetalAlloyItemGroup.tab)).setRegistryName("shadowjade_sword"));
	}
}
