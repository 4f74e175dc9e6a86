// Stand-in for Bukkit's Material, written for this project: the block types used here.
package org.bukkit;

public enum Material { AIR, STONE, GLASS }
