// Part of the stand-in for the Minecraft server: a block type, with the game's name.
package net.minecraft.server.v1_7_R4;

import org.bukkit.Material;

public class Block {
    private final Material material;

    Block(Material material) {
        this.material = material;
    }

    public String a() {
        return "tile." + material.gameName;
    }
}
