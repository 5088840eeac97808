/*
 * Checks on the server world how a crane builds its pattern from an inventory beneath it. Each
 * test gets a crane from its Session, fills pattern or token slots through GUI clicks or directly
 * on the server's tile entity, then starts building and ticks up to a limit. The assertions cover
 * which blocks stand in front afterwards, how many blocks and coal the inventory lost, and whether
 * the crane stays in progress while a block or fuel is missing.
 */
package spok.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static spok.tiny.Example.X;
import static spok.tiny.Example.Y;
import static spok.tiny.Example.Z;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

/** The crane builds its pattern from the inventory under it. */
public class BuildTest {
	/**
	 * 26100 is the first index after the 29 layers of 30 by 30 pattern slots; token stacks go at
	 * offsets 0, 2 and 4 from here for the up, front and left repeats, with the stack size as the
	 * count.
	 */
	private static final int TOKENS = 29 * 30 * 30;
	private final Session session;
	private final World world;
	private final Block stone = Blocks.field_150348_b;

	/**
	 * JUnit makes a new instance for each test, so every test starts from its own Session and
	 * server world.
	 */
	public BuildTest() throws Exception {
		session = new Session();
		world = session.server;
	}

	private static ItemStack stack(Block block, int size) {
		return new ItemStack(block, size);
	}

	/** Starts the server's crane on its pattern and ticks until it is done (or max ticks). */
	private int run(int max) {
		// Only the server's crane is started; the tests read a result below max as a finished
		// build.
		session.serverCrane().startBuilding();
		return session.tickUntilDone(max);
	}

	@Test
	public void startBuildingPlacesThePatternInFrontTakingBlocksAndCoal() {
		IInventory chest = session.crane(stack(stone, 16), new ItemStack(Items.field_151044_h, 2));
		session.open();
		for (int slot = 0; slot < 9; slot++)
			session.click(slot, 1, 0, stack(stone, 1));
		assertTrue(session.build(1000) < 1000);
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = 3; dz <= 5; dz++)
				assertSame(stone, world.func_147439_a(X + dx, Y, Z + dz));
		// The 3 by 3 layer ends at z + 5, so the spot beyond it stays air.
		assertSame(Blocks.field_150350_a, world.func_147439_a(X, Y, Z + 6));
		// Nine stones are placed, leaving 16 - 9 = 7, and one of the 2 coal is burned.
		assertEquals(7, chest.func_70301_a(0).field_77994_a);
		assertEquals(1, chest.func_70301_a(1).field_77994_a);
	}

	@Test
	public void oneCoalPerThirtyBlocksAndNoneForEmptySlots() {
		IInventory chest = session.crane(stack(stone, 64), new ItemStack(Items.field_151044_h, 1));
		TileEntityTiny crane = session.serverCrane();
		// Ten filled slots times 3 front copies make the 30 blocks of the first run.
		for (int slot = 0; slot < 10; slot++)
			crane.func_70299_a(slot, stack(stone, 1));
		crane.func_70299_a(TOKENS + 2, stack(Tiny.blockToken, 3)); // front 3: 30 blocks
		assertTrue(run(2000) < 2000);
		// 64 - 30 = 34 stones are left, and the only coal is gone.
		assertEquals(34, chest.func_70301_a(0).field_77994_a);
		assertNull(chest.func_70301_a(1));

		crane.func_70299_a(10, stack(stone, 1)); // 33 more blocks: coal at the 31st and the 61st
		run(200);
		assertTrue("waits for fuel", crane.isWorkInProgress());
		chest.func_70299_a(1, new ItemStack(Items.field_151044_h, 3));
		assertTrue(run(2000) < 2000);
		// The second run takes 33 stones and 2 of the 3 coal added, leaving one of each.
		assertEquals(34 - 33, chest.func_70301_a(0).field_77994_a);
		assertEquals(1, chest.func_70301_a(1).field_77994_a);
	}

	@Test
	public void theBuildWaitsForAMissingBlock() {
		IInventory chest = session.crane(null, new ItemStack(Items.field_151044_h, 1));
		session.serverCrane().func_70299_a(0, stack(stone, 1));
		run(100);
		// With no stone in the chest, the crane stays in progress and leaves slot 0's spot as air.
		assertTrue(session.serverCrane().isWorkInProgress());
		assertSame(Blocks.field_150350_a, world.func_147439_a(X + 1, Y, Z + 3));
		chest.func_70299_a(0, stack(stone, 1));
		assertTrue(run(100) < 100);
		assertSame(stone, world.func_147439_a(X + 1, Y, Z + 3));
	}

	@Test
	public void repeatsAndOrientationPlaceEachCopy() {
		session.crane(new ItemStack(Tiny.itemCreative)); // the creative item supplies blocks and fuel
		TileEntityTiny crane = session.serverCrane();
		crane.func_70299_a(10, stack(stone, 1)); // width 0, depth 1, level 1
		crane.func_70299_a(TOKENS, stack(Tiny.blockToken, 2)); // up
		crane.func_70299_a(TOKENS + 2, stack(Tiny.blockToken, 2)); // front
		crane.func_70299_a(TOKENS + 4, stack(Tiny.blockToken, 2)); // left
		assertTrue(run(100) < 100);
		// Every slot of the 3 by 3 by 3 pattern counts once per copy, empty or not: 27 * 2 * 2 * 2
		// = 216.
		assertEquals(27 * 2 * 2 * 2, crane.getLenTotal());
		// The copies are 3 blocks apart: left along x, up along y and front along z, so slot 10's
		// spot repeats at offsets 0 and 3 on each axis.
		for (int left = 0; left <= 3; left += 3)
			for (int up = 0; up <= 3; up += 3)
				for (int front = 0; front <= 3; front += 3)
					assertSame(stone, world.func_147439_a(X + 1 + left, Y + 1 + up, Z + 4 + front));
		// Once the run is over, the crane does not put a removed block back.
		world.func_147468_f(X + 1, Y + 1, Z + 4);
		for (int i = 0; i < 10; i++)
			world.tick();
		assertSame("the run is over", Blocks.field_150350_a, world.func_147439_a(X + 1, Y + 1, Z + 4));

		int[][] inFront = { { 1, 4 }, { -4, 1 }, { -1, -4 }, { 4, -1 } }; // x and z of slot 10 for each orientation
		crane.func_70299_a(TOKENS, null);
		crane.func_70299_a(TOKENS + 2, stack(Tiny.blockToken, 1));
		crane.func_70299_a(TOKENS + 4, stack(Tiny.blockToken, 1));
		for (int dir = 1; dir < 4; dir++) {
			// Writes dir as the core's metadata. Each step turns slot 10's spot a quarter turn,
			// with (x, z) becoming (-z, x), as from (1, 4) to (-4, 1).
			world.func_72921_c(X, Y, Z, dir, 0);
			run(100);
			assertSame("orientation " + dir, stone, world.func_147439_a(X + inFront[dir][0], Y + 1, Z + inFront[dir][1]));
		}
	}

	@Test
	public void modeBedrockTokensAndTheCreativeItemDecideWhatIsPlaced() {
		IInventory chest = session.crane(stack(stone, 8), new ItemStack(Items.field_151044_h, 8), stack(Tiny.blockToken, 1));
		TileEntityTiny crane = session.serverCrane();
		Block glass = Blocks.field_150410_aZ;
		// Slot w * 3 + d of layer 0 lands at x + 1 - w, z + 3 + d, so slots 0, 1 and 3 face glass,
		// bedrock and glass.
		world.func_147449_b(X + 1, Y, Z + 3, glass); // slot 0
		world.func_147449_b(X + 1, Y, Z + 4, Blocks.field_150357_h); // slot 1
		world.func_147449_b(X, Y, Z + 3, glass); // slot 3: air token
		crane.func_70299_a(0, stack(stone, 1));
		crane.func_70299_a(1, stack(stone, 1));
		crane.func_70299_a(2, stack(Tiny.blockToken, 1));
		crane.func_70299_a(3, stack(Tiny.blockAirToken, 1));

		crane.setCurrentMode(0);
		run(100);
		assertSame("mode 0 places only into air", glass, world.func_147439_a(X + 1, Y, Z + 3));
		crane.setCurrentMode(1);
		run(100);
		assertSame(stone, world.func_147439_a(X + 1, Y, Z + 3));
		assertSame(Blocks.field_150357_h, world.func_147439_a(X + 1, Y, Z + 4));
		assertSame("a token is never placed", Blocks.field_150350_a, world.func_147439_a(X + 1, Y, Z + 5));
		// Filling the token slot does not take the token from the chest.
		assertEquals(1, chest.func_70301_a(2).field_77994_a);
		assertSame("an air token clears its spot", Blocks.field_150350_a, world.func_147439_a(X, Y, Z + 3));
		// Only slot 0 in mode 1 uses a stone. The mode 0 run places nothing over the glass, and
		// the bedrock stays in both runs.
		assertEquals(7, chest.func_70301_a(0).field_77994_a);
		assertEquals("one coal for eight tries, placed or not", 7, chest.func_70301_a(1).field_77994_a);
	}

	/** An entity that is an inventory, like a minecart with a chest. */
	static class Cart extends Entity implements IInventory {
		final InventoryBasic slots = new InventoryBasic(27);

		Cart(World world) {
			super(world);
		}

		public int func_70302_i_() { return 27; }
		public ItemStack func_70301_a(int slot) { return slots.func_70301_a(slot); }
		public ItemStack func_70298_a(int slot, int amount) { return slots.func_70298_a(slot, amount); }
		public ItemStack func_70304_b(int slot) { return null; }
		public void func_70299_a(int slot, ItemStack stack) { slots.func_70299_a(slot, stack); }
		public String func_145825_b() { return "cart"; }
		public boolean func_145818_k_() { return false; }
		public int func_70297_j_() { return 64; }
		public void func_70296_d() { }
		public boolean func_70300_a(EntityPlayer player) { return true; }
		public void func_70295_k_() { }
		public void func_70305_f() { }
		public boolean func_94041_b(int slot, ItemStack stack) { return true; }
	}

	@Test
	public void anInventoryEntityUnderTheCraneServesAsWell() {
		// The crane is assembled with no chest, so the cart is the only inventory under the core.
		Example.assemble(world, session.serverPlayer);
		Cart cart = new Cart(world);
		// The cart is centred on the core's column, at a height inside the block space one below
		// the core.
		cart.posX = X + 0.5;
		cart.posY = Y - 0.9;
		cart.posZ = Z + 0.5;
		world.addEntity(cart);
		cart.func_70299_a(0, new ItemStack(Items.field_151044_h, 1));
		cart.func_70299_a(1, stack(stone, 2));
		session.serverCrane().func_70299_a(0, stack(stone, 1));
		assertTrue(run(100) < 100);
		assertSame(stone, world.func_147439_a(X + 1, Y, Z + 3));
		// One stone and the only coal leave the cart.
		assertEquals(1, cart.func_70301_a(1).field_77994_a);
		assertNull(cart.func_70301_a(0));
	}
}
