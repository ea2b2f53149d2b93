// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

public record PlayerInteractEvent(Player getPlayer, Action getAction, EquipmentSlot getHand) {
    // No block is placed here: a cancel has nothing to stop.
    public void setCancelled(boolean cancel) {}
}
