/*
 * Registers the portal block and the_middle item under one element whose sort id 300 is the
 * highest in LoadingTest, so both come last. portalSpawn writes the block's default state at a
 * position, and the holder field gives other code the registered block.
 */
package dalvira.world.dimension;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.item.TheMiddleItem;

/**
 * The Middle's portal block and its igniter, TheMiddleItem.
 */
@DalviraModElements.ModElement.Tag
public class TheMiddleDimension extends DalviraModElements.ModElement {
	/**
	 * Forge fills this with the registered block; it reads null until registration has run.
	 */
	@ObjectHolder("dalvira:the_middle_portal")
	public static final CustomPortalBlock portal = null;
	public TheMiddleDimension(DalviraModElements instance) {
		super(instance, 300);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		// The registry name is set here, where the item is queued, not inside TheMiddleItem.
		elements.items.add(() -> new TheMiddleItem().setRegistryName("the_middle"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			// Portal material with no collision, so entities can move into the block.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a());
			setRegistryName("the_middle_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			// Flag 3 both triggers a block update and sends the change to clients.
			world.func_180501_a(pos, this.func_176223_P(), 3);
		}
	}
}
