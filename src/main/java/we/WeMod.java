/*
 * Registers the mod's enchantment registry on its mod event bus when Forge constructs the mod.
 */
package we;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import we.init.WeModEnchantments;

@Mod("we")
public class WeMod {
	public WeMod() {
		WeModEnchantments.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
