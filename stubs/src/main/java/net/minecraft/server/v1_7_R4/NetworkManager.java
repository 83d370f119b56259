// Part of the stand-in for the Minecraft server.
package net.minecraft.server.v1_7_R4;

public class NetworkManager {
    private final PlayerConnection connection;

    public NetworkManager(PlayerConnection connection) {
        this.connection = connection;
    }

    public boolean isConnected() {
        return !connection.isDisconnected();
    }
}
