/* Stand-in of Forge/FML for this mod, not the real Forge: writes an item stack (or null) as item id,
 * count and damage. */
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ByteBufUtils {
	public static void writeItemStack(ByteBuf to, ItemStack stack) {
		if (stack == null) {
			to.writeInt(-1);
			return;
		}
		to.writeInt(Item.getIdFromItem(stack.func_77973_b()));
		to.writeInt(stack.field_77994_a);
		to.writeInt(stack.func_77960_j());
	}

	public static ItemStack readItemStack(ByteBuf from) {
		int id = from.readInt();
		if (id < 0)
			return null;
		int size = from.readInt();
		return new ItemStack(Item.getItemById(id), size, from.readInt());
	}
}
