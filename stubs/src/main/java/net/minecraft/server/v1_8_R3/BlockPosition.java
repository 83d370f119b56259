// Part of the stand-in for the Minecraft server.
package net.minecraft.server.v1_8_R3;

/**
 * Unlike the game's, two positions with equal coordinates are not equal here.
 */
public class BlockPosition {
    private final int x;
    private final int y;
    private final int z;

    public BlockPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPosition up() {
        return new BlockPosition(x, y + 1, z);
    }
}
