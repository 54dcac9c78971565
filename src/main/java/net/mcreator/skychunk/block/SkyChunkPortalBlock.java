package net.mcreator.skychunk.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;

/**
 * A portal that carries a player standing in it from sky_chunk:sky_chunk to the overworld, and from any
 * other dimension to sky_chunk:sky_chunk.
 */
public class SkyChunkPortalBlock extends Block {
	private static final ResourceKey<Level> DIMENSION = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk"));

	public SkyChunkPortalBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76298_).m_60910_());
	}

	/**
	 * The player keeps its x and z and lands on the target level's surface there. Nothing happens on the
	 * client side, to a passenger or a vehicle, or when the target level is not loaded.
	 */
	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		if (world.f_46443_ || !(entity instanceof ServerPlayer player) || entity.m_20159_() || entity.m_20160_() || !entity.m_6072_())
			return;
		ResourceKey<Level> destination = DIMENSION.equals(world.m_46472_()) ? Level.f_46428_ : DIMENSION;
		ServerLevel target = ((ServerLevel) world).m_142572_().m_129880_(destination);
		if (target == null)
			return;
		double x = player.m_20185_();
		double z = player.m_20189_();
		int y = target.m_6924_(Heightmap.Types.MOTION_BLOCKING, (int) Math.floor(x), (int) Math.floor(z));
		player.m_8999_(target, x, y, z, player.m_146908_(), player.m_146909_());
	}
}
