// Stand-in.
package org.bukkit.persistence;

/**
 * Bukkit's is an interface with many types; only STRING here.
 */
public enum PersistentDataType { STRING }
