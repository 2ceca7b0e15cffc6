// Stand-in for FML's loading of a mod: what the game does with the mod at start, once.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
	private static boolean loaded;

	/**
	 * Reads the modId from META-INF/mods.toml, constructs the class whose @Mod value matches,
	 * registers every @Mod.EventBusSubscriber class beside it on MinecraftForge.EVENT_BUS, then
	 * fires registration on the mod event bus.
	 */
	public static synchronized void loadMods() throws Exception {
		if (loaded)
			return;
		loaded = true;
		Path modsToml = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI());
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(modsToml));
		if (!modId.find())
			throw new IllegalStateException("No modId in " + modsToml);
		Path root = modsToml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
			}
		}
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
				type.getConstructor().newInstance();
		}
		for (Class<?> type : classes) {
			// Registers every such class whatever its side or chosen bus; Forge honours the
			// annotation's bus and value settings.
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
		}
		// Only registration fires on the mod bus; Forge's loader also posts its setup lifecycle
		// events.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register());
	}
}
