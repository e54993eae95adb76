// Stand-in for Forge's ForgeRegistry: named entries of one type, with a default for unknown names.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> type;
	private final Supplier<V> defaultValue;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	ForgeRegistry(Class<?> type, Supplier<V> defaultValue) {
		this.type = (Class<V>) type;
		this.defaultValue = defaultValue;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return type;
	}

	/**
	 * This stub never locks, so registering works at any time, unlike Forge, which throws once a
	 * registry is frozen.
	 */
	@Override
	public void register(V value) {
		if (value.getRegistryName() == null)
			throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
		entries.put(value.getRegistryName(), value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		V value = entries.get(key);
		return value != null ? value : defaultValue.get();
	}

	@Override
	public Collection<V> getValues() {
		return entries.values();
	}
}
