/*
 * Disables every Lunar Client staff module for a player when they leave the server, using the
 * plugin's Lunar API.
 */
package me.mike3132.lunarclientutils.EventHandler;

import me.mike3132.lunarclientutils.LunarClientUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class StaffModuleEvents implements Listener {
    private final LunarClientUtils plugin;
    public StaffModuleEvents(LunarClientUtils plugin) {this.plugin = plugin;}

    @EventHandler
    public void playerLeaveEvent(PlayerQuitEvent ple){
        Player player = ple.getPlayer();
        plugin.LunarAPI.disableAllStaffModules(player);
    }
}
