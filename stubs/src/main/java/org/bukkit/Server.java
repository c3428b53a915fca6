// Stand-in for the Minecraft server that loads Bukkit 1.8.8 plug-ins: it enables each plug-in whose
// plugin.yml is on the classpath, then plays the console lines that the README lists.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	// Gives each plug-in folder/plugins/<name>/ as its data folder.
	public Server(File folder, PrintStream out) throws Exception {
		this.out = out;
		// Each new Server replaces the static one, while Bukkit refuses to set its server twice.
		Bukkit.server = this;
		for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			Map<String, Object> yml;
			try (InputStream in = url.openStream()) {
				yml = new Yaml().load(in);
			}
			String name = (String) yml.get("name");
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
			plugin.init(name, new File(folder, "plugins/" + name));
			if (yml.get("commands") != null) {
				// Only command names are registered; aliases listed in plugin.yml are not.
				for (String command : ((Map<String, Object>) yml.get("commands")).keySet())
					commands.put(command.toLowerCase(), plugin);
			}
			plugins.add(plugin);
			plugin.onEnable();
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * The owner is ignored and the size unchecked; Bukkit keeps the holder and wants a multiple of
	 * nine.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}

	// Plays one console line; false once it is stop.
	public boolean console(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].equals("stop")) {
				for (JavaPlugin plugin : plugins)
					plugin.onDisable();
				return false;
			}
			Player player = players.computeIfAbsent(words[words[0].equals("join") ? 1 : 0], Player::new);
			if (words[0].equals("join")) {
				pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (words[1].startsWith("/")) {
				String command = words[1].substring(1).toLowerCase();
				if (commands.containsKey(command))
					commands.get(command).onCommand(player, new Command(command), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
				else
					out.println("Unknown command " + words[1]);
			} else if (words[1].equals("use")) {
				pluginManager.callEvent(new PlayerInteractEvent(player, player.getInventory().getItem(Integer.parseInt(words[2]))));
			} else if (words[1].equals("click")) {
				InventoryClickEvent click = new InventoryClickEvent(player, Integer.parseInt(words[2]));
				pluginManager.callEvent(click);
				if (click.isCancelled())
					out.println(words[0] + "'s click is cancelled");
			} else {
				out.println("Unknown line " + line);
			}
		} catch (RuntimeException e) {
			e.printStackTrace(out);
		}
		return true;
	}

	// Starts in the working folder and reads console lines until stop or the end of input.
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(System.out, true, "UTF-8"));
		Scanner in = new Scanner(System.in, "UTF-8");
		while (server.console(in.hasNextLine() ? in.nextLine() : "stop")) {
		}
	}

}
