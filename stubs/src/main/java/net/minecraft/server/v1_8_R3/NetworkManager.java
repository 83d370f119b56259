// Part of the stand-in for the Minecraft server.
package net.minecraft.server.v1_8_R3;

public class NetworkManager {
    private final PlayerConnection connection;

    public NetworkManager(PlayerConnection connection) {
        this.connection = connection;
    }

    /** Whether it is connected. */
    public boolean g() {
        return !connection.isDisconnected();
    }
}
