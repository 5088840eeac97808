/*
 * A Slot subclass that passes its inventory, index and position straight to Slot and adds nothing.
 */
package spok.tiny;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class SlotSize extends Slot {

    public SlotSize(IInventory inventory, int slotIndex, int xPosition, int yPosition) {
        super(inventory, slotIndex, xPosition, yPosition);
    }

}
