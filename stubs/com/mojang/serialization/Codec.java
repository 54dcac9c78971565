// Stand-in for Mojang's DataFixerUpper (as shipped with Minecraft 1.18.2), which cannot be had here.
package com.mojang.serialization;

/**
 * A feature names the codec of its configuration; nothing here encodes or decodes with it.
 */
public interface Codec<A> {
}
