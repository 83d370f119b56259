package talleNo;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;

public class PearlTeleportListener implements Listener {
    /**
     * Plugin instance
     */
    private final EnderPearlPlugin plugin;

    public static int counter;

    /**
     * Blocked Materials
     */
    private final List<Material> blockedMaterials = Arrays.asList(Material.THIN_GLASS, Material.STAINED_GLASS_PANE, Material.COBBLE_WALL);

    private static final String[] strings;

    static {
        final String[] table = new String[2];
        int count = 0;
        // Segments are prefixed by their length; the first length is fixed
        final String packed = "m!\u001bK>L\u001bm\u0005.4\u0019I\"";
        int length = 8;
        int position = -1;
        while (true) {
            position++;
            table[count++] = decode(packed.substring(position, position + length));
            position += length;
            if (position >= packed.length()) {
                break;
            }
            length = packed.charAt(position);
        }
        strings = table;
    }

    private static String decode(final String value) {
        final char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int key;
            switch (index % 7) {
                case 0:
                    key = 72;
                    break;
                case 1:
                    key = 81;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 42;
                    break;
                case 4:
                    key = 71;
                    break;
                case 5:
                    key = 41;
                    break;
                default:
                    key = 105;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public PearlTeleportListener(final EnderPearlPlugin plugin) {
        this.plugin = plugin;

        if (counter != 0) {
            EnderPearlPlugin.toggleFlag = !EnderPearlPlugin.toggleFlag;
        }
    }

    @EventHandler(ignoreCancelled = true, priority = EventPriority.NORMAL)
    public void onPlayerTeleport(final PlayerTeleportEvent event) {
       // Disable if configured
        if (event.isCancelled() || !this.plugin.settings.enabled) {
            return;
        }

        // Check pearl teleport
        if (event.getCause() != TeleportCause.ENDER_PEARL) {
            return;
        }

        // Get destination block
                final Location location = event.getTo();
                final Material blockType = location.getBlock().getType();

                if (isBlocked(blockType)) {
                    // Give the pearl back
                    final Player player = event.getPlayer();
                    if (this.plugin.settings.givePearl) {
                        player.getInventory().addItem(new ItemStack(Material.ENDER_PEARL));
                    }

                    // Send message
                    if (this.plugin.settings.sendMessage) {
                        player.sendMessage(this.plugin.settings.message);
                    }

                    // Execute custom commands
                    for (final String command : this.plugin.settings.commands) {
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace(strings[0], player.getName()));
                    }

                    // Cancel the event
                    event.setCancelled(true);
                    return;
                }


                // Set to centre of block
                location.setX(location.getBlockX() + 0.5);
                location.setZ(location.getBlockZ() + 0.5);
                event.setTo(location);
    }

    /**
     * Blocked blockType materials check
     *
     * @param blockType
     * @return blocked
     */
    private final boolean isBlocked(final Material blockType) {
        final String type = blockType.name().toLowerCase();
        return this.blockedMaterials.contains(blockType) || type.contains(strings[1]);
    }
}
