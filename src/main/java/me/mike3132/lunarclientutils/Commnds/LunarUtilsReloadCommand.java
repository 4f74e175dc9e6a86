package me.mike3132.lunarclientutils.Commnds;

import me.clip.placeholderapi.PlaceholderAPI;
import me.mike3132.lunarclientutils.LunarClientUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /lunarutils. Holders of LunarUtils.Admin get help, reload and test. Everyone else gets
 * the About text whatever they type.
 */
public class LunarUtilsReloadCommand implements CommandExecutor {
    private final LunarClientUtils plugin;
    public LunarUtilsReloadCommand(LunarClientUtils plugin){
        this.plugin = plugin;
        plugin.getCommand("LunarUtils").setExecutor(this);
    }
    public String chatColor(String chatColor){
        return ChatColor.translateAlternateColorCodes('&', chatColor);
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(label.equalsIgnoreCase("LunarUtils")){
            //If the player has the permission LunarUtils.Admin it will send the help message or it will send them the about message
            if(sender.hasPermission("LunarUtils.Admin")) {
                if (args.length == 0) {
                    sender.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + plugin.getConfig().getString("AdminCommands")));
                }
            }else {
                sender.sendMessage(chatColor(plugin.getConfig().getString("Prefix")+plugin.getConfig().getString("About")));
            }
            if(sender.hasPermission("LunarUtils.Admin") && args.length>0)  {
                if (args[0].equalsIgnoreCase("reload")) {
                    // The file is reread before the messages below, so they already use the new
                    // Prefix.
                    plugin.reloadConfig();
                    sender.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + chatColor("&4&lWARNING &cThis plugin will not tell you if you broke the config")));
                    sender.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + chatColor("&cYou can delete the Config.yml file and use this command again to generate a new file")));
                    sender.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + chatColor(" &2Plugin Reloaded")));
                    // This writes the bundled config only when no file exists, which is how
                    // deleting the file and reloading makes a fresh one.
                    plugin.saveDefaultConfig();
                }
            }
        //IF the sender has the permission LunarUtils.Admin then they can also run the command /lunarUtils test
            if(sender.hasPermission("LunarUtils.Admin")){
                if(args.length>0){
                    if(args[0].equalsIgnoreCase("test")){
                        Player player = sender instanceof Player ? (Player) sender : null;
                        //Fills in the placeholders of the configured give command for this player (none at the console) and runs it from the console
                        String WelcomeTest = PlaceholderAPI.setPlaceholders(player, plugin.getConfig().getString("WelcomeGive"));
                        // The console runs it with full permissions, so the configured command is
                        // not limited by what the sender may do.
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(),WelcomeTest);
                        sender.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") +chatColor(" &2Test &lPassed")));
                    }
                }
            }
        }
        return false;
    }
}
