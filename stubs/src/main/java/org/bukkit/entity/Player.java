// Stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final UUID id = UUID.randomUUID();
    private final Inventory inventory = new Inventory(36, "Inventory");
    private Inventory openInventory = inventory;

    public Player(String name) { this.name = name; }

    public String getDisplayName() { return name; }
    public UUID getUniqueId() { return id; }
    public Inventory getInventory() { return inventory; }
    public Location getLocation() { return new Location(); }
    public void openInventory(Inventory inventory) { openInventory = inventory; }
    public Inventory getOpenInventory() { return openInventory; }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    /**
     * Bukkit plays the sound to the client; here its name goes through sendMessage and is printed
     * after the player's name.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage(sound.name()); }
}
