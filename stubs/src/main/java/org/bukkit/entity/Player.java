// Stand-in for the Bukkit 1.8.8 API: a player, shown on the console what they see and get.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private Inventory open;

	public Player(String name) {
		this.name = name;
	}

	public void show(String what) {
		Bukkit.getServer().out.println(name + " " + what);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Returns the inventory itself, not a view as Bukkit does.
	 */
	public Inventory getOpenInventory() {
		return open == null ? inventory : open;
	}

	/**
	 * Returns nothing; Bukkit returns the opened view.
	 */
	public void openInventory(Inventory inventory) {
		open = inventory;
		show("opens " + inventory);
	}

	public void closeInventory() {
		if (open != null)
			show("closes " + open.getName());
		open = null;
	}

	public void sendMessage(String message) {
		show("gets message " + message);
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * Location, volume and pitch are ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("hears " + sound);
	}

	// Without force, an effect of a type the player already has is not added.
	public boolean addPotionEffect(PotionEffect effect) {
		if (effects.containsKey(effect.getType()))
			return false;
		effects.put(effect.getType(), effect);
		show("gets effect " + effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null)
			show("loses effect " + type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

}
