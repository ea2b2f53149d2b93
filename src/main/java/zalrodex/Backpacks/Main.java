/*
 * Bukkit plugin that turns a player head into a 54-slot backpack whose contents live as one
 * delimited string in the item's persistent data. The backpack command hands out a fresh head from
 * getHead. Right-clicking with it opens an inventory filled from that string and records a
 * snapshot of the held item in openBackpacks. Closing a view with the backpack title consumes that
 * snapshot and writes the contents back into the held item. The open and close handlers share the
 * map, so a save only happens after an open by the same player.
 */
package zalrodex.Backpacks;

import com.google.common.base.Strings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Keyed by player UUID; each entry is added when a backpack opens and removed on the next
     * close of a view with the backpack title.
     */
    private final Map<UUID, ItemStack> openBackpacks = new HashMap<>();

    private ItemStack getHead(Player p) {
        ItemStack skull = new ItemStack(Material.PLAYER_HEAD);

        String value = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODM1MWU1MDU5ODk4MzhlMjcyODdlN2FmYmM3Zjk3ZTc5NmNhYjVmMzU5OGE3NjE2MGMxMzFjOTQwZDBjNSJ9fX0=";

        // Both halves come from the same hashCode, so every head built from this texture value
        // gets the same owner id.
        UUID hashAsId = new UUID(value.hashCode(), value.hashCode());
        // modifyItemStack returns a new stack carrying the skull owner and texture, so skull must
        // be reassigned.
        skull = Bukkit.getUnsafe().modifyItemStack(skull,
                "{SkullOwner:{Id:\"" + hashAsId + "\",Properties:{textures:[{Value:\"" + value + "\"}]}}}"
        );
        ItemMeta meta = skull.getItemMeta();
        assert meta != null;
        meta.setDisplayName(color("&d" + p.getDisplayName() + "&d's Backpack"));
        PersistentDataContainer data = meta.getPersistentDataContainer();

        // One separator per slot. split(";") drops trailing empty strings, so this value splits to
        // an empty array and the open handler fills nothing.
        data.set(new NamespacedKey(this, "items"), PersistentDataType.STRING, Strings.repeat(";", 54));

        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);

        meta.setLore(Collections.singletonList(color("&70 items")));

        skull.setItemMeta(meta);

        return skull;
    }

    /**
     * Converts '&' codes to formatting codes; the close handler matches titles against this exact
     * output.
     */
    private static String color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    @Override
    public void onEnable() {
        // Without this registration neither event handler below is called.
        this.getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("backpack")) {

            // Non-players get true, so no usage message is shown.
            if (!(sender instanceof Player)) return true;

            Player p = (Player) sender;

            p.getInventory().addItem(getHead(p));

            p.sendMessage(color("&aDelivered your backpack!"));

            return true;

        }
        return false;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {

        ItemStack backpack = e.getPlayer().getInventory().getItemInMainHand();

        if (backpack.getItemMeta() == null) return;

        PersistentDataContainer data = backpack.getItemMeta().getPersistentDataContainer();

        // Accepts any action except left clicks, only from the main hand, only for items carrying
        // the items key, and only for a stack of exactly one.
        if (
                e.getAction() != Action.LEFT_CLICK_BLOCK &&
                        e.getAction() != Action.LEFT_CLICK_AIR && data.has(
                        new NamespacedKey(this, "items"), PersistentDataType.STRING) && e.getHand() == EquipmentSlot.HAND &&
                        backpack.getAmount() == 1
        ) {
            // Cancelling stops the default use of the held head, such as placing it.
            e.setCancelled(true);
            Inventory inv = getServer().createInventory(e.getPlayer(), 54, color("&5Your Backpack"));

            // Example: "STONE,5;;DIRT;" splits to three entries, putting five stone in slot 0 and
            // one dirt in slot 2, with slot 1 left empty.
            String[] items = data.get(new NamespacedKey(this, "items"), PersistentDataType.STRING).split(";");

            if (items.length > 0) {
                int i = 0;
                for (String item : items) {
                    String[] itemData = item.split(",");
                    // An empty entry still advances i, so later items keep their slot positions.
                    if (itemData[0].equals("")) { i++; continue;}
                    if (itemData.length == 2) { inv.setItem(i, new ItemStack(Material.getMaterial(itemData[0]), Integer.parseInt(itemData[1]))); }
                    else { inv.setItem(i, new ItemStack(Material.getMaterial(itemData[0]), 1)); }
                    i++;
                }
            }

            e.getPlayer().openInventory(inv);

            // A clone, so later changes to the held stack don't alter the snapshot that the close
            // handler compares against.
            openBackpacks.put(e.getPlayer().getUniqueId(), backpack.clone());

            e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.BLOCK_CHEST_OPEN, 1f, 1.2f);

        }
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e) {

        if (!e.getView().getTitle().equals(color("&5Your Backpack"))) return;

        // Removing first clears the entry even when a later check returns early.
        ItemStack opened = openBackpacks.remove(e.getPlayer().getUniqueId());

        if (opened == null) return;

        ItemStack backpack = e.getPlayer().getInventory().getItemInMainHand();

        if (backpack.getItemMeta() == null) return;

        // If the held item no longer equals the snapshot, the edited contents are not saved.
        if (!opened.equals(backpack)) return;

        ItemMeta meta = backpack.getItemMeta();
        PersistentDataContainer data = meta.getPersistentDataContainer();

        StringBuilder sb = new StringBuilder();
        int items = 0;

        // Each slot is stored as MATERIAL[,amount] followed by ';' (empty slots are just ';')
        for (ItemStack item : e.getView().getTopInventory().getContents()) {
            if (item == null) sb.append(";");
            else {
                sb.append(item.getType().name());
                // Omitting the amount when it is 1 matches the reader, which defaults to 1.
                if (item.getAmount() != 1) sb.append(",").append(item.getAmount());
                sb.append(";");
                items++;
            }
        }

        data.set(new NamespacedKey(this, "items"), PersistentDataType.STRING, sb.toString());

        // Counts occupied slots, not total amount: a single slot of 64 stone adds 1.
        meta.setLore(Collections.singletonList(color("&7" + items + " items")));

        // The meta must be set back on the stack, or the new data and lore are not stored on the
        // held item.
        backpack.setItemMeta(meta);

        ((Player) e.getPlayer()).playSound(e.getPlayer().getLocation(), Sound.BLOCK_CHEST_CLOSE, 1f, 1.2f);
    }


}
