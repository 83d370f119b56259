// Part of the stand-in for the Minecraft server.
package net.minecraft.server.v1_7_R4;

public class DamageSource {
    public static final DamageSource FALL = new DamageSource();

    public static DamageSource projectile(Entity projectile, Entity shooter) {
        return new DamageSource();
    }
}
