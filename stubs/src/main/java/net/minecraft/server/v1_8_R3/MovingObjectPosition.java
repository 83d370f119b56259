// Part of the stand-in for the Minecraft server: what a pearl hit.
package net.minecraft.server.v1_8_R3;

public class MovingObjectPosition {
    public Entity entity;
    private final BlockPosition position;

    public MovingObjectPosition(BlockPosition position) {
        this.position = position;
    }

    public BlockPosition a() {
        return position;
    }
}
