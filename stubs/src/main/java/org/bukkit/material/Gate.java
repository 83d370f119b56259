// Part of the stand-in for the Minecraft server.
package org.bukkit.material;

import org.bukkit.Material;

public class Gate extends MaterialData {
    public Gate(byte data) {
        super(Material.FENCE_GATE, data);
    }

    public boolean isOpen() {
        return (getData() & 4) != 0;
    }
}
