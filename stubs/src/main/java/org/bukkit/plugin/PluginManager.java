// Stand-in for Bukkit's PluginManager, written for this project.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    /** The listener's @EventHandler methods get the events of their parameter's type. */
    void registerEvents(Listener listener, Plugin plugin);
}
