// Bukkit stand-in.
package org.bukkit;
public class Location {
    World w; double x, y, z;
    public Location(World w, double x, double y, double z) { this.w = w; this.x = x; this.y = y; this.z = z; }
    public World getWorld() { return w; }
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int getBlockZ() { return (int) Math.floor(z); }
    public double distance(Location o) { if (!w.n.equals(o.w.n)) throw new IllegalArgumentException(); return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
    /**
     * Only "x, y, z"; Bukkit's string also names the world.
     */
    public String toString() { return x + ", " + y + ", " + z; }
}
