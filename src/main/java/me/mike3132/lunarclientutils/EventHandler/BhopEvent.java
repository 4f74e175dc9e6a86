package me.mike3132.lunarclientutils.EventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.mike3132.lunarclientutils.LunarClientUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class BhopEvent implements Listener {
    private final LunarClientUtils plugin;
    public BhopEvent(LunarClientUtils plugin) {this.plugin = plugin;}
    /**
     * Static list shared by all instances. BhopCommand adds and removes the players' UUIDs.
     */
    public static List<UUID> bhopList = new ArrayList<UUID>();

    @EventHandler
    public void onJump(PlayerMoveEvent pme){
        Player player = pme.getPlayer();
        // Only players on the list who move upward (jump) are pushed forward along the way they face, with some lift.
        if (!bhopList.contains(player.getUniqueId()) || pme.getTo().getY() <= pme.getFrom().getY()) return;
        player.setVelocity(pme.getTo().getDirection().multiply(0.8).setY(0.42));
    }
}
