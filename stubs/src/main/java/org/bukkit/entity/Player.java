// Stand-in for Bukkit's Player, written for this project.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public interface Player extends CommandSender {
    UUID getUniqueId();
    boolean isOnline();
    /** False during and after the first join of this player. */
    boolean hasPlayedBefore();
    /** Text starting with '/' runs as this player's command; other text is said in chat. */
    void chat(String msg);
    void setVelocity(Vector velocity);
    Set<String> getListeningPluginChannels();
}
