package spok.tiny.bcHelp;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * A pattern slot: it holds a copy of a stack rather than the stack itself, and its count can be
 * adjusted.
 */
public class SlotPhantom extends Slot implements IPhantomSlot {

    public SlotPhantom(IInventory inventory, int slotIndex, int xPosition, int yPosition) {
        super(inventory, slotIndex, xPosition, yPosition);
    }

    @Override
    public boolean canAdjust() {
        return true;
    }
}
