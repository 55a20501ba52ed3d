// Stand-in for the Bukkit API: a player on the server, not an operator when joining.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) {
		super(name, false);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	// Sends the inventory to the game client; the stand-in has none.
	public void updateInventory() {
	}
}
