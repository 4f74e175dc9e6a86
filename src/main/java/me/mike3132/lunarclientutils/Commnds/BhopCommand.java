/*
 * Toggles bunny-hop for the sender by adding or removing their UUID in BhopEvent.bhopList, which
 * is shared static state, and replies with messages taken from the config. Only players on Lunar
 * Client who hold LunarUtils.Bhop can toggle it. Permitted players who are not on Lunar Client get
 * an error instead, and players without the permission get no reply.
 */
package me.mike3132.lunarclientutils.Commnds;

import me.mike3132.lunarclientutils.EventHandler.BhopEvent;
import me.mike3132.lunarclientutils.LunarClientUtils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BhopCommand implements CommandExecutor {
    private final LunarClientUtils plugin;
    public BhopCommand(LunarClientUtils plugin){
            this.plugin = plugin;
            // Binds this executor to the Bhop command, so that command must be declared in the
            // plugin description.
            plugin.getCommand("Bhop").setExecutor(this);
    }
    /**
     * Turns & codes into chat colours, so "&4ERROR" becomes a dark red ERROR.
     */
    public String chatColor(String chatColor){
        return ChatColor.translateAlternateColorCodes('&', chatColor);
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("You must be a player to use this command");
            return false;
        }
        Player player = (Player) sender;
        if(label.equalsIgnoreCase("Bhop")){
            if(plugin.LunarAPI.isRunningLunarClient(player.getUniqueId())){
                if(player.hasPermission("LunarUtils.Bhop")) {
                    // An absent UUID means bhop is off, so it is added and the enabled text sent;
                    // a present UUID means it is on, so the disabled text is sent and the UUID
                    // removed.
                    if (!BhopEvent.bhopList.contains(player.getUniqueId())) {
                        BhopEvent.bhopList.add(player.getUniqueId());
                        player.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + plugin.getConfig().getString("BhopEnabled")));
                    } else {
                        player.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + plugin.getConfig().getString("BhopDisabled")));
                        BhopEvent.bhopList.remove(player.getUniqueId());
                    }
                }
            }
        }
        if (!plugin.LunarAPI.isRunningLunarClient(player.getUniqueId())) {
            if(player.hasPermission("LunarUtils.Bhop")) {
                player.sendMessage(chatColor("" + plugin.getConfig().getString("Prefix") + "&4ERROR: &cYou must on &bLunarClient &cTo use this command"));
            }
        }
        return false;
    }
}
