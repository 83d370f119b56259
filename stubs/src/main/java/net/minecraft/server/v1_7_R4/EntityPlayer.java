// Part of the stand-in for the Minecraft server.
package net.minecraft.server.v1_7_R4;

import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;

public class EntityPlayer extends EntityLiving {
    /**
     * Here the connection is made with the player, while the game sets it at login.
     */
    public final PlayerConnection playerConnection = new PlayerConnection(this);
    private final CraftPlayer bukkitEntity;

    public EntityPlayer(World world, String name) {
        super(world);
        bukkitEntity = new CraftPlayer(this, name);
    }

    @Override
    public CraftPlayer getBukkitEntity() {
        return bukkitEntity;
    }
}
