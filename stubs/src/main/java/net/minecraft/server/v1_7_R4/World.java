// Part of the stand-in for the Minecraft server: the game's side of the world.
package net.minecraft.server.v1_7_R4;

import org.bukkit.craftbukkit.GameEntity;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;

public class World {
    public final boolean isStatic = false;
    private final CraftWorld world;

    public World(CraftWorld world) {
        this.world = world;
    }

    public CraftWorld getWorld() {
        return world;
    }

    public Block getType(int x, int y, int z) {
        return Blocks.get(world.getBlockData(x, y, z).getItemType());
    }

    public int getData(int x, int y, int z) {
        return world.getBlockData(x, y, z).getData();
    }

    /** Nothing is drawn in the stand-in. */
    public void addParticle(String particle, double x, double y, double z, double offsetX, double offsetY, double offsetZ) {
    }

    public boolean addEntity(GameEntity entity) {
        return world.entities.add(entity);
    }
}
