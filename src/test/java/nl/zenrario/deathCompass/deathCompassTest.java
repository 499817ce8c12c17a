/*
 * Runs the plugin end to end on the stub server in one scenario: deaths, respawns and compass
 * clicks by two players, then a quit and a disable, then a second server that reloads an edited
 * config and lets a timer expire. Each observation is appended to one string, so the expected text
 * follows the order of the appends.
 */
package nl.zenrario.deathCompass;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.enchantments.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class deathCompassTest {

    @Test
    public void everyJob() throws Exception {
        Path cfg = Paths.get("plugins/deathCompass/config.yml");
        Files.deleteIfExists(cfg);
        Server s = new Server();
        Player p = s.join("Steve"), q = s.join("Alex");
        List<ItemStack> inv = p.getInventory().items, other = q.getInventory().items;
        Location at = new Location(s.getWorld("world"), 3.5, 70, -4);
        s.respawn(p);
        s.die(q, s.getWorld("nether").getSpawnLocation());
        s.respawn(q);
        s.die(p, at);
        s.respawn(p);
        s.tick(10);
        s.rightClick(p, other.get(0));
        // The expected text gives p.sent one message, "7 blocks away", which fits spawn 0, 64, 0
        // to block 3, 70, -4: √(9+36+16) ≈ 7.8, cut to 7.
        s.rightClick(p, inv.get(0));
        s.rightClick(q, other.get(0));
        inv.addAll(other);
        String log = Enchantment.keys + inv.get(0).meta.name + inv.get(0).meta.lore + inv.get(0).meta.enchants.values() + p.sent + q.sent
                + p.target + s.die(p, at).equals(other) + p.target;
        s.respawn(p);
        s.tick(10);
        s.quit(p);
        s.plugin.onDisable();
        log += "" + inv + p.target + other + q.target;
        s = new Server();
        p = s.join("Steve");
        inv = p.getInventory().items;
        Files.write(cfg, new String(Files.readAllBytes(cfg)).replace("300", "60").replace("true", "false").getBytes());
        log += s.dispatch(p, "dc", "reload") + "" + s.dispatch(p, "dc", "foo") + s.complete(p, "dc", "re") + s.complete(p, "dc", "x");
        s.die(p, q.location);
        s.die(p, at);
        s.respawn(p);
        // The expected text shows the compass still held after 1199 ticks (size 1) and gone after
        // one more tick, so the 1200th tick is the edge under test.
        s.tick(1199);
        s.rightClick(p, inv.get(0));
        log += inv.get(0).meta.lore.get(0) + inv.get(0).meta.lodestone + inv.get(0).meta.tracked + p.target + p.sent + inv.size();
        s.tick(1);
        assertEquals("[deathcompass:glow]§aDeath Location[§7world (3, 70, -4), §7Steve's death location][1][ACTION_BAR §a7 blocks away][]3.0, 70.0, -4.0true0.0, 64.0, 0.0"
                + "[]0.0, 64.0, 0.0[]0.0, 64.0, 0.0truefalse[reload][]§7world3.0, 70.0, -4.0false0.0, 64.0, 0.0[]1[]", log + inv);
    }
}
