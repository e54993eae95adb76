/*
 * Registers a diamond-tier SwordItem with attack modifiers 3 and -2.4f and ID black_diamon_sword.
 * An anonymous subclass overrides func_77622_d so that BdswordenchantProcedure runs on the stack
 * whenever that method is called.
 */
package dalvira.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTier;
import net.minecraft.item.SwordItem;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.FantasyaTabItemGroup;
import dalvira.procedures.BdswordenchantProcedure;

@DalviraModElements.ModElement.Tag
public class BlackDiamonSwordItem extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:black_diamon_sword")
	public static final Item block = null;

	public BlackDiamonSwordItem(DalviraModElements instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(ItemTier.DIAMOND, 3, -2.4f, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
			@Override
			public void func_77622_d(ItemStack itemstack, World world, PlayerEntity entity) {
				// The inherited handling runs first, and only then does the procedure get the
				// stack under the key "itemstack". The world and the player are not passed on.
				super.func_77622_d(itemstack, world, entity);
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("itemstack", itemstack);
				BdswordenchantProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("black_diamon_sword"));
	}
}
