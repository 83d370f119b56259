/*
 * Replaces the normal ender pearl throw with a custom PlayerEnderPearl entity. While state is 0, a
 * non-creative right-click with a pearl has its event cancelled and is checked against this
 * listener's own cooldown map through checkCooldown. If the throw is allowed, one pearl is removed
 * from the hand and the new entity is added through the CraftBukkit v1_8_R3 world handle. The
 * static state field is raised by PearlCooldownListener's constructor and, when nonzero, switches
 * most of these checks off; a nonzero state at construction also flips
 * EnderPearlPlugin.toggleFlag.
 */
package talleNo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PearlThrowListener implements Listener {
	private static final String placeholder;
	
	/**
	 * Kept apart from PearlCooldownListener's map, so each listener tracks its own last-use times
	 * under lowercased names.
	 */
	private final Map<String, Long> cooldowns;
	private final EnderPearlPlugin plugin;
	
	public PearlThrowListener(EnderPearlPlugin plugin) {
		if (state != 0) {
			EnderPearlPlugin.toggleFlag = !EnderPearlPlugin.toggleFlag;
		}
		cooldowns = new HashMap<String, Long>();
		this.plugin = plugin;
	}
	
	/**
	 * HIGHEST priority with ignoreCancelled false means this runs after lower-priority listeners,
	 * including PearlCooldownListener at NORMAL, and still acts when they have cancelled the
	 * event.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = false)
	public void onPlayerInteract(PlayerInteractEvent event) {
		if (state == 0) {
			if (event.getPlayer().getGameMode() == GameMode.CREATIVE) {
				return;
			}
		}
		if (state == 0) {
			if (!(event.hasItem())) {
				return;
			}
		}
		if (state == 0) {
			if (!(event.getItem().getType() == Material.ENDER_PEARL)) {
				return;
			}
		}
		if (state == 0) {
			if (!(event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
				if (state == 0) {
					if (!(event.getAction() == Action.RIGHT_CLICK_AIR)) {
						return;
					}
				}
				// Cancelling stops the vanilla pearl throw; the entity spawned below takes its
				// place.
				event.setCancelled(true);
			}
			else {
				event.setCancelled(true);
			}
		}
		final Player player = event.getPlayer();
		
		final boolean onCooldown = checkCooldown(player);
		int amount = onCooldown ? 1 : 0;
		if (state == 0) {
			if (onCooldown) {
				return;
			}
			amount = player.getItemInHand().getAmount();
		}
		// Reached only when off cooldown; one pearl is consumed per throw, and a stack of one is
		// replaced by AIR instead of being set to zero.
		if (state == 0) {
			if(amount > 1) {
				player.getItemInHand().setAmount(amount - 1);
			}
			else {
				player.setItemInHand(new ItemStack(Material.AIR));
			}

		}
		if (state != 0) {
			player.getItemInHand().setAmount(amount - 1);
		}

		// The pearl is built from the thrower and plugin, and its NMS handle is added straight to
		// the world's NMS handle, so the player's world must be a CraftWorld.
		final PlayerEnderPearl entityEnderPearl = new PlayerEnderPearl(player, plugin);
		((CraftWorld) player.getLocation().getWorld()).getHandle().addEntity(entityEnderPearl.getBukkitEntity().getHandle());
	}
	
	/**
	 * Returns true when the throw must be blocked. With state 0 and cooldown enabled, a first
	 * throw or any throw after the delay records the current time and passes. Within the delay it
	 * can message the remaining seconds, computed as in PearlCooldownListener; for example,
	 * seconds 10 and 2500 ms elapsed give 7.5. With a nonzero state it just returns the enabled
	 * flag.
	 */
	private boolean checkCooldown(Player player) {
		final boolean enabled = plugin.cooldown.enabled;
		if (state == 0) {
			if (!enabled) {
				return false;
			}
			else if (!(cooldowns.containsKey(player.getName().toLowerCase()))) {
				cooldowns.put(player.getName().toLowerCase(), System.currentTimeMillis());
				return false;
			}
			final double timeRemaining = (plugin.cooldown.seconds * 1000 - TimeUnit.SECONDS.toSeconds(System.currentTimeMillis() - cooldowns.get(player.getName().toLowerCase()))) / 1000.0;
			if (!(timeRemaining > 0)) {
				cooldowns.put(player.getName().toLowerCase(), System.currentTimeMillis());
				return false;
			}
			if (plugin.cooldown.sendMessage) {
				player.sendMessage(plugin.cooldown.message.replace(placeholder, timeRemaining + ""));
			}
			return true;
		}
		return enabled;
	}
	
	/**
	 * Mode switch shared with PearlCooldownListener; the value 0 turns on the full set of checks
	 * in both listeners.
	 */
	public static int state;
	
	static {
        // Decodes the placeholder by XORing each character with a key picked by its position
        // modulo 7.
        String x = "$@F,y=";
        char[] q = x.toCharArray();
        int nq = q.length;
        for (int i2 = 0; i2 < nq; i2++) {
            char c = q[i2];
            switch (i2 % 7) {
            case 0:
                c = (char)(c ^ 1);
                break;
            case 1:
                c = (char)(c ^ 52);
                break;
            case 2:
                c = (char)(c ^ 47);
                break;
            case 3:
                c = (char)(c ^ 65);
                break;
            case 4:
                c = (char)(c ^ 28);
                break;
            case 5:
                c = (char)(c ^ 24);
                break;
            default:
                c = (char)(c ^ 45);
            }
            q[i2] = c;
        }
        placeholder = new String(q).intern();
    }
}
