// Part of the stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_7_R4;

import net.minecraft.server.v1_7_R4.World;

public class CraftWorld extends org.bukkit.World {
    private final World handle = new World(this);

    public World getHandle() {
        return handle;
    }
}
