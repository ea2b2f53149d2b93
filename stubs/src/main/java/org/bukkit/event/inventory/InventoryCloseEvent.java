// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public record InventoryCloseEvent(Player getPlayer) {
    /**
     * Bukkit's getView returns an InventoryView; here it is the player's open Inventory.
     */
    public Inventory getView() { return getPlayer.getOpenInventory(); }
}
