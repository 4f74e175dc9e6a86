// Stand-in for Bukkit's ItemStack, written for this project: one item of a type.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;

    public ItemStack(Material type) { this.type = type; }

    @Override
    public String toString() { return "1 " + type; }
}
