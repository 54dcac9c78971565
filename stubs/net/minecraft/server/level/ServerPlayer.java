// Stand-in for Minecraft 1.18.2, which cannot be had here: a player on the server.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ServerPlayer extends Entity {
	public ServerPlayer(ServerLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		moveTo(level, x, y, z, yRot, xRot);
	}

	/** The host's part: the player uses the item in its hand on a face of the block at pos. */
	public InteractionResult useItemOn(Item itemInHand, BlockPos pos, Direction face) {
		return itemInHand.m_6225_(new UseOnContext(level(), pos, face));
	}
}
