// Part of the stand-in for the Minecraft server: what a pearl hit.
package net.minecraft.server.v1_7_R4;

public class MovingObjectPosition {
    public int b;
    public int c;
    public int d;
    public Entity entity;

    public MovingObjectPosition(int b, int c, int d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
