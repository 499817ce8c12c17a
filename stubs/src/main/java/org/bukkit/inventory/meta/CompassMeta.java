// Bukkit stand-in.
package org.bukkit.inventory.meta;
import java.util.*;
import org.bukkit.*;
import org.bukkit.enchantments.*;
public class CompassMeta {
    public String name; public List<String> lore; public Location lodestone; public boolean tracked = true;
    public Map<Enchantment, Integer> enchants = new HashMap<>();
    public void setDisplayName(String n) { name = n; }
    public void setLore(List<String> l) { lore = l; }
    public boolean hasLore() { return lore != null; }
    public List<String> getLore() { return lore; }
    /**
     * ignoreLimit is ignored; Bukkit refuses out-of-range levels unless it is true.
     */
    public boolean addEnchant(Enchantment e, int level, boolean ignoreLimit) { return enchants.put(e, level) == null; }
    public void setLodestone(Location l) { lodestone = l; }
    public void setLodestoneTracked(boolean t) { tracked = t; }
}
