// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {

	AQUA('b'), RED('c'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00A7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Bukkit lowercases the letter; this keeps it.
		return textToTranslate.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
	}

}
