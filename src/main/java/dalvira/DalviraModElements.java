/*
 * Collects the mod's elements. At construction it reads the mod's annotation scan data, builds
 * each class tagged ModElement.Tag whose direct superclass is ModElement, sorts them by sortid and
 * lets each add suppliers to the shared lists. DalviraMod drains those lists later, on the
 * registry events. Network message ids come from one counter, so messages get ids in the order
 * their registering code runs.
 */
package dalvira;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged with ModElement.Tag in the mod's scan data, builds each one and collects
 * the suppliers they add for the registry events.
 */
public class DalviraModElements {
	/**
	 * Filled in scan order, then sorted by sortid before any initElements call.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	public final List<Supplier<ContainerType<?>>> containers = new ArrayList<>();
	/**
	 * Next free message id on DalviraMod.PACKET_HANDLER, starting at 0.
	 */
	private int messageID = 0;

	public DalviraModElements() {
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("dalvira").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Only direct subclasses are built, each through a constructor that takes this
					// object. Any exception leaves the whole loop, so elements later in scan order
					// are not built, while those already built are still sorted and initialised.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					if (clazz.getSuperclass() == DalviraModElements.ModElement.class)
						elements.add((DalviraModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			DalviraMod.LOGGER.error("Failed to build the mod elements", e);
		}
		// Sorting comes before initElements, so suppliers are added in ascending sortid, for
		// example AureumGrassBlock at 116 before the gui elements at 301 and 302.
		Collections.sort(elements);
		elements.forEach(DalviraModElements.ModElement::initElements);
		// Created after all elements, so its sync message takes the id after every id the element
		// constructors registered.
		MinecraftForge.EVENT_BUS.register(new DalviraModVariables(this));
	}

	/**
	 * Ids go out as 0, 1, 2 and so on in call order. Both sides must make the same calls in the
	 * same order for the ids to match.
	 */
	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		DalviraMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final DalviraModElements elements;
		protected final int sortid;

		public ModElement(DalviraModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// A negative result sorts this element first, for example 116 - 301 gives -185.
			return this.sortid - other.sortid;
		}
	}
}
