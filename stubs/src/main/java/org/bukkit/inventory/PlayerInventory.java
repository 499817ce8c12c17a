// Bukkit stand-in.
package org.bukkit.inventory;
import java.util.*;
public class PlayerInventory {
    public List<ItemStack> items = new ArrayList<>();
    /**
     * Held items only, without Bukkit's null empty slots.
     */
    public ItemStack[] getContents() { return items.toArray(new ItemStack[0]); }
    public void addItem(ItemStack... i) { Collections.addAll(items, i); }
    public void remove(ItemStack i) { items.removeIf(i::equals); }
    public void removeItem(ItemStack... i) { for (ItemStack s : i) items.remove(s); }
}
