/* Stand-in of Minecraft 1.7 for this mod, not the game: a saved value. */
package net.minecraft.nbt;

public abstract class NBTBase {
}
