/*
 * Records first-time players as they join by adding their UUID to a shared static list.
 */
package me.mike3132.lunarclientutils.EventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.mike3132.lunarclientutils.LunarClientUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class WelcomeCommandEvents implements Listener {
    private final LunarClientUtils plugin;
    public WelcomeCommandEvents(LunarClientUtils plugin) {this.plugin = plugin;}
    /**
     * Static, so one list is shared by all instances and is readable without a listener reference;
     * nothing in this class ever removes entries.
     */
    public static List<UUID> newPlayer = new ArrayList<UUID>();

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent pje){
        Player player = pje.getPlayer();
        // Skips anyone who has joined before, so a player is added only on their first join.
        if (!player.hasPlayedBefore()){
            newPlayer.add(player.getUniqueId());
        }
    }
}
