// Stand-in for Forge's ForgeRegistries: the registries the mod reads and fills.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	static {
		// Only this one sound exists here, not every vanilla one.
		ResourceLocation totemUse = new ResourceLocation("item.totem.use");
		SOUND_EVENTS.register(totemUse, new SoundEvent(totemUse));
	}
}
