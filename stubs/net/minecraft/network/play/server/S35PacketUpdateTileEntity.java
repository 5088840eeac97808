/* Stand-in of Minecraft 1.7 for this mod, not the game: a tile entity's description, sent to the client. */
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
	private final NBTTagCompound tag;

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) {
		this.tag = tag;
	}

	public NBTTagCompound func_148857_g() {
		return tag;
	}
}
