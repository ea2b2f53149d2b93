// Stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private ItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }
    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; if (type != Material.AIR) meta = new ItemMeta(); }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    /**
     * Bukkit returns a copy of the meta; here it is the stack's own object, so edits show even
     * without setItemMeta.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    // A copy keeps the meta, so it equals this stack alone.
    @Override
    public ItemStack clone() { ItemStack copy = new ItemStack(type, amount); copy.meta = meta; return copy; }

    @Override
    public boolean equals(Object o) { return o instanceof ItemStack s && type == s.type && amount == s.amount && meta == s.meta; }
}
