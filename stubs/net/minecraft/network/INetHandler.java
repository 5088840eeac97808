/* Stand-in of Minecraft 1.7 for this mod, not the game: handles a connection's packets. */
package net.minecraft.network;

public interface INetHandler {
}
