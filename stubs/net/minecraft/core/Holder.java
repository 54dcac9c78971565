// Stand-in for Minecraft 1.18.2, which cannot be had here: a registered value and the id it was registered under.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public record Holder<T>(ResourceLocation key, T value) {
}
