// Stand-in.
package org.bukkit;

/**
 * Holds only two sounds, unlike Bukkit, whose Sound lists hundreds.
 */
public enum Sound { BLOCK_CHEST_OPEN, BLOCK_CHEST_CLOSE }
