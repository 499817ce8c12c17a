/*
 * Offers "reload" only when there is exactly one argument and it is a prefix of that word, empty
 * included: "re" gives [reload], while "x", "RE" or any second argument give [].
 */
package nl.zenrario.deathCompass;

import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class tabcomplete implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
        if (args.length == 1 && "reload".startsWith(args[0])) {
            return Collections.singletonList("reload");
        }
        return Collections.emptyList();
    }
}
