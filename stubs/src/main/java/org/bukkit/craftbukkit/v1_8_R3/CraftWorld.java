// Part of the stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_8_R3;

import net.minecraft.server.v1_8_R3.World;

public class CraftWorld extends org.bukkit.World {
    private final World handle = new World(this);

    public World getHandle() {
        return handle;
    }
}
