// Part of the stand-in for the Minecraft server: what the game's Entity of both versions holds
// and does. A launched entity flies one block a tick, with no gravity.
package org.bukkit.craftbukkit;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public abstract class GameEntity {
    private static final double EYE_HEIGHT = 1.62;
    private static final int LIFETIME = 100;

    public double locX;
    public double locY;
    public double locZ;
    public double motX;
    public double motY;
    public double motZ;
    public float yaw;
    public float pitch;
    public float fallDistance;
    public float health = 20;
    public final Random random = new Random();
    public GameEntity vehicle;
    private boolean dead;
    private int ticksLived;

    /** The Bukkit world that the entity's world stands for. */
    public abstract World bukkitWorld();

    public Entity getBukkitEntity() {
        return new Entity(this);
    }

    public boolean isAlive() {
        return !dead;
    }

    public boolean isFlying() {
        return !dead && (motX != 0 || motY != 0 || motZ != 0);
    }

    public void die() {
        dead = true;
    }

    public void mount(GameEntity vehicle) {
        this.vehicle = vehicle;
    }

    public void setPositionRotation(double x, double y, double z, float yaw, float pitch) {
        locX = x;
        locY = y;
        locZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** Turns the eyes to the point. */
    public void lookAt(double x, double y, double z) {
        final double dx = x - locX;
        final double dy = y - locY - EYE_HEIGHT;
        final double dz = z - locZ;
        yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        pitch = (float) Math.toDegrees(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }

    /** Starts at the shooter's eyes, moving where it looks. */
    protected void launchFrom(GameEntity shooter) {
        setPositionRotation(shooter.locX, shooter.locY + EYE_HEIGHT, shooter.locZ, shooter.yaw, shooter.pitch);
        final double yawRadians = Math.toRadians(yaw);
        final double pitchRadians = Math.toRadians(pitch);
        motX = -Math.sin(yawRadians) * Math.cos(pitchRadians);
        motY = -Math.sin(pitchRadians);
        motZ = Math.cos(yawRadians) * Math.cos(pitchRadians);
    }

    /** Lowers health; a player's is printed. */
    protected boolean hurt(float amount) {
        health -= amount;
        final Entity bukkitEntity = getBukkitEntity();
        if (bukkitEntity instanceof Player) {
            Bukkit.getServer().log(((Player) bukkitEntity).getName() + " health " + health);
        }
        return true;
    }

    /**
     * A tick: a flying entity hits the cell it moves into when that holds anything but air or a
     * pane (a pearl passes beside a pane), while it is still where it was; then it moves on unless
     * it died. It dies after its lifetime.
     */
    public void t_() {
        if (!isFlying()) {
            return;
        }
        if (++ticksLived > LIFETIME) {
            die();
            return;
        }
        final double x = locX + motX;
        final double y = locY + motY;
        final double z = locZ + motZ;
        final int blockX = (int) Math.floor(x);
        final int blockY = (int) Math.floor(y);
        final int blockZ = (int) Math.floor(z);
        final Material type = bukkitWorld().getBlockData(blockX, blockY, blockZ).getItemType();
        if (type != Material.AIR && type != Material.THIN_GLASS && type != Material.STAINED_GLASS_PANE) {
            hit(blockX, blockY, blockZ);
        }
        if (!dead) {
            locX = x;
            locY = y;
            locZ = z;
        }
    }

    /** What hitting a block does: the game's entities say. */
    protected void hit(int x, int y, int z) {
    }
}
