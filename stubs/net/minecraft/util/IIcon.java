/* Stand-in of Minecraft 1.7 for this mod, not the game: a registered texture. */
package net.minecraft.util;

public interface IIcon {
}
