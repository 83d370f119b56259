// Part of the stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_8_R3.event;

import net.minecraft.server.v1_8_R3.Entity;

public class CraftEventFactory {
    /** The entity that causes the damage being done. */
    public static Entity entityDamage;
}
