// Stand-in for Forge 40 (FML's part), which cannot be had here: finds the mods on the classpath by their
// META-INF/mods.toml, constructs them and fills the registries.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.moandjiezana.toml.Toml;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	private static final List<Path> MOD_ROOTS = new ArrayList<>();
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
	private static boolean loaded;

	/**
	 * Loads the mods once: for each META-INF/mods.toml in a classpath folder, constructs the class whose
	 * {@code @Mod} value is the file's modId on a new mod bus, registers the folder's
	 * {@code @Mod.EventBusSubscriber} classes on the bus each names, fires the registry events for blocks,
	 * items, features and biomes, then posts FMLCommonSetupEvent and runs the work it enqueued.
	 */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml")))
				loadMod(modsToml, loader);
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FEATURES, ForgeRegistries.BIOMES)) {
			RegistryEvent.Register<?> event = new RegistryEvent.Register<>(registry);
			MOD_BUSES.forEach(bus -> bus.post(event));
			registry.markFired();
		}
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		MOD_BUSES.forEach(bus -> bus.post(setup));
		setup.runEnqueuedWork();
	}

	private static void loadMod(URL modsToml, ClassLoader loader) throws IOException, URISyntaxException, ReflectiveOperationException {
		String modId;
		try (InputStream in = modsToml.openStream()) {
			modId = new Toml().read(in).getTables("mods").get(0).getString("modId");
		}
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.map(root::relativize).filter(file -> file.toString().endsWith(".class")).toList()) {
				String name = file.toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		IEventBus modBus = new EventBus();
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
				FMLJavaModLoadingContext.construct(type, modBus);
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		MOD_ROOTS.add(root);
		MOD_BUSES.add(modBus);
	}

	/** The classpath folders the mods were loaded from, after loading them. */
	public static List<Path> modRoots() {
		load();
		return List.copyOf(MOD_ROOTS);
	}
}
