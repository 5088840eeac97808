/*
 * Declares the contract for a packet: subclasses write and read their own fields on a Netty
 * buffer, then act on the client or server side.
 */
package spok.tiny;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

public abstract class AbstractPacket 
{
	public abstract void encodeInto (ChannelHandlerContext ctx, ByteBuf buffer);
	public abstract void decodeInto (ChannelHandlerContext ctx, ByteBuf buffer);
	
	public abstract void handleClientSide (EntityPlayer player);
	public abstract void handleServerSide (EntityPlayer player);
}
