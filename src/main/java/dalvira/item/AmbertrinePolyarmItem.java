/*
 * Registers a mod weapon: initElements queues a factory for a sword with an inline tier, an amber
 * repair ingredient and a fixed three-line tooltip. Registration then injects the built item into
 * the static holder.
 */
package dalvira.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.FantasyaTabItemGroup;

@DalviraModElements.ModElement.Tag
public class AmbertrinePolyarmItem extends DalviraModElements.ModElement {
	/**
	 * Forge fills this after registration with the item whose registry name, prefixed by the mod
	 * id, matches this string.
	 */
	@ObjectHolder("dalvira:ambertrine_polyarm")
	public static final Item block = null;

	public AmbertrinePolyarmItem(DalviraModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		// The supplier delays building the item until it is called, so nothing here is constructed
		// while initElements runs.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 750;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// AmberItem.block is read on each call, so it gives the injected item rather than
				// the null it holds before registration.
				return Ingredient.func_193369_a(new ItemStack[] { new ItemStack(AmberItem.block) });
			}
		}, 3, -3f, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// super runs first, so any standard tooltip lines come before the three added
				// ones; § followed by a character is a formatting code that styles the text after
				// it.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Required Level: 65"));
				list.add(new StringTextComponent("§eUse this polyarm to desintegrate enemies."));
				list.add(new StringTextComponent("§aActive Extra Ability: §bYou can convert this weapon into a bow."));
			}
		}.setRegistryName("ambertrine_polyarm"));
	}
}
