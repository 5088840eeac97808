/* Stand-in of Minecraft 1.7 for this mod, not the game: picks entities; field_96566_b takes those that are
 * inventories. */
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.IInventory;

public interface IEntitySelector {
	IEntitySelector field_96566_b = new IEntitySelector() {
		public boolean isEntityApplicable(Entity entity) {
			return entity instanceof IInventory;
		}
	};

	boolean isEntityApplicable(Entity entity);
}
