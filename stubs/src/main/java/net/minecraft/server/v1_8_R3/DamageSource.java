// Part of the stand-in for the Minecraft server.
package net.minecraft.server.v1_8_R3;

public class DamageSource {
    public static final DamageSource FALL = new DamageSource();

    public static DamageSource projectile(Entity projectile, Entity shooter) {
        return new DamageSource();
    }
}
