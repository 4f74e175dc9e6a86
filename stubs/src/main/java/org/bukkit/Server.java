// Stand-in for Bukkit's Server, written for this project.
package org.bukkit;

import java.io.File;
import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Only five of Bukkit's Server methods are declared.
 */
public interface Server {
    ConsoleCommandSender getConsoleSender();
    PluginManager getPluginManager();
    boolean dispatchCommand(CommandSender sender, String commandLine);
    Collection<? extends Player> getOnlinePlayers();
    File getWorldContainer();
}
