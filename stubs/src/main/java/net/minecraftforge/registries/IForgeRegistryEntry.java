// Stand-in for Forge's IForgeRegistryEntry: what a registry can hold.
package net.minecraftforge.registries;

/**
 * Empty, unlike Forge's.
 */
public interface IForgeRegistryEntry<V> {
}
