/*
 * Drives the crane's GUI on both sides through the Session: it opens the GUI, clicks pattern
 * slots, presses buttons by id and compares the client's crane with the server's. Size buttons
 * reach the server, which moves stored slots to their new indices and drops those that fall
 * outside. Layer buttons move the shown layer or copy it up or down. The size limits and the mode
 * toggle are checked as well.
 */
package spok.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static spok.tiny.Example.X;
import static spok.tiny.Example.Y;
import static spok.tiny.Example.Z;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.junit.Test;

/** The crane's GUI and what its buttons change on the client and the server. */
public class GuiTest {
	private final Session session;
	private final ItemStack stone = new ItemStack(Blocks.field_150348_b);
	private final ItemStack glass = new ItemStack(Blocks.field_150410_aZ);

	/**
	 * Every test starts with the crane already assembled.
	 */
	public GuiTest() throws Exception {
		session = new Session();
		session.crane();
	}

	@Test
	public void rightClickingTheCraneOpensItsContainerAndGuiButSneakingDoesNot() {
		// While sneaking, right-clicking opens nothing on either side.
		session.serverPlayer.sneaking = true;
		session.clientPlayer.sneaking = true;
		assertFalse(Tiny.blockTiny.func_149727_a(session.server, X, Y, Z, session.serverPlayer, 0, 0, 0, 0));
		assertFalse(Tiny.blockTiny.func_149727_a(session.client, X, Y, Z, session.clientPlayer, 0, 0, 0, 0));
		assertNull(session.serverPlayer.openContainer);
		assertNull(Minecraft.func_71410_x().currentScreen);

		session.serverPlayer.sneaking = false;
		session.clientPlayer.sneaking = false;
		GuiTiny gui = session.open();
		assertTrue(session.serverPlayer.openContainer instanceof ContainerTiny);
		assertTrue(gui.field_147002_h instanceof ContainerTiny);
		// Nine blocks below the crane the player is out of reach, and the container reports it.
		session.serverPlayer.posY = Y - 9;
		assertFalse("out of reach", session.serverPlayer.openContainer.func_75145_c(session.serverPlayer));
		session.serverPlayer.posY = Y;
		assertTrue(session.serverPlayer.openContainer.func_75145_c(session.serverPlayer));

		GuiHandler handler = new GuiHandler();
		// Only id 1 at the core's own position produces an element.
		assertNull(handler.getServerGuiElement(2, session.serverPlayer, session.server, X, Y, Z));
		assertNull(handler.getClientGuiElement(1, session.clientPlayer, session.client, X, Y + 1, Z));
	}

	@Test
	public void sizeButtonsChangeTheClientAndMoveTheServersPattern() {
		session.open();
		session.click(5, 0, 0, stone); // width 1, depth 2 of layer 0
		session.click(9 + 4, 0, 0, glass); // width 1, depth 1 of layer 1
		session.press(3); // + Row: depth 4
		assertEquals(4, session.clientCrane().getDepthOfBuilding());
		assertEquals(4, session.serverCrane().getDepthOfBuilding());
		// Index is layer * width * depth + w * depth + d. With depth 3, slot 5 is w 1, d 2; with
		// depth 4 that spot is 6, and slot 13 becomes 12 + 5 = 17.
		assertNull(session.serverCrane().func_70301_a(5));
		assertSame(stone.func_77973_b(), session.serverCrane().func_70301_a(1 * 4 + 2).func_77973_b());
		assertSame(glass.func_77973_b(), session.serverCrane().func_70301_a(12 + 1 * 4 + 1).func_77973_b());

		session.press(2); // - Col
		session.press(2);
		session.press(2); // refused at width 1: the server keeps 1 too
		session.press(6); // - Top
		assertEquals(1, session.clientCrane().getWidthOfBuilding());
		assertEquals(1, session.serverCrane().getWidthOfBuilding());
		assertEquals(2, session.serverCrane().getHeightOfBuilding());
		// With width 1 and depth 4, index 2 is w 0, d 2 of layer 0; the stone from w 1 is not
		// moved there.
		assertNull("a block outside the new width is dropped", session.serverCrane().func_70301_a(2));
	}

	@Test
	public void aSizeChangeAtTheTopLayerHidesEveryOtherBuildingSlot() {
		session.open();
		for (int i = 0; i < 26; i++)
			session.press(5); // + Top: height 29
		for (int i = 0; i < 28; i++)
			session.press(7); // Layer above: the top layer
		// Each layer is now 3 * 2 = 6 slots, and the top layer has 28 below it, so its slots are
		// 28 * 6 = 168 to 173.
		session.press(4); // - Row: 3 by 2, slots 168 to 173 shown
		// Hidden slots sit at x -2000; all 26100 slots are checked, so any slot left showing from
		// the earlier layout fails.
		for (int i = 0; i < 30 * 30 * 29; i++)
			assertEquals("slot " + i, i >= 168 && i < 174, ((Slot) session.gui.field_147002_h.field_75151_b.get(i)).field_75223_e != -2000);
	}

	@Test
	public void theSizeLimitsHold() {
		TileEntityTiny crane = session.serverCrane();
		for (int i = 0; i < 40; i++) {
			crane.addCol(1);
			crane.addRow(1);
			crane.addTop(1);
		}
		// Each size must stay at or below its maximum and must have grown past the starting 3.
		assertTrue(crane.getWidthOfBuilding() <= TileEntityTiny.maxWidthOfBuilding && crane.getWidthOfBuilding() > 3);
		assertTrue(crane.getDepthOfBuilding() <= TileEntityTiny.maxDepthOfBuilding && crane.getDepthOfBuilding() > 3);
		assertTrue(crane.getHeightOfBuilding() <= TileEntityTiny.maxHeightOfBuilding && crane.getHeightOfBuilding() > 3);
		assertFalse(crane.addCol(1));
		for (int i = 0; i < 40; i++) {
			crane.addCol(-1);
			crane.addRow(-1);
			crane.addTop(-1);
		}
		assertEquals(1, crane.getWidthOfBuilding());
		assertEquals(1, crane.getDepthOfBuilding());
		assertEquals(1, crane.getHeightOfBuilding());
		// A refused step returns false, while growing from 1 is allowed.
		assertFalse(crane.addTop(-1));
		assertTrue(crane.addTop(1));
	}

	@Test
	public void layerButtonsShowAndCopyLayers() {
		session.open();
		session.click(0, 0, 0, stone);
		session.press(8); // Layer below: refused at the first layer
		assertEquals(0, session.clientCrane().getCurrentLevel());
		session.press(9); // Copy above: layer 0 to 1, now showing layer 1
		assertEquals(1, session.clientCrane().getCurrentLevel());
		session.click(9 + 1, 0, 0, glass); // layer 1 now differs from layer 0
		session.press(9); // Copy above: layer 1 to 2
		session.press(9); // refused at the top layer
		assertEquals(2, session.clientCrane().getCurrentLevel());
		TileEntityTiny server = session.serverCrane();
		// Slots 18 and 19 are layer 2 of a 3 by 3 pattern; layer 0's slot 1 stays empty until the
		// copy below.
		assertSame(stone.func_77973_b(), server.func_70301_a(18).func_77973_b());
		assertSame(glass.func_77973_b(), server.func_70301_a(19).func_77973_b());
		assertNull(server.func_70301_a(1));

		session.press(8); // Layer below
		session.press(10); // Copy below: layer 1 to 0
		assertEquals(0, session.clientCrane().getCurrentLevel());
		assertSame(glass.func_77973_b(), server.func_70301_a(1).func_77973_b());
		session.press(7); // Layer above
		assertEquals(1, session.clientCrane().getCurrentLevel());
	}

	@Test
	public void theModeButtonTogglesTheModeOnBothSides() {
		GuiTiny gui = session.open();
		GuiButton mode = (GuiButton) gui.field_146292_n.get(11);
		// The label shows the current mode: "Replace blocks" before the first press, and "Leave
		// blocks" for mode 0, which BuildTest shows placing only into air.
		assertEquals("Replace blocks", mode.field_146126_j);
		session.press(11);
		assertEquals("Leave blocks", mode.field_146126_j);
		assertEquals(0, session.clientCrane().getMode());
		assertEquals(0, session.serverCrane().getMode());
		session.press(11);
		assertEquals(1, session.serverCrane().getMode());
	}
}
