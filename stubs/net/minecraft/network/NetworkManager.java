/* Stand-in of Minecraft 1.7 for this mod, not the game: a connection. */
package net.minecraft.network;

public class NetworkManager {
}
