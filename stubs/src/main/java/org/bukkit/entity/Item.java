// Stand-in for Bukkit's Item, written for this project: the type that World.dropItem returns.
package org.bukkit.entity;

public interface Item {
}
