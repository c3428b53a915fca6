package me.pelnolia.speedgui.events;

import me.pelnolia.speedgui.Main;
import me.pelnolia.speedgui.itemstacks.ItemStacks;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.PlayerInventory;

public class PlayerJoinEventListener implements Listener {

	Main main = Main.plugin;
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		// Set the slot for player to get it at
		Integer Slot = main.getConfig().getInt("Slot") - 1;
		
		// Give's player item when he joins (in set slot)
		PlayerInventory inventory = e.getPlayer().getInventory();
		// This runs on every join and overwrites whatever is in that slot. A configured Slot of 8
		// lands at index 7.
		inventory.setItem(Slot, ItemStacks.getInstance().speed());
	}
	
}
