/*
 * Starts the plugin by fetching the LunarClientAPI singleton into a public field that the commands
 * read on every use. It then registers four event listeners and four command executors, each given
 * this plugin. Last, it writes the default config if none exists.
 */
package me.mike3132.lunarclientutils;

import com.lunarclient.bukkitapi.LunarClientAPI;

import me.mike3132.lunarclientutils.Commnds.BhopCommand;
import me.mike3132.lunarclientutils.Commnds.LunarCommand;
import me.mike3132.lunarclientutils.Commnds.LunarUtilsReloadCommand;
import me.mike3132.lunarclientutils.Commnds.WelcomeCommand;
import me.mike3132.lunarclientutils.EventHandler.BhopEvent;
import me.mike3132.lunarclientutils.EventHandler.GlassBreakEvent;
import me.mike3132.lunarclientutils.EventHandler.StaffModuleEvents;
import me.mike3132.lunarclientutils.EventHandler.WelcomeCommandEvents;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class LunarClientUtils extends JavaPlugin {
    public String chatColor(String chatColor ){
        return ChatColor.translateAlternateColorCodes('&',chatColor);
    }
    /**
     * Null until onEnable assigns it; the commands call isRunningLunarClient and
     * giveAllStaffModules through it.
     */
    public LunarClientAPI LunarAPI;
    @Override
    public void onEnable() {
        // Plugin startup logic
        getServer().getConsoleSender().sendMessage(chatColor("&bLunarclientUtils &2Enabled"));
        // Assigned before any listener or executor is created, so the field is set before any of
        // them can be invoked.
        LunarAPI = LunarClientAPI.getInstance();
        Bukkit.getPluginManager().registerEvents(new WelcomeCommandEvents(this),this);
        Bukkit.getPluginManager().registerEvents(new GlassBreakEvent(this), this);
        Bukkit.getPluginManager().registerEvents(new BhopEvent(this), this);
        Bukkit.getPluginManager().registerEvents(new StaffModuleEvents(this), this);
        registerWelcomeCommand();
        registerLunarCommand();
        registerReloadCommand();
        registerBhopCommand();
        // Writes the bundled config.yml only when the data folder has none, so edited settings
        // survive restarts.
        this.saveDefaultConfig();
        this.getConfig();
    }
    /**
     * Constructing the executor is enough, because its constructor binds itself to the command.
     */
    public void registerLunarCommand(){
        new LunarCommand(this);
    }
    public void registerWelcomeCommand(){
        new WelcomeCommand(this);
    }
    public void registerReloadCommand(){
        new LunarUtilsReloadCommand(this);
    }
    public void registerBhopCommand(){
        new BhopCommand(this);
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        getServer().getConsoleSender().sendMessage(chatColor("&bLunarClientUtils &4Disabled"));
    }
}
