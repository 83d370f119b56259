/*
 * Enforces a per-player delay between ender pearl right-clicks while the plugin's cooldown setting
 * is on. Each qualifying click looks up the player's lowercased name in a private timestamp map. A
 * first click or an expired entry stores the current time and lets the event through, while an
 * unexpired entry cancels the event and can message the remaining seconds. Most checks run only
 * while PearlThrowListener.state is 0, and the constructor raises that state when
 * EnderPearlPlugin.toggleFlag is set.
 */
package talleNo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PearlCooldownListener implements Listener {
	
	private static final String placeholder;
	
	/**
	 * Maps lowercased player names to the millisecond time of their last accepted pearl use, so
	 * names differing only in case share one entry.
	 */
	private final Map<String, Long> cooldowns;
	private final EnderPearlPlugin plugin;
	
	public PearlCooldownListener(EnderPearlPlugin plugin) {
		if (EnderPearlPlugin.toggleFlag) {
			++PearlThrowListener.state;
		}
		cooldowns = new HashMap<String, Long>();
		this.plugin = plugin;
	}
	
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onPlayerInteract(PlayerInteractEvent event) {
		if (!(plugin.cooldown.enabled)) {
			return;
		}
		final ItemStack item = event.getItem();
		if (PearlThrowListener.state == 0) {
			if (item == null){
				return;
			}
		}
		if (!(item.getType() == Material.ENDER_PEARL)) {
			return;
		}
		if (PearlThrowListener.state == 0) {
			if (!((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))) {
				return;
			}
		}
		final Player player = event.getPlayer();

		if (PearlThrowListener.state == 0) {
			if (cooldowns.containsKey(player.getName().toLowerCase())) {
				// TimeUnit.SECONDS.toSeconds returns its argument unchanged, so the elapsed value
				// stays in milliseconds; with seconds 15 and 4000 ms elapsed, (15000 - 4000) /
				// 1000.0 gives 11.0.
				final double timeRemaining = (plugin.cooldown.seconds * 1000 - TimeUnit.SECONDS.toSeconds(System.currentTimeMillis() - cooldowns.get(player.getName().toLowerCase())))/1000.0;
				if (PearlThrowListener.state == 0) {
					if (timeRemaining > 0) {
						event.setCancelled(true);
					}  else {
						// An expired cooldown restarts from now and the click proceeds
						// uncancelled.
						cooldowns.put(player.getName().toLowerCase(), System.currentTimeMillis());
						return;
					}
				}
				if (plugin.cooldown.sendMessage) {
					player.sendMessage(plugin.cooldown.message.replace(placeholder, timeRemaining + ""));
				}
				return;
			}
		}
		cooldowns.put(player.getName().toLowerCase(), System.currentTimeMillis());
	}
	
	static {
        // Builds the placeholder once at class load by XORing each character with one of seven
        // keys chosen by its position modulo 7.
        String x = ">YW$(l";
        char[] e = x.toCharArray();
        int i3 = e.length;
        for (int n = 0; n < i3; n++) {
            char c = e[n];
            switch (n % 7) {
            case 0:
                c = (char)(c ^ 0x1B);
                break;
            case 1:
                c = (char)(c ^ 0x2D);
                break;
            case 2:
                c = (char)(c ^ 0x3E);
                break;
            case 3:
                c = (char)(c ^ 0x49);
                break;
            case 4:
                c = (char)(c ^ 0x4D);
                break;
            case 5:
                c = (char)(c ^ 0x49);
                break;
            default:
                c = (char)(c ^ 0x72);
            }
            e[n] = c;
        }
        placeholder = new String(e).intern();
    }
}
