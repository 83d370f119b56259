// Part of the stand-in for the Minecraft server: the console, which has every permission.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().log(message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return true;
    }
}
