// Stand-in for Bukkit's Listener, written for this project.
package org.bukkit.event;

public interface Listener {
}
