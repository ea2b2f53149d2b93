// Stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
    private final ItemStack[] slots;
    private final String title;

    public Inventory(int size, String title) { slots = new ItemStack[size]; this.title = title; }

    public String getTitle() { return title; }
    // An inventory serves as its own view.
    public Inventory getTopInventory() { return this; }
    public ItemStack[] getContents() { return slots.clone(); }
    public void setItem(int slot, ItemStack item) { slots[slot] = item; }
    public void addItem(ItemStack item) { setItem(Arrays.asList(slots).indexOf(null), item); }
    // A player's first slot is his main hand.
    public ItemStack getItemInMainHand() { return slots[0] == null ? new ItemStack(Material.AIR) : slots[0]; }
}
