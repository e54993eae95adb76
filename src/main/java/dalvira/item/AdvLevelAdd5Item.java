/*
 * Registers a plain item with ID adv_level_add_5 whose override of func_77659_a first runs the
 * inherited behaviour and then passes the acting PlayerEntity to Add5AdvLvlProcedure in a
 * string-keyed map. initElements queues only a supplier, so the ItemCustom instance is built when
 * that supplier is invoked.
 */
package dalvira.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.AdventurerLevelsItemGroup;
import dalvira.procedures.Add5AdvLvlProcedure;

@DalviraModElements.ModElement.Tag
public class AdvLevelAdd5Item extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:adv_level_add_5")
	public static final Item block = null;

	public AdvLevelAdd5Item(DalviraModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AdventurerLevelsItemGroup.tab));
			setRegistryName("adv_level_add_5");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The inherited result is kept and returned unchanged, so nothing the procedure does
			// changes the action result. The procedure has to find the player under the key
			// "entity".
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			Add5AdvLvlProcedure.executeProcedure(dependencies);
			return ar;
		}
	}
}
