// Bukkit stand-in.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;
public abstract class JavaPlugin {
    public Server server; public File dataFolder; public Map<String, Command> commands = new HashMap<>(); FileConfiguration config;
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public Command getCommand(String name) { return commands.get(name); }
    /**
     * Null before reloadConfig runs; Bukkit's getConfig loads the file on first use.
     */
    public FileConfiguration getConfig() { return config; }
    Path file() { return new File(dataFolder, "config.yml").toPath(); }
    public void reloadConfig() { config = new FileConfiguration(); try { config.values.putAll(new Yaml().load(new String(Files.readAllBytes(file())))); } catch (IOException e) {} }
    public void saveConfig() { try { dataFolder.mkdirs(); Files.write(file(), new Yaml().dump(config.values).getBytes()); } catch (IOException e) { e.printStackTrace(); } }
}
