// Bukkit stand-in.
package org.bukkit.metadata;
public interface MetadataValue { int asInt(); String asString(); }
