// Bukkit stand-in.
package org.bukkit.event.player;
import org.bukkit.entity.*;
public class PlayerRespawnEvent { Player p; public PlayerRespawnEvent(Player p) { this.p = p; } public Player getPlayer() { return p; } }
