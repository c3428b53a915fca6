/*
 * Opens the shared speed menu when a player interacts while holding sugar whose display name
 * contains the configured ItemName, with '&' codes translated to colors.
 */
package me.pelnolia.speedgui.events;

import me.pelnolia.speedgui.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

// Just checks if user right clicked item stack
public class PlayerInteract implements Listener {

	Main main = Main.plugin;
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		if(e.getMaterial() != Material.SUGAR) return;
		
		// Plain sugar has no display name
		if(!e.getItem().getItemMeta().hasDisplayName()) return;
		
		// A contains match, so a display name with extra text around the configured one still
		// opens the menu.
		if(e.getItem().getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("ItemName")))) {
			p.openInventory(Main.inv);
		}
		
	}
	
}
