/*
 * Runs the plugin's command: exactly one argument equal to "reload" (case-sensitive) calls the
 * plugin's loadConfig and returns true; anything else returns false, which the test expects for
 * "foo".
 */
package nl.zenrario.deathCompass;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class command implements CommandExecutor {

    private final deathCompass plugin;

    public command(deathCompass plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length == 1 && args[0].equals("reload")) {
            plugin.loadConfig();
            return true;
        }
        return false;
    }
}
