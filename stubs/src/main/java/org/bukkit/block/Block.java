// Part of the stand-in for the Minecraft server.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

/**
 * Bukkit's Block is an interface, while here it is a class.
 */
public class Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return getState().getData().getItemType();
    }

    public BlockState getState() {
        return new BlockState(world.getBlockData(x, y, z));
    }
}
