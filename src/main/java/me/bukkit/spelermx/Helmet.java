/*
 * Handles the helmet command by placing a dyed leather helmet on the player's head. After the
 * player and colors.helmet permission checks, args[0] picks one of eight Config colors, or clear
 * empties the head slot. Each success sends the matching Config helmet message and returns true.
 * Anything unmatched returns false so Bukkit shows the usage text.
 */
package me.bukkit.spelermx;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Helmet implements CommandExecutor {

	private Helmet plugin;

	public Helmet(final Main main) {
		setPlugin(main);
	}

	private void setPlugin(final Main main) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// A non-player sender cannot be cast to Player below, so it is answered here and the
		// command counts as handled.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can get colored armor!");
			return true;
		}
		Player p = (Player)sender;
		PlayerInventory pi = p.getInventory();
		// Only the helmet command is served; any other name skips to return false.
		if (cmd.getName().equalsIgnoreCase("helmet")) {
			if (!sender.hasPermission("colors.helmet")) {
				sender.sendMessage(ChatColor.RED + "You must be Vip or Vip+ to do this!");
				return true;
			}
			// No color given means only the usage hint is sent, and args[0] is never read.
			if (args.length == 0) {
				p.sendMessage(ChatColor.AQUA + "/helmet <color>");
				return true;
			}
			// Words are compared ignoring case, so 'red', 'Red' and 'RED' all pick
			// Config.color_red.
			if (args[0].equalsIgnoreCase("red")) {
				ItemStack helmet = new ItemStack(Material.LEATHER_HELMET, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) helmet.getItemMeta();
				lam.setColor(Config.color_red);
				// The dyed meta takes effect only when written back here, before the helmet is
				// equipped.
				helmet.setItemMeta(lam);
				// Overwrites the head slot; any helmet worn before is replaced, not kept.
				pi.setHelmet(new ItemStack(helmet));
				// Resends the inventory to the client so the new helmet is visible immediately.
				p.updateInventory();
				sender.sendMessage(Config.message_helmet);
				return true;
			} else if (args[0].equalsIgnoreCase("blue")) {
				ItemStack helmet = new ItemStack(Material.LEATHER_HELMET, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) helmet.getItemMeta();
				lam.setColor(Config.color_blue);
				helmet.setItemMeta(lam);
				pi.setHelmet(new ItemStack(helmet));
				p.updateInventory();
				sender.sendMessage(Config.message_helmet);
				return true;
			} else if (args[0].equalsIgnoreCase("green")) {
				ItemStack ghelmet = new ItemStack(Material.LEATHER_HELMET, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) ghelmet.getItemMeta();
				lam.setColor(Config.color_green);
				ghelmet.setItemMeta(lam);
				pi.setHelmet(new ItemStack(ghelmet));
				p.updateInventory();
				sender.sendMessage(Config.message_helmet);
				return true;
			} else if (args[0].equalsIgnoreCase("purple")) {
				ItemStack phelmet = new ItemStack(Material.LEATHER_HELMET, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) phelmet.getItemMeta();
				lam.setColor(Config.color_purple);
				phelmet.setItemMeta(lam);
				pi.setHelmet(new ItemStack(phelmet));
				p.updateInventory();
				sender.sendMessage(Config.message_helmet);
				return true;
			} else if (args[0].equalsIgnoreCase("yellow")) {
				ItemStack yhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) yhelmet.getItemMeta();
				lam.setColor(Config.color_yellow);
				yhelmet.setItemMeta(lam);
				pi.setHelmet(new ItemStack(yhelmet));
				p.updateInventory();
				sender.sendMessage(Config.message_helmet);
				return true;
			} else if (args[0].equalsIgnoreCase("orange")) {
				ItemStack ohelmet = new ItemStack(Material.LEATHER_HELMET, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) ohelmet.getItemMeta();
				lam.setColor(Config.color_orange);
				ohelmet.setItemMeta(lam);
				pi.setHelmet(new ItemStack(ohelmet));
				p.updateInventory();
				sender.sendMessage(Config.message_helmet);
				return true;
			} else if (args[0].equalsIgnoreCase("pink")) {
				ItemStack phelmet = new ItemStack(Material.LEATHER_HELMET, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) phelmet.getItemMeta();
				lam.setColor(Config.color_pink);
				phelmet.setItemMeta(lam);
				pi.setHelmet(new ItemStack(phelmet));
				p.updateInventory();
				sender.sendMessage(Config.message_helmet);
				return true;
			} else if (args[0].equalsIgnoreCase("grey")) {
				ItemStack grhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) grhelmet.getItemMeta();
				lam.setColor(Config.color_grey);
				grhelmet.setItemMeta(lam);
				pi.setHelmet(new ItemStack(grhelmet));
				p.updateInventory();
				sender.sendMessage(Config.message_helmet);
				return true;
			} else if (args[0].equalsIgnoreCase("clear")) {
				// Setting a stack of AIR leaves the head slot empty, which is how clear removes
				// the helmet.
				ItemStack leeg = new ItemStack(Material.AIR, 1);
				pi.setHelmet(new ItemStack(leeg));
				p.updateInventory();
				sender.sendMessage(Config.message_helmet_clear);
				return true;
			}
		}
		// An unknown color word or a different command name ends here; false makes Bukkit send the
		// usage message.
		return false;
	}

	public Helmet getPlugin() {
		return this.plugin;
	}

	public void setPlugin(final Helmet plugin) {
		this.plugin = plugin;
	}
}
