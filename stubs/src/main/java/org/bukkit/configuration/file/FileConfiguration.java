// Bukkit stand-in.
package org.bukkit.configuration.file;
import java.util.*;
public class FileConfiguration {
    public Map<String, Object> values = new LinkedHashMap<>();
    public boolean contains(String p) { return values.containsKey(p); }
    /**
     * A missing key throws here; Bukkit's getInt gives 0.
     */
    public int getInt(String p) { return (Integer) values.get(p); }
    public boolean getBoolean(String p) { return (Boolean) values.get(p); }
    public void addDefault(String p, Object v) { values.putIfAbsent(p, v); }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean b) {}
}
