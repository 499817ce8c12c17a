// Bukkit stand-in.
package org.bukkit.event.player;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
public class PlayerInteractEvent { Player p; ItemStack item; public PlayerInteractEvent(Player p, ItemStack item) { this.p = p; this.item = item; } public Player getPlayer() { return p; } public ItemStack getItem() { return item; } }
