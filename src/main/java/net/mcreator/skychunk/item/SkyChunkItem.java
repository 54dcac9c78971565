package net.mcreator.skychunk.item;

import net.mcreator.skychunk.init.SkyChunkModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * The igniter: used on a block's face, it opens a sky_chunk_portal in the space next to that face.
 */
public class SkyChunkItem extends Item {
	public SkyChunkItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1));
	}

	/**
	 * Places the portal and answers SUCCESS when that space is empty; otherwise places nothing and answers
	 * FAIL.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		BlockPos pos = context.m_8083_().m_142300_(context.m_43719_());
		if (!world.m_46859_(pos))
			return InteractionResult.FAIL;
		world.m_7731_(pos, SkyChunkModBlocks.SKY_CHUNK_PORTAL.get().m_49966_(), 3);
		return InteractionResult.SUCCESS;
	}
}
