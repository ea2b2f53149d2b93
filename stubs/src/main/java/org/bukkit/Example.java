// Stand-in for a server with one player, Steve.
package org.bukkit;

import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        // plugin.yml is read as Java properties, not YAML, so each "key: value" line becomes a
        // flat entry and indentation is dropped; nested keys sit beside top-level ones.
        yml.load(Example.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        Player steve = new Player("Steve");
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" ");
            String name = words[0].replaceFirst("^/", "");
            // plugin.yml declares a command as a key with no value.
            if (words[0].startsWith("/") && "".equals(yml.getProperty(name)))
                plugin.onCommand(steve, () -> name, name, Arrays.copyOfRange(words, 1, words.length));
            else switch (name) {
                case "click" -> plugin.getServer().callEvent(
                        new PlayerInteractEvent(steve, Action.valueOf(words[1]), EquipmentSlot.valueOf(words[2])));
                case "put" -> steve.getOpenInventory().setItem(Integer.parseInt(words[1]),
                        new ItemStack(Material.getMaterial(words[2]), Integer.parseInt(words[3])));
                case "close" -> plugin.getServer().callEvent(new InventoryCloseEvent(steve));
                case "look" -> {
                    var meta = steve.getInventory().getItemInMainHand().getItemMeta();
                    if (meta != null) System.out.println(meta.getDisplayName() + " " + meta.getLore());
                }
            }
        }
        plugin.onDisable();
    }
}
