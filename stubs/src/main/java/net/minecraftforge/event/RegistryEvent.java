// Stand-in for Forge's RegistryEvent.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent extends Event {
	// Posted on the mod event bus when the registries take their entries
	public static class Register extends RegistryEvent {
	}
}
