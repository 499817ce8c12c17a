// Bukkit stand-in.
package org.bukkit.inventory;
import org.bukkit.*;
import org.bukkit.inventory.meta.*;
public class ItemStack {
    Material type; public CompassMeta meta;
    public ItemStack(Material type) { this.type = type; }
    public Material getType() { return type; }
    public boolean hasItemMeta() { return meta != null; }
    /**
     * The stored meta itself, not Bukkit's copy.
     */
    public CompassMeta getItemMeta() { return meta == null ? new CompassMeta() : meta; }
    public void setItemMeta(CompassMeta m) { meta = m; }
}
