// Stand-in for FML's loader: loads the mods on the class path in Forge's order and starts one integrated game.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	public static String activeNamespace = "minecraft";
	private static boolean loaded;

	public static synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		// Only these few vanilla entries are registered; in Forge each registry holds every
		// vanilla entry.
		ForgeRegistries.BLOCKS.registerAll(Blocks.field_150350_a, Blocks.field_150348_b);
		ForgeRegistries.ITEMS.register(Items.field_190931_a);
		ForgeRegistries.ENCHANTMENTS.registerAll(Enchantments.field_185304_p, Enchantments.field_180313_o);
		ForgeRegistries.ENTITIES.register(EntityType.field_200728_aG);
		for (String sound : new String[] { "entity.arrow.shoot", "block.anvil.destroy" })
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)).setRegistryName(sound));
		try {
			for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				String text;
				try (InputStream in = toml.openStream()) {
					text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				Path root = Path.of(toml.toURI()).getParent().getParent();
				Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
				while (modId.find())
					loadMod(modId.group(1), new ModFile(root));
			}
		} catch (IOException | ReflectiveOperationException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Failed to load mods", e);
		}
	}

	private static void loadMod(String modid, ModFile file) throws ReflectiveOperationException {
		ModList.get().files.put(modid, new ModFileInfo(file));
		activeNamespace = modid;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<ModFileScanData.AnnotationData> annotations = List.copyOf(file.getScanResult().getAnnotations());
		// Mod construction and subscriber registration follow scan order here; Forge constructs
		// the mod before registering its subscribers.
		for (ModFileScanData.AnnotationData data : annotations) {
			String annotation = data.getAnnotationType().getClassName();
			if (annotation.equals(Mod.class.getName()) && modid.equals(data.getAnnotationData().get("value")))
				Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
			else if (annotation.equals(Mod.EventBusSubscriber.class.getName())) {
				Class<?> subscriber = Class.forName(data.getClassType().getClassName());
				// The annotation's modid and dist are ignored, so each mod registers every
				// subscriber in its file; Forge checks both.
				subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(subscriber);
			}
		}
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.ENCHANTMENTS,
				ForgeRegistries.SOUND_EVENTS, ForgeRegistries.CONTAINERS)) {
			// All mods share one mod bus here, so listeners of earlier mods see each later mod's
			// registry and setup events again; Forge gives each mod its own bus.
			modBus.post(new RegistryEvent.Register<>(new ResourceLocation(registry.getRegistrySuperType().getSimpleName().toLowerCase()), registry));
			for (ModFileScanData.AnnotationData data : annotations)
				if (data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
					ResourceLocation name = new ResourceLocation((String) data.getAnnotationData().get("value"));
					Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
					if (registry.containsKey(name) && field.getType().isInstance(registry.getValue(name)))
						setStaticField(data, registry.getValue(name));
				}
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		activeNamespace = "minecraft";
	}

	public static void setStaticField(ModFileScanData.AnnotationData data, Object value) {
		try {
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Unsafe unsafe = (Unsafe) theUnsafe.get(null);
			unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static ServerPlayerEntity startGame() {
		loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = new ServerPlayerEntity(server.world);
		player.func_70107_b(0, 64, 0);
		server.world.func_217376_c(player);
		server.world.records.clear();
		Minecraft.func_71410_x().field_71439_g = player;
		Minecraft.func_71410_x().field_71462_r = null;
		return player;
	}
}
