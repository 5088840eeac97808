/*
 * Round-trips the mod's two packet types through a buffer, applies them to the server crane, and
 * pushes packets through the pipeline to read the discriminator byte that leads each payload.
 * JUnit builds a new instance per test, so each test gets its own Session with the crane placed in
 * both worlds. Packets are encoded and decoded with a null context, so encodeInto and decodeInto
 * must work without one. Server handling runs as session.serverPlayer, whom Session places within
 * reach of the crane.
 */
package spok.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static spok.tiny.Example.X;
import static spok.tiny.Example.Y;
import static spok.tiny.Example.Z;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.EncoderException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;

/** The packets' encoding and decoding, and the pipeline's discriminators. */
public class PacketTest {
	private final Session session;

	public PacketTest() throws Exception {
		session = new Session();
		session.crane();
	}

	/**
	 * The reader index stays at 0, so decodeInto reads from the first byte written.
	 */
	private static ByteBuf encode(AbstractPacket packet) {
		ByteBuf buffer = Unpooled.buffer();
		packet.encodeInto(null, buffer);
		return buffer;
	}

	@Test
	public void packetGuiCarriesSizeModeAndStart() {
		PacketGui decoded = new PacketGui();
		// After the coordinates, the arguments are width 2, depth 4, height 5, mode 0 and the
		// start flag, in the order the checks below read them back.
		decoded.decodeInto(null, encode(new PacketGui(X, Y, Z, 2, 4, 5, 0, true)));
		assertEquals(X, decoded.x);
		assertEquals(Y, decoded.y);
		assertEquals(Z, decoded.z);
		// Slot 0 holds a stack before the packet is handled; with it in place the crane is
		// expected to be working afterward.
		session.serverCrane().func_70299_a(0, new ItemStack(Blocks.field_150348_b));
		decoded.handleServerSide(session.serverPlayer);
		TileEntityTiny crane = session.serverCrane();
		assertEquals(2, crane.getWidthOfBuilding());
		assertEquals(4, crane.getDepthOfBuilding());
		assertEquals(5, crane.getHeightOfBuilding());
		assertEquals(0, crane.getMode());
		assertTrue(crane.isWorkInProgress());
	}

	@Test
	public void packetCraneCarriesAStackOrNothing() {
		PacketCrane decoded = new PacketCrane();
		Item glass = Item.func_150898_a(Blocks.field_150410_aZ);
		// Count 7 and damage 3 must land in slot 1234 unchanged.
		decoded.decodeInto(null, encode(new PacketCrane(new ItemStack(glass, 7, 3), X, Y, Z, 1234)));
		decoded.handleServerSide(session.serverPlayer);
		ItemStack stack = session.serverCrane().func_70301_a(1234);
		assertEquals(7, stack.field_77994_a);
		assertEquals(3, stack.func_77960_j());
		assertSame(glass, stack.func_77973_b());

		// The same object decodes again, so decodeInto must overwrite every field; a null stack is
		// written as the id -1 alone (see ByteBufUtils) and read back as null, which clears the
		// slot.
		decoded.decodeInto(null, encode(new PacketCrane(null, X, Y, Z, 1234)));
		decoded.handleServerSide(session.serverPlayer);
		assertNull(session.serverCrane().func_70301_a(1234));
	}

	@Test
	public void thePipelineSortsItsPacketsAndRefusesOthers() throws Exception {
		// The pipeline is the channel's only handler, so writeOutbound leaves its encoded
		// FMLProxyPacket output, read back in write order.
		EmbeddedChannel channel = new EmbeddedChannel(Tiny.packetPipeline);
		assertTrue(channel.writeOutbound(new PacketCrane(null, X, Y, Z, 5), new PacketGui(X, Y, Z, 1, 1, 1, 1, false)));
		assertEquals(0, ((FMLProxyPacket) channel.readOutbound()).payload().readByte()); // spok.tiny.PacketCrane
		FMLProxyPacket gui = (FMLProxyPacket) channel.readOutbound();
		assertEquals(Tiny.MODID, gui.channel());
		assertEquals(1, gui.payload().readByte()); // spok.tiny.PacketGui
		// The abstract base class cannot take a discriminator.
		assertFalse(Tiny.packetPipeline.registerPacket(AbstractPacket.class));
		try {
			// This anonymous subclass was never registered, so encoding it must throw; netty
			// reports the failure as an EncoderException.
			channel.writeOutbound(new AbstractPacket() {
				public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
				}

				public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
				}

				public void handleClientSide(EntityPlayer player) {
				}

				public void handleServerSide(EntityPlayer player) {
				}
			});
			// Reached only if the write above threw nothing.
			fail("an unregistered packet is encoded");
		} catch (EncoderException expected) {
		}
	}
}
