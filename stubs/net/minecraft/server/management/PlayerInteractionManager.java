// Stand-in for Minecraft's PlayerInteractionManager: a player's right-clicks reaching the game.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlayerInteractionManager {
	public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)))
			return ActionResultType.PASS;
		return stack.func_77973_b().func_77659_a(world, player, hand).func_188397_a();
	}

	/**
	 * Skips Minecraft's RightClickBlock event and block activation, going straight to the item's
	 * use.
	 */
	public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult result) {
		return stack.func_77973_b().func_195939_a(new ItemUseContext(player, hand, result));
	}
}
