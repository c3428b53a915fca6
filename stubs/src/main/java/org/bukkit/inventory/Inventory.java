// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

/**
 * Stores slots in a fixed-size array, unlike Bukkit, where Inventory is an interface.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public String toString() {
		String s = name;
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null)
				s += " | " + i + " " + items[i];
		}
		return s;
	}

}
