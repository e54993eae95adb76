/*
 * Registers a single pearl pickaxe that uses an inline tool tier, with the pearl item as its
 * repair ingredient. A supplier queued on elements.items creates the pickaxe lazily, and the
 * static block holder exposes it once registered.
 */
package dalvira.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;
import dalvira.itemgroup.FantasyaTabItemGroup;

/**
 * The block field stays null until Forge fills "dalvira:pearl_pickaxe", which must match the
 * setRegistryName value below.
 */
@DalviraModElements.ModElement.Tag
public class PearlPickaxeItem extends DalviraModElements.ModElement {
    @ObjectHolder("dalvira:pearl_pickaxe")
    public static final Item block = null;

    public PearlPickaxeItem(DalviraModElements instance) {
        super(instance, 27);
    }

    @Override
    public void initElements() {
        // The anonymous tier belongs to this pickaxe alone. Its ingredient method reads
        // PearlItem.block when it runs, so it sees the registered pearl only after Forge fills
        // that holder.
        elements.items.add(() -> new PickaxeItem(new IItemTier() {
            public int func_200926_a() {
                return 800;
            }

            public float func_200928_b() {
                return 9f;
            }

            public float func_200929_c() {
                return 1f;
            }

            public int func_200925_d() {
                return 2;
            }

            public int func_200927_e() {
                return 2;
            }

            public Ingredient func_200924_f() {
                return Ingredient.func_193369_a(new ItemStack(PearlItem.block));
            }
        }, 1, 2f, new Item.Properties().func_200916_a(FantasyaTabItemGroup.tab)) {
        }.setRegistryName("pearl_pickaxe"));
    }
}
