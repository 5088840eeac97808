/* Stand-in of Forge/FML for this mod, not the real Forge: a payload on a named channel, with the net
 * handler of the side that received it. */
package cpw.mods.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.INetHandler;

public class FMLProxyPacket {
	private final ByteBuf payload;
	private final String channel;
	private INetHandler handler;

	public FMLProxyPacket(ByteBuf payload, String channel) {
		this.payload = payload;
		this.channel = channel;
	}

	public ByteBuf payload() {
		return payload;
	}

	public String channel() {
		return channel;
	}

	public INetHandler handler() {
		return handler;
	}

	public void setHandler(INetHandler handler) {
		this.handler = handler;
	}
}
