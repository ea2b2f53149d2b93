// Stand-in.
package org.bukkit;

public enum Material {
    AIR, PLAYER_HEAD, STONE, DIAMOND;

    /**
     * Unknown names throw here, while Bukkit's getMaterial returns null.
     */
    public static Material getMaterial(String name) { return valueOf(name); }
}
