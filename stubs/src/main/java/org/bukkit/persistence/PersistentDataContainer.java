// Stand-in.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<NamespacedKey, String> values = new HashMap<>();

    /**
     * The type is ignored here; Bukkit converts values through it.
     */
    public void set(NamespacedKey key, PersistentDataType type, String value) { values.put(key, value); }
    public String get(NamespacedKey key, PersistentDataType type) { return values.get(key); }
    public boolean has(NamespacedKey key, PersistentDataType type) { return values.containsKey(key); }
}
