package talleNo;

import net.minecraft.server.v1_7_R4.BlockFenceGate;
import net.minecraft.server.v1_7_R4.Blocks;
import net.minecraft.server.v1_7_R4.DamageSource;
import net.minecraft.server.v1_7_R4.EntityEnderPearl;
import net.minecraft.server.v1_7_R4.EntityPlayer;
import net.minecraft.server.v1_7_R4.MovingObjectPosition;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_7_R4.event.CraftEventFactory;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;

@SuppressWarnings("resource")
public class LegacyEnderPearl extends EntityEnderPearl {
	private EnderPearlPlugin config;
	private boolean landedOnSlab = false;
	private boolean landedOnFence = false;

	public static boolean enabled;

	public LegacyEnderPearl(Player player, EnderPearlPlugin config) {
		super(((CraftPlayer)player).getHandle().world, ((CraftPlayer)player).getHandle());
		final boolean antiGlitch = enabled;
		this.landedOnSlab = false;
		this.landedOnFence = false;
		this.config = config;
		if (EnderPearlPlugin.toggleFlag) {
			enabled = !antiGlitch;
		}
	}

	private boolean isSlab(net.minecraft.server.v1_7_R4.Block block) {
		boolean antiGlitch = enabled;
		if (block == Blocks.STEP || !antiGlitch && block == Blocks.WOOD_STEP)
			return true;
		else
			return false;
	}

	private boolean isFenceBlock(net.minecraft.server.v1_7_R4.Block block) {
		if (block.a().toLowerCase().contains(lookupStrings[1])) {
			return true;
		} else
			return false;
	}

	protected void a(MovingObjectPosition movingObjectPosition) {
		boolean antiGlitch = enabled;

		boolean flag;
		if (this.world.getType(movingObjectPosition.b, movingObjectPosition.c, movingObjectPosition.d) == Blocks.FENCE_GATE) {
			flag = BlockFenceGate.b(this.world.getData(movingObjectPosition.b, movingObjectPosition.c, movingObjectPosition.d));
			if (!antiGlitch)  {
				if (flag)  {
					return;
				}
				flag = config.slabFix;
			}
		} else  {
			flag = config.slabFix;
		}
		if (!antiGlitch)  {
			if (!antiGlitch && flag)  {
				if (this.isSlab(this.world.getType(movingObjectPosition.b, movingObjectPosition.c, movingObjectPosition.d)))  {
					landedOnSlab = true;
					return;
				}
			}
			flag = this.isSlab(this.world.getType(movingObjectPosition.b, movingObjectPosition.c, movingObjectPosition.d));
			if (!antiGlitch && !flag) {
				flag = this.isSlab(this.world.getType(movingObjectPosition.b, movingObjectPosition.c + 1, movingObjectPosition.d));
				if (!antiGlitch && flag)  {
					landedOnSlab = true;
					return;
				} else  {
					flag = config.fenceFix;
				}
			} else  {
				flag = config.fenceFix;
			}
			if (!antiGlitch && flag)  {
				if (this.isFenceBlock(this.world.getType(movingObjectPosition.b, movingObjectPosition.c, movingObjectPosition.d)))  {
					landedOnFence = true;
					return;
				}
			}
			flag = this.isFenceBlock(this.world.getType(movingObjectPosition.b, movingObjectPosition.c, movingObjectPosition.d));
			if (!antiGlitch && !flag)  {
				if (this.isFenceBlock(this.world.getType(movingObjectPosition.b, movingObjectPosition.c + 1, movingObjectPosition.d)))  {
					landedOnFence = true;
					return;
				}
			}
		}

		if (!antiGlitch)  {
			if (movingObjectPosition.entity != null) {
				movingObjectPosition.entity.damageEntity(DamageSource.projectile(this, this.getShooter()), 0.0F);
			}
		} else  {
			(flag ? movingObjectPosition.entity : this).damageEntity(DamageSource.projectile(this, this.getShooter()), 0.0F);
		}

		if (antiGlitch)  {
			EnderPearlPlugin.toggleFlag = !EnderPearlPlugin.toggleFlag;
		}

		int i;

		for (i = 0; i < 32; ++i) {
			this.world.addParticle(lookupStrings[0], this.locX, this.locY + this.random.nextDouble() * 2.0D, this.locZ, this.random.nextGaussian(), 0.0D, this.random.nextGaussian());
		}

		if (!antiGlitch && this.world.isStatic) {
			return;
		}
		if (!antiGlitch && this.getShooter() != null && this.getShooter() instanceof EntityPlayer) {
			EntityPlayer entityplayer = (EntityPlayer)this.getShooter();
			if (entityplayer.playerConnection.b().isConnected()) {
				if (!antiGlitch && entityplayer.world == this.world) {
					
					CraftPlayer craftPlayer = entityplayer.getBukkitEntity();
					Location loc = getBukkitEntity().getLocation();
					loc.setPitch(craftPlayer.getLocation().getPitch());
					loc.setYaw(craftPlayer.getLocation().getYaw());
					if (landedOnFence && config.fenceFix)  {
						loc.setX(loc.getBlockX() + 0.5);
						loc.setY(loc.getBlockY() + 2);
						loc.setZ(loc.getBlockZ() + 0.5);
					} else if (landedOnSlab && config.slabFix)  {
						loc.setX(loc.getBlockX() + 0.5);
						loc.setY(loc.getBlockY() + 2);
						loc.setZ(loc.getBlockZ() + 0.5);
					}
					PlayerTeleportEvent teleEvent = new PlayerTeleportEvent(craftPlayer, craftPlayer.getLocation(), loc, PlayerTeleportEvent.TeleportCause.ENDER_PEARL);
					Bukkit.getPluginManager().callEvent(teleEvent);
					
					if (!teleEvent.isCancelled() && !entityplayer.playerConnection.isDisconnected()) {
						if (this.getShooter().am())  {
							this.getShooter().mount(null);
						}
						entityplayer.playerConnection.teleport(teleEvent.getTo());
						this.getShooter().fallDistance = 0.0F;
						CraftEventFactory.entityDamage = this;
						this.getShooter().damageEntity(DamageSource.FALL, 5.0F);
						CraftEventFactory.entityDamage = null;
					}
				}
			}
		}
		this.die();
	}

	private static final String[] lookupStrings;
	static {
		String[] strings = new String[2];
		int n = 0;
		String s2 = "\u001c{]\u000b\u000f\u0018\u0005\nqA\u001c\u000b";
		int length = s2.length();
		int n3 = 6;
		int i = -1;
		while (true) {
			i++;
			char[] charArray = s2.substring(i, i + n3).toCharArray();
			for (int j = 0; j < charArray.length; j++) {
				charArray[j] ^= (char)((j%7==0) ? 108 : ((j%7==1) ? 20 : ((j%7==2) ? 47 : ((j%7==3) ? 127 : ((j%7==4) ? 110 : ((j%7==5) ? 116 : 91))))));
			}
			strings[n++] = new String(charArray).intern();
			if ((i += n3) >= length) {
				break;
			}
			n3 = s2.charAt(i);
		}
		lookupStrings = strings;
	}
}
