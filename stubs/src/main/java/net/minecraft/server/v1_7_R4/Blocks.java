// Part of the stand-in for the Minecraft server: one Block a material.
package net.minecraft.server.v1_7_R4;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;

public class Blocks {
    private static final Map<Material, Block> BLOCKS = new EnumMap<Material, Block>(Material.class);

    public static final Block FENCE_GATE = get(Material.FENCE_GATE);
    public static final Block STEP = get(Material.STEP);
    public static final Block WOOD_STEP = get(Material.WOOD_STEP);

    static Block get(Material material) {
        return BLOCKS.computeIfAbsent(material, Block::new);
    }
}
