// Stand-in for Bukkit's ConsoleCommandSender, written for this project.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
