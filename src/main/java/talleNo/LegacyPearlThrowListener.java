package talleNo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class LegacyPearlThrowListener implements Listener {

    public static int counter;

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
        final char[] chars = "\u001eIbh\u000f)".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int key;
            switch (index % 7) {
                case 0:
                    key = 59;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 11;
                    break;
                case 3:
                    key = 5;
                    break;
                case 4:
                    key = 106;
                    break;
                case 5:
                    key = 12;
                    break;
                default:
                    key = 44;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        timePlaceholder = new String(chars).intern();
    }

    public LegacyPearlThrowListener(final EnderPearlPlugin plugin) {
        this.plugin = plugin;

        if (EnderPearlPlugin.toggleFlag) {
            counter++;
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = false)
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Creative mode quick throw is not prevented
        if (event.getPlayer().getGameMode() == GameMode.CREATIVE) {
            return;
        }

        // Has enderpearl in hand
        if (!event.hasItem()) {
            return;
        }

        // Has enderpearl in hand
        if (event.getItem().getType() != Material.ENDER_PEARL) {
            return;
        }

        // Is throwing the EnderPearl
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            event.setCancelled(true);
        } else if (event.getAction() == Action.RIGHT_CLICK_AIR) {
            event.setCancelled(true);
        } else {
            return;
        }

        // Check if on active cooldown
        final Player player = event.getPlayer();

        if (checkCooldown(player))
            return;

        // Take away one pearl
        final int amount = player.getItemInHand().getAmount();
        if (amount > 1) {
            player.getItemInHand().setAmount(amount - 1);
        } else {
            player.setItemInHand(new ItemStack(Material.AIR));
        }

        // Create custom pearl
        final LegacyEnderPearl pearl = new LegacyEnderPearl(player, this.plugin);
        ((CraftWorld) player.getLocation().getWorld()).getHandle().addEntity(pearl.getBukkitEntity().getHandle());
    }

    private boolean checkCooldown(final Player player) {
        if (!this.plugin.cooldown.enabled) {
            return false;
        }

        if (!this.lastUse.containsKey(player.getName().toLowerCase())) {
            lastUse.put(player.getName().toLowerCase(), System.currentTimeMillis());
            return false;
        }

        final double timeRemaining = (this.plugin.cooldown.seconds * 1000 - TimeUnit.SECONDS.toSeconds(System.currentTimeMillis() - this.lastUse.get(player.getName().toLowerCase())))
                / 1000.0;

        if (timeRemaining > 0.0) {
            if (this.plugin.cooldown.sendMessage) {
                player.sendMessage(this.plugin.cooldown.message.replace(timePlaceholder, timeRemaining + ""));
            }
            return true;
        } else {
            lastUse.put(player.getName().toLowerCase(), System.currentTimeMillis());
            return false;
        }
    }
}
