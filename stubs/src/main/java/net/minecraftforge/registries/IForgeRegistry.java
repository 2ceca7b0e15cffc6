// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	// null when nothing is registered under the key
	V getValue(ResourceLocation key);

	void register(ResourceLocation key, V value);
}
