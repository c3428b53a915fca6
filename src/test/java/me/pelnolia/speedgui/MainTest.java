/*
 * Starts one server in a temporary folder whose config has three edited keys, then plays console
 * lines and compares what players are shown. start must write the config before it builds the
 * Server, because the constructor enables each plugin found through a plugin.yml. All tests share
 * that server, its players and one output buffer, so each test uses its own player name to keep
 * menus, effects and inventories apart.
 */
package me.pelnolia.speedgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

// The server loads SpeedGUI once, after a server owner edited three values in its config.yml.
public class MainTest {

	/**
	 * The menu in Inventory.toString form: the title, then the index, material and name of each
	 * filled slot; slots 1, 2, 6 and 7 are empty.
	 */
	static final String MENU = "§b§lSpeed Menu | 0 GLASS_BOTTLE §cRemove effect | 3 POTION §bSpeed 1 | 4 POTION §bSpeed 2 | 5 POTION §bSpeed 3 | 8 ANVIL §cExit\n";
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * A static reference keeps this logger and its filter alive, so a later lookup by the same
	 * name returns it.
	 */
	static final Logger logger = Logger.getLogger("SpeedGUI");
	static final List<String> logs = new ArrayList<>();
	@ClassRule
	public static final TemporaryFolder folder = new TemporaryFolder();
	static File config;
	static Server server;

	@BeforeClass
	public static void start() throws Exception {
		config = new File(folder.getRoot(), "plugins/SpeedGUI/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "Speed1Message: '&aFast'\nItemName: '&eSpeed 1 sugar'\nSlot: 3\n".getBytes());
		logger.setFilter(record -> logs.add(record.getMessage()));
		// The constructor enables the plugin, so config.yml must exist by now.
		server = new Server(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
	}

	/**
	 * A line that throws prints its stack trace into the buffer, so it fails as an unequal string
	 * rather than as an exception.
	 */
	static String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			server.console(line);
		return out.toString("UTF-8");
	}

	@Test // jobs 1 and 10: the defaults are added and the edited values kept
	public void enableWritesTheSixKeys() throws Exception {
		assertTrue(logs.contains("[SpeedGUI] has been enabled without errors."));
		// File order holds: the three keys written in start come first and the defaults follow,
		// since copying defaults only adds keys the file lacks.
		assertEquals("{Speed1Message=&aFast, ItemName=&eSpeed 1 sugar, Slot=3, Speed2Message=&b&lSelected speed &cII, "
				+ "Speed3Message=&b&lSelected speed &cIII, RemoveEffectMessage=&b&lRemoved all effects}",
				new Yaml().load(Files.newInputStream(config.toPath())).toString());
	}

	@Test
	public void stopLogsDisabled() throws Exception {
		// stop only calls onDisable; the server keeps playing lines, so tests that run after this
		// one still work.
		run("stop");
		assertTrue(logs.contains("[SpeedGUI] has been disabled without errors."));
	}

	@Test
	public void speedmenuOpensTheMenu() throws Exception {
		assertEquals("C opens " + MENU, run("C /speedmenu"));
	}

	@Test // jobs 4 and 10: Slot 3 is index 2
	public void joinGivesTheNamedSugar() throws Exception {
		// The name is ItemName with & turned into §; the lore is an empty line, the hint, then
		// another empty line.
		assertEquals("J gets SUGAR §eSpeed 1 sugar [, §7Click to open the speed menu., ] in slot 2\n", run("join J"));
	}

	@Test // an empty hand and plain sugar open nothing
	public void rightClickWithTheNamedSugarOpensTheMenu() throws Exception {
		run("join U");
		// Slot 0 is empty, so use 0 hands over a null item, read as AIR, and opens nothing.
		assertEquals("U opens " + MENU, run("U use 0", "U use 2"));
		out.reset();
		server.getPluginManager().callEvent(new PlayerInteractEvent(new Player("U"), new ItemStack(Material.SUGAR)));
		assertEquals(0, out.size());
	}

	@Test // jobs 6 and 10: each level replaces the one before
	public void speedClicksSetTheLevel() throws Exception {
		String speed = "S gets effect SPEED amplifier ", told = " for 2147483647 ticks\nS closes §b§lSpeed Menu\nS gets message ";
		run("S /speedmenu");
		assertEquals(speed + 1 + told + "§b§lSelected speed §cII\nS's click is cancelled\n", run("S click 4"));
		run("S /speedmenu");
		// addPotionEffect refuses a type the player already has, so the old SPEED is removed
		// first; §aFast is the edited Speed1Message.
		assertEquals("S loses effect SPEED\n" + speed + 0 + told + "§aFast\nS's click is cancelled\n", run("S click 3"));
		run("S /speedmenu");
		assertEquals("S loses effect SPEED\n" + speed + 2 + told + "§b§lSelected speed §cIII\nS's click is cancelled\n", run("S click 5"));
	}

	@Test
	public void removeEffectClearsEffects() throws Exception {
		run("R /speedmenu", "R click 3", "R /speedmenu");
		assertEquals("R hears NOTE_PLING\nR hears NOTE_PLING\nR loses effect SPEED\nR closes §b§lSpeed Menu\n"
				+ "R gets message §b§lRemoved all effects\nR's click is cancelled\n", run("R click 0"));
	}

	@Test
	public void exitClosesTheMenu() throws Exception {
		run("E /speedmenu");
		assertEquals("E hears NOTE_PLING\nE hears NOTE_PLING\nE closes §b§lSpeed Menu\nE's click is cancelled\n", run("E click 8"));
	}

	@Test // the sugar, named with Speed 1, in the player's own inventory, then an empty menu slot
	public void clicksOffTheMenuItemsDoNothing() throws Exception {
		run("join O");
		// With no menu open, click 2 indexes the player's own inventory; menu slot 1 is empty, so
		// its item is null and nothing is cancelled.
		assertEquals("O opens " + MENU, run("O click 2", "O /speedmenu", "O click 1"));
	}

}
