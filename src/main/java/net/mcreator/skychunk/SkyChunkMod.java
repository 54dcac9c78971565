/*
 * Sets up the mod's one network channel and, when Forge constructs the mod, attaches its block,
 * item, feature and biome deferred registers to the mod event bus so their entries are created
 * during registration. Message types join the channel through one static helper that gives each
 * the next numeric id.
 */
package net.mcreator.skychunk;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.skychunk.init.SkyChunkModBiomes;
import net.mcreator.skychunk.init.SkyChunkModBlocks;
import net.mcreator.skychunk.init.SkyChunkModFeatures;
import net.mcreator.skychunk.init.SkyChunkModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("sky_chunk")
public class SkyChunkMod {
	public static final Logger LOGGER = LogManager.getLogger(SkyChunkMod.class);
	public static final String MODID = "sky_chunk";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both accept-version checks require the remote side to report exactly "1"; any other version
	 * string fails the equals check and the connection is rejected.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	@SuppressWarnings("removal")
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids are handed out in call order starting at 0, so client and server must add the same
		// message types in the same order for the ids to match.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public SkyChunkMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SkyChunkModBlocks.REGISTRY.register(bus);
		SkyChunkModItems.REGISTRY.register(bus);
		SkyChunkModFeatures.REGISTRY.register(bus);
		SkyChunkModBiomes.REGISTRY.register(bus);
	}
}
