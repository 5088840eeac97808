/* Stand-in of Forge/FML for this mod, not the real Forge: the key that says where an outbound packet goes. */
package cpw.mods.fml.common.network;

import io.netty.util.AttributeKey;

public class FMLOutboundHandler {
	public static final AttributeKey<OutboundTarget> FML_MESSAGETARGET = new AttributeKey<OutboundTarget>("fml:outboundTarget");

	public enum OutboundTarget {
		TOSERVER
	}
}
