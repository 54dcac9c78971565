/*
 * Runs the mod from the command line: it loads the mod and lists what it registered, generates a
 * square of chunks in both sky_chunk:sky_chunk and the overworld and prints each template the sky
 * level placed, then walks a player through two portals opened with the mod's item and sends one
 * message over the mod's channel. The first argument is the seed, the second the square's width in
 * chunks. Loading has to come before the server is built, and the portal steps depend on the level
 * the previous journey left the player in.
 */
package example;

import net.mcreator.skychunk.SkyChunkMod;
import net.mcreator.skychunk.init.SkyChunkModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Plays the host's part for the mod on the stand-in in stubs/: loads it, generates chunks of its dimension,
 * takes a player through its portals and sends a message over its channel. Arguments: a world seed, and
 * the width in chunks of the square to generate.
 */
public class SkyChunkExample {
	record Greeting(String text) {
	}

	public static void main(String[] args) {
		// Without arguments the seed is 1 and the square is 32 by 32, 1024 chunks per level; a
		// non-numeric argument ends the run with NumberFormatException.
		long seed = args.length > 0 ? Long.parseLong(args[0]) : 1;
		int chunks = args.length > 1 ? Integer.parseInt(args[1]) : 32;

		// The server built below reads the mods' dimension files and looks up their biomes in the
		// registries this fills, so this must run first.
		ModLoader.load();
		print("block", ForgeRegistries.BLOCKS);
		print("item", ForgeRegistries.ITEMS);
		print("feature", ForgeRegistries.FEATURES);
		print("biome", ForgeRegistries.BIOMES);

		MinecraftServer server = new MinecraftServer(seed);
		// m_129880_ answers null for a dimension the server made no level for.
		ServerLevel sky = server.m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk")));
		ServerLevel overworld = server.m_129880_(Level.f_46428_);
		int emptyOverworldChunks = 0;
		// Only chunks 0 to chunks-1 on each axis are generated, so no negative chunk coordinates;
		// each level keeps its own placement list.
		for (int chunkX = 0; chunkX < chunks; chunkX++) {
			for (int chunkZ = 0; chunkZ < chunks; chunkZ++) {
				sky.generateChunk(chunkX, chunkZ);
				// A chunk counts as empty when the overworld's list has the same size after
				// generating it as before, i.e. none of its features placed a template.
				int before = overworld.placements().size();
				overworld.generateChunk(chunkX, chunkZ);
				if (overworld.placements().size() == before)
					emptyOverworldChunks++;
			}
		}
		System.out.printf("%nSeed %d, %dx%d chunks of sky_chunk:sky_chunk: %d placements%n", seed, chunks, chunks, sky.placements().size());
		for (ServerLevel.Placement placement : sky.placements())
			System.out.printf("  %s placed %s at %s, mirror %s, rotation %s%n", placement.feature(), placement.template(), placement.pos(), placement.mirror(),
					placement.rotation());
		System.out.printf("Overworld chunks with no placement: %d of %d%n", emptyOverworldChunks, chunks * chunks);

		System.out.println();
		Item igniter = SkyChunkModItems.SKY_CHUNK.get();
		// The player starts on top of the ground block used below, at the centre of column (10,
		// 20).
		ServerPlayer player = new ServerPlayer(overworld, 10.5, 64, 20.5);
		BlockPos firstPortalGround = new BlockPos(10, 63, 20);
		// The portal keeps x and z, so this leaves the player in sky_chunk:sky_chunk at x 10.5, z
		// 20.5, and the next journey opens its portal in that level.
		journey(player, igniter, firstPortalGround);
		journey(player, igniter, new BlockPos(14, 63, 26));
		// If the player is back in the overworld, the space above the first ground still holds the
		// first portal, so the item must answer FAIL.
		InteractionResult refused = player.useItemOn(igniter, firstPortalGround, Direction.UP);
		System.out.println("In the overworld the item on top of " + firstPortalGround + " again answers " + refused + ": "
				+ (refused == InteractionResult.FAIL ? "the space holds the first portal, so nothing was placed" : "a portal was placed"));

		System.out.println();
		// The decoder must read exactly what the encoder wrote: a length, then the UTF-8 bytes.
		SkyChunkMod.addNetworkMessage(Greeting.class, (greeting, buffer) -> buffer.writeUtf(greeting.text()), buffer -> new Greeting(buffer.readUtf()),
				(greeting, context) -> context.get().enqueueWork(() -> System.out.println("Handler received: " + greeting.text())));
		// Byte 0 of the packet is the id the channel gave Greeting; ids follow the order messages
		// were added, as the mod test checks.
		byte[] sent = SkyChunkMod.PACKET_HANDLER.connect().send(new Greeting("Hello from the sky chunk"));
		System.out.println("Sent " + sent.length + " bytes over sky_chunk:sky_chunk, message id " + sent[0]);
	}

	/**
	 * Shows only ids in the mod's own namespace, each with the simple class name of its registered
	 * value.
	 */
	private static void print(String kind, IForgeRegistry<?> registry) {
		for (ResourceLocation id : registry.getKeys())
			if (id.namespace().equals(SkyChunkMod.MODID))
				System.out.println("Registered " + kind + " " + id + " (" + registry.getValue(id).getClass().getSimpleName() + ")");
	}

	/** The player opens a portal on top of ground, steps into it and lands in the other dimension. */
	private static void journey(ServerPlayer player, Item igniter, BlockPos ground) {
		// Read before the portal is used, since stepping in can move the player to another level.
		ResourceKey<Level> from = player.level().m_46472_();
		InteractionResult opened = player.useItemOn(igniter, ground, Direction.UP);
		player.stepInto(ground.m_142300_(Direction.UP));
		System.out.printf("In %s the item on top of %s answers %s; through the portal the player is in %s at (%.1f, %.1f, %.1f)%n", from.location(), ground,
				opened, player.level().m_46472_().location(), player.m_20185_(), player.m_20186_(), player.m_20189_());
	}
}
