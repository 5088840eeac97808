package spok.tiny.bcHelp;

import net.minecraft.item.ItemStack;

/**
 * Compares item stacks.
 */
public class StackHelper {

    private static final StackHelper instance = new StackHelper();

    public static StackHelper instance() {
        return instance;
    }

    /**
     * Returns whether both stacks are there and hold the same item with the same damage.
     */
    public boolean canStacksMerge(ItemStack stack1, ItemStack stack2) {
        if (stack1 == null || stack2 == null) {
            return false;
        }
        return stack1.func_77973_b() == stack2.func_77973_b() && stack1.func_77960_j() == stack2.func_77960_j();
    }
}
