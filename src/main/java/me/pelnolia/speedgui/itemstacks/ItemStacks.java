/*
 * Builds the item stacks the plugin hands out: the sugar item a player gets on joining, named
 * after the configured ItemName, and the exit, speed and remove-effect buttons of the speed menu.
 * Each call creates a new stack, and the menu listener tells buttons apart only by text in their
 * display names, so renaming one here changes which click branch handles it.
 */
package me.pelnolia.speedgui.itemstacks;

import java.util.ArrayList;

import me.pelnolia.speedgui.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStacks {

	// Customize the items in the inventory and the item player receives with the
	// methods below

	static Main main = Main.plugin;

	// Get instance
	static ItemStacks instance = new ItemStacks();

	public static ItemStacks getInstance() {

		return instance;
	}

	// Used for when the player joins
	public static ItemStack speed() {
		ItemStack is = new ItemStack(Material.SUGAR);
		ItemMeta im = is.getItemMeta();
		// ItemName is read when the stack is built, so it matches the name the interact listener
		// looks for only while that setting is unchanged.
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("ItemName")));
		ArrayList<String> islore = new ArrayList<String>();
		// The empty strings pad the lore with a blank line above and below the hint.
		islore.add("");
		islore.add(ChatColor.GRAY + "Click to open the speed menu.");
		islore.add("");
		im.setLore(islore);
		is.setItemMeta(im);
		return is;
	}

	public static ItemStack exit() {
		ItemStack is = new ItemStack(Material.ANVIL);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.RED + "Exit");
		is.setItemMeta(im);
		return is;
	}

	public static ItemStack s1() {
		ItemStack is = new ItemStack(Material.POTION);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.AQUA + "Speed 1");
		is.setItemMeta(im);
		return is;
	}

	public static ItemStack s2() {
		ItemStack is = new ItemStack(Material.POTION);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.AQUA + "Speed 2");
		is.setItemMeta(im);
		return is;
	}

	public static ItemStack s3() {
		ItemStack is = new ItemStack(Material.POTION);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.AQUA + "Speed 3");
		is.setItemMeta(im);
		return is;
	}

	public static ItemStack remove() {
		ItemStack is = new ItemStack(Material.GLASS_BOTTLE);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.RED + "Remove effect");
		is.setItemMeta(im);
		return is;
	}

}
