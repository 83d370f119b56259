// Part of the stand-in for the Minecraft server.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, from is dropped and the event cannot be cancelled.
 */
public class PlayerTeleportEvent extends PlayerEvent {
    public enum TeleportCause {
        ENDER_PEARL
    }

    private final TeleportCause cause;
    private Location to;

    public PlayerTeleportEvent(Player player, Location from, Location to, TeleportCause cause) {
        super(player);
        this.to = to;
        this.cause = cause;
    }

    public Location getTo() {
        return to;
    }

    public void setTo(Location to) {
        this.to = to;
    }

    public TeleportCause getCause() {
        return cause;
    }
}
