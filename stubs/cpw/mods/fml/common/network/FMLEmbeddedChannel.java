/* Stand-in of Forge/FML for this mod, not the real Forge: one side of a mod channel. A packet written
 * on the CLIENT channel with target TOSERVER is handed to the SERVER channel's inbound side, with
 * that channel's NET_HANDLER as its handler. */
package cpw.mods.fml.common.network;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;
import io.netty.channel.embedded.EmbeddedChannel;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;

public class FMLEmbeddedChannel extends EmbeddedChannel {
	public FMLEmbeddedChannel(final String name, Side side, ChannelHandler... handlers) {
		super(handlers);
		if (side == Side.CLIENT)
			pipeline().addFirst(new ChannelOutboundHandlerAdapter() {
				@Override
				public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
					if (!(msg instanceof FMLProxyPacket) || attr(FMLOutboundHandler.FML_MESSAGETARGET).get() != FMLOutboundHandler.OutboundTarget.TOSERVER) {
						ctx.write(msg, promise);
						return;
					}
					FMLEmbeddedChannel server = NetworkRegistry.INSTANCE.getChannel(name, Side.SERVER);
					FMLProxyPacket packet = (FMLProxyPacket) msg;
					packet.setHandler(server.attr(NetworkRegistry.NET_HANDLER).get());
					try {
						server.writeInbound(packet);
					} catch (RuntimeException e) {
						e.printStackTrace(); // netty would only fail the promise
						throw e;
					}
					promise.setSuccess();
				}
			});
	}
}
