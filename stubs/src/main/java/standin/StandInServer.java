// Stand-in for the server (the host) and its one world, written for this project; it is no game server. It
// enables the plugin that plugin.yml on its class path names and takes the console lines that README.md lists.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lunarclient.bukkitapi.LunarClientAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, one object serves as server, plugin manager, console sender and the only world,
 * and it loads just the single plugin that plugin.yml names.
 */
public class StandInServer implements Server, PluginManager, ConsoleCommandSender, World {
    private final File folder;
    private final PrintStream console;
    private final Map<String, Material> blocks = new HashMap<>();
    private final Map<String, StandInPlayer> players = new HashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private JavaPlugin plugin;

    public StandInServer(File folder, PrintStream console) {
        this.folder = folder;
        this.console = console;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), System.out);
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) server.line(line.trim());
        server.stop();
    }

    public void start() throws Exception {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public void stop() { plugin.onDisable(); }

    public void line(String line) {
        String[] w = line.split(" +");
        try {
            switch (w[0]) {
                case "join": join(player(w[1]), w.length > 2 && w[2].equals("lunar")); return;
                case "quit": quit(player(w[1])); return;
                case "perm": player(w[1]).permissions.add(w[2].toLowerCase()); return;
                case "block": block(w, 1).setType(Material.valueOf(w[4].toUpperCase())); return;
                case "hit": fire(new BlockDamageEvent(player(w[1]), block(w, 2))); return;
                case "move": move(player(w[1]), w); return;
                default:
            }
            if (w[0].endsWith(":")) player(w[0].substring(0, w[0].length() - 1)).chat(line.substring(w[0].length()).trim());
            else dispatchCommand(this, line);
        } catch (RuntimeException e) {
            show("Could not take the line \"" + line + "\": " + e);
        }
    }

    private StandInPlayer player(String name) { return players.computeIfAbsent(name, n -> new StandInPlayer(this, n)); }

    /** The block at the three numbers from w[at] on; air where none was set. */
    private Block block(String[] w, int at) {
        int x = Integer.parseInt(w[at]), y = Integer.parseInt(w[at + 1]), z = Integer.parseInt(w[at + 2]);
        String position = x + " " + y + " " + z;
        return new Block() {
            @Override public Material getType() { return blocks.getOrDefault(position, Material.AIR); }
            @Override public World getWorld() { return StandInServer.this; }
            @Override public Location getLocation() { return new Location(x, y, z, 0, 0); }

            @Override
            public void setType(Material type) {
                blocks.put(position, type);
                show("block " + position + " is now " + type);
            }
        };
    }

    @Override
    public Item dropItem(Location location, ItemStack item) {
        show("dropped " + item + " at " + location);
        // Returns null, unlike Bukkit, whose World.dropItem returns the dropped Item entity; the
        // drop is only printed.
        return null;
    }

    private void join(StandInPlayer player, boolean lunar) {
        player.online = true;
        player.joins++;
        player.location = new Location(0, 64, 0, 0, 0);
        if (lunar) player.channels.add(LunarClientAPI.CHANNEL);
        show(player.getName() + " joined the game" + (lunar ? " on Lunar Client" : ""));
        fire(new PlayerJoinEvent(player));
    }

    private void quit(StandInPlayer player) {
        show(player.getName() + " left the game");
        fire(new PlayerQuitEvent(player));
        player.online = false;
        player.channels.clear();
    }

    private void move(StandInPlayer player, String[] w) {
        float yaw = w.length > 6 ? Float.parseFloat(w[5]) : 0, pitch = w.length > 6 ? Float.parseFloat(w[6]) : 0;
        Location to = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), yaw, pitch);
        fire(new PlayerMoveEvent(player, player.location, to));
        player.location = to;
    }

    private void fire(Object event) {
        // Handlers run in registration order; unlike Bukkit, there is no EventPriority ordering.
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (!handler.getValue().getParameterTypes()[0].isInstance(event)) continue;
            try {
                handler.getValue().invoke(handler.getKey(), event);
            } catch (ReflectiveOperationException e) {
                show("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getKey().getClass().getName());
                (e.getCause() == null ? e : e.getCause()).printStackTrace(console);
            }
        }
    }

    /** Shows a line on the console, colour codes left out. */
    void show(String text) { console.println(text.replaceAll("\u00A7[0-9a-fk-orx]", "")); }

    @Override
    public void registerEvents(Listener listener, Plugin owner) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) handlers.add(Map.entry(listener, method));
        }
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        if (sender == this) show("Console issued command: " + commandLine);
        String[] w = commandLine.split(" +");
        // Only the plugin's own plugin.yml commands are found; unlike a Bukkit server, built-in
        // commands such as give answer Unknown command, leaving only the Console issued command
        // line above.
        PluginCommand command = plugin.getCommand(w[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + w[0] + " (no plugin here registers it)");
            return false;
        }
        try {
            command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
        } catch (RuntimeException e) {
            show("An internal error occurred while executing " + w[0]);
            e.printStackTrace(console);
        }
        return true;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players.values().stream().filter(StandInPlayer::isOnline).toList();
    }

    @Override public File getWorldContainer() { return folder; }
    @Override public ConsoleCommandSender getConsoleSender() { return this; }
    @Override public PluginManager getPluginManager() { return this; }
    @Override public void sendMessage(String message) { show(message); }
    @Override public boolean hasPermission(String name) { return true; }
    @Override public String getName() { return "CONSOLE"; }
}
