/*
 * Element with sort id 116 that supplies the aureum_grass block and a matching BlockItem in the
 * middle tab. The item supplier reads the block field, which the object holder fills with the
 * registered block. It therefore works only when run after block registration, as DalviraMod's
 * event order arranges.
 */
package dalvira.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.TheMiddleTabItemGroup;

@DalviraModElements.ModElement.Tag
public class AureumGrassBlock extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:aureum_grass")
	public static final Block block = null;

	public AureumGrassBlock(DalviraModElements instance) {
		super(instance, 116);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes its registry name from the block, so both are dalvira:aureum_grass.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TheMiddleTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b));
			setRegistryName("aureum_grass");
		}
	}
}
