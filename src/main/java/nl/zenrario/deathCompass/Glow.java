/*
 * A marker enchantment keyed deathcompass:glow that allows only level 1, conflicts with nothing
 * and accepts no item through canEnchantItem. The test expects the compass to list it with level 1
 * in its enchantments.
 */
package nl.zenrario.deathCompass;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

public class Glow extends Enchantment {

    public Glow() {
        super(new NamespacedKey("deathcompass", "glow"));
    }

    @Override
    public String getName() { return "Glow"; }

    @Override
    public int getMaxLevel() { return 1; }

    @Override
    public int getStartLevel() { return 1; }

    @Override
    public EnchantmentTarget getItemTarget() { return EnchantmentTarget.VANISHABLE; }

    @Override
    public boolean isTreasure() { return false; }

    @Override
    public boolean isCursed() { return false; }

    @Override
    public boolean conflictsWith(Enchantment other) { return false; }

    @Override
    public boolean canEnchantItem(ItemStack item) { return false; }
}
