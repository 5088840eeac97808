/*
 * The mod's packet channel. Packets are registered by class; postInitialise sorts them so both
 * sides give each class the same discriminator. A packet goes out as its discriminator followed by
 * what its encodeInto writes, and is handled on the side that decodes it.
 */
package spok.tiny;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageCodec;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;

import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.FMLOutboundHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;

@ChannelHandler.Sharable
public class PacketPipeline extends MessageToMessageCodec<FMLProxyPacket, AbstractPacket> {

	private EnumMap<Side, FMLEmbeddedChannel> channels;
	private final LinkedList<Class<? extends AbstractPacket>> packets = new LinkedList<Class<? extends AbstractPacket>>();
	private boolean isPostInitialised = false;

	/** Registers a packet class; refused once the pipeline is post-initialised or for a class already there. */
	public boolean registerPacket(Class<? extends AbstractPacket> clazz) {
		if (isPostInitialised || packets.contains(clazz)) {
			return false;
		}
		packets.add(clazz);
		return true;
	}

	// Opens the channel and registers the mod's packets
	public void initialise() {
		channels = NetworkRegistry.INSTANCE.newChannel(Tiny.MODID, this);
		registerPacket(PacketGui.class);
		registerPacket(PacketCrane.class);
	}

	// Sorts the packets so that the discriminators agree on both sides, and takes no more
	public void postInitialise() {
		if (isPostInitialised) {
			return;
		}
		isPostInitialised = true;
		Collections.sort(packets, new Comparator<Class<? extends AbstractPacket>>() {
			@Override
			public int compare(Class<? extends AbstractPacket> a, Class<? extends AbstractPacket> b) {
				return a.getCanonicalName().compareTo(b.getCanonicalName());
			}
		});
	}

	@Override
	protected void encode(ChannelHandlerContext ctx, AbstractPacket msg, List<Object> out) throws Exception {
		int discriminator = packets.indexOf(msg.getClass());
		if (discriminator < 0) {
			throw new IllegalArgumentException("Unregistered packet: " + msg.getClass().getName());
		}
		ByteBuf buffer = Unpooled.buffer();
		buffer.writeByte(discriminator);
		msg.encodeInto(ctx, buffer);
		out.add(new FMLProxyPacket(buffer, Tiny.MODID));
	}

	@Override
	protected void decode(ChannelHandlerContext ctx, FMLProxyPacket msg, List<Object> out) throws Exception {
		ByteBuf payload = msg.payload();
		int discriminator = payload.readByte();
		if (discriminator < 0 || discriminator >= packets.size()) {
			throw new IllegalArgumentException("Unknown packet discriminator: " + discriminator);
		}
		AbstractPacket packet = packets.get(discriminator).newInstance();
		packet.decodeInto(ctx, payload);

		if (ctx.channel() == channels.get(Side.SERVER)) {
			packet.handleServerSide(((NetHandlerPlayServer) msg.handler()).field_147369_b);
		} else {
			packet.handleClientSide(Minecraft.func_71410_x().field_71439_g);
		}
	}

	public void sendToServer(AbstractPacket message) {
		channels.get(Side.CLIENT).attr(FMLOutboundHandler.FML_MESSAGETARGET).set(FMLOutboundHandler.OutboundTarget.TOSERVER);
		channels.get(Side.CLIENT).writeAndFlush(message);
	}
}
