/*
 * Defines one enchantment and gives the mod's element list a supplier that builds it with registry
 * name "pure_fire", for weapons in the main hand, at very rare rarity. After registration, Forge's
 * @ObjectHolder puts the registered instance into the static field.
 */
package dalvira.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.DalviraModElements;

@DalviraModElements.ModElement.Tag
public class PureFireEnchantment extends DalviraModElements.ModElement {
	@ObjectHolder("dalvira:pure_fire")
	public static final Enchantment enchantment = null;
	public PureFireEnchantment(DalviraModElements instance) {
		super(instance, 250);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("pure_fire"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.VERY_RARE, EnchantmentType.WEAPON, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 1;
		}

		@Override
		public boolean func_185261_e() {
			return true;
		}

		@Override
		public boolean func_190936_d() {
			return false;
		}

		@Override
		public boolean isAllowedOnBooks() {
			return true;
		}

		@Override
		public boolean func_230310_i_() {
			return false;
		}

		@Override
		public boolean func_230309_h_() {
			return false;
		}
	}
}
