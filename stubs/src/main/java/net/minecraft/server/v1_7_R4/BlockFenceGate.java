// Part of the stand-in for the Minecraft server.
package net.minecraft.server.v1_7_R4;

import org.bukkit.material.Gate;

public class BlockFenceGate {
    /** Whether a fence gate with that data is open. */
    public static boolean b(int data) {
        return new Gate((byte) data).isOpen();
    }
}
