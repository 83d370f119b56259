// Part of the stand-in for the Minecraft server: the stand-in has no beds, so nobody sleeps.
package net.minecraft.server.v1_8_R3;

public abstract class EntityHuman extends EntityLiving {
    protected EntityHuman(World world) {
        super(world);
    }

    public boolean isSleeping() {
        return false;
    }
}
