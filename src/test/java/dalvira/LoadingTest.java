/*
 * Checks what loading the mod leaves in the registries: every item in its element's sort-id order,
 * the mod's blocks, projectile types, enchantment and containers, all ObjectHolder fields, the
 * seven creative tabs, the pure fire enchantment's settings, tool tiers, armor materials and
 * textures, the citrine gem and how each projectile is drawn. Most checks build one string or list
 * from the game objects and compare it with an expected value in a single assertion.
 */
package dalvira;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TieredItem;
import net.minecraft.item.ToolItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

import dalvira.enchantment.PureFireEnchantment;
import dalvira.item.BlackRubyBowItem;
import dalvira.item.BlackRubyUnstableScytheItem;
import dalvira.item.CitrineBowItem;
import dalvira.item.FireKnifeItem;
import dalvira.item.ZicronHammerRangedItem;

class LoadingTest extends GameTest {
	// Items by the sort id of the element that adds them; "_armor" stands for its four pieces.
	static final String ITEMS = "citrine 9 pearlsword 26 pearl_pickaxe 27 pearlaxe 28 black_diamond_pickaxe 29 pearlshovel 29 pearl_armor 31 "
			+ "citrine_bow 35 ambertrine_polyarm 36 citrine_armor 43 black_ruby_armor 67 shadowjade_armor 81 black_ruby_ingot 90 shadowjade_ingot 91 "
			+ "citrine_ingot 92 pearl 93 amber 94 amber_star 95 black_diamond 96 regen_bread 97 smithing_stone_level_5 98 tokenlvl_10 99 "
			+ "adv_level_add_1 100 adv_level_add_5 101 adv_level_add_10 102 black_diamon_sword 103 black_ruby_scythe 104 shadowjade_sword 105 "
			+ "deinite_hammer 106 black_ruby_dagger 107 shadow_jade_dagger 108 black_ruby_polyarm 109 shadow_jade_polyarm 110 black_ruby_bow 111 "
			+ "black_ruby_unstable_scythe 112 fire_knife 113 zicron_hammer_ranged 114 fireseye_armor 115 aureum_grass 116 the_middle 300";

	static <V extends IForgeRegistryEntry<V>> List<String> names(IForgeRegistry<V> registry) {
		// Keeps only dalvira entries and returns their paths in the registry's own iteration
		// order.
		return registry.getValues().stream().map(v -> v.getRegistryName()).filter(n -> n.func_110624_b().equals("dalvira"))
				.map(ResourceLocation::func_110623_a).collect(Collectors.toList());
	}

	@Test
	void registersEveryElementInSortOrder() {
		Map<String, Integer> sortIds = new HashMap<>();
		String[] words = ITEMS.split(" ");
		for (int i = 0; i < words.length; i += 2)
			for (String piece : words[i].endsWith("_armor") ? PIECES : new String[] { "" })
				sortIds.put(words[i] + piece, Integer.parseInt(words[i + 1]));
		List<String> items = names(ForgeRegistries.ITEMS);
		// Compared sorted, so no item may be missing or extra.
		assertEquals(sortIds.keySet().stream().sorted().toList(), items.stream().sorted().toList());
		List<Integer> order = items.stream().map(sortIds::get).toList();
		// Registry order must follow the sort ids without going down; equal ids, such as one set's
		// four pieces, may come in any order among themselves.
		assertEquals(order.stream().sorted().toList(), order);
		assertEquals(List.of("aureum_grass", "the_middle_portal"), names(ForgeRegistries.BLOCKS).stream().sorted().toList());
		// Compared unsorted: the projectile types register in the sort-id order 35, 111, 112, 113,
		// 114 of their elements.
		assertEquals(List.of("projectile_citrine_bow", "projectile_black_ruby_bow", "projectile_black_ruby_unstable_scythe", "projectile_fire_knife",
				"projectile_zicron_hammer_ranged"), names(ForgeRegistries.ENTITIES));
		assertEquals(List.of("pure_fire"), names(ForgeRegistries.ENCHANTMENTS));
		assertEquals(List.of("amb_bow_gui", "b_sanvil_gui"), names(ForgeRegistries.CONTAINERS).stream().sorted().toList());
	}

	@Test
	void fillsEveryObjectHolder() throws ReflectiveOperationException {
		int holders = 0;
		// Walks every ObjectHolder annotation in the mod file's scan; each field is static, read
		// with get(null), and must hold the entry whose registry name equals the annotation value.
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("dalvira").getFile().getScanResult().getAnnotations())
			if (data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
				// Class.forName also initializes the class, so its static fields exist before they
				// are read.
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				Object value = field.get(null);
				assertNotNull(value, field.toString());
				assertEquals(data.getAnnotationData().get("value"), ((IForgeRegistryEntry<?>) value).getRegistryName().toString());
				holders++;
			}
		assertEquals(57, holders);
	}

	@Test
	void sevenTabsWithIconsInSortOrder() {
		// Each tab reads label, icon item path, then search and background texture when it has a
		// search bar; the array holds exactly these seven, in this order.
		assertEquals("tabfantasya_tab black_diamond search item_search.png, tabcibo_rigenerante regen_bread, "
				+ "tabthe_middle_tab aureum_grass search item_search.png, tabupgrade_stones_tab smithing_stone_level_5 search item_search.png, "
				+ "tabadventurer_levels tokenlvl_10, tabblack_ruby_metal_alloy black_ruby_ingot, tabshadow_jade_metal_alloy shadowjade_ingot",
				Arrays.stream(ItemGroup.field_78032_a).map(tab -> tab.func_200300_c() + " " + tab.func_78016_d().func_77973_b().getRegistryName().func_110623_a()
						+ (tab.hasSearchBar() ? " search " + tab.func_78015_f() : "")).collect(Collectors.joining(", ")));
		// Indices follow the order above: 5 is black_ruby_metal_alloy and 2 is the_middle_tab.
		assertSame(ItemGroup.field_78032_a[5], item("black_ruby_bow").func_77640_w());
		assertSame(ItemGroup.field_78032_a[2], item("aureum_grass").func_77640_w());
	}

	@Test
	void pureFireIsAVeryRareTreasureForMainHandWeapons() {
		Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("dalvira:pure_fire"));
		assertSame(PureFireEnchantment.enchantment, e);
		// Very rare, weapon type, main hand only, and minimum and maximum level both 1.
		assertEquals(List.of(Enchantment.Rarity.VERY_RARE, EnchantmentType.WEAPON, List.of(EquipmentSlotType.MAINHAND), 1, 1),
				List.of(e.func_77324_c(), e.field_77351_y, List.of(e.field_185263_a), e.func_77319_d(), e.func_77325_b()));
		// A treasure enchantment, not a curse and allowed on books; the last two flags are false.
		assertEquals(List.of(true, false, true, false, false),
				List.of(e.func_185261_e(), e.func_190936_d(), e.isAllowedOnBooks(), e.func_230310_i_(), e.func_230309_h_()));
	}

	static String repair(ItemStack[] stacks) {
		// Path of the first stack matching the repair ingredient, used as the repair item's name.
		return stacks[0].func_77973_b().getRegistryName().func_110623_a();
	}

	String tooltip(String name) {
		List<ITextComponent> lines = new ArrayList<>();
		// A null tooltip flag is passed; the lines are joined with | for comparison.
		item(name).func_77624_a(stack(name), world, lines, null);
		return lines.stream().map(ITextComponent::getString).collect(Collectors.joining("|"));
	}

	@Test
	void toolsHaveTheirTiers() {
		List<String> tools = new ArrayList<>();
		for (String name : List.of("ambertrine_polyarm", "black_diamond_pickaxe", "pearl_pickaxe", "pearlaxe", "pearlshovel", "pearlsword")) {
			Item item = item(name);
			IItemTier tier = ((TieredItem) item).func_200891_d();
			// Line format: name, max durability, attack damage, then the tier's efficiency,
			// harvest level and enchantability, the repair item, and fire or glint flags;
			// pearlsword 700 5.5 3.0 2 9 pearl reads durability 700, damage 5.5, efficiency 3.0,
			// harvest level 2, enchantability 9.
			tools.add(name + " " + item.func_77612_l() + " " + (item instanceof SwordItem s ? s.func_200894_d() : ((ToolItem) item).func_234675_d_()) + " "
					+ tier.func_200928_b() + " " + tier.func_200925_d() + " " + tier.func_200927_e() + " " + repair(tier.func_200924_f().func_193365_a())
					+ (item.func_234687_u_() ? " fire" : "") + (item.func_77636_d(new ItemStack(item)) ? " glint" : ""));
		}
		assertEquals(List.of("ambertrine_polyarm 750 10.0 0.0 0 2 amber fire", "black_diamond_pickaxe 4000 3.5 5.0 5 16 black_ruby_ingot fire glint",
				"pearl_pickaxe 800 2.0 9.0 2 2 pearl", "pearlaxe 950 7.0 10.0 1 2 pearl", "pearlshovel 500 0.5 4.0 1 10 pearl",
				"pearlsword 700 5.5 3.0 2 9 pearl"), tools);
		// § codes colour each line; the polyarm's tooltip must match whole, the citrine bow's only
		// by prefix.
		assertEquals("§4Required Level: 65|§eUse this polyarm to desintegrate enemies.|§aActive Extra Ability: §bYou can convert this weapon into a bow.",
				tooltip("ambertrine_polyarm"));
		assertTrue(tooltip("citrine_bow").startsWith("§4Required Level: 65|§eUse this bow to desintegrate enemies.|§aActive Extra Ability:"));
	}

	@Test
	void armorHasItsMaterialsTexturesAndTooltips() {
		List<String> sets = new ArrayList<>();
		for (String set : List.of("black_ruby_armor", "citrine_armor", "pearl_armor", "shadowjade_armor")) {
			IArmorMaterial m = ((ArmorItem) item(set + "_helmet")).func_200880_d();
			// Material line: name, enchantability, toughness, knockback resistance, equip sound
			// and repair item; pearl_armor 13 1.8 0.1 null pearl has no equip sound of its own.
			String line = set + ": " + m.func_200897_d() + " " + m.func_200900_a() + " " + m.func_200901_e() + " " + m.func_230304_f_() + " "
					+ m.func_200899_b() + " " + repair(m.func_200898_c().func_193365_a());
			for (String piece : PIECES) {
				ArmorItem armor = (ArmorItem) item(set + piece);
				ItemStack stack = new ItemStack(armor);
				String texture = armor.getArmorTexture(stack, player, armor.func_185083_B_(), null);
				// substring(8) drops the dalvira: prefix, so the texture must exist under
				// assets/dalvira on the classpath.
				assertNotNull(getClass().getClassLoader().getResource("assets/dalvira/" + texture.substring(8)), texture);
				// All four pieces must share the helmet's material object.
				assertSame(m, armor.func_200880_d());
				// Per piece: protection, durability, texture file and fire flag; citrine's helmet
				// gives 5 330 citrine__layer_1.png, and only leggings use layer_2.
				line += ", " + armor.func_200881_e() + " " + stack.func_77958_k() + " " + texture.substring(texture.lastIndexOf('/') + 1)
						+ (armor.func_234687_u_() ? " fire" : "");
			}
			sets.add(line);
		}
		assertEquals(List.of(
				"black_ruby_armor: black_ruby_armor 10 0.0 5.0 minecraft:block.anvil.destroy black_ruby_ingot, 5 275 blackruby__layer_1.png fire, "
						+ "11 400 blackruby__layer_1.png fire, 10 375 blackruby__layer_2.png fire, 6 325 blackruby__layer_1.png fire",
				"citrine_armor: citrine_armor 20 0.0 0.0 null citrine_ingot, 5 330 citrine__layer_1.png, 9 480 citrine__layer_1.png, "
						+ "8 450 citrine__layer_2.png, 4 390 citrine__layer_1.png",
				"pearl_armor: pearl_armor 13 1.8 0.1 null pearl, 6 275 pearl_armor_layer_1_layer_1.png, 10 400 pearl_armor_layer_1_layer_1.png, "
						+ "10 375 pearl_armor_layer_1_layer_2.png, 7 325 pearl_armor_layer_1_layer_1.png",
				"shadowjade_armor: shadowjade_armor 15 4.0 0.0 null shadowjade_ingot, 5 275 shadowjada__layer_1.png fire, "
						+ "9 400 shadowjada__layer_1.png fire, 9 375 shadowjada__layer_2.png fire, 3 325 shadowjada__layer_1.png fire"),
				sets);
		for (String piece : PIECES) {
			// Prefix checks on every piece of the black ruby and citrine sets; the citrine
			// tooltips must also end with the full-set note.
			assertTrue(tooltip("black_ruby_armor" + piece).startsWith("§2 Extra Active Skill: §b Every 20 seconds you will have an explosion"));
			assertTrue(tooltip("citrine_armor" + piece).startsWith("§2 Extra Active Ability: §b Every 20 seconds you will have a fast regeneration.|"));
			assertTrue(tooltip("citrine_armor" + piece).endsWith("|§6 Extra skills will only activate when the full set is equipped!"));
		}
	}

	@Test
	void citrineGemIsAnEpicFireImmuneGlintingStack() {
		Item gem = item("citrine");
		// Stack size 64, EPIC rarity, fire immune, glinting, enchantability 3.
		assertEquals("64 EPIC true true 3", gem.func_77639_j() + " " + gem.func_77613_e(new ItemStack(gem)) + " " + gem.func_234687_u_() + " "
				+ gem.func_77636_d(new ItemStack(gem)) + " " + gem.func_77619_b());
	}

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void projectilesAreDrawnAsTheirItems() {
		// Projectile type to the item it must look like: the citrine bow's arrow is drawn as its
		// amber_star ammo, the others as their own item.
		Map<EntityType, String> drawn = Map.of(CitrineBowItem.arrow, "amber_star", BlackRubyBowItem.arrow, "black_ruby_bow",
				BlackRubyUnstableScytheItem.arrow, "black_ruby_unstable_scythe", FireKnifeItem.arrow, "fire_knife", ZicronHammerRangedItem.arrow,
				"zicron_hammer_ranged");
		drawn.forEach((type, name) -> {
			// The registered factory must give a SpriteRenderer, and rendering a freshly created
			// entity must draw the expected item first.
			EntityRenderer renderer = RenderingRegistry.FACTORIES.get(type).createRenderFor(new EntityRendererManager());
			assertInstanceOf(SpriteRenderer.class, renderer);
			mc.func_175599_af().drawn.clear();
			renderer.func_225623_a_(type.func_200721_a(world), 0, 0, new MatrixStack());
			assertSame(item(name), mc.func_175599_af().drawn.get(0).func_77973_b());
		});
	}
}
