// Stand-in for PlaceholderAPI, written for this project: fills the two placeholders used here.
package me.clip.placeholderapi;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public final class PlaceholderAPI {
    /** %player_name% becomes the player's name (stays without one), %server_online% the number online; any other placeholder stays. */
    public static String setPlaceholders(Player player, String text) {
        if (player != null) text = text.replace("%player_name%", player.getName());
        return text.replace("%server_online%", String.valueOf(Bukkit.getOnlinePlayers().size()));
    }
}
