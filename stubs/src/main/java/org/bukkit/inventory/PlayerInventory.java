// Stand-in for the Bukkit 1.8.8 API: tells its player what they get.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {

	private final Player owner;

	public PlayerInventory(Player owner) {
		super(36, "Inventory");
		this.owner = owner;
	}

	public void setItem(int index, ItemStack item) {
		super.setItem(index, item);
		owner.show("gets " + item + " in slot " + index);
	}

}
