// Stand-in for the Lunar Client API, written for this project: a client announces itself as Lunar Client
// by registering the CHANNEL plugin channel; staff modules turning on or off are shown on the console.
package com.lunarclient.bukkitapi;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class LunarClientAPI {
    public static final String CHANNEL = "lunarclient:pm";
    private static final LunarClientAPI INSTANCE = new LunarClientAPI();

    public static LunarClientAPI getInstance() { return INSTANCE; }

    public boolean isRunningLunarClient(UUID playerUuid) {
        return Bukkit.getOnlinePlayers().stream()
                .anyMatch(p -> p.getUniqueId().equals(playerUuid) && p.getListeningPluginChannels().contains(CHANNEL));
    }

    public boolean isRunningLunarClient(Player player) { return isRunningLunarClient(player.getUniqueId()); }

    public void giveAllStaffModules(Player player) { staffModules(player, "on"); }

    public void disableAllStaffModules(Player player) { staffModules(player, "off"); }

    private void staffModules(Player player, String state) {
        if (isRunningLunarClient(player)) Bukkit.getConsoleSender().sendMessage("staff modules " + state + " for " + player.getName());
    }
}
