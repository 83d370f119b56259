// Part of the stand-in for the Minecraft server: the game's side of the world.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.GameEntity;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

public class World {
    public final boolean isClientSide = false;
    private final CraftWorld world;
    private final GameRules gameRules = new GameRules();

    public World(CraftWorld world) {
        this.world = world;
    }

    public CraftWorld getWorld() {
        return world;
    }

    public IBlockData getType(BlockPosition position) {
        return Blocks.get(world.getBlockData(position.getX(), position.getY(), position.getZ()).getItemType());
    }

    /** Nothing is drawn in the stand-in. */
    public void addParticle(EnumParticle particle, double x, double y, double z, double offsetX, double offsetY, double offsetZ, int... data) {
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    public boolean addEntity(GameEntity entity) {
        return world.entities.add(entity);
    }
}
