// Stand-in.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class Bukkit {
    public static Bukkit getUnsafe() { return new Bukkit(); }

    // Only a server reads NBT, such as a head's texture.
    public ItemStack modifyItemStack(ItemStack stack, String nbt) { return stack; }
}
