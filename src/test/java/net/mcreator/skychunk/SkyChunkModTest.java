/*
 * Checks what loading the mod leaves in the Forge registries and how its network channel behaves.
 * One test expects the portal block, the item, the features in FEATURE_IDS order and the chunk
 * biome. Another adds two message types and expects ids 0 and 1 and each message to reach only its
 * own handler. The last expects a peer on protocol "2" to be refused.
 */
package net.mcreator.skychunk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.skychunk.block.SkyChunkPortalBlock;
import net.mcreator.skychunk.init.SkyChunkModBlocks;
import net.mcreator.skychunk.item.SkyChunkItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class SkyChunkModTest {
	/** The feature ids in SkyChunkModFeatures' field order. */
	public static final List<ResourceLocation> FEATURE_IDS = List.of("badlands", "sky_bamboo_jungle", "sky_beach", "sky_birch_forest", "cold_ocean",
			"dark_forest", "desert", "dripstone_cave", "flower_forest", "forest", "frozenocean", "ice_spike", "jungle", "lush_cave", "plains", "savana",
			"snowy_plains", "snowy_taiga", "swamp", "taiga", "desert_temple", "igloo", "mineshaft", "stronghold", "village_1", "village_2", "pet_shop_1",
			"pet_shop_2").stream().map(path -> new ResourceLocation("sky_chunk", path)).toList();

	/**
	 * Written as one byte and read back unsigned, so only 0 to 255 survive the round trip; 7 does.
	 */
	record Ping(int value) {
	}

	record Note(String text) {
	}

	@Test
	void loadingTheModFillsItsRegistries() {
		ModLoader.load();
		assertInstanceOf(SkyChunkPortalBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("sky_chunk:sky_chunk_portal")));
		// The registry entry must be the very object SkyChunkModBlocks hands out, not an equal
		// one.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("sky_chunk:sky_chunk_portal")), SkyChunkModBlocks.SKY_CHUNK_PORTAL.get());
		assertInstanceOf(SkyChunkItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("sky_chunk:sky_chunk")));
		// Comparing lists also checks order, so the registry's keys must come out in registration
		// order.
		assertEquals(FEATURE_IDS, List.copyOf(ForgeRegistries.FEATURES.getKeys()));
		assertNotNull(ForgeRegistries.BIOMES.getValue(new ResourceLocation("sky_chunk:chunk_biome")));
	}

	@Test
	void messagesTakeIdsInCallOrderAndReachTheirOwnHandlers() {
		List<Ping> pings = new ArrayList<>();
		List<Note> notes = new ArrayList<>();
		SkyChunkMod.addNetworkMessage(Ping.class, (ping, buffer) -> buffer.writeByte(ping.value()), buffer -> new Ping(buffer.readUnsignedByte()),
				(ping, context) -> pings.add(ping));
		SkyChunkMod.addNetworkMessage(Note.class, (note, buffer) -> buffer.writeUtf(note.text()), buffer -> new Note(buffer.readUtf()),
				(note, context) -> notes.add(note));
		SimpleChannel.Connection connection = SkyChunkMod.PACKET_HANDLER.connect();
		// Ping, added first, gets id 0 and Note gets 1; this holds only while no other message was
		// added to the static channel earlier in the same run.
		assertEquals(0, connection.send(new Ping(7))[0]);
		assertEquals(1, connection.send(new Note("up"))[0]);
		// The handlers have already run when send returns, and each list got only its own type.
		assertEquals(List.of(new Ping(7)), pings);
		assertEquals(List.of(new Note("up")), notes);
	}

	@Test
	void aPeerOnAnotherProtocolIsRefused() {
		// connect throws instead of returning a connection when the peer's protocol differs.
		assertThrows(IllegalStateException.class, () -> SkyChunkMod.PACKET_HANDLER.connect("2"));
	}
}
