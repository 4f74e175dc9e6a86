/*
 * Handles /lunar for players and keeps a shared list of Lunar Client players who have run it. The
 * "online" argument sends the OnlinePlayersFormat text after PlaceholderAPI fills it for the
 * sender. Holders of LunarUtils.Staff receive all staff modules with "staff". A sender not on
 * Lunar Client is dropped from the list and sent the About text, but the argument handling below
 * still runs for them.
 */
package me.mike3132.lunarclientutils.Commnds;

import java.util.ArrayList;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;
import me.mike3132.lunarclientutils.LunarClientUtils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LunarCommand implements CommandExecutor {
    private final LunarClientUtils plugin;
    public String chatColor(String chatColor){
        return ChatColor.translateAlternateColorCodes('&', chatColor);
    }
    /**
     * Static and shared by every use of the command; it holds Player objects, each added at most
     * once and removed when that sender is no longer on Lunar Client.
     */
    public static List<Player> onlinePlayer = new ArrayList<>();

    public LunarCommand(LunarClientUtils plugin) {
        this.plugin = plugin;
        plugin.getCommand("Lunar").setExecutor(this);
    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("You must be a player to use this command");
            return false;
        }
        Player player = (Player) sender;
        if(!onlinePlayer.contains(player)) {
            if (player.isOnline()) {
                if (plugin.LunarAPI.isRunningLunarClient(player.getUniqueId())) {
                    onlinePlayer.add(player);
                }
            }
        }
        if(!player.isOnline() || !(plugin.LunarAPI.isRunningLunarClient(player.getUniqueId()))) {
            //If the command is not executed by a lunar client user or a online player then it will remove the player from the list
            onlinePlayer.remove(player);
            player.sendMessage(chatColor(plugin.getConfig().getString("About")));
        }
        if(label.equalsIgnoreCase("Lunar")){
            // With no arguments, a staff member gets two prompts: this one and the /lunar staff
            // prompt further down.
            if(args.length==0){
                player.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + "&bPlease use &2/lunar online"));
            }
            if(args.length>0 && args[0].equalsIgnoreCase("online")) {
                onlinePlayer.contains(player);
                String lunarPlayers = PlaceholderAPI.setPlaceholders(player, plugin.getConfig().getString("OnlinePlayersFormat"));
                player.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + lunarPlayers));
            }
            //If the player has the permission LunarUtils.Staff then give them these commands
            if(player.hasPermission("LunarUtils.Staff")){
                // A staff member whose first argument is anything but staff, such as online, gets
                // nothing from this block.
                if(args.length>0){
                    if(args[0].equalsIgnoreCase("staff")){
                            player.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + plugin.getConfig().getString("StaffModulesEnabled")));
                            // The enabled message is sent before the modules are granted.
                            plugin.LunarAPI.giveAllStaffModules(player);
                    }
                }else {
                    player.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + "&bPlease use &2/lunar staff"));
                }
            }
            // Non-staff who type staff, in any letter case, get the NoPermission text instead of
            // modules.
            if(!player.hasPermission("LunarUtils.Staff")) {
                if (args.length > 0 && args[0].equalsIgnoreCase("Staff")) {
                    player.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + plugin.getConfig().getString("NoPermission")));
                }
            }
        }
        return false;
    }
}
