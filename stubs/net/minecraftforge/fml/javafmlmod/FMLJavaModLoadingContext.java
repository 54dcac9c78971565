// Stand-in for Forge 40, which cannot be had here: what a mod's constructor is given while the loader
// constructs it.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus;

	private FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	/** Constructs a mod's main class while get() answers that mod's bus. */
	static void construct(Class<?> modClass, IEventBus modEventBus) throws ReflectiveOperationException {
		current = new FMLJavaModLoadingContext(modEventBus);
		try {
			modClass.getConstructor().newInstance();
		} finally {
			current = null;
		}
	}

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
