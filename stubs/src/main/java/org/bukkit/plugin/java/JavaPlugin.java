// Stand-in for Bukkit's JavaPlugin, written for this project: plugin.yml and the bundled config.yml come from
// the plugin's class path, its config.yml lies in plugins/<name> under the server's folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private final Map<String, Object> description = load(bundled("plugin.yml"));
    private final File configFile = new File(Bukkit.getServer().getWorldContainer(),
            "plugins/" + description.get("name") + "/config.yml");
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return Bukkit.getServer(); }

    /** The command that plugin.yml declares under this name, in any case, or null. */
    @SuppressWarnings("unchecked")
    public PluginCommand getCommand(String name) {
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (String key : declared.keySet()) {
            if (key.equalsIgnoreCase(name)) return commands.computeIfAbsent(key, k -> new PluginCommand((String) declared.get(k).get("usage")));
        }
        return null;
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /** Rereads config.yml; the bundled config.yml fills any key that the file lacks. */
    public void reloadConfig() {
        Map<String, Object> values = load(bundled("config.yml"));
        try {
            if (configFile.exists()) values.putAll(load(new FileInputStream(configFile)));
            config = new FileConfiguration(values);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the bundled config.yml only when no file exists. */
    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try (InputStream in = bundled("config.yml")) {
            if (!configFile.exists()) Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private InputStream bundled(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

    private static Map<String, Object> load(InputStream in) {
        try (in) {
            Map<String, Object> map = new Yaml().load(in);
            return map == null ? new HashMap<>() : map;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
