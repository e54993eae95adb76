// Stand-in for Forge's CapabilityManager: creates a capability and fills its @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	/**
	 * The storage is ignored, unlike Forge, which keeps it for NBT reading and writing.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> cap = new Capability<>(type.getName(), factory);
		for (ModFileScanData scan : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData data : scan.getAnnotations())
				if (data.getAnnotationType().getClassName().equals(CapabilityInject.class.getName())
						&& ((Type) data.getAnnotationData().get("value")).getClassName().equals(type.getName()))
					ModLoader.setStaticField(data, cap);
	}
}
