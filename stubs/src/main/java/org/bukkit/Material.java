// Part of the stand-in for the Minecraft server: the materials its world and items know.
package org.bukkit;

public enum Material {
    AIR("air"), STONE("stone"), FENCE("fence"), FENCE_GATE("fenceGate"), COBBLE_WALL("cobbleWall"), THIN_GLASS("thinGlass"),
    STAINED_GLASS_PANE("thinStainedGlass"), STEP("stoneSlab"), WOOD_STEP("woodSlab"), ENDER_PEARL(null);

    /** The game's name of the block, behind "tile.". */
    public final String gameName;

    Material(String gameName) {
        this.gameName = gameName;
    }
}
