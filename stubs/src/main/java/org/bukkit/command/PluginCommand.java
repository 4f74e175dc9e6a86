// Stand-in for Bukkit's PluginCommand, written for this project.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String usageMessage) { super(usageMessage); }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /** When the executor returns false the sender is sent the usage, with the label for {@code <command>}. */
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (executor.onCommand(sender, this, commandLabel, args)) return true;
        for (String line : usageMessage.replace("<command>", commandLabel).split("\n")) sender.sendMessage(line);
        return false;
    }
}
