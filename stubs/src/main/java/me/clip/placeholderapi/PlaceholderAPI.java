// Stand-in for PlaceholderAPI, written for this project: fills the two placeholders used here.
package me.clip.placeholderapi;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public final class PlaceholderAPI {
    /** %player_name% becomes the player's name, %server_online% the number online; any other placeholder stays. */
    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getName())
                .replace("%server_online%", String.valueOf(Bukkit.getOnlinePlayers().size()));
    }
}
