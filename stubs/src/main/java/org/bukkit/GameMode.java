// Part of the stand-in for the Minecraft server.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE
}
