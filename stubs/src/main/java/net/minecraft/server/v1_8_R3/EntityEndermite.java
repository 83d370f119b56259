// Part of the stand-in for the Minecraft server: its endermites only stand where they spawn.
package net.minecraft.server.v1_8_R3;

public class EntityEndermite extends EntityLiving {
    public EntityEndermite(World world) {
        super(world);
    }

    /** Marks it as spawned by a player's pearl. */
    public void a(boolean spawnedByPlayer) {
    }
}
