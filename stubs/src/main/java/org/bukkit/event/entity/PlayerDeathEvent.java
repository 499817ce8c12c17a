// Bukkit stand-in.
package org.bukkit.event.entity;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
public class PlayerDeathEvent { Player p; List<ItemStack> drops; public PlayerDeathEvent(Player p, List<ItemStack> drops) { this.p = p; this.drops = drops; } public Player getEntity() { return p; } public List<ItemStack> getDrops() { return drops; } }
