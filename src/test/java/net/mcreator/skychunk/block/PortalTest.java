/*
 * Drives the igniter and the portal block with a player in a server seeded with 7. One test opens
 * a portal, lands on the sky level's surface, then opens a portal on a block's side there and
 * lands back on the overworld's surface. The others check that a taken space gets no portal and
 * that a riding player is not carried. JUnit makes a new instance per test, so each starts with
 * its own server and levels.
 */
package net.mcreator.skychunk.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class PortalTest {
	final MinecraftServer server = new MinecraftServer(7);
	final ServerLevel overworld = server.m_129880_(Level.f_46428_);
	final ServerLevel sky = server.m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk")));
	final Item igniter = SkyChunkModItems.SKY_CHUNK.get();

	/**
	 * Levels are compared by identity and coordinates exactly, since landing keeps x and z and
	 * puts y on a whole-block height.
	 */
	static void assertAt(Entity entity, Level level, double x, double y, double z) {
		assertSame(level, entity.level());
		assertEquals(x, entity.m_20185_());
		assertEquals(y, entity.m_20186_());
		assertEquals(z, entity.m_20189_());
	}

	@Test
	void thePlayerTravelsThereAndBackThroughPortalsTheItemOpened() {
		ServerPlayer player = new ServerPlayer(overworld, 3.5, 64, 7.5);
		// This stone makes sky column (3, 7) solid up to y 70, so its MOTION_BLOCKING height is
		// 71.
		sky.m_7731_(new BlockPos(3, 70, 7), Blocks.STONE.m_49966_(), 3);
		assertEquals(InteractionResult.SUCCESS, player.useItemOn(igniter, new BlockPos(3, 63, 7), Direction.UP));
		assertInstanceOf(SkyChunkPortalBlock.class, overworld.m_8055_(new BlockPos(3, 64, 7)).block());
		assertTrue(player.stepInto(new BlockPos(3, 64, 7)));
		// Trace: x 3.5 and z 7.5 are kept, flooring gives column (3, 7), whose height 71 becomes
		// y.
		assertAt(player, sky, 3.5, 71, 7.5);

		// The stone's EAST face puts the second portal at (4, 70, 7), in the sky level.
		assertEquals(InteractionResult.SUCCESS, player.useItemOn(igniter, new BlockPos(3, 70, 7), Direction.EAST));
		assertTrue(player.stepInto(new BlockPos(4, 70, 7)));
		// Stepping into (4, 70, 7) puts the player at x 4.5, z 7.5, and the overworld's height in
		// column (4, 7) is 64.
		assertAt(player, overworld, 4.5, 64, 7.5);
	}

	@Test
	void theItemOnATakenSpacePlacesNothing() {
		ServerPlayer player = new ServerPlayer(overworld, 0.5, 64, 0.5);
		overworld.m_7731_(new BlockPos(0, 64, 0), Blocks.STONE.m_49966_(), 3);
		assertEquals(InteractionResult.FAIL, player.useItemOn(igniter, new BlockPos(0, 63, 0), Direction.UP));
		// Stone remains, so FAIL also means the space was not overwritten.
		assertSame(Blocks.STONE, overworld.m_8055_(new BlockPos(0, 64, 0)).block());
	}

	@Test
	void aPassengerStandingInThePortalStaysWhereItIs() {
		ServerPlayer player = new ServerPlayer(overworld, 0.5, 64, 0.5);
		// Riding makes the player a passenger, one of the cases the portal skips.
		player.startRiding(new Entity(overworld, 0.5, 64, 0.5));
		player.useItemOn(igniter, new BlockPos(1, 63, 0), Direction.UP);
		assertTrue(player.stepInto(new BlockPos(1, 64, 0)));
		// The player moved to the portal block's centre but stayed in the overworld.
		assertAt(player, overworld, 1.5, 64, 0.5);
	}
}
