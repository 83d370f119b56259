// Part of the stand-in for the Minecraft server: what the game's PlayerConnection of both versions
// does. No player leaves the stand-in, so a connection stays connected.
package org.bukkit.craftbukkit;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class GameConnection {
    private final GameEntity player;

    public GameConnection(GameEntity player) {
        this.player = player;
    }

    public boolean isDisconnected() {
        return false;
    }

    public void teleport(Location to) {
        player.setPositionRotation(to.getX(), to.getY(), to.getZ(), to.getYaw(), to.getPitch());
        // Logs each teleport; the game's connection does not.
        Bukkit.getServer().log(((Player) player.getBukkitEntity()).getName() + " teleported to " + to.getX() + " " + to.getY() + " " + to.getZ());
    }
}
