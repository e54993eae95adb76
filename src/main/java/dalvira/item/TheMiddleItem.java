/*
 * Item that, when used on a block, has TheMiddleDimension.portal spawn a portal at the cell beside
 * the clicked face and then damages the stack by one.
 */
package dalvira.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.itemgroup.TheMiddleTabItemGroup;
import dalvira.world.dimension.TheMiddleDimension;

public class TheMiddleItem extends Item {
	@ObjectHolder("dalvira:the_middle")
	public static final Item block = null;
	public TheMiddleItem() {
		super(new Item.Properties().func_200916_a(TheMiddleTabItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the context's position moved by func_177972_a using the func_196000_l
		// value. The player check below is passed that same value, so both refer to the adjacent
		// cell.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// If the player check refuses the spot, nothing is spawned and the stack is left
		// untouched.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		boolean success = false;
		// Spawning and damage happen only when func_175623_d is true for the target. Otherwise
		// success stays false and the method returns FAIL.
		if (world.func_175623_d(pos)) {
			TheMiddleDimension.portal.portalSpawn(world, pos);
			// The damage callback passes the context's func_221531_n value to func_213334_d on the
			// player.
			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			success = true;
		}
		return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
	}
}
