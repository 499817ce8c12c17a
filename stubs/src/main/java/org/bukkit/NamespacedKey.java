// Bukkit stand-in.
package org.bukkit;
/**
 * Unlike Bukkit, no check on allowed characters.
 */
public class NamespacedKey { String k; public NamespacedKey(String n, String k) { this.k = n + ":" + k; } public String toString() { return k; } }
