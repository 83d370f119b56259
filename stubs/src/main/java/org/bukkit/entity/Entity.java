// Part of the stand-in for the Minecraft server: the Bukkit side of a game entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.GameEntity;

public class Entity {
    private final GameEntity handle;

    public Entity(GameEntity handle) {
        this.handle = handle;
    }

    public GameEntity getHandle() {
        return handle;
    }

    public Location getLocation() {
        final Location location = new Location(handle.bukkitWorld(), handle.locX, handle.locY, handle.locZ);
        location.setYaw(handle.yaw);
        location.setPitch(handle.pitch);
        return location;
    }
}
