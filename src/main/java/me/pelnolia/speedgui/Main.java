package me.pelnolia.speedgui;

import me.pelnolia.speedgui.events.PlayerInteract;
import me.pelnolia.speedgui.events.PlayerJoinEventListener;
import me.pelnolia.speedgui.itemstacks.ItemStacks;
import me.pelnolia.speedgui.menu.SpeedInv;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public static Main plugin;
	public PluginManager pm;

	public void onEnable() {
		// Initialize all events and plugin instances
		plugin = this;
		// The listeners copy Main.plugin into a field when they are constructed, so plugin must be
		// assigned above before any of them is created.
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new PlayerJoinEventListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerInteract(), this);
		getServer().getPluginManager().registerEvents(new SpeedInv(), this);

		// Initialize the inventory with size 9 (so you only have 1 row)
		inv = Bukkit.getServer().createInventory(null, 9, "§b§lSpeed Menu");

		// Inside the inventory set the items from the item methods at the slots
		// they should be at
		inv.setItem(3, ItemStacks.getInstance().s1());
		// Slots run from 0 to 8 in this single row. The speed choices sit in the middle, remove is
		// at 0 and exit is at 8.
		inv.setItem(4, ItemStacks.getInstance().s2());
		inv.setItem(5, ItemStacks.getInstance().s3());
		inv.setItem(8, ItemStacks.getInstance().exit());
		inv.setItem(0, ItemStacks.getInstance().remove());

		// Add default values to file
		getConfig().addDefault("Speed1Message", "&b&lSelected speed &cI");
		getConfig().addDefault("Speed2Message", "&b&lSelected speed &cII");
		getConfig().addDefault("Speed3Message", "&b&lSelected speed &cIII");
		getConfig().addDefault("RemoveEffectMessage", "&b&lRemoved all effects");
		getConfig().addDefault("ItemName", "&d&lS&cp&ee&ae&bd");
		// Slot counts from 1. The join listener subtracts 1, so the default 8 becomes hotbar index
		// 7.
		getConfig().addDefault("Slot", 8);

		// Print out to console that the plugin has been enabled.
		getLogger().info("[SpeedGUI] has been enabled without errors.");

		// Save default values
		getConfig().options().copyDefaults(true);
		// copyDefaults is set first, so saving writes the defaults above for any key missing from
		// the file.
		saveConfig();
	}

	public void onDisable() {
		// Print out to console that the plugin has been disabled
		getLogger().info("[SpeedGUI] has been disabled without errors.");

	}

	/**
	 * Every player opens this one inventory. SpeedInv recognises clicks in it by comparing its
	 * title.
	 */
	public static Inventory inv;

	// Simple command to open inventory
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player))
			return false;
		Player player = (Player) sender;

		{

			if (cmd.getName().equalsIgnoreCase("speedmenu")) {

				player.openInventory(inv);
			}

		}
		return true;

	}

}
