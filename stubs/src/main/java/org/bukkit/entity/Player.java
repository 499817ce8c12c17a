// Bukkit stand-in.
package org.bukkit.entity;
import java.util.*;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.metadata.*;
public class Player implements CommandSender {
    String name;
    public Location location, target;
    PlayerInventory inventory = new PlayerInventory();
    Map<String, MetadataValue> metadata = new HashMap<>();
    public List<String> sent = new ArrayList<>();
    public Player(String name, Location at) { this.name = name; location = target = at; }
    public String getName() { return name; }
    public Location getLocation() { return location; }
    public PlayerInventory getInventory() { return inventory; }
    public Location getCompassTarget() { return target; }
    public void setCompassTarget(Location l) { target = l; }
    public boolean hasMetadata(String k) { return metadata.containsKey(k); }
    /**
     * An unset key gives [null] here; Bukkit gives an empty list.
     */
    public List<MetadataValue> getMetadata(String k) { return Arrays.asList(metadata.get(k)); }
    public void setMetadata(String k, MetadataValue v) { metadata.put(k, v); }
    public Player spigot() { return this; }
    public void sendMessage(ChatMessageType type, BaseComponent... c) { sent.add(type + " " + BaseComponent.toPlainText(c)); }
}
