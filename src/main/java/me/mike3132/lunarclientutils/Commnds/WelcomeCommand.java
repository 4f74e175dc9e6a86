/*
 * Lets a Lunar Client player welcome newcomers. While WelcomeCommandEvents.newPlayer has entries,
 * the sender is made to chat the WelcomeChatMessage text. The console then runs the WelcomeGive
 * command with placeholders filled for that sender, and the collection is emptied. Non-players,
 * other labels and players not on Lunar Client are turned away with a message before anything
 * changes.
 */
package me.mike3132.lunarclientutils.Commnds;

import me.clip.placeholderapi.PlaceholderAPI;
import me.mike3132.lunarclientutils.EventHandler.WelcomeCommandEvents;
import me.mike3132.lunarclientutils.LunarClientUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WelcomeCommand implements CommandExecutor {
    private final LunarClientUtils plugin;
    public String chatColor(String chatColor ){
        return ChatColor.translateAlternateColorCodes('&',chatColor);
    }
    public WelcomeCommand(LunarClientUtils plugin){
        this.plugin = plugin;
        plugin.getCommand("Welcome").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") +"&4You must be a player to execute this command"));
            return false;
        }
        Player player = (Player) sender;
        if(!label.equalsIgnoreCase("Welcome")){
            sender.sendMessage(chatColor("&4Unkown Command"));
            return false;
        }
        //Only players on Lunar Client can use this command
        if(!plugin.LunarAPI.isRunningLunarClient(player)){
            player.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") +"&6You must be on &bLunar Client &6To use this Feature"));
            return false;
        }
        if(!WelcomeCommandEvents.newPlayer.isEmpty()){
            //Makes the player say the configured welcome message in chat
            player.chat(chatColor("" + plugin.getConfig().getString("WelcomeChatMessage")));
            String WelcomeGiveCommand = PlaceholderAPI.setPlaceholders(player, plugin.getConfig().getString("WelcomeGive"));
            // Running the command as the console means the sender needs no permission for the give
            // command itself.
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(),WelcomeGiveCommand);
            // Clearing everything means one /welcome covers all pending newcomers, and later uses
            // get the WelcomeNoNewPlayers text until the collection has entries again.
            WelcomeCommandEvents.newPlayer.clear();
        }
        else {
            player.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix")+plugin.getConfig().getString("WelcomeNoNewPlayers")));
        }
        return false;
    }
}
