/*
 * Lets permitted Lunar Client players break glass instantly: as soon as they start damaging a
 * glass block, the block is removed and one glass item drops in its place. Lunar Client detection
 * goes through the Lunar API held by the plugin passed to the constructor.
 */
package me.mike3132.lunarclientutils.EventHandler;

import me.mike3132.lunarclientutils.LunarClientUtils;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.inventory.ItemStack;

public class GlassBreakEvent implements Listener {
    private final LunarClientUtils plugin;
    public GlassBreakEvent(LunarClientUtils plugin) {this.plugin = plugin;}

    @EventHandler
    public void onBreak(BlockDamageEvent bbe){
        Player player = bbe.getPlayer();
        Block bblock = bbe.getBlock();
        World world = bblock.getWorld();
        Location blocation = bblock.getLocation();
        // Ignore if the player isn't a lunar client player or lacks the permission
        if (!plugin.LunarAPI.isRunningLunarClient(player.getUniqueId()) || !player.hasPermission("LunarUtils.InstantGlass")) return;
        // Make sure the block is glass
        if (!(bblock.getType().equals(Material.GLASS))) return;
        // Drops a single plain glass item at the block's location, whatever tool the player holds,
        // before the block itself is cleared.
        world.dropItem(blocation, new ItemStack(Material.GLASS));
        bblock.setType(Material.AIR);

    }
}
