/*
 * Sets up one working crane in the constructor, then checks that its size, mode, layer, progress
 * and slot contents survive an NBT round trip and reach the client crane through the description
 * packet. The setup fills pattern slots, a front token of 2, a 3 × 4 × 5 size and layer 2, starts
 * building and ticks the server twice so progress is above zero. assertCraneState holds the checks
 * both copies share. A separate test saves and reloads a fresh instance of each class in
 * LoadTest.TILE_ENTITIES.
 */
package spok.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static spok.tiny.Example.X;
import static spok.tiny.Example.Y;
import static spok.tiny.Example.Z;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import org.junit.Test;

/** The crane's state through NBT and the description packet; every tile entity saves. */
public class SavingTest {
	private final Session session;
	private final TileEntityTiny crane;

	public SavingTest() throws Exception {
		session = new Session();
		// Session.crane puts these two stacks in slots 0 and 1 of the chest under the server
		// crane.
		session.crane(new ItemStack(Blocks.field_150348_b, 64), new ItemStack(Items.field_151044_h, 1));
		crane = session.serverCrane();
		crane.func_70299_a(0, new ItemStack(Blocks.field_150348_b, 3));
		// TOKENS + 2 is the front token slot.
		crane.func_70299_a(29 * 30 * 30 + 2, new ItemStack(Tiny.blockToken, 2)); // front
		crane.func_70299_a(1, new ItemStack(Blocks.field_150348_b));
		// Width 3, depth 4, height 5, mode 0; slot 0's 3 items must still be there after loading,
		// and slot 40 is filled only after the resize.
		crane.updateItemsToNewSize(3, 4, 5, 0);
		crane.func_70299_a(40, new ItemStack(Blocks.field_150410_aZ, 2));
		crane.setCurrentLevel(2);
		crane.startBuilding();
		// Two ticks, so progress is above zero when the crane is saved.
		session.server.tick();
		session.server.tick();
	}

	@Test
	public void theCraneKeepsItsStateThroughNBT() {
		NBTTagCompound tag = new NBTTagCompound();
		crane.func_145841_b(tag);
		// A new tile entity is built from the tag alone, so the coordinates checked next must come
		// from the tag.
		TileEntityTiny loaded = (TileEntityTiny) TileEntity.func_145827_c(tag);
		assertEquals(X, loaded.field_145851_c);
		assertEquals(Y, loaded.field_145848_d);
		assertEquals(Z, loaded.field_145849_e);
		assertEquals(3, loaded.func_70301_a(0).field_77994_a);
		assertSame(Blocks.field_150410_aZ, Block.func_149634_a(loaded.func_70301_a(40).func_77973_b()));
		assertEquals(2, loaded.func_70301_a(29 * 30 * 30 + 2).field_77994_a);
		assertCraneState(loaded);
		assertTrue(loaded.getProgress() > 0);
		// 3 · 4 · 5 = 60 pattern slots times the front count 2.
		assertEquals(3 * 4 * 5 * 2, loaded.getLenTotal());
	}

	@Test
	public void everyTileEntityOfTheModCanBeSaved() {
		// Each class needs a public no-arg constructor, and a reflective failure is rethrown as an
		// AssertionError; the reload must give the same class, so each must save an id that maps
		// back to it.
		for (Class<?> tileEntityClass : LoadTest.TILE_ENTITIES) {
			NBTTagCompound tag = new NBTTagCompound();
			try {
				((TileEntity) tileEntityClass.newInstance()).func_145841_b(tag);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
			assertSame(tileEntityClass, TileEntity.func_145827_c(tag).getClass());
		}
	}

	@Test
	public void theDescriptionPacketBringsTheStateToTheClient() {
		TileEntityTiny client = session.clientCrane();
		// Only the server crane was started, so the client starts idle and any state it shows
		// afterward came from the packet.
		assertFalse(client.isWorkInProgress());
		// A null network manager is passed, so onDataPacket must not use it.
		client.onDataPacket(null, (S35PacketUpdateTileEntity) crane.func_145844_m());
		assertCraneState(client);
		assertEquals(crane.getLenTotal(), client.getLenTotal());
	}

	/** Checks that a copy holds the size, mode, layer and progress of the crane set up above. */
	private void assertCraneState(TileEntityTiny copy) {
		// Fixed values from the constructor's setup; progress is compared with the server crane
		// because it depends on the ticks taken.
		assertEquals(4, copy.getDepthOfBuilding());
		assertEquals(5, copy.getHeightOfBuilding());
		assertEquals(0, copy.getMode());
		assertEquals(2, copy.getCurrentLevel());
		assertTrue(copy.isWorkInProgress());
		assertEquals(crane.getProgress(), copy.getProgress());
	}
}
