// Stand-in for Forge's ForgeRegistry: entries by id, each id and each object registered once.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new HashMap<>();

	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	public void register(ResourceLocation key, V value) {
		if (entries.containsKey(key) || entries.containsValue(value))
			throw new IllegalArgumentException("Already registered: " + key);
		entries.put(key, value);
	}
}
