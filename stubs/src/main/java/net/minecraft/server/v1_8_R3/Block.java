// Part of the stand-in for the Minecraft server: a block type, with the game's name.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Material;

public class Block implements IBlockData {
    private final Material material;

    Block(Material material) {
        this.material = material;
    }

    public String a() {
        return "tile." + material.gameName;
    }

    @Override
    public Block getBlock() {
        return this;
    }
}
