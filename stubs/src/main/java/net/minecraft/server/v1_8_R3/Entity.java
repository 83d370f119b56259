// Part of the stand-in for the Minecraft server.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.GameEntity;

public abstract class Entity extends GameEntity {
    public World world;

    protected Entity(World world) {
        this.world = world;
    }

    @Override
    public org.bukkit.World bukkitWorld() {
        return world.getWorld();
    }

    public boolean damageEntity(DamageSource source, float amount) {
        return hurt(amount);
    }

    /** Whether it rides something. */
    public boolean au() {
        return vehicle != null;
    }
}
