// Stand-in for Bukkit's Plugin, written for this project.
package org.bukkit.plugin;

public interface Plugin {
}
