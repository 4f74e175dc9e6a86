// Stand-in for Bukkit's Command, written for this project.
package org.bukkit.command;

public abstract class Command {
    protected String usageMessage;

    protected Command(String usageMessage) { this.usageMessage = usageMessage; }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
