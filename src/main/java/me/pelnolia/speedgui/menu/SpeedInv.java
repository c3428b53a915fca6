package me.pelnolia.speedgui.menu;

import me.pelnolia.speedgui.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles clicks in every inventory. It skips empty slots, items without a display name and
 * inventories whose title differs from Main.inv. It then picks the action by a substring of the
 * clicked item's name, as set in ItemStacks.
 */
public class SpeedInv implements Listener {

	Main main = Main.plugin;

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		/*
		 * If the player clicks on the Inventory slot which there is nothing in it, then
		 * return
		 */
		if (e.getCurrentItem() == null)
			return;

		/*
		 * If the item player clicked doesn't have a display name (aka we don't care
		 * about it) return
		 */
		if (e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName())
			return;

		// Else if it isn't our Inventory return
		else if (!e.getInventory().getName().equalsIgnoreCase(Main.inv.getName()))
			return;

		// Exit item displays name
		else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Exit")) {

			// Cancel event (Meaning player can't get item since he clicked it)
			e.setCancelled(true);

			// Plays sound
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);

			// Closes inventory
			e.getWhoClicked().closeInventory();

			// Again two ways to do it...
			p.closeInventory();

			// If item is speed1
		} else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Speed 1")) {

			e.setCancelled(true);
			// Remove old speed effects
			e.getWhoClicked().removePotionEffect(PotionEffectType.SPEED);

			// Add speed1 effects
			e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 0));

			// Close Inventory
			p.closeInventory();

			// Send message
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Speed1Message")));

			// If item is speed2
		} else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Speed 2")) {

			e.setCancelled(true);
			// Removing first lets the chosen level replace a speed effect the player already has.
			// Adding without force leaves an existing effect of the same type in place.
			e.getWhoClicked().removePotionEffect(PotionEffectType.SPEED);
			// Amplifier counts from 0, so 1 is Speed II. A duration of Integer.MAX_VALUE ticks
			// keeps it running until it is removed.
			e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
			p.closeInventory();
			// The message text comes from config, with & colour codes translated.
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Speed2Message")));

			// If item is speed3
		} else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Speed 3")) {

			e.setCancelled(true);
			e.getWhoClicked().removePotionEffect(PotionEffectType.SPEED);
			// Amplifier 2 is Speed III.
			e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 2));
			p.closeInventory();
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Speed3Message")));

			// Remove effect item
		} else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Remove effect")) {

			// Cancel event (same as exit)
			e.setCancelled(true);

			// Play sound
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);

			// Remove all active Potion effects
			for (PotionEffect effect : p.getActivePotionEffects()) {
				// This clears every active effect type, not only speed.
				p.removePotionEffect(effect.getType());
			}

			// Close Inventory
			p.closeInventory();

			// Remove Speed potion effects
			e.getWhoClicked().removePotionEffect(PotionEffectType.SPEED);

			// send message
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("RemoveEffectMessage")));
		}
	}

}
