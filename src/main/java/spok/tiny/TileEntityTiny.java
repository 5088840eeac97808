package spok.tiny;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import spok.tiny.blocks.BlockTiny;

public class TileEntityTiny extends TileEntity implements IInventory {

	/**
	 * Looks for an inventory in the block directly beneath this tile entity. The core takes its
	 * blocks and fuel from there and removes them from there.
	 */
	public static IInventory getInventoryBelowCore(TileEntity te) {
		return TileEntityTiny.getInventoryAtLocation(te.func_145831_w(), te.field_145851_c, te.field_145848_d - 1, te.field_145849_e);
	}

	/**
	 * Returns the inventory at a block position or null. A tile entity that is an inventory comes
	 * first, with a single chest replaced by its joined double-chest view. Otherwise the method
	 * uses a random inventory entity whose box overlaps the one-block cube.
	 */
	public static IInventory getInventoryAtLocation(World world, double posX,
			double posY, double posZ) {
		IInventory inventory = null;
		int x = MathHelper.func_76128_c(posX);
		int y = MathHelper.func_76128_c(posY);
		int z = MathHelper.func_76128_c(posZ);
		TileEntity tileEntity = world.func_147438_o(x, y, z);

		if (tileEntity != null && tileEntity instanceof IInventory) {
			inventory = (IInventory) tileEntity;
			if (inventory instanceof TileEntityChest) {
				Block block = world.func_147439_a(x, y, z);
				if (block instanceof BlockChest) {
					inventory = ((BlockChest) block).func_149951_m(world, x, y, z);
				}
			}
		}

		if (inventory == null) {
			List list = world.func_94576_a(null, AxisAlignedBB.func_72332_a().func_72299_a(posX, posY, posZ, posX + 1, posY + 1, posZ + 1), IEntitySelector.field_96566_b);

			if (list != null && list.size() > 0) {
				inventory = (IInventory) list.get(world.field_73012_v.nextInt(list.size()));
			}
		}

		return inventory;
	}

	private ItemStack[] inv;
	private int widthOfBuilding = 3;
	private int depthOfBuilding = 3;
	private int heightOfBuilding = 3;
	private boolean isBuildingDone = false;
	private boolean workInProgress = false;
	private int progress = 0;
	private int lenTotal = 0;


	public int getLenTotal() {
		return lenTotal;
	}

	public int getProgress() {
		return progress;
	}

	public ItemStack[] getInv() {
		return inv;
	}

	public static final int maxWidthOfBuilding = 29;
	public static final int maxDepthOfBuilding = 30;
	public static final int maxHeightOfBuilding = 30;
	public static final int consumption = 30;
	private int up = 1, down = 1, front = 1, left = 1, right = 1;
	private boolean isCreative = false;
	private int mode; // mode 0 means only air blocks can be replaced. Otherwise
						// all blocks are replaceable
	private int currentLevel = 0;

	/**
	 * The pattern keeps room for the largest building, 29*30*30 = 26100 slots. The ten extra slots
	 * hold the repeat counts. Slot indices therefore go far past the byte range.
	 */
	public TileEntityTiny() {
		inv = new ItemStack[maxWidthOfBuilding * maxDepthOfBuilding
				* maxHeightOfBuilding + 10];
		mode = 1;
		progress = 0;
		blocksPlaced = 0;
	}

	public int getCurrentLevel() {
		return currentLevel;
	}

	public void setCurrentLevel(int newLevel) {
		currentLevel = newLevel;
	}

	@Override
	public int func_70302_i_() {
		return this.inv.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return this.inv[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		this.inv[slot] = stack;
		// Stacks larger than the inventory stack limit of 64 are cut down in place.
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
			stack.field_77994_a = this.func_70297_j_();

	}

	@Override
	public ItemStack func_70298_a(int slot, int amt) {
		ItemStack stack = this.func_70301_a(slot);
		if (stack != null) {
			if (stack.field_77994_a <= amt) {
				this.func_70299_a(slot, null);
			} else {
				stack = stack.func_77979_a(amt);
				if (stack.field_77994_a == 0)
					this.func_70299_a(slot, null);
			}
		}
		return stack;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack stack = this.func_70301_a(slot);
		if (stack != null) {
			this.func_70299_a(slot, null);

		}
		return stack;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this tile entity is still the one at its own position and the player
		// is within 8 blocks, since 64 is the squared distance.
		return field_145850_b
				.func_147438_o(field_145851_c, field_145848_d,
						field_145849_e) != this ? false : player
				.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D,
						field_145849_e + 0.5D) < 64.0D;
	}

	@Override
	public String func_145825_b() {
		return "tco.inventory";
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	public void copyCurrentTo(String dir) {// copy the current level to the level
											// indicated by dir.
		int offset = 0;
		if ("up".equals(dir)) {
			offset = 1;
		}
		if ("down".equals(dir)) {
			offset = -1;

		}

		if (offset == 0)
			return;

		// Layers are stored one after another, width*depth slots each. Slot (i, j) of a layer sits
		// at i*depth + j.
		int pageSize = this.widthOfBuilding * this.depthOfBuilding;

		ItemStack[] newLayer = getCurrentLayer();

		// send each changed slot to the server

		for (int i = 0; i < this.widthOfBuilding; i++) {
			for (int j = 0; j < this.depthOfBuilding; j++) {
				int index = i * this.depthOfBuilding + j
						+ (this.getCurrentLevel() + offset) * pageSize;
				// Copying down from level 0, or up past the top of the array, gives a negative or
				// out-of-range index. Callers must stay within the levels.
				this.inv[index] = null;
				this.inv[index] = newLayer[i * this.depthOfBuilding + j];
				// The packet sends the stack just copied to index.
				Tiny.packetPipeline
						.sendToServer(new PacketCrane(
								func_70301_a(index),
								this.field_145851_c, this.field_145848_d,
								this.field_145849_e, index));

			}

		}

		currentLevel += offset;

	}

	public ItemStack[] getCurrentLayer() {
		int pageSize = this.widthOfBuilding * this.depthOfBuilding;

		ItemStack[] layer = new ItemStack[pageSize];

		for (int i = 0; i < this.widthOfBuilding; i++) {
			for (int j = 0; j < this.depthOfBuilding; j++) {
				int index = i * this.depthOfBuilding + j + this.getCurrentLevel()
						* pageSize;
				layer[i * this.depthOfBuilding + j] = this.inv[index];
			}
		}

		return layer;

	}

	public Packet func_145844_m() {

		NBTTagCompound tagCompound = new NBTTagCompound();

		// The keys here must match onDataPacket, readFromNBT and writeToNBT.
		tagCompound.func_74768_a("widthOfBuilding", widthOfBuilding);
		tagCompound.func_74768_a("depthOfBuilding", depthOfBuilding);
		tagCompound.func_74768_a("heightOfBuilding", heightOfBuilding);
		tagCompound.func_74757_a("isBuildingDone", isBuildingDone);
		tagCompound.func_74757_a("workInProgress", workInProgress);
		tagCompound.func_74768_a("progress", progress);
		tagCompound.func_74768_a("lenTotal", lenTotal);
		tagCompound.func_74768_a("up", up);
		tagCompound.func_74768_a("down", down);
		tagCompound.func_74768_a("front", front);
		tagCompound.func_74768_a("left", left);
		tagCompound.func_74768_a("right", right);
		tagCompound.func_74768_a("mode", mode);
		tagCompound.func_74768_a("currentLevel", currentLevel);
		tagCompound.func_74768_a("timeElapsed", timeElapsed);
		tagCompound.func_74768_a("blocksPlaced", blocksPlaced);

		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1,
				tagCompound);
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		// this needs to coincide with the funcs above.
		widthOfBuilding = packet.func_148857_g().func_74762_e("widthOfBuilding");
		depthOfBuilding = packet.func_148857_g().func_74762_e("depthOfBuilding");
		heightOfBuilding = packet.func_148857_g().func_74762_e("heightOfBuilding");
		isBuildingDone = packet.func_148857_g().func_74767_n("isBuildingDone");
		workInProgress = packet.func_148857_g().func_74767_n("workInProgress");
		progress = packet.func_148857_g().func_74762_e("progress");
		lenTotal = packet.func_148857_g().func_74762_e("lenTotal");
		up = packet.func_148857_g().func_74762_e("up");
		down = packet.func_148857_g().func_74762_e("down");
		front = packet.func_148857_g().func_74762_e("front");
		left = packet.func_148857_g().func_74762_e("left");
		right = packet.func_148857_g().func_74762_e("right");
		mode = packet.func_148857_g().func_74762_e("mode");
		currentLevel = packet.func_148857_g().func_74762_e("currentLevel");
		timeElapsed = packet.func_148857_g().func_74762_e("timeElapsed");
		blocksPlaced = packet.func_148857_g().func_74762_e("blocksPlaced");

	}

	@Override
	public void func_145839_a(NBTTagCompound tagCompound) {
		super.func_145839_a(tagCompound);
		// Type 10 reads the list as compounds. The tag name is the inventory name, which is the
		// same name writeToNBT uses.
		NBTTagList tagList = tagCompound.func_150295_c(func_145825_b(), 10);

		for (int i = 0; i < tagList.func_74745_c(); ++i) {
			NBTTagCompound tag = tagList.func_150305_b(i);
			int slot = tag.func_74762_e("Slot");
			// Slots outside the array are ignored, so a bad saved index cannot throw.
			if (slot >= 0 && slot < this.inv.length) {
				this.inv[slot] = ItemStack.func_77949_a(tag);
			}
		}
		this.widthOfBuilding = tagCompound.func_74762_e("widthOfBuilding");
		this.depthOfBuilding = tagCompound.func_74762_e("depthOfBuilding");
		this.heightOfBuilding = tagCompound.func_74762_e("heightOfBuilding");

		this.isBuildingDone = tagCompound.func_74767_n("isBuildingDone");
		this.workInProgress = tagCompound.func_74767_n("workInProgress");
		this.progress = tagCompound.func_74762_e("progress");
		this.lenTotal = tagCompound.func_74762_e("lenTotal");
		this.up = tagCompound.func_74762_e("up");
		this.down = tagCompound.func_74762_e("down");
		this.front = tagCompound.func_74762_e("front");
		this.left = tagCompound.func_74762_e("left");
		this.right = tagCompound.func_74762_e("right");
		this.mode = tagCompound.func_74762_e("mode");
		this.currentLevel = tagCompound.func_74762_e("currentLevel");
		this.timeElapsed = tagCompound.func_74762_e("timeElapsed");
		this.blocksPlaced = tagCompound.func_74762_e("blocksPlaced");

	}

	@Override
	public void func_145841_b(NBTTagCompound tagCompound) {
		super.func_145841_b(tagCompound);
		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < this.inv.length; ++i) {
			ItemStack stack = this.inv[i];
			if (stack != null) {
				NBTTagCompound tag = new NBTTagCompound();
				// slot indices exceed the byte range, so store them as int
				tag.func_74768_a("Slot", i);
				stack.func_77955_b(tag);
				itemList.func_74742_a(tag);
			}
		}
		tagCompound.func_74782_a(this.func_145825_b(), itemList);
		// now write your custom data to the tag
		tagCompound.func_74768_a("widthOfBuilding", this.widthOfBuilding);
		tagCompound.func_74768_a("depthOfBuilding", this.depthOfBuilding);
		tagCompound.func_74768_a("heightOfBuilding", this.heightOfBuilding);
		tagCompound.func_74757_a("isBuildingDone", this.isBuildingDone);
		tagCompound.func_74757_a("workInProgress", this.workInProgress);
		tagCompound.func_74768_a("progress", this.progress);
		tagCompound.func_74768_a("lenTotal", this.lenTotal);
		tagCompound.func_74768_a("up", this.up);
		tagCompound.func_74768_a("down", this.down);
		tagCompound.func_74768_a("front", this.front);
		tagCompound.func_74768_a("left", this.left);
		tagCompound.func_74768_a("right", this.right);
		tagCompound.func_74768_a("mode", this.mode);
		tagCompound.func_74768_a("currentLevel", this.currentLevel);
		tagCompound.func_74768_a("timeElapsed", this.timeElapsed);
		tagCompound.func_74768_a("blocksPlaced", this.blocksPlaced);
	}

	/**
	 * Moves each pattern block from the old layout to its place in the new size. The ten extra
	 * slots at the end are kept as they are.
	 */
	public void updateItemsToNewSize(int newWidth, int newDepth, int newHeight,
			int mode) {

		ItemStack[] newIS = new ItemStack[this.inv.length];

		for (int i = 0; i < this.inv.length - 10; i++) {
			if (this.inv[i] != null) {
				int newIndex = getNewCoor(i, newWidth, newDepth, newHeight);
				if (newIndex > -1)
					newIS[newIndex] = this.inv[i];
			}

		}

		for (int i = this.inv.length - 10; i < this.inv.length; i++) {
			newIS[i] = this.inv[i];
		}

		this.inv = newIS;
		this.widthOfBuilding = newWidth;
		this.depthOfBuilding = newDepth;
		this.heightOfBuilding = newHeight;
		this.mode = mode;

	}

	private int getNewCoor(int i, int newWidth, int newDepth, int newHeight) {
		// Turns a flat index into x (width), y (depth) and z (level) using the old dimensions.
		// With depth 3 and width 3, index 13 gives x 1, y 1, z 1.
		int x = (i % (widthOfBuilding * depthOfBuilding))
				/ depthOfBuilding;
		int y = i % (depthOfBuilding);
		int z = i / (widthOfBuilding * depthOfBuilding);

		int ret = (y + x * newDepth + z * newWidth * newDepth);

		// Blocks that fall outside the new width, depth or height are dropped.
		if (x >= newWidth || y >= newDepth || z >= newHeight)
			ret = -1;

		// An index past the pattern area is sent to slot 0.
		if (ret > this.inv.length - 10)
			ret = 0;
		return ret;
	}

	public boolean addCol(int number) {
		// constraints on adding
		if (!(((widthOfBuilding + number) >= maxWidthOfBuilding)
				&& (number >= 0) || ((widthOfBuilding <= 1) && (number <= 0)))) {
			widthOfBuilding = widthOfBuilding + number;

		} else {
			// do nothing.
			return false;
		}
		return true;
	}

	public boolean addRow(int number) {
		// constraints on adding
		if (!(((depthOfBuilding + number) >= maxDepthOfBuilding)
				&& (number >= 0) || ((depthOfBuilding <= 1) && (number <= 0)))) {
			depthOfBuilding = depthOfBuilding + number;

		} else {
			// do nothing.
			return false;
		}
		return true;
	}

	public boolean addTop(int i) {
		// constraints on adding
		if (!(((heightOfBuilding + i) >= maxHeightOfBuilding) && (i >= 0) || ((heightOfBuilding <= 1) && (i <= 0)))) {
			heightOfBuilding = heightOfBuilding + i;

		} else {
			// do nothing.
			return false;
		}
		return true;
	}

	public int getDepthOfBuilding() {
		return depthOfBuilding;
	}

	public int getHeightOfBuilding() {
		return heightOfBuilding;
	}

	public int getWidthOfBuilding() {
		return widthOfBuilding;
	}

	public int getMode() {
		return mode;
	}

	public boolean setCurrentMode(int i) {
		// Only modes 0 and 1 are accepted. Anything else returns false and leaves the mode as it
		// was.
		if (i == 0 || i == 1) {
			mode = i;
		} else {
			return false;
		}

		return true;

	}

	private int timeElapsed = 0;

	private float timeBetweenBlocksSec() {
		return 0.01f;
	}

	private int blocksPlaced = 0;
	private int timeCheck = 0;

	public void func_145845_h() {

		// buildNextBlock only runs once timeElapsed passes 0.1 ticks, which is on the very next
		// tick. A failed placement sets the counter to 1000, so the next try is right away as
		// well.
		if (workInProgress) {

			if (!isCreative) {
				if ((timeElapsed > (10.f * timeBetweenBlocksSec()))) {
					buildNextBlock();
				}

			}

			timeElapsed++;
		}

		// In creative mode, up to 50 placements are tried each tick while work is in progress.
		if (isCreative) {
			for (int i = 0; i < 50 && workInProgress; i++) {
				buildNextBlock();
			}
		}
		// The structure is checked every 10 ticks. The cast to BlockTiny assumes the block at this
		// position is still the core block.
		if (timeCheck % 10 == 0) {

			((BlockTiny) field_145850_b.func_147439_a(
					field_145851_c, field_145848_d,
					field_145849_e)).checkStructure(
					field_145850_b, field_145851_c, field_145848_d,
					field_145849_e);
		}
		timeCheck++;
	}

	// reads the repeat counts from the extra slots after the pattern
	private void getDimensions() {

		// The repeat counts are in the slots just past the largest possible pattern. up is at
		// len+0, down at len+1, front at len+2, right at len+3 and left at len+4. An empty slot
		// keeps the previous value, which starts at 1.
		int len = maxWidthOfBuilding * maxDepthOfBuilding * maxHeightOfBuilding;

		if (func_70301_a(len + 4) != null)
			left = func_70301_a(len + 4).field_77994_a;
		if (func_70301_a(len + 3) != null)
			right = func_70301_a(len + 3).field_77994_a;
		if (func_70301_a(len + 2) != null)
			front = func_70301_a(len + 2).field_77994_a;
		if (func_70301_a(len + 1) != null)
			down = func_70301_a(len + 1).field_77994_a;
		if (func_70301_a(len + 0) != null)
			up = func_70301_a(len + 0).field_77994_a;

		int lenCurrent = widthOfBuilding * depthOfBuilding * heightOfBuilding;
		// lenTotal is the pattern size times every repeat: front copies, up+down-1 vertical layers
		// and left+right-1 sideways layers. With a 3x3x3 pattern, front 2, up 2, down 1, left 1,
		// right 1, that is 27*2*2*1 = 108 placements. Each count is a stack size, so it is at
		// least 1 and the product is never zero.
		lenTotal = lenCurrent * front * (up + down - 1) * (left + right - 1);

	}

	private void buildNextBlock() {
		// selects the next pattern block for the current progress and places it.

		boolean isNextBlockUnavailable = false;
		int lenCurrent = widthOfBuilding * depthOfBuilding * heightOfBuilding;

		if (progress < 0) {
			return;
		}

		// Skips empty pattern slots, but only while progress is still inside the first copy. Past
		// that point an empty slot is passed on as is == null, and no block is placed for it.
		ItemStack is = func_70301_a(this.progress % lenCurrent);
		while (is == null && this.progress < lenCurrent) {
			this.progress++;
			is = func_70301_a(this.progress % lenCurrent);
		}
		// Skipping may run past the last placement of a single copy: the run is done then.
		if (this.progress > lenTotal - 1) {
			finishBuilding();
			return;
		}

		Block block = null;
		int index = 0;
		if (is != null) {
			block = Block.func_149634_a(is.func_77973_b());
			index = indexOfBlockBelow(block);
			isNextBlockUnavailable = index < 0;

			// -10 means a creative marker was found below. The block counts as available even if
			// there is no matching stack.
			if (index == -10) {
				isNextBlockUnavailable = false;
			}
		}

		// An air token may still go ahead without a matching stack, because it clears a spot
		// rather than using up a block.
		if ((isNextBlockUnavailable)
				&& !block.func_149739_a().equals("tile.blockAirToken"))
			return;

		// The fuel check runs before the position is worked out. No fuel means progress stays
		// where it is, and the same block is tried again on a later tick. An empty slot needs none.
		if (block != null && !this.refuel())
			return;

		// i, j, k locate the block within one copy of the pattern

		int j = this.progress % depthOfBuilding;
		int i = (this.progress % (depthOfBuilding * widthOfBuilding))
				/ depthOfBuilding;
		int k = (this.progress % lenCurrent)
				/ (depthOfBuilding * widthOfBuilding);

		// following u,r,l specify the specific layer of the larger panel. u has
		// +- 1 to make sure there is the base layer.
		int u = (this.progress / (lenCurrent) % (up + down - 1))
				- down + 1;
		// sets the layer in the direction of front for the set of up+down-1
		// layers
		int r = (this.progress / (lenCurrent * (up + down - 1)) % front);
		// sets the layer in the direction of right of the set of layers along
		// length.
		int l = (this.progress / (lenCurrent * (up + down - 1)
				* front) % (left + right - 1))
				- left + 1;

		int x = this.field_145851_c;
		int y = this.field_145848_d;
		int z = this.field_145849_e;

		int distance = 3;

		World world = this.field_145850_b;
		// the core's metadata gives the direction the pattern is built in
		int dir = world.func_72805_g(x, y, z);

		// The pattern's width is centred on the core. With width 3, middle is 1, so column i sits
		// at an offset of i-1.
		int middle = this.widthOfBuilding / 2;

		if (block != null) {
			int damageVal = is.func_77960_j();

			// initialize temporary variables
			int xBuild = 0;
			int yBuild = 0;
			int zBuild = 0;
			yBuild = y + u * heightOfBuilding;

			switch (dir) {
			case 0: // built towards +z
				xBuild = x - l * widthOfBuilding;
				zBuild = z + r * depthOfBuilding;

				// distance keeps the first row of the pattern three blocks in front of the core
				// rather than on top of it.
				setBlockWithMeta(xBuild - (i - middle), k + yBuild, zBuild
						- ((-1 * j) - distance), damageVal, world, block, mode);
				break;

			case 1:// built towards -x
				xBuild = x - r * depthOfBuilding;
				zBuild = z + l * widthOfBuilding;

				setBlockWithMeta(xBuild + ((-1 * j) - distance), k + yBuild,
						zBuild - (i - middle), damageVal, world, block, mode);
				break;

			case 2:// built towards -z
				xBuild = x + l * widthOfBuilding;
				zBuild = z - r * depthOfBuilding;

				setBlockWithMeta(xBuild + (i - middle), k + yBuild, zBuild
						+ ((-1 * j) - distance), damageVal, world, block, mode);
				break;

			case 3:// built towards +x
				xBuild = x + r * depthOfBuilding;
				zBuild = z + l * widthOfBuilding;

				setBlockWithMeta(xBuild - ((-1 * j) - distance), k + yBuild,
						zBuild + (i - middle), damageVal, world, block, mode);
				break;
			default:
				break;
			}

		}
		this.progress++;
		// The whole run ends once every repeated copy has been placed. finishBuilding also resets
		// progress to 0.
		if (this.progress > lenTotal - 1) {
			finishBuilding();
		}

	}

	public boolean isWorkInProgress() {
		return workInProgress;
	}

	private void setBlockWithMeta(int x, int y, int z, int meta, World world,
			Block block, int mode) {
		boolean place = true;// maintain a BooleanValue, until all conditions are
								// passed. Assume pass initially.
		// PASS 1: Bounds check

		if ((y < 1 || y > 255))
			place = false;

		// Mode 0 places blocks only into air. Any other mode replaces whatever is there, with
		// bedrock as the exception below.
		if ((mode == 0 && !world.func_147439_a(x, y, z).equals(Blocks.field_150350_a)))
			place = false;

		if (world.func_147439_a(x, y, z).equals(Blocks.field_150357_h))
			place = false;

		if (block.func_149739_a().equals("tile.blockToken"))// no Token blocks may
													// be placed.
			place = false;

		if (block.func_149739_a().equals("tile.blockAirToken"))// re-set the block to air anyway.
			block = Blocks.field_150350_a;

		// Bounds check complete.

		// PASS 2: Core availability check.
		int blockPlaceBelow = indexOfBlockBelow(block);
		// A result of -1 means no stack was found below. Air needs no stack, so an air token can
		// always clear its spot.
		if (blockPlaceBelow == -1 && !block.equals(Blocks.field_150350_a)) {// block
																			// does
																			// not
																			// exist
			place = false;
		}

		if (place) {
			// place the block on the map and remove it from the CORE

			world.func_147449_b(x, y, z, block);// place the new block type
			world.func_72921_c(x, y, z, meta, 0);// set the metadata

			blocksPlaced++;
			// Only a real block with a real slot index gets a stack taken from below. The creative
			// result of -10 takes nothing.
			if (!block.equals(Blocks.field_150350_a))
				if (blockPlaceBelow != -10) // check for credit
					getInventoryBelowCore(this).func_70298_a(blockPlaceBelow, 1);// remove
				// the block from the inventory below

			timeElapsed = 0;
			// if successful reset the clock.
		} else {
			// A failed placement also counts toward the timer check and moves progress on, so that
			// pattern block is skipped for good. It has used its share of the coal.
			timeElapsed = 1000;
			blocksPlaced++;
		}

		return;
	}

	/**
	 * Returns the first matching slot below, or -1 if there is none. A creative marker found
	 * before any match returns -10 instead.
	 */
	private int indexOfBlockBelow(Block block) {
		IInventory inventory = getInventoryBelowCore(this);
		if (inventory == null)
			return -1;
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack is = inventory.func_70301_a(i);
			if (is != null) {// do comparison only for non-null items...
				if (isCreative(is)) {
					return -10;
				}

				if (block.equals(Block.func_149634_a(is.func_77973_b()))) {
					return i;
				}
			}
		}
		return -1;
	}

	private int indexOfFuelBelow() {
		IInventory inventory = getInventoryBelowCore(this);
		if (inventory == null)
			return -1;
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack is = inventory.func_70301_a(i);
			if (is != null) {// do comparison only for non-null items...
				if (isCreative(is)) {
					return -10;
				}

				if (isFuel(is)) {
					return i;
				}
			}
		}
		return -1;
	}

	private boolean isCreative(ItemStack is) {
		// return true if the item in the is is a Creative marker.
		return is.func_77973_b().func_77658_a().equals("item.itemCreative");

	}

	private boolean refuel() {
		// return true if there was enough fuel available to be removed from
		// the inventory.
		boolean hasEnoughFuel = false;
		int i = -1;
		// Fuel is taken only when blocksPlaced is a multiple of 30, including 0, so the very first
		// block already uses one coal. Failed placements add to blocksPlaced as well, so one coal
		// covers 30 tries.
		if (blocksPlaced % consumption == 0) {// one coal is used every 30 blocks

			i = indexOfFuelBelow();
			// The creative flag is set here and cleared here on every fuel check. It is what turns
			// on the 50-per-tick loop in the update method.
			if (i == -10) {
				// creative marker mode. don't check any further just return
				// true
				isCreative = true;
				return true;
			} else {
				isCreative = false;
			}

			if (i == -1)
				return false;

			else {

				getInventoryBelowCore(this).func_70298_a(i, 1);// remove
																		// the fuel

				return true;
			}

		} else {
			return true;
		}

	}

	private boolean isFuel(ItemStack is) {
		// Any item whose unlocalized name contains "coal" counts as fuel.
		return is.func_77973_b().func_77658_a().toLowerCase().contains("coal");
	}

	public void resetBuilding() {

		isBuildingDone = false;

		return;
	}

	private int getPatternSize() {
		int size = 0;
		for (int i = 0; i < widthOfBuilding * heightOfBuilding * depthOfBuilding; i++) {
			if (inv[i] != null) {
				size++;
			}
		}
		return size;
	}

	public void startBuilding() {

		// A build only starts when at least one pattern slot is filled. It does not restart a
		// build that is already running.
		if (!workInProgress && getPatternSize() > 0) {
			workInProgress = true;
			isBuildingDone = false;
			progress = 0;

			getDimensions();
		}
		return;
	}

	public void finishBuilding() {
		workInProgress = false;
		isBuildingDone = true;
		progress = 0;
		return;

	}
}
