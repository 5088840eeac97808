/*
 * Drives the crane's container as a player would, through Session.click, which applies each click
 * to the client's and the server's container with the same held stack. Pattern slots from 0 up are
 * phantom: a click copies the held item and adjusts the count without taking the held stack. The
 * slots from TOKENS to TOKENS + 4 hold real up, down, front, right and left token stacks, and
 * container slot PLAYER is the player's inventory slot 9. Every read through count also asserts
 * that client and server agree.
 */
package spok.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

import org.junit.Test;

/** Filling the pattern through the phantom slots, the size tokens, and shift-clicks. */
public class PatternTest {
	/**
	 * The first of the five token slots; SavingTest uses the same product for its token slot.
	 */
	private static final int TOKENS = 29 * 30 * 30;
	/**
	 * The first container slot after the five token slots; the shift-click test shows it is the
	 * player's inventory slot 9.
	 */
	private static final int PLAYER = TOKENS + 5;
	private final Session session;
	private final TileEntityTiny crane;
	private final ItemStack stones = new ItemStack(Blocks.field_150348_b, 5);

	public PatternTest() throws Exception {
		session = new Session();
		session.crane();
		// open must come before any click: click uses the screen's container on the client and the
		// server player's openContainer.
		session.open();
		crane = session.serverCrane();
	}

	/**
	 * Reads the server crane's count after asserting the client crane has the same one, with an
	 * empty slot counting as 0.
	 */
	private int count(int slot) {
		ItemStack stack = crane.func_70301_a(slot);
		assertEquals("client and server agree", stack == null ? 0 : stack.field_77994_a, session.clientCrane().func_70301_a(slot) == null ? 0
				: session.clientCrane().func_70301_a(slot).field_77994_a);
		return stack == null ? 0 : stack.field_77994_a;
	}

	@Test
	public void phantomSlotsCopyTheHeldStackAndAdjustItsCount() {
		session.click(0, 0, 0, stones); // left: the held count
		session.click(1, 1, 0, stones); // right: one
		assertEquals(5, count(0));
		assertEquals(1, count(1));
		// The held stack keeps all 5: a phantom slot copies it rather than taking it.
		assertEquals(5, session.serverPlayer.field_71071_by.func_70445_o().field_77994_a);

		session.click(0, 0, 0, null); // left, empty hand: -1
		assertEquals(4, count(0));
		session.click(0, 1, 0, null); // right: +1
		assertEquals(5, count(0));
		// (5 + 1) / 2 = 3.
		session.click(0, 0, 1, null); // shift left: halve, rounding up
		assertEquals(3, count(0));
		session.click(0, 1, 1, stones); // shift right with the same item: double
		assertEquals(6, count(0));
		// Doubling from 6 gives 12, 24, 48, then 96 capped to 64, and 64 again.
		for (int i = 0; i < 5; i++)
			session.click(0, 1, 1, null);
		assertEquals("the slot's stack limit", 64, count(0));

		session.click(0, 0, 0, new ItemStack(Blocks.field_150410_aZ, 2)); // another item replaces it
		assertSame(Blocks.field_150410_aZ, Block.func_149634_a(crane.func_70301_a(0).func_77973_b()));
		assertEquals(2, count(0));
		session.click(0, 2, 0, null); // middle: clears
		assertEquals(0, count(0));
		session.click(1, 0, 0, null); // left on 1 empties it
		assertEquals(0, count(1));
	}

	@Test
	public void sizeTokensAreRealStacksInTheirSlots() {
		Container container = session.serverPlayer.openContainer;
		String[] names = { "up", "down", "front", "right", "left" };
		for (int i = 0; i < 5; i++) {
			// Slot i gets i + 2 tokens: up 2, down 3, front 4, right 5, left 6.
			session.serverPlayer.field_71071_by.setItemStack(new ItemStack(Tiny.blockToken, i + 2));
			container.func_75144_a(TOKENS + i, 0, 0, session.serverPlayer);
			// Unlike the phantom slots, the whole held stack goes in.
			assertNull(names[i], session.serverPlayer.field_71071_by.func_70445_o());
			assertEquals(names[i], i + 2, crane.func_70301_a(TOKENS + i).field_77994_a);
		}
		container.func_75144_a(TOKENS + 2, 1, 0, session.serverPlayer); // right click takes half back
		assertEquals(2, session.serverPlayer.field_71071_by.func_70445_o().field_77994_a);
		// Front drops from 4 to 2, the front count the total below uses.
		assertEquals(2, crane.func_70301_a(TOKENS + 2).field_77994_a);

		// A pattern item goes in slot 0 before starting, yet the total counts all 27 pattern
		// slots: 27 * 2 * 4 * 10 = 2160.
		crane.func_70299_a(0, new ItemStack(Blocks.field_150348_b));
		crane.startBuilding();
		// 27 slots, front 2, up 2 + down 3 - 1 layers, right 5 + left 6 - 1 copies
		assertEquals(27 * 2 * 4 * 10, crane.getLenTotal());
	}

	@Test
	public void shiftClickMovesStacksBetweenThePlayerAndTheTokenSlots() {
		session.serverPlayer.field_71071_by.func_70299_a(9, new ItemStack(Tiny.blockToken, 7));
		session.serverPlayer.openContainer.func_75144_a(PLAYER, 0, 1, session.serverPlayer);
		assertNull(session.serverPlayer.field_71071_by.func_70301_a(9));
		// Token stacks go to the first token slot (up), never to the pattern's slot 0.
		assertNull("not into the pattern", crane.func_70301_a(0));
		assertEquals(7, crane.func_70301_a(TOKENS).field_77994_a);

		// Moving the other way, they land in inventory slot 8, not in slot 9 where they came from.
		session.serverPlayer.openContainer.func_75144_a(TOKENS, 0, 1, session.serverPlayer);
		assertNull(crane.func_70301_a(TOKENS));
		assertEquals(7, session.serverPlayer.field_71071_by.func_70301_a(8).field_77994_a); // the hotbar's last slot
	}
}
