// Stand-in for Minecraft 1.18.2, which cannot be had here: a level a template can be placed in.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor {
	ServerLevel m_6018_();
}
