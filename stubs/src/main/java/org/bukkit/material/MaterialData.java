// Part of the stand-in for the Minecraft server: a block's material and data value.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {
    private final Material type;
    private final byte data;

    public MaterialData(Material type, byte data) {
        this.type = type;
        this.data = data;
    }

    /** The data of a block of that type: a fence gate's is a Gate. */
    public static MaterialData of(Material type, byte data) {
        return type == Material.FENCE_GATE ? new Gate(data) : new MaterialData(type, data);
    }

    public Material getItemType() {
        return type;
    }

    public byte getData() {
        return data;
    }
}
