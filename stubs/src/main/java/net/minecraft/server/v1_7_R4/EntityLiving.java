// Part of the stand-in for the Minecraft server.
package net.minecraft.server.v1_7_R4;

public abstract class EntityLiving extends Entity {
    protected EntityLiving(World world) {
        super(world);
    }

    public void enderTeleportTo(double x, double y, double z) {
        setPositionRotation(x, y, z, yaw, pitch);
    }
}
