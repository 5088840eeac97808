/* Stand-in of Minecraft 1.7 for this mod, not the game: a plain store of blocks, metadata, tile entities
 * and the entities the host adds. The host makes one for the server and one for the client and
 * calls tick() on the server's. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class World {
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tileEntities = new LinkedHashMap<List<Integer>, TileEntity>();
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	private static List<Integer> pos(int x, int y, int z) {
		return Arrays.asList(x, y, z);
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(pos(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	/**
	 * Breaks the old block (server), removes its tile entity, sets the new one with metadata 0,
	 * gives it its new tile entity and, on the server, calls its onBlockAdded.
	 */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		Block old = func_147439_a(x, y, z);
		if (!field_72995_K)
			old.func_149749_a(this, x, y, z, old, func_72805_g(x, y, z));
		func_147475_p(x, y, z);
		blocks.put(pos(x, y, z), block);
		metadata.remove(pos(x, y, z));
		if (block instanceof ITileEntityProvider) {
			TileEntity tileEntity = ((ITileEntityProvider) block).func_149915_a(this, 0);
			tileEntity.field_145850_b = this;
			tileEntity.field_145851_c = x;
			tileEntity.field_145848_d = y;
			tileEntity.field_145849_e = z;
			tileEntities.put(pos(x, y, z), tileEntity);
		}
		if (!field_72995_K)
			block.func_149726_b(this, x, y, z);
		return true;
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147449_b(x, y, z, Blocks.field_150350_a);
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metadata.get(pos(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		metadata.put(pos(x, y, z), meta);
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(pos(x, y, z));
	}

	public void func_147475_p(int x, int y, int z) {
		tileEntities.remove(pos(x, y, z));
	}

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	/** The added entities, but except, whose position is inside the box and that selector accepts. */
	public List func_94576_a(Entity except, AxisAlignedBB box, IEntitySelector selector) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : entities)
			if (entity != except && box.contains(entity.posX, entity.posY, entity.posZ) && selector.isEntityApplicable(entity))
				found.add(entity);
		return found;
	}

	public int func_72802_i(int x, int y, int z, int minLight) {
		return 0;
	}

	/** One game tick: every tile entity still in the world updates. */
	public void tick() {
		for (TileEntity tileEntity : new ArrayList<TileEntity>(tileEntities.values()))
			if (tileEntities.containsValue(tileEntity))
				tileEntity.func_145845_h();
	}
}
