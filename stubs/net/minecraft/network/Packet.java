/* Stand-in of Minecraft 1.7 for this mod, not the game: a game packet. */
package net.minecraft.network;

public abstract class Packet {
}
