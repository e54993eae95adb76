// Example host: loads the mod through the stand-in of Minecraft and Forge, then plays a player's actions read from standard input.
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import dalvira.DalviraModVariables;

/**
 * Keeps the player, its world and the last spawned mob in static fields, so every action line run
 * by run() works on the same game state. mob stays null until a spawn action.
 */
public class Host {
	private static ServerPlayerEntity player;
	private static ServerWorld world;
	private static LivingEntity mob;
	/**
	 * The client object, fetched once when the class loads and shared by the press, hud, open and
	 * status actions.
	 */
	private static final Minecraft mc = Minecraft.func_71410_x();

	/**
	 * Starts the game, then prints the mod's registered names per registry, every item tab and the
	 * pure_fire enchantment's settings. It then reads standard input one line at a time until end
	 * of input.
	 */
	public static void main(String[] args) throws IOException {
		player = ModLoader.startGame();
		world = (ServerWorld) player.field_70170_p;
		// Each registry prints as one list of the names whose dalvira-compared part matches, each
		// shown through ResourceLocation::func_110623_a instead of in full.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.ENCHANTMENTS,
				ForgeRegistries.CONTAINERS))
			System.out.println(registry.getRegistrySuperType().getSimpleName() + ": " + registry.getValues().stream().map(v -> v.getRegistryName())
					.filter(name -> name.func_110624_b().equals("dalvira")).map(ResourceLocation::func_110623_a).toList());
		// Every tab is printed, not only the mod's own.
		for (ItemGroup tab : ItemGroup.field_78032_a)
			System.out.println("tab " + tab.func_200300_c() + ", icon " + tab.func_78016_d() + (tab.hasSearchBar() ? ", search bar" : ""));
		// Looked up by full name, so this relies on the mod having registered dalvira:pure_fire
		// during startGame.
		Enchantment fire = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("dalvira:pure_fire"));
		System.out.println("pure_fire: " + fire.func_77324_c() + " " + fire.field_77351_y + " " + List.of(fire.field_185263_a) + ", levels " + fire.func_77319_d()
				+ "-" + fire.func_77325_b() + ", treasure " + fire.func_185261_e() + ", books " + fire.isAllowedOnBooks() + ", loot " + fire.func_230310_i_()
				+ ", trade " + fire.func_230309_h_());
		System.out.println("dalvira loaded; the player stands at 0 64 0 on stone. One action a line.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// readLine returns null at end of input, which ends the loop and main.
		for (String line; (line = in.readLine()) != null;) {
			// Splitting the trimmed line on runs of whitespace makes words[0] the action and the
			// rest its arguments. A blank line gives one empty word, which the check below skips.
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty())
				continue;
			// Echoed before running, so each block of output can be matched to its input line.
			System.out.println("> " + line.trim());
			try {
				run(words);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	/**
	 * Dispatches one action on its first word. Later words are item names (through stack) or
	 * numbers (through number), and any missing number takes the default given in that call.
	 */
	private static void run(String[] words) {
		switch (words[0]) {
		// give, hold and offhand build the stack the same way; for example "give aureum_grass 3"
		// builds three dalvira:aureum_grass.
		case "give" -> player.field_71071_by.func_70441_a(stack(words));
		case "hold" -> player.func_184611_a(Hand.MAIN_HAND, stack(words));
		case "offhand" -> player.func_184611_a(Hand.OFF_HAND, stack(words));
		case "wear" -> {
			ItemStack stack = stack(words);
			// Only an ArmorItem can be worn. The armor's own slot value decides where the stack
			// goes, so the action takes no slot argument.
			if (!(stack.func_77973_b() instanceof ArmorItem armor))
				throw new IllegalArgumentException(words[1] + " is not armor");
			player.func_184201_a(armor.func_185083_B_(), stack);
		}
		case "craft" -> {
			ItemStack stack = stack(words);
			// The fresh stack is passed to func_77980_a with the world, the player and 1 before it
			// replaces the main-hand item.
			stack.func_77980_a(world, player, 1);
			player.func_184611_a(Hand.MAIN_HAND, stack);
		}
		case "use" -> System.out.println("use: " + player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND));
		case "release" -> {
			// Reads the stack from the hand the player reports. The item is called only when
			// func_184587_cr holds, with its func_77626_a value minus the given count (default
			// 20), so 100 and "release 5" pass 95. func_184602_cy runs in either case.
			ItemStack stack = player.func_184586_b(player.func_184600_cs());
			if (player.func_184587_cr())
				stack.func_77973_b().func_77615_a(stack, world, player, stack.func_77973_b().func_77626_a(stack) - number(words, 1, 20));
			player.func_184602_cy();
		}
		case "useon" -> {
			// Each coordinate defaults to 0. The hit is an upward face at that block, with the hit
			// vector built from the position by func_237492_c_.
			BlockPos pos = new BlockPos(number(words, 1, 0), number(words, 2, 0), number(words, 3, 0));
			System.out.println("useon: " + player.field_71134_c.func_219441_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND,
					new BlockRayTraceResult(Vector3d.func_237492_c_(pos), Direction.UP, pos, false)));
		}
		case "spawn" -> {
			// Replaces any earlier mob, so hit and status use the most recent spawn. The entity
			// type passed is null.
			mob = new LivingEntity(null, world);
			mob.func_70107_b(number(words, 1, 0), number(words, 2, 0), number(words, 3, 0));
			world.func_217376_c(mob);
		}
		// Applies the newest live arrow's hit to the mob, so it needs a spawn action first for mob
		// to be set.
		case "hit" -> lastArrow().func_70227_a(new EntityRayTraceResult(mob));
		case "hitblock" -> {
			BlockPos pos = new BlockPos(number(words, 1, 0), number(words, 2, 0), number(words, 3, 0));
			lastArrow().func_70227_a(new BlockRayTraceResult(Vector3d.func_237492_c_(pos), Direction.UP, pos, false));
		}
		// Runs the server tick call the given number of times (default 1); a count of 0 or less
		// runs none.
		case "tick" -> {
			for (int i = number(words, 1, 1); i > 0; i--)
				world.func_73046_m().func_71217_p(() -> true);
		}
		case "open" -> open(words[1]);
		// Takes an index into the open screen's widget list (default 0), the same index open
		// prints. A widget there that is not a Button throws a ClassCastException, which main
		// prints.
		case "press" -> ((Button) mc.field_71462_r.field_230710_m_.get(number(words, 1, 0))).func_230930_b_();
		case "hud" -> {
			// Clears the font's recorded text first, so only what this overlay post draws is
			// printed.
			mc.field_71466_p.drawn.clear();
			RenderGameOverlayEvent parent = new RenderGameOverlayEvent(new MatrixStack(), 0, mc.func_228018_at_());
			// Posts a Post event for the HELMET element, with a parent event built from a fresh
			// MatrixStack and the value 0, so listeners that filter on that element and phase
			// draw.
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), parent, RenderGameOverlayEvent.ElementType.HELMET));
			mc.field_71466_p.drawn.forEach(text -> System.out.println("hud " + text));
		}
		case "tooltip" -> tooltip(player.func_184614_ca());
		case "status" -> status();
		default -> throw new IllegalArgumentException("unknown action " + words[0]);
		}
	}

	private static ItemStack stack(String[] words) {
		// A name without a colon is taken as the mod's, so "aureum_grass" and
		// "dalvira:aureum_grass" name the same item. The count word at index 2 defaults to 1.
		ResourceLocation name = new ResourceLocation(words[1].contains(":") ? words[1] : "dalvira:" + words[1]);
		// Checked first, so an unknown name fails with that name in the message.
		if (!ForgeRegistries.ITEMS.containsKey(name))
			throw new IllegalArgumentException("unknown item " + name);
		return new ItemStack(ForgeRegistries.ITEMS.getValue(name), number(words, 2, 1));
	}

	private static int number(String[] words, int index, int otherwise) {
		// Parses as a double and floors it, so "2.7" gives 2 and "-0.5" gives -1. An absent word
		// gives the default, while a word that is not a number throws NumberFormatException.
		return words.length > index ? (int) Math.floor(Double.parseDouble(words[index])) : otherwise;
	}

	private static AbstractArrowEntity lastArrow() {
		// Scans the entity list from the end, so the most recently added arrow with field_70128_L
		// false wins.
		for (int i = world.entities.size() - 1; i >= 0; i--)
			if (world.entities.get(i) instanceof AbstractArrowEntity arrow && !arrow.field_70128_L)
				return arrow;
		throw new IllegalStateException("no arrow in flight");
	}

	private static void open(String gui) {
		// The gui word is a path in the dalvira namespace, for example amb_bow_gui; a null lookup
		// means there is no such container.
		ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("dalvira", gui));
		if (type == null)
			throw new IllegalArgumentException("unknown gui " + gui);
		// The title is the gui word. The menu is built with null extra data, so a container that
		// reads a position from it keeps 0, 0, 0. The player's block position is the third
		// argument.
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(gui);
			}

			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity who) {
				return type.create(id, inventory, null);
			}
		}, new BlockPos(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
		// After openGui the current screen is read back and drawn once into cleared text and blit
		// records, so the printed lists hold only this screen's draws.
		Screen screen = mc.field_71462_r;
		mc.field_71466_p.drawn.clear();
		mc.func_110434_K().blits.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		mc.func_110434_K().blits.forEach(blit -> System.out.println("drew " + blit));
		mc.field_71466_p.drawn.forEach(text -> System.out.println("text " + text));
		// Widgets are listed by index, the same index the press action takes.
		for (int i = 0; i < screen.field_230710_m_.size(); i++) {
			Widget button = screen.field_230710_m_.get(i);
			System.out.println("button " + i + " \"" + button.func_230458_i_().getString() + "\" at " + button.field_230690_l_ + "," + button.field_230691_m_);
		}
	}

	/**
	 * Collects tooltip lines with a null flag argument and prints the item's properties. Remaining
	 * durability is func_77958_k minus func_77952_i over func_77958_k, so 250 and 10 print
	 * 240/250. Then come the sword, tool and armor lines that apply, the enchantments and the
	 * tooltip lines.
	 */
	private static void tooltip(ItemStack stack) {
		Item item = stack.func_77973_b();
		List<ITextComponent> lines = new ArrayList<>();
		item.func_77624_a(stack, world, lines, null);
		System.out.println(item.getRegistryName() + " x" + stack.func_190916_E() + (item.func_77640_w() == null ? "" : ", tab " + item.func_77640_w().func_200300_c())
				+ ", stack " + item.func_77639_j() + ", rarity " + item.func_77613_e(stack) + (item.func_234687_u_() ? ", fire-immune" : "")
				+ (item.func_77636_d(stack) ? ", glint" : "") + ", enchantability " + item.func_77619_b() + ", durability "
				+ (stack.func_77958_k() - stack.func_77952_i()) + "/" + stack.func_77958_k());
		if (item instanceof SwordItem sword)
			System.out.println("attack damage " + sword.func_200894_d());
		if (item instanceof ToolItem tool)
			System.out.println("attack damage " + tool.func_234675_d_());
		if (item instanceof ArmorItem armor)
			System.out.println("protection " + armor.func_200881_e() + ", texture " + item.getArmorTexture(stack, player, armor.func_185083_B_(), null));
		EnchantmentHelper.func_82781_a(stack).forEach((enchantment, level) -> System.out.println("enchantment " + enchantment.getRegistryName() + " " + level));
		lines.forEach(line -> System.out.println("tooltip " + line.getString()));
	}

	@SuppressWarnings("unchecked")
	private static void status() {
		DalviraModVariables.PlayerVariables vars = player.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalviraModVariables.PlayerVariables());
		System.out.println("adventurer level " + vars.AdventurerLevel + ", star arrows " + vars.StarArrows);
		System.out.println("health " + player.func_110143_aJ() + ", fire " + player.func_223314_ad() + ", invulnerable " + player.field_71075_bZ.field_75102_a
				+ ", creative " + player.field_71075_bZ.field_75098_d);
		System.out.println("main hand " + player.func_184614_ca() + ", off hand " + player.func_184592_cb());
		for (EquipmentSlotType slot : new EquipmentSlotType[] { EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET })
			if (!player.func_184582_a(slot).func_190926_b())
				System.out.println(slot.name().toLowerCase() + " " + player.func_184582_a(slot));
		player.func_193076_bZ().values().forEach(effect -> System.out.println("effect " + effect));
		for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++)
			if (!player.field_71071_by.field_70462_a.get(i).func_190926_b())
				System.out.println("slot " + i + " " + player.field_71071_by.field_70462_a.get(i));
		if (mob != null)
			System.out.println("mob health " + mob.func_110143_aJ() + ", fire " + mob.func_223314_ad() + ", effects " + mob.func_193076_bZ().values());
		// Records are cleared after printing, so each status shows only what happened since the
		// last one.
		world.records.forEach(record -> System.out.println("world " + record));
		world.records.clear();
		// Each arrow not flagged by field_70128_L is drawn once through the renderer made by the
		// factory registered for its type, into cleared item-renderer records that are then
		// printed.
		for (Entity entity : world.entities)
			if (entity instanceof AbstractArrowEntity && !entity.field_70128_L) {
				mc.func_175599_af().drawn.clear();
				((EntityRenderer<Entity>) RenderingRegistry.FACTORIES.get(entity.func_200600_R()).createRenderFor(new EntityRendererManager()))
						.func_225623_a_(entity, 0, 0, new MatrixStack());
				System.out.println("in flight " + entity + ", drawn as " + mc.func_175599_af().drawn);
			}
	}
}
