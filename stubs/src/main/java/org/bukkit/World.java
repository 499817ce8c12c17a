// Bukkit stand-in.
package org.bukkit;
/**
 * Spawn is fixed at 0, 64, 0, unlike Bukkit.
 */
public class World { String n; World(String n) { this.n = n; } public String getName() { return n; } public Location getSpawnLocation() { return new Location(this, 0, 64, 0); } }
