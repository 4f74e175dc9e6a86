// Stand-in for a player connected to the server, written for this project: what it is sent and does
// is shown on the server's console with its name.
package standin;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    final Set<String> permissions = new HashSet<>();
    final Set<String> channels = new HashSet<>();
    boolean online;
    int joins;
    Location location;

    StandInPlayer(StandInServer server, String name) {
        this.server = server;
        this.name = name;
    }

    @Override public String getName() { return name; }
    @Override public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    @Override public boolean isOnline() { return online; }
    @Override public boolean hasPlayedBefore() { return joins > 1; }
    @Override public boolean hasPermission(String permission) { return permissions.contains(permission.toLowerCase()); }
    @Override public Set<String> getListeningPluginChannels() { return channels; }
    @Override public void sendMessage(String message) { server.show("to " + name + ": " + message); }

    /**
     * Unlike Bukkit, the velocity only goes to the console; the player's location stays.
     */
    @Override
    public void setVelocity(Vector velocity) { server.show(name + " velocity " + velocity); }

    @Override
    public void chat(String msg) {
        if (msg.startsWith("/")) {
            server.show(name + " issued server command: " + msg);
            server.dispatchCommand(this, msg.substring(1));
        } else {
            server.show("<" + name + "> " + msg);
        }
    }
}
