// Part of the stand-in for the Minecraft server: a flat world, stone up to y 63 and air above,
// but for the blocks that were set.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.GameEntity;
import org.bukkit.material.MaterialData;

public class World {
    private final Map<String, MaterialData> blocks = new HashMap<String, MaterialData>();

    /** What lives in the world beside the players: thrown pearls and what they spawn. */
    public final List<GameEntity> entities = new ArrayList<GameEntity>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public MaterialData getBlockData(int x, int y, int z) {
        final MaterialData set = blocks.get(x + " " + y + " " + z);
        return set != null ? set : new MaterialData(y <= 63 ? Material.STONE : Material.AIR, (byte) 0);
    }

    public void setBlockData(int x, int y, int z, MaterialData data) {
        blocks.put(x + " " + y + " " + z, data);
    }
}
