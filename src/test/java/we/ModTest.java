/*
 * Sets up the procedure tests. The mod is loaded once per test class before any test posts an
 * event. JUnit makes a new instance for each test, so each test gets a fresh level. The helpers
 * build named stacks and read drops back from that level.
 */
package we;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** Loads the mod as the game does before any test posts an event. */
public abstract class ModTest {
	protected final ServerLevel level = new ServerLevel();

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.loadMods();
	}

	protected static ItemStack stack(String item, RegistryObject<Enchantment> enchantment) {
		ItemStack stack = new ItemStack(new Item(item));
		// A null enchantment leaves the stack plain, which the tests use for uncursed items.
		if (enchantment != null)
			stack.m_41663_(enchantment.get(), 1);
		return stack;
	}

	protected List<ItemEntity> drops() {
		// Every entity is cast, so a non-item entity in the level makes this throw
		// ClassCastException.
		return level.entities.stream().map(ItemEntity.class::cast).toList();
	}
}
