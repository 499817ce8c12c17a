// Bukkit stand-in.
package org.bukkit.command;
/**
 * Stores a null executor as given, whereas Bukkit's PluginCommand substitutes its owning plugin.
 */
public class Command { public CommandExecutor executor; public TabCompleter completer; public void setExecutor(CommandExecutor e) { executor = e; } public void setTabCompleter(TabCompleter t) { completer = t; } }
