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

public class PearlCooldownListener2 implements Listener {

    /**
     * Last pearl use per player name
     */
    private final Map<String, Long> lastUse = new HashMap<String, Long>();

    private final EnderPearlPlugin plugin;

    /**
     * Placeholder in the cooldown message that is replaced by the remaining time
     */
    private static final String timePlaceholder;

    static {
        final char[] chars = " ^\u0012\u000f)\u000e".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int key;
            switch (index % 7) {
                case 0:
                    key = 5;
                    break;
                case 1:
                    key = 42;
                    break;
                case 2:
                    key = 123;
                    break;
                case 3:
                    key = 98;
                    break;
                case 4:
                    key = 76;
                    break;
                case 5:
                    key = 43;
                    break;
                default:
                    key = 3;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        timePlaceholder = new String(chars).intern();
    }

    public PearlCooldownListener2(final EnderPearlPlugin plugin) {
        this.plugin = plugin;

        if (LegacyPearlThrowListener.counter != 0) {
            EnderPearlPlugin.toggleFlag = !EnderPearlPlugin.toggleFlag;
        }
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onPlayerInteract(final PlayerInteractEvent event) {
        if (!this.plugin.cooldown.enabled) {
            return;
        }

        // Is or has an EnderPearl item
        final ItemStack item = event.getItem();
        if (item == null || item.getType() != Material.ENDER_PEARL) {
            return;
        }

        // Is throwing the EnderPearl
        if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }

        // First use starts the timer
        final Player player = event.getPlayer();
        if (!this.lastUse.containsKey(player.getName().toLowerCase())) {
            this.lastUse.put(player.getName().toLowerCase(), System.currentTimeMillis());
            return;
        }

        // Timer still active
        final double timeRemaining = (this.plugin.cooldown.seconds * 1000 - TimeUnit.SECONDS.toSeconds(System.currentTimeMillis() - this.lastUse.get(player.getName().toLowerCase())))
                / 1000.0;
        if (timeRemaining <= 0) {
            this.lastUse.put(player.getName().toLowerCase(), System.currentTimeMillis());
            return;
        }

        // Cancel and send the message if wanted
        event.setCancelled(true);
        if (this.plugin.cooldown.sendMessage) {
            player.sendMessage(this.plugin.cooldown.message.replace(timePlaceholder, timeRemaining + ""));
        }
    }
}
