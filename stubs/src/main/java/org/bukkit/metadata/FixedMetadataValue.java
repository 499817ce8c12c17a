// Bukkit stand-in.
package org.bukkit.metadata;
import org.bukkit.plugin.java.*;
/**
 * Owner is dropped; Bukkit keeps it.
 */
public class FixedMetadataValue implements MetadataValue { Object v; public FixedMetadataValue(JavaPlugin owner, Object v) { this.v = v; } public int asInt() { return (Integer) v; } public String asString() { return "" + v; } }
