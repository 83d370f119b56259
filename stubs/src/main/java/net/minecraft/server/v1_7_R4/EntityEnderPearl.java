// Part of the stand-in for the Minecraft server: the pearl flies from its shooter's eyes and calls
// a(hit) for each block it hits. There is no vanilla pearl: unless a() is overridden, a hit ends it.
package net.minecraft.server.v1_7_R4;

public class EntityEnderPearl extends Entity {
    private final EntityLiving shooter;

    public EntityEnderPearl(World world, EntityLiving shooter) {
        super(world);
        this.shooter = shooter;
        launchFrom(shooter);
    }

    public EntityLiving getShooter() {
        return shooter;
    }

    protected void a(MovingObjectPosition movingObjectPosition) {
        die();
    }

    @Override
    protected void hit(int x, int y, int z) {
        a(new MovingObjectPosition(x, y, z));
    }
}
