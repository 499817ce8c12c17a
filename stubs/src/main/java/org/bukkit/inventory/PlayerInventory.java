// Bukkit stand-in.
package org.bukkit.inventory;
import java.util.*;
public class PlayerInventory {
    public List<ItemStack> items = new ArrayList<>();
    public ItemStack[] getContents() { return items.toArray(new ItemStack[0]); }
    public HashMap<Integer, ItemStack> addItem(ItemStack... i) { Collections.addAll(items, i); return new HashMap<>(); }
    public void remove(ItemStack i) { items.removeIf(i::equals); }
    public HashMap<Integer, ItemStack> removeItem(ItemStack... i) { for (ItemStack s : i) items.remove(s); return new HashMap<>(); }
}
