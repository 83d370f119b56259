// Part of the stand-in for the Minecraft server: the stand-in's players have their hand alone.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory {
    private final Player holder;

    public PlayerInventory(Player holder) {
        this.holder = holder;
    }

    /** Puts the item in an empty hand, or onto a stack of its type there; elsewhere it is lost. */
    public void addItem(ItemStack item) {
        final ItemStack hand = holder.getItemInHand();
        if (hand.getType() == Material.AIR) {
            holder.setItemInHand(item);
        } else if (hand.getType() == item.getType()) {
            // No stack size limit applies here, unlike Bukkit.
            hand.setAmount(hand.getAmount() + item.getAmount());
        }
    }
}
