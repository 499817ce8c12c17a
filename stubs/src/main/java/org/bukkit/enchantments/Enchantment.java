// Bukkit stand-in.
package org.bukkit.enchantments;
import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.*;
public abstract class Enchantment {
    private static boolean acceptingNew = true;
    public static Set<String> keys = new HashSet<>();
    String key;
    public Enchantment(NamespacedKey key) { this.key = "" + key; }
    /**
     * Duplicates are checked by key only; Bukkit also rejects a repeated name.
     */
    public static void registerEnchantment(Enchantment e) {
        if (!acceptingNew && !keys.contains(e.key)) throw new IllegalStateException();
        if (!keys.add(e.key)) throw new IllegalArgumentException();
    }
    public static void stopAcceptingRegistrations() { acceptingNew = false; }
    public abstract String getName();
    public abstract int getMaxLevel();
    public abstract int getStartLevel();
    public abstract EnchantmentTarget getItemTarget();
    public abstract boolean isTreasure();
    public abstract boolean isCursed();
    public abstract boolean conflictsWith(Enchantment other);
    public abstract boolean canEnchantItem(ItemStack item);
}
