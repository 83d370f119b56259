// Part of the stand-in for the Minecraft server.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.GameConnection;

public class PlayerConnection extends GameConnection {
    private final NetworkManager networkManager = new NetworkManager(this);

    public PlayerConnection(EntityPlayer player) {
        super(player);
    }

    public NetworkManager a() {
        return networkManager;
    }
}
