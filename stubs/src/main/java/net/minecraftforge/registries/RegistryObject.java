// Stand-in for Forge's RegistryObject: the entry registered under one id, present once registration has run.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T extends IForgeRegistryEntry<? super T>> implements Supplier<T> {
	private final ResourceLocation name;
	private final IForgeRegistry<?> registry;

	RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) {
		this.name = name;
		this.registry = registry;
	}

	@SuppressWarnings("unchecked")
	public T get() {
		Object value = registry.getValue(name);
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + name);
		return (T) value;
	}
}
