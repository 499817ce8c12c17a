// Minecraft server stand-in: runs the plug-in and acts out players.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.enchantments.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {
    public JavaPlugin plugin;
    List<Player> players = new ArrayList<>();
    List<Listener> listeners = new ArrayList<>();
    Map<Runnable, Long> tasks = new LinkedHashMap<>();
    long now;
    Location spawn = new World("world").getSpawnLocation();

    public Server() throws Exception {
        Enchantment.stopAcceptingRegistrations();
        Map<String, Map<String, ?>> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
        plugin.server = this;
        plugin.dataFolder = new File("plugins", "" + yml.get("name"));
        for (String c : yml.get("commands").keySet()) plugin.commands.put(c, new Command());
        plugin.onEnable();
    }

    public Collection<Player> getOnlinePlayers() { return players; }
    /**
     * Any name gives a new World here; Bukkit returns null for a world that is not loaded.
     */
    public World getWorld(String name) { return new World(name); }
    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }
    public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }
    /**
     * The id is the map size and can repeat, and rescheduling the same Runnable keeps only its
     * newest due tick; Bukkit gives every task its own id.
     */
    public int scheduleSyncDelayedTask(JavaPlugin p, Runnable r, long delay) { tasks.put(r, now + delay); return tasks.size(); }

    public void tick(long n) { now += n; new LinkedHashMap<>(tasks).forEach((r, due) -> { if (due <= now) { tasks.remove(r); r.run(); } }); }

    void call(Object event) throws Exception {
        for (Listener l : listeners) for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(l, event);
    }

    public Player join(String name) { Player p = new Player(name, spawn); players.add(p); return p; }
    public List<ItemStack> die(Player p, Location at) throws Exception { p.location = at; List<ItemStack> drops = new ArrayList<>(p.getInventory().items); p.getInventory().items.clear(); call(new PlayerDeathEvent(p, drops)); return drops; }
    public void respawn(Player p) throws Exception { p.location = spawn; call(new PlayerRespawnEvent(p)); }
    public void rightClick(Player p, ItemStack item) throws Exception { call(new PlayerInteractEvent(p, item)); }
    public void quit(Player p) throws Exception { call(new PlayerQuitEvent(p)); players.remove(p); }

    public boolean dispatch(CommandSender s, String label, String... args) { Command c = plugin.getCommand(label); return c.executor.onCommand(s, c, label, args); }
    public List<String> complete(CommandSender s, String label, String... args) { Command c = plugin.getCommand(label); return c.completer.onTabComplete(s, c, label, args); }

    public static void main(String[] a) throws Exception {
        Server s = new Server();
        Player p = s.join(a[0]);
        s.die(p, new Location(s.getWorld(a[4]), Double.valueOf(a[1]), Double.valueOf(a[2]), Double.valueOf(a[3])));
        s.respawn(p);
        s.tick(10);
        ItemStack c = p.getInventory().items.get(0);
        s.rightClick(p, c);
        s.dispatch(p, "dc", "reload");
        System.out.println(c.meta.lore + "\n" + p.getCompassTarget() + "\n" + p.sent + "\n" + s.complete(p, "dc", "re"));
        s.tick(s.plugin.getConfig().getInt("recoveryTime") * 20L - 10);
        s.quit(p);
        s.plugin.onDisable();
        System.out.println(p.getInventory().items);
    }
}
