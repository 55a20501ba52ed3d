/*
 * Loads the plugin's message texts from config.yml into static Config fields, registers command
 * executors and listens for inventory clicks. On enable, renewConfig runs first, then this class
 * registers itself as listener and binds each command name to an executor. Several colour names
 * are bound more than once, and since a command holds one executor, the last binding decides it.
 * The click handler strips leather boots from whoever clicks in an inventory and cancels the
 * click.
 */
package me.bukkit.spelermx;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {

		Bukkit.getServer().getLogger().info("cgarmor has been enabled");

		// Runs before any registration, so the Config message fields are filled before a command
		// or click can be handled.
		renewConfig();

		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(this, this);
		pm.enablePlugin(this);

		//Chestplates
		this.getCommand("chestplate").setExecutor(new Chestplate(this));
		this.getCommand("red").setExecutor(new Chestplate(this));
		this.getCommand("blue").setExecutor(new Chestplate(this));
		this.getCommand("green").setExecutor(new Chestplate(this));
		this.getCommand("purple").setExecutor(new Chestplate(this));
		this.getCommand("yellow").setExecutor(new Chestplate(this));
		this.getCommand("orange").setExecutor(new Chestplate(this));

		//Helmets
		this.getCommand("helmet").setExecutor(new Helmet(this));
		this.getCommand("red").setExecutor(new Helmet(this));
		this.getCommand("blue").setExecutor(new Helmet(this));
		this.getCommand("green").setExecutor(new Helmet(this));
		this.getCommand("purple").setExecutor(new Helmet(this));
		this.getCommand("yellow").setExecutor(new Helmet(this));
		this.getCommand("orange").setExecutor(new Helmet(this));

		//Boots
		this.getCommand("boots").setExecutor(new Boots(this));
		this.getCommand("red").setExecutor(new Boots(this));
		this.getCommand("blue").setExecutor(new Boots(this));
		this.getCommand("green").setExecutor(new Boots(this));
		this.getCommand("purple").setExecutor(new Boots(this));
		this.getCommand("yellow").setExecutor(new Boots(this));
		this.getCommand("orange").setExecutor(new Boots(this));

		//Leggings
		this.getCommand("leggings").setExecutor(new Leggings(this));
		this.getCommand("red").setExecutor(new Leggings(this));
		this.getCommand("blue").setExecutor(new Leggings(this));
		this.getCommand("green").setExecutor(new Leggings(this));
		this.getCommand("purple").setExecutor(new Leggings(this));
		this.getCommand("yellow").setExecutor(new Leggings(this));
		this.getCommand("pink").setExecutor(new Leggings(this));
		this.getCommand("grey").setExecutor(new Leggings(this));
		this.getCommand("clear").setExecutor(new Leggings(this));

		//Extra
		this.getCommand("pink").setExecutor(new Helmet(this));
		this.getCommand("grey").setExecutor(new Helmet(this));
		this.getCommand("clear").setExecutor(new Helmet(this));

		this.getCommand("pink").setExecutor(new Chestplate(this));
		this.getCommand("grey").setExecutor(new Chestplate(this));
		this.getCommand("clear").setExecutor(new Chestplate(this));

		this.getCommand("pink").setExecutor(new Boots(this));
		this.getCommand("grey").setExecutor(new Boots(this));
		this.getCommand("clear").setExecutor(new Boots(this));

		//Main commands
		this.getCommand("cgarmor").setExecutor(new Extra(this));
		this.getCommand("help").setExecutor(new Extra(this));
		this.getCommand("color").setExecutor(new Extra(this));

	}

	public void onDisable() {

		Bukkit.getServer().getLogger().info("cgarmor has been disabled");

	}

	/**
	 * Reads a string at the given config path and turns '&' colour codes into '§' ones, so "&2Hi"
	 * becomes "§2Hi". A missing path returns defaultVal unchanged, which is why the defaults below
	 * already use '§'.
	 */
	public String getSafe(String path, String defaultVal) {
		String ret = getConfig().getString(path);
		if (ret != null)
			return ChatColor.translateAlternateColorCodes('&', ret);
		return defaultVal;
	}

	public void renewConfig() {

		// copyDefaults merges keys from the bundled defaults, saveDefaultConfig writes config.yml
		// only if it does not exist yet, and reloadConfig then rereads the file from disk, so
		// edits made to it take effect on the next call.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		reloadConfig();

		Config.message_boots = getSafe("messages.boots-on", "§2Je hebt je boots aangedaan");
		Config.message_boots_clear = getSafe("messages.boots-off", "§cJe hebt je boots uitgedaan");
		Config.message_chestplate = getSafe("messages.chestplate-on", "§2Je hebt je chestplate aangedaan");
		Config.message_chestplate_clear = getSafe("messages.chestplate-off", "§cJe hebt je chestplate uitgedaan");
		Config.message_leggings = getSafe("messages.leggings-on", "§2Je hebt je leggings aangedaan");
		Config.message_leggings_clear = getSafe("messages.leggings-off", "§cJe hebt je leggins uitgedaan");
		Config.message_helmet = getSafe("messages.helmet-on", "§2Je hebt je helmet aangedaan");
		Config.message_helmet_clear = getSafe("messages.helmet-off", "§cJe hebt je helmet uitgedaan");

	}

	@EventHandler
	public void onAntiTogglerMove(final InventoryClickEvent e) {

		// The cast assumes the clicking entity is a Player.
		Player p = (Player) e.getWhoClicked();
		PlayerInventory pi = p.getInventory();
		ItemStack leeg = new ItemStack(Material.AIR,1);

		// The null check comes first because an empty boot slot may return null before getType is
		// read.
		if (pi.getBoots() != null && pi.getBoots().getType() == Material.LEATHER_BOOTS) {
			// Putting an AIR stack in the boot slot empties it, so the leather boots are removed
			// rather than moved.
			pi.setBoots(new ItemStack(leeg));
			// Cancelling keeps the click itself from moving any item, and updateInventory resends
			// the inventory so the client shows the change.
			e.setCancelled(true);
			p.updateInventory();
			p.sendMessage("test2");
			p.sendMessage("test");
		}

	}

	@EventHandler
	public void onAntiTogglerDropEvent(final PlayerDropItemEvent e) {}

}
