/*
 * Gives a player who has died a glowing compass on respawn that leads back to the death spot, and
 * takes it away again after a configured time. playerDeath stores the block coordinates and world
 * name as player metadata, strips the player's old death compass from the drops and resets the
 * compass target. playerRespawn reads that metadata to build the compass. The compass either works
 * through the player's compass target or is bound to the spot as an untracked lodestone, and its
 * removal is scheduled. While the compass is held, playerInteract shows the distance on the action
 * bar, and the quit and disable handlers remove the compass. loadConfig fills the four fields that
 * these handlers read.
 */
package nl.zenrario.deathCompass;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public final class deathCompass extends JavaPlugin implements Listener {

    /**
     * Recovery time in seconds, turned into ticks when the removal is scheduled, so the default
     * 300 becomes 6000 ticks.
     */
    int time;
    boolean distanceCount;
    /**
     * When true, the compass follows the player's compass target. When false, it is bound to the
     * death spot as a lodestone.
     */
    boolean pointer;
    boolean showCords;

    @Override
    public void onEnable() {
        // Glow is registered before the listeners, because each compass built on respawn adds it
        // as an enchantment.
        registerGlow();
        loadConfig();

        getCommand("dc").setExecutor(new command(this));
        getCommand("dc").setTabCompleter( new tabcomplete());
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
        // Every online player's own death compasses are removed at shutdown, and each compass
        // target is reset to the spawn of the world it was in.
        for(Player p : getServer().getOnlinePlayers()) {
            for(ItemStack item : p.getInventory().getContents()) {
                if(item != null) {
                    if(isCompass(item, p.getName())){
                        p.getInventory().remove(item);
                        p.setCompassTarget(Objects.requireNonNull(p.getCompassTarget().getWorld()).getSpawnLocation());
                    }
                }
            }
        }
    }

    /**
     * reloadConfig runs first, so each call reads the file from disk. Any of the four keys that is
     * missing gets its default, and copyDefaults with saveConfig writes those keys back, so the
     * file lists all four after the first run.
     */
    public void loadConfig() {
        reloadConfig();
        FileConfiguration config = getConfig();
        if (config.contains("recoveryTime")) {
            time = config.getInt("recoveryTime");
        } else {
            config.addDefault("recoveryTime", 300);
            time = 300;
        }
        if (config.contains("distanceCount")) {
            distanceCount = config.getBoolean("distanceCount");
        } else {
            config.addDefault("distanceCount", true);
            distanceCount = true;
        }
        if (config.contains("pointer")) {
            pointer = config.getBoolean("pointer");
        } else {
            config.addDefault("pointer", true);
            pointer = true;
        }
        if (config.contains("coordinates")) {
            showCords = config.getBoolean("coordinates");
        } else {
            config.addDefault("coordinates", true);
            showCords = true;
        }
        config.options().copyDefaults(true);
        saveConfig();
    }

    public void registerGlow() {
        try {
            // Enchantment.registerEnchantment accepts new entries only while the static
            // acceptingNew field is true, so the field is set by reflection. A failure here only
            // prints the stack trace.
            Field f = Enchantment.class.getDeclaredField("acceptingNew");
            f.setAccessible(true);
            f.set(null, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            Glow glow = new Glow();
            Enchantment.registerEnchantment(glow);
        } catch (IllegalArgumentException e) {
            // If this has already been registered
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A compass counts as the player's own only when its second lore line matches, ignoring case,
     * the gray owner line built in playerRespawn. Compasses of other players, or ones with fewer
     * than two lore lines, give false.
     */
    private boolean isCompass(ItemStack item, String pName) {
        if (!item.getType().equals(Material.COMPASS)) {
            return false;
        }
        if (!item.hasItemMeta()) {
            return false;
        }
        if (!item.getItemMeta().hasLore()) {
            return false;
        }
        if (item.getItemMeta().getLore().size() < 2) {
            return false;
        }
        return item.getItemMeta().getLore().get(1).equalsIgnoreCase(ChatColor.GRAY + pName + "'s death location");
    }

    @EventHandler
    public void playerInteract(PlayerInteractEvent e){
        if (!distanceCount){
            return;
        }
        if (e.getItem() == null){
            return;
        }
        ItemStack item = e.getItem();
        if (!isCompass(item, e.getPlayer().getName())){
            return;
        }
        Player p = e.getPlayer();
        // Only deathX is checked, because playerDeath sets all four keys together.
        if (!(p.hasMetadata("deathX"))){
            return;
        }

        int x = p.getMetadata("deathX").get(0).asInt();
        int y = p.getMetadata("deathY").get(0).asInt();
        int z = p.getMetadata("deathZ").get(0).asInt();
        String world = p.getMetadata("deathWorld").get(0).asString();

        Location deathLoc = new Location(getServer().getWorld(world), x, y, z);
        // Location.distance throws when the two worlds differ, so nothing is shown in another
        // world.
        if (!world.equals(p.getLocation().getWorld().getName())){
            return;
        }

        // The distance is floored to whole blocks, so 12.7 shows "12 blocks away".
        e.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(ChatColor.GREEN + "" + (int) Math.floor(deathLoc.distance(p.getLocation())) + " blocks away"));
    }

    @EventHandler
    public void playerRespawn(PlayerRespawnEvent e) {
        Player p = e.getPlayer();
        // Respawns without a recorded death (e.g. leaving the End) have no location to point to
        if (!(p.hasMetadata("deathX"))){
            return;
        }
        int x = p.getMetadata("deathX").get(0).asInt();
        int y = p.getMetadata("deathY").get(0).asInt();
        int z = p.getMetadata("deathZ").get(0).asInt();
        String world = p.getMetadata("deathWorld").get(0).asString();

        Location deathLoc = new Location(getServer().getWorld(world), x, y, z);

        ItemStack compass = new ItemStack(Material.COMPASS);
        CompassMeta meta = (CompassMeta) compass.getItemMeta();
        assert meta != null;
        meta.setDisplayName(ChatColor.GREEN + "Death Location");
        List<String> lore = new ArrayList<String>();
        if (showCords) {
            lore.add(0, ChatColor.GRAY + world + " (" + x + ", " + y + ", " + z + ")");
        } else {
            lore.add(0, ChatColor.GRAY + world);
        }
        lore.add(1, ChatColor.GRAY + p.getName() + "'s death location");
        meta.setLore(lore);
        meta.addEnchant(new Glow(), 1, true);
        if (!pointer) {
            // With tracking off, the compass points at the stored position without needing a
            // lodestone block there.
            meta.setLodestone(deathLoc);
            meta.setLodestoneTracked(false);
        }
        compass.setItemMeta(meta);

        p.getInventory().addItem(compass);

        // The compass target is set 10 ticks, half a second, after the respawn event rather than
        // inside it, and only in pointer mode.
        getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
                if (pointer) {
                    p.setCompassTarget(deathLoc);
                }
            }
        }, 10L);

        // After time * 20 ticks, for example 300 seconds or 6000 ticks, a matching stack is
        // removed. If the compass is no longer in the inventory, nothing is removed.
        getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
                p.getInventory().removeItem(compass);
            }
        }, time * 20L);
    }

    @EventHandler
    public void playerDeath(PlayerDeathEvent e) {
        // The player's own death compass is taken out of the drops so it does not stay in the
        // world. A new one is built on the next respawn.
        e.getDrops().removeIf((item) -> isCompass(item, e.getEntity().getName()));
        Player p = e.getEntity();
        p.setCompassTarget(Objects.requireNonNull(p.getCompassTarget().getWorld()).getSpawnLocation());

        Location loc = p.getLocation();
        // A later death overwrites these four keys, so the compass always leads to the most recent
        // death.
        p.setMetadata("deathX", new FixedMetadataValue(this, loc.getBlockX()));
        p.setMetadata("deathY", new FixedMetadataValue(this, loc.getBlockY()));
        p.setMetadata("deathZ", new FixedMetadataValue(this, loc.getBlockZ()));
        p.setMetadata("deathWorld", new FixedMetadataValue(this, Objects.requireNonNull(loc.getWorld()).getName()));
    }

    @EventHandler
    public void playerLeave(PlayerQuitEvent e) {
        // Each of the player's own death compasses is removed at logout, so none stays in the
        // inventory after the player leaves.
        for(ItemStack item : e.getPlayer().getInventory().getContents()) {
            if(item != null) {
                if (isCompass(item, e.getPlayer().getName())){
                    e.getPlayer().getInventory().remove(item);
                }
            }
        }
        // Quitting removes the compass and resets the target to the spawn of the target's current
        // world.
        e.getPlayer().setCompassTarget(Objects.requireNonNull(e.getPlayer().getCompassTarget().getWorld()).getSpawnLocation());
    }
}
