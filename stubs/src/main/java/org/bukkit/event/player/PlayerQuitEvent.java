// Bukkit stand-in.
package org.bukkit.event.player;
import org.bukkit.entity.*;
public class PlayerQuitEvent { Player p; public PlayerQuitEvent(Player p) { this.p = p; } public Player getPlayer() { return p; } }
