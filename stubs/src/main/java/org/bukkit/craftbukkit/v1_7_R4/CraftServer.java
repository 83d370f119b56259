// Part of the stand-in for the Minecraft server: its 1.7.10 server.
package org.bukkit.craftbukkit.v1_7_R4;

import java.io.File;
import java.io.PrintStream;

import net.minecraft.server.v1_7_R4.EntityPlayer;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class CraftServer extends Server {
    public CraftServer(File pluginsFolder, PrintStream out) {
        super(new CraftWorld(), pluginsFolder, out);
    }

    @Override
    protected Player createPlayer(String name) {
        return new EntityPlayer(((CraftWorld) world).getHandle(), name).getBukkitEntity();
    }
}
