/*
 * Presents a TileEntityTiny building as phantom slots, plus five size-token slots and the player's
 * 36 inventory slots. The constructor creates building slots for the largest building, 30 by 30 by
 * 29, and parks them at -2000,-2000, so slot indices stay fixed whatever the building's size.
 * updateLevel later brings the current level's slots into view and places the token and player
 * slots for the given screen size. Clicks on phantom slots go to slotClickPhantom, which sets or
 * adjusts the slot's count from the held stack instead of moving items.
 */
package spok.tiny;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import spok.tiny.bcHelp.IPhantomSlot;
import spok.tiny.bcHelp.SlotPhantom;
import spok.tiny.bcHelp.StackHelper;

public class ContainerTiny extends Container {

	// The building slots come first in the slot list, the five token slots right after them.
	private static final int patternSlots = TileEntityTiny.maxDepthOfBuilding * TileEntityTiny.maxHeightOfBuilding * TileEntityTiny.maxWidthOfBuilding;

	protected TileEntityTiny tileEntity;
	private InventoryPlayer inventoryPlayer;

	public ContainerTiny(InventoryPlayer inventoryPlayer,
			TileEntityTiny te) 
	{
		tileEntity = te;
		this.inventoryPlayer = inventoryPlayer;
		int depth = TileEntityTiny.maxDepthOfBuilding;
		int height = TileEntityTiny.maxHeightOfBuilding;
		int width = TileEntityTiny.maxWidthOfBuilding;

		// Inventory of tiny building
		for(int k = 0; k < height; k++)
			for (int i = 0; i < width; i++) 
			{
				// Index layout puts depth fastest, then width, then height: j=2, i=1, k=0 gives 2
				// + 1*30 = 32, and each step of k adds 29*30 = 870.
				for (int j = 0; j < depth; j++)
						func_75146_a(new SlotPhantom(tileEntity, j + i * depth + k * width * depth, -2000, -2000));
			}
		// Inventory of size changing tokens
		for (int i = 1; i < 6; i++)
		{
			func_75146_a(new SlotSize(tileEntity, patternSlots + i - 1, -2000, -2000));
		}

		// Adding the 26100 building slots first puts the five tokens at list positions 26100 to
		// 26104, where updateLevel and bindPlayerInventory(int, int) read them; player slots
		// follow.
		bindPlayerInventory(inventoryPlayer);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) 
	{
		return tileEntity.func_70300_a(player);
	}

	/**
	 * The 27 main slots use inventory indices from 9 upward in three rows 18 pixels apart; with
	 * offset 122 the first row sits at y 206 and the hotbar, indices 0 to 8, at y 264.
	 */
	protected void bindPlayerInventory(InventoryPlayer inventoryPlayer)
	{
		int offset = 122;
		for (int i = 0; i < 3; i++) 
		{
			for (int j = 0; j < 9; j++) 
			{
				func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 137 + j * 18,
						84 + i * 18 + offset));
			}
		}

		for (int i = 0; i < 9; i++) 
		{
			func_75146_a(new Slot(inventoryPlayer, i, 137 + i * 18, 142 + offset));
		}
	}
	
	/**
	 * Player columns are centred on the screen: for width 400 the first column lands at 200 - 72 -
	 * 8 = 120. Main rows start at height - 111, the hotbar at height - 53, and tokens rise from
	 * height - 52 in 18-pixel steps, so the fifth sits at height - 124.
	 */
	protected void bindPlayerInventory(int width, int height)
	{
		Slot s;
		
		// Variable position sizing tokens
		for (int i = 1; i < 6; i++)
		{
			s = (Slot) this.field_75151_b.get(patternSlots + i - 1);
			// Slot positions are not updated by resizing so must be edited here
			s.field_75223_e = 46;
			s.field_75221_f= height - 52 - 18 * (i-1);
		}
		
		// Player inventory
		for (int i = 0; i < 3; i++) 
		{
			for (int j = 0; j < 9; j++) 
			{
				// Slot positions are not updated by resizing so must be edited here
				s = super.func_75147_a(inventoryPlayer, i * 9 + j + 9);
				s.field_75221_f= height - 111 + i * 18;
				s.field_75223_e = width / 2 + j * 18 - 72 - 8;
			}
		}

		for (int i = 0; i < 9; i++) 
		{
			// Slot positions are not updated by resizing so must be edited here
			s = super.func_75147_a(inventoryPlayer, i);
			s.field_75221_f= height - 53;
			s.field_75223_e = width / 2 + i * 18 - 72 - 8;
		}
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slot) 
	{
		// Returns a copy of the stack as it was before the move, or null when the slot is empty,
		// nothing could move, or the count is unchanged.
		ItemStack stack = null;
		Slot slotObject = (Slot) field_75151_b.get(slot);

		//null checks and checks that the slot holds a stack
		if (slotObject != null && slotObject.func_75216_d()) 
		{
			ItemStack stackInSlot = slotObject.func_75211_c();
			stack = stackInSlot.func_77946_l();

			//merges the item into player inventory since its in the tileEntity
			if (slot < patternSlots + 5) {
				if (!this.func_75135_a(stackInSlot, patternSlots + 5, field_75151_b.size(), true)) 
				{
					return null;
				}
			}
			//places it into the tileEntity is possible since its in the player inventory
			else if (!this.func_75135_a(stackInSlot, patternSlots, patternSlots + 5, false)) 
			{
				return null;
			}

			// A count of zero means the whole stack moved, so the slot is set to null rather than
			// left holding an empty stack.
			if (stackInSlot.field_77994_a == 0) 
			{
				slotObject.func_75215_d(null);
			} else {
				slotObject.func_75218_e();
			}

			if (stackInSlot.field_77994_a == stack.field_77994_a) 
			{
				return null;
			}
			slotObject.func_82870_a(player, stackInSlot);
		}
		return stack;
	}

	/**
	 * Building dimensions come from the tile entity, while the hiding loop runs over the maximum
	 * sizes. Token and player slots are placed before the current level's slots get screen
	 * coordinates.
	 */
	public void updateLevel(TileEntityTiny te, int scWidth, int scHeight){

		int depth = te.getDepthOfBuilding();
		int height = te.getHeightOfBuilding();
		int width = te.getWidthOfBuilding();
		int currentPage = te.getCurrentLevel();
		int depthMax = TileEntityTiny.maxDepthOfBuilding;
		int heightMax = TileEntityTiny.maxHeightOfBuilding;
		int widthMax = TileEntityTiny.maxWidthOfBuilding;

		// this is hiding the lines in the UI which belong to the last selected
		// page.
		for (int i = 0; i < widthMax; i++) 
		{
			for (int j = 0; j < depthMax; j++) 
			{
				for (int k = 0; k < heightMax; k++) 
				{
					Slot s = (Slot) this.field_75151_b
							.get(j + i * depthMax + k * widthMax * depthMax);
					s.field_75223_e = -2000;
					s.field_75221_f = -2000;
				}
			}
		}
		// 9 is the size of half a slot, this is used for the centering
		// -8 is the offset so the filled rectangle of the GUI lines up with the UI rectangles
		bindPlayerInventory(scWidth, scHeight);
		
		// Setting slots for new page
		for (int i = 0; i < width; i++) 
		{
			for (int j = 0; j < depth; j++) 
			{
				for (int k = 0; k < height; k++) 
				{
					// With scWidth 400 and width 3, column 0 gets 200 + 0 - 27 + 9 - 8 = 174 and
					// column 2 gets 210; the 9 * (width % 2) term adds half a slot only for odd
					// widths. Rows rise from scHeight - 159 by 18 pixels per depth index.
					Slot s = (Slot) this.field_75151_b
							.get(j + i * depth + currentPage * width * depth);
					// 18 are how much pixels between different slots
					// we are adding the size of half a slot since centering means that the slot must be offset from center by its size
					s.field_75223_e = scWidth / 2 + i * 18 - width * 18 / 2 + 9 * (width % 2) - 8;
					// we must offset the slots off the initial player inventory slot position
					// 159 is the slot view out limit
					s.field_75221_f = scHeight- j * 18 - 159;
				}
			}
		}
		
		for (int i = 1; i < 6; i++)
		{
			Slot s = (Slot) this.field_75151_b.get(patternSlots + i -1);
			// Slot positions are not updated by resizing so must be edited here
			s.field_75223_e = 46;
			s.field_75221_f = scHeight - 52 - 18 * (i-1);
		}
	}
	
	@Override
	public ItemStack func_75144_a(int slotNum, int mouseButton, int modifier, EntityPlayer player) {

		// A negative slot number yields no slot, so that click goes to the default handling.
		Slot slot = slotNum < 0 ? null : (Slot) this.field_75151_b.get(slotNum);

		if (slot instanceof IPhantomSlot) {
			return slotClickPhantom(slot, mouseButton, modifier, player);

		} else {
			return super.func_75144_a(slotNum, mouseButton, modifier, player);
		}
	}

	private ItemStack slotClickPhantom(Slot slot, int mouseButton, int modifier, EntityPlayer player) 
	{
		ItemStack stack = null;

		// middle click clears the phantom slot
		if (mouseButton == 2) 
		{
			if (((IPhantomSlot) slot).canAdjust()) {
				slot.func_75215_d(null);
			}

			// 0 is left click and 1 is right click
		} 
		else if (mouseButton == 0 || mouseButton == 1) 
		{
			InventoryPlayer playerInv = player.field_71071_by;

			slot.func_75218_e();
			ItemStack stackSlot = slot.func_75211_c();
			ItemStack stackHeld = playerInv.func_70445_o();

			if (stackSlot != null) 
			{
				stack = stackSlot.func_77946_l();
			}

			// An empty slot takes a copy of the held stack. With an empty hand the existing count
			// is adjusted. If the slot accepts the held stack, the count is adjusted when
			// StackHelper says the two can merge, and otherwise the contents are replaced.
			if (stackSlot == null) 
			{
				if (stackHeld != null && slot.func_75214_a(stackHeld)) 
				{
					fillPhantomSlot(slot, stackHeld, mouseButton, modifier);
				}

			} 
			else if (stackHeld == null) 
			{

				adjustPhantomSlot(slot, mouseButton, modifier);
				slot.func_82870_a(player, playerInv.func_70445_o());

			} 
			else if (slot.func_75214_a(stackHeld)) 
			{

				if (StackHelper.instance().canStacksMerge(stackSlot, stackHeld)) 
				{
					adjustPhantomSlot(slot, mouseButton, modifier);
				} else {
					fillPhantomSlot(slot, stackHeld, mouseButton, modifier);
				}
			}
		}

		return stack;
	}

	/**
	 * With modifier 1, left click halves and rounds up (5 becomes 3) and right click doubles (5
	 * becomes 10); otherwise left subtracts one and right adds one. The result is capped at
	 * func_75219_a, and zero or less empties the slot.
	 */
	protected void adjustPhantomSlot(Slot slot, int mouseButton, int modifier) 
	{
		if (!((IPhantomSlot) slot).canAdjust()) {
			return;
		}

		ItemStack stackSlot = slot.func_75211_c();
		int stackSize;

		if (modifier == 1) 
		{

			stackSize = (mouseButton == 0) ? (stackSlot.field_77994_a + 1) / 2 : stackSlot
					.field_77994_a * 2;

		} else {

			stackSize = (mouseButton == 0) ? stackSlot.field_77994_a - 1 : stackSlot.field_77994_a + 1;
		}

		if (stackSize > slot.func_75219_a()) 
		{
			stackSize = slot.func_75219_a();
		}

		stackSlot.field_77994_a = stackSize;

		if (stackSlot.field_77994_a <= 0) 
		{
			slot.func_75215_d(null);
		}
	}

	/**
	 * Left click copies the held count and right click puts one. The held stack's own count never
	 * changes, because only the stack from func_77946_l is resized and stored.
	 */
	protected void fillPhantomSlot(Slot slot, ItemStack stackHeld, int mouseButton, int modifier) 
	{
		if (!((IPhantomSlot) slot).canAdjust()) 
		{
			return;
		}

		int stackSize = (mouseButton == 0) ? stackHeld.field_77994_a : 1;

		if (stackSize > slot.func_75219_a()) 
		{
			stackSize = slot.func_75219_a();
		}

		ItemStack phantomStack = stackHeld.func_77946_l();
		phantomStack.field_77994_a = stackSize;
		slot.func_75215_d(phantomStack);
	}
}
