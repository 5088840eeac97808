/* Stand-in of Forge/FML for this mod, not the real Forge: the GUI handlers and the mods' channels. Client
 * and integrated server live in one JVM, so each channel is a CLIENT and a SERVER embedded
 * channel. */
package cpw.mods.fml.common.network;

import io.netty.channel.ChannelHandler;
import io.netty.util.AttributeKey;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.INetHandler;

import cpw.mods.fml.relauncher.Side;

public enum NetworkRegistry {
	INSTANCE;

	/** The host sets it on the SERVER channel when a player connects. */
	public static final AttributeKey<INetHandler> NET_HANDLER = new AttributeKey<INetHandler>("fml:netHandler");

	private final Map<String, EnumMap<Side, FMLEmbeddedChannel>> channels = new HashMap<String, EnumMap<Side, FMLEmbeddedChannel>>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public EnumMap<Side, FMLEmbeddedChannel> newChannel(String name, ChannelHandler... handlers) {
		EnumMap<Side, FMLEmbeddedChannel> pair = new EnumMap<Side, FMLEmbeddedChannel>(Side.class);
		for (Side side : Side.values())
			pair.put(side, new FMLEmbeddedChannel(name, side, handlers));
		channels.put(name, pair);
		return pair;
	}

	public FMLEmbeddedChannel getChannel(String name, Side side) {
		return channels.get(name).get(side);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}
}
