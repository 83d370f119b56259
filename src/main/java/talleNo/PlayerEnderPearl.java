package talleNo;

import net.minecraft.server.v1_8_R3.BlockPosition;
import net.minecraft.server.v1_8_R3.Blocks;
import net.minecraft.server.v1_8_R3.DamageSource;
import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.EntityEnderPearl;
import net.minecraft.server.v1_8_R3.EntityEndermite;
import net.minecraft.server.v1_8_R3.EntityHuman;
import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.MovingObjectPosition;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.event.CraftEventFactory;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.material.Gate;

@SuppressWarnings("resource")
public class PlayerEnderPearl extends EntityEnderPearl {
	private Player owner;
	private EnderPearlPlugin config;
	private boolean landedOnSlab = false;
	private boolean landedOnFence = false;

	public static boolean enabled;

	public PlayerEnderPearl(Player player, EnderPearlPlugin config) {
		super(((CraftPlayer)player).getHandle().world, ((CraftPlayer)player).getHandle());
		boolean active = enabled;
		this.owner = player;
		this.config = config;
		if (active) {
			EnderPearlPlugin.toggleFlag = !EnderPearlPlugin.toggleFlag;
		}
	}

	private boolean isSlab(net.minecraft.server.v1_8_R3.Block block) {
		boolean active = enabled;
		if (block == Blocks.WOODEN_SLAB)  {
			return true;
		} else if (active || block != Blocks.STONE_SLAB)  {
			return false;
		}
		return true;
	}

	private boolean isFenceBlock(net.minecraft.server.v1_8_R3.Block block) {
		if (!block.a().toLowerCase().contains(lookupStrings[0])) {
			return false;
		} else {
			return true;
		}
	}

	protected void a(MovingObjectPosition movingObjectPosition) {
		boolean active = enabled;
		EntityLiving entityliving = this.getShooter();

		if (!active) {
			if (movingObjectPosition.entity != null) {
				if (movingObjectPosition.entity == ((CraftPlayer) owner).getHandle() && !active) {
					return;
				}

				movingObjectPosition.entity.damageEntity(DamageSource.projectile(this, entityliving), 0F);
			}
		}

		boolean flag1 = false;
		BlockPosition position = movingObjectPosition.a();
		if (position != null)
		{
			net.minecraft.server.v1_8_R3.Block block = this.world.getType(movingObjectPosition.a()).getBlock();

			flag1 = config.slabFix;

			org.bukkit.block.Block bukkitBlock = new Location(this.world.getWorld(), position.getX(), position.getY(), position.getZ()).getBlock();
			if (block == Blocks.FENCE_GATE)
			{
				if (!active && bukkitBlock.getType() != Material.FENCE_GATE) {
					flag1 = config.slabFix;
				} else {
					flag1 = ((Gate)bukkitBlock.getState().getData()).isOpen();
					if (!active && flag1)  {
						return;
					} else  {
						flag1 = config.slabFix;
					}
				}
			}
			if (!active && flag1)  {
				if (this.isSlab(block))  {
					landedOnSlab = true;
					return;
				}
			}

			flag1 = this.isSlab(block);

			if (!active && !flag1) {
				flag1 = isSlab(this.world.getType(movingObjectPosition.a().up()).getBlock());

				if (!active && flag1)  {
					landedOnSlab = true;
					return;
				} else  {
					flag1 = config.fenceFix;
				}
			} else  {
				flag1 = config.fenceFix;
			}
			if (!active && flag1)  {
				if (this.isFenceBlock(block))  {
					landedOnFence = true;
					return;
				}
			}
			flag1 = this.isFenceBlock(block);

			if (!active && !flag1) {
				flag1 = isFenceBlock(this.world.getType(movingObjectPosition.a().up()).getBlock());

				if (!active && flag1)  {
					landedOnFence = true;
					return;
				} else  {
					flag1 = false;
				}
			} else  {
				flag1 = false;
			}
		}
		for (int i = (flag1) ? 1  : 0; active || i < 32; ++i)  {
			this.world.addParticle(EnumParticle.PORTAL, this.locX, this.locY + this.random.nextDouble() * 2.0D, this.locZ, this.random.nextGaussian(), 0.0D, this.random.nextGaussian(), new int[0]);
		}

		if (!active && !this.world.isClientSide) {
			if (entityliving instanceof EntityPlayer) {
				EntityPlayer entityplayer = (EntityPlayer)entityliving;
				if (!active && entityplayer.playerConnection.a().g())  {
					if (!active && entityplayer.world == this.world) {
						if (!active && !entityplayer.isSleeping()) {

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
								if (this.random.nextFloat() < 0.05F && this.world.getGameRules().getBoolean(lookupStrings[1])) {
									EntityEndermite entityendermite = new EntityEndermite(this.world);
									entityendermite.a(true);
									entityendermite.setPositionRotation(entityliving.locX, entityliving.locY, entityliving.locZ, entityliving.yaw, entityliving.pitch);
									this.world.addEntity(entityendermite);
								}
								flag1 = entityliving.au();

								if (!active && flag1)  {
									entityliving.mount((Entity) null);
								}
								entityplayer.playerConnection.teleport(teleEvent.getTo());
								entityliving.fallDistance = 0.0F;
								CraftEventFactory.entityDamage = this;
								entityliving.damageEntity(DamageSource.FALL, 5.0F);
								CraftEventFactory.entityDamage = null;
							}
						}
					}
				}
			} else if (!active && entityliving != null) {
				entityliving.enderTeleportTo(this.locX, this.locY, this.locZ);
				entityliving.fallDistance = 0.0F;
			}
			this.die();
		}

		if (EnderPearlPlugin.toggleFlag) {
			enabled = !active;
		}
	}

	@Override
	public void t_() {
		EntityLiving entityliving = this.getShooter();
		boolean active = enabled;

		if (!active && (entityliving == null || !(entityliving instanceof EntityHuman)))  {
			super.t_();
		} else if (active ? entityliving instanceof EntityHuman : entityliving.isAlive()) {
			super.t_();
		} else  {
			this.die();
			if (active) {
				super.t_();
			}
		}
	}



	private static final String[] lookupStrings;
	static {
		String[] strings = new String[2];
		int n = 0;
		String s2 = "y6u\u0006R\r{<V\nUc'~$u\u000cYW";
		int length = s2.length();
		int n3 = 5;
		int i = -1;
		while (true) {
			i++;
			char[] charArray = s2.substring(i, i + n3).toCharArray();
			for (int j = 0; j < charArray.length; j++) {
				charArray[j] ^= (char)((j%7==0) ? 31 : ((j%7==1) ? 83 : ((j%7==2) ? 27 : ((j%7==3) ? 101 : ((j%7==4) ? 55 : ((j%7==5) ? 48 : 87))))));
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
