/*
 * Declares the item deferred register for the sky_chunk namespace and its one entry, the sky_chunk
 * item, constructed only when Forge processes item registration.
 */
package net.mcreator.skychunk.init;

import net.mcreator.skychunk.SkyChunkMod;
import net.mcreator.skychunk.item.SkyChunkItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SkyChunkModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, SkyChunkMod.MODID);
	public static final RegistryObject<Item> SKY_CHUNK = REGISTRY.register("sky_chunk", () -> new SkyChunkItem());
}
