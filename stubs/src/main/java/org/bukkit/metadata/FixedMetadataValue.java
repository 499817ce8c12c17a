// Bukkit stand-in.
package org.bukkit.metadata;
import org.bukkit.plugin.java.JavaPlugin;
public class FixedMetadataValue implements MetadataValue { Object v; public FixedMetadataValue(JavaPlugin owner, Object v) { this.v = v; } public int asInt() { return ((Number) v).intValue(); } public String asString() { return "" + v; } }
