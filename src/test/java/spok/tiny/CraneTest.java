/*
 * Checks how a core block turns into the assembled crane and back. A complete crane has four feet
 * one below the core's diagonal corners, two pillars above it, and tops at height 3 along x or z
 * with a third top two blocks out. Placing whichever part completes this swaps the core for the
 * crane block and writes the facing into it and the middle top. Removing a pillar turns the crane
 * back into a core, and a crane block placed by hand faces by the player's yaw.
 */
package spok.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static spok.tiny.Example.X;
import static spok.tiny.Example.Y;
import static spok.tiny.Example.Z;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

import spok.tiny.blocks.BlockCore;

/** Assembling the crane from its parts, and its falling apart. */
public class CraneTest {
	private final Session session;
	private final World world;

	public CraneTest() throws Exception {
		session = new Session();
		world = session.server;
	}

	@Test
	public void placingTheCoreLastAssemblesTheCrane() {
		// Example.assemble puts its third top at z + 2, so the facing is 0, and the other three
		// tops are cleared.
		Example.assemble(world, session.serverPlayer);
		assertSame(Tiny.blockTiny, world.func_147439_a(X, Y, Z));
		assertEquals(0, world.func_72805_g(X, Y, Z));
		assertSame(Tiny.blockTopCrane, world.func_147439_a(X, Y + 3, Z));
		assertEquals(0, world.func_72805_g(X, Y + 3, Z));
		for (int dz : new int[] { -1, 1, 2 })
			assertSame(Blocks.field_150350_a, world.func_147439_a(X, Y + 3, Z + dz));
		assertSame(Tiny.blockFoot, world.func_147439_a(X + 1, Y - 1, Z + 1));
		assertSame(Tiny.blockPilar, world.func_147439_a(X, Y + 2, Z));
	}

	/**
	 * Places a core, then every part of a crane whose tops lie along x (ax 1) or z (az 1) with the
	 * third top at third, except the part at skip.
	 */
	private void placeParts(World w, int ax, int az, int third, int[] skip) {
		// Indices 0 to 3 are feet, 4 and 5 pillars, and 6 to 9 tops; the loop picks each block by
		// index.
		int[][] parts = { { 1, -1, 1 }, { -1, -1, 1 }, { 1, -1, -1 }, { -1, -1, -1 }, { 0, 1, 0 }, { 0, 2, 0 }, { -ax, 3, -az }, { 0, 3, 0 },
				{ ax, 3, az }, { ax * third, 3, az * third } };
		w.func_147449_b(X, Y, Z, Tiny.blockCore);
		// Arrays.equals is false against a null skip, so with null every part is placed.
		for (int i = 0; i < parts.length; i++)
			if (!Arrays.equals(parts[i], skip))
				w.func_147449_b(X + parts[i][0], Y + parts[i][1], Z + parts[i][2], i < 4 ? Tiny.blockFoot : i < 6 ? Tiny.blockPilar : Tiny.blockTop);
	}

	@Test
	public void whicheverPartIsPlacedLastAssemblesTheCraneFacingTheThirdTop() {
		// x and z of the tops' axis, third top, the part placed last and its block, orientation
		Object[][] cases = { { 0, 1, 2, new int[] { 1, -1, 1 }, Tiny.blockFoot, 0 }, { 0, 1, -2, new int[] { 0, 2, 0 }, Tiny.blockPilar, 2 },
				{ 1, 0, -2, new int[] { 0, 3, 0 }, Tiny.blockTop, 1 }, { 1, 0, 2, new int[] { 2, 3, 0 }, Tiny.blockTop, 3 } };
		// Third top at +z gives facing 0, at -x gives 1, at -z gives 2, and at +x gives 3.
		for (Object[] c : cases) {
			// A fresh world for each case keeps parts from earlier cases out of the test.
			World w = new World(false);
			int[] last = (int[]) c[3];
			placeParts(w, (Integer) c[0], (Integer) c[1], (Integer) c[2], last);
			assertSame("an incomplete structure stays", Tiny.blockCore, w.func_147439_a(X, Y, Z));
			w.func_147449_b(X + last[0], Y + last[1], Z + last[2], (Block) c[4]);
			assertSame(Tiny.blockTiny, w.func_147439_a(X, Y, Z));
			assertEquals(c[5], w.func_72805_g(X, Y, Z));
			assertEquals(c[5], w.func_72805_g(X, Y + 3, Z));
		}
	}

	@Test
	public void theStructureTestNeedsEveryPartAndAThirdTop() {
		BlockCore core = (BlockCore) Tiny.blockCore;
		World w = session.client; // no onBlockAdded on the client: the parts stay as placed
		placeParts(w, 0, 1, 1, null);
		// In these cases the test returns -2 with no third top, the facing once one is placed, and
		// -1 with a foot missing.
		assertEquals(-2, core.testForStructure(w, X, Y, Z));
		placeParts(w, 1, 0, 1, null);
		assertEquals(-2, core.testForStructure(w, X, Y, Z)); // tops on both axes: z wins, still no third
		w.func_147449_b(X, Y + 3, Z - 2, Tiny.blockTop);
		assertEquals(2, core.testForStructure(w, X, Y, Z));
		w.func_147468_f(X - 1, Y - 1, Z - 1);
		assertEquals(-1, core.testForStructure(w, X, Y, Z));
	}

	@Test
	public void theCraneFallsBackToACoreWhenAPartIsGone() {
		session.crane();
		for (int i = 0; i < 20; i++)
			world.tick();
		assertSame(Tiny.blockTiny, world.func_147439_a(X, Y, Z));

		world.func_147468_f(X, Y + 1, Z);
		for (int i = 0; i < 10; i++)
			world.tick();
		assertSame(Tiny.blockCore, world.func_147439_a(X, Y, Z));

		Block top = Tiny.blockTopCrane;
		// The crane's top drops 4 of the plain top's item.
		assertEquals(4, top.func_149745_a(new Random()));
		assertSame(Item.func_150898_a(Tiny.blockTop), top.func_149650_a(0, new Random(), 0));
	}

	@Test
	public void aCraneBlockPlacedByHandFacesTheWayThePlayerLooks() {
		// -90 gives the same facing as 270, and each quarter turn of yaw adds one.
		float[] yaws = { 0, 90, 180, 270, -90 };
		int[] facing = { 0, 1, 2, 3, 3 };
		for (int i = 0; i < yaws.length; i++) {
			world.func_147449_b(X, Y, Z, Tiny.blockTiny);
			session.serverPlayer.field_70177_z = yaws[i];
			Tiny.blockTiny.func_149689_a(world, X, Y, Z, session.serverPlayer, new ItemStack(Tiny.blockTiny));
			assertEquals(facing[i], world.func_72805_g(X, Y, Z));
		}
	}
}
