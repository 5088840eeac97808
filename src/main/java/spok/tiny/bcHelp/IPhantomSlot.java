package spok.tiny.bcHelp;

/**
 * Slots implementing this report through canAdjust whether their items may be changed.
 */
public interface IPhantomSlot {

    /**
     * Returns whether the items in this phantom slot can be adjusted.
     */
    public boolean canAdjust();
}
