/*
 * Fits a dyed pair of leather leggings to a player on command. Player and colors.leggings
 * permission checks come first. A missing argument gets a usage hint, and otherwise args[0] is
 * matched against eight colors from Config or clear, which empties the leg slot. Every match sends
 * the matching Config leggings message and returns true. An unmatched word falls through to false,
 * and the only shared state is the static Config fields.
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

public class Leggings implements CommandExecutor {

	/**
	 * Typed as Leggings itself; written only by the public setPlugin(Leggings) and read only by
	 * getPlugin, and onCommand never touches it.
	 */
	private Leggings plugin;

	public Leggings(final Main main) {
		setPlugin(main);
	}

	private void setPlugin(final Main main) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Only players have a leg slot, so other senders get a refusal; returning true keeps
		// Bukkit from adding usage text.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can get colored armor!");
			return true;
		}
		Player p = (Player)sender;
		PlayerInventory pi = p.getInventory();
		if (cmd.getName().equalsIgnoreCase("leggings")) {
			// Checked before the argument count, so players without this permission are denied
			// even when they give no color.
			if (!sender.hasPermission("colors.leggings")) {
				sender.sendMessage(ChatColor.RED + "You must be Vip or Vip+ to do this!");
				return true;
			}
			// Protects the args[0] reads below; words after the first are ignored.
			if (args.length == 0) {
				p.sendMessage(ChatColor.AQUA + "/leggings <color>");
				return true;
			}
			// Case-insensitive comparison, so 'Grey' and 'GREY' both reach the grey branch; each
			// branch dyes a fresh one-item stack.
			if (args[0].equalsIgnoreCase("red")) {
				ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				// Leather leggings carry LeatherArmorMeta, so the cast holds for this material.
				LeatherArmorMeta lam1 = (LeatherArmorMeta) leggings.getItemMeta();
				lam1.setColor(Config.color_red);
				// Without writing the meta back, the color change would not reach the stack that
				// gets equipped.
				leggings.setItemMeta(lam1);
				// The leg slot is overwritten, so leggings worn before are replaced rather than
				// moved.
				pi.setLeggings(new ItemStack(leggings));
				p.updateInventory();
				sender.sendMessage(Config.message_leggings);
				return true;
			} else if (args[0].equalsIgnoreCase("blue")) {
				ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				LeatherArmorMeta lam1 = (LeatherArmorMeta) leggings.getItemMeta();
				lam1.setColor(Config.color_blue);
				leggings.setItemMeta(lam1);
				pi.setLeggings(new ItemStack(leggings));
				p.updateInventory();
				sender.sendMessage(Config.message_leggings);
				return true;
			} else if (args[0].equalsIgnoreCase("green")) {
				ItemStack gleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) gleggings.getItemMeta();
				lam.setColor(Config.color_green);
				gleggings.setItemMeta(lam);
				pi.setLeggings(new ItemStack(gleggings));
				p.updateInventory();
				sender.sendMessage(Config.message_leggings);
				return true;
			} else if (args[0].equalsIgnoreCase("purple")) {
				ItemStack pleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) pleggings.getItemMeta();
				lam.setColor(Config.color_purple);
				pleggings.setItemMeta(lam);
				pi.setLeggings(new ItemStack(pleggings));
				p.updateInventory();
				sender.sendMessage(Config.message_leggings);
				return true;
			} else if (args[0].equalsIgnoreCase("yellow")) {
				ItemStack yleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) yleggings.getItemMeta();
				lam.setColor(Config.color_yellow);
				yleggings.setItemMeta(lam);
				pi.setLeggings(new ItemStack(yleggings));
				p.updateInventory();
				sender.sendMessage(Config.message_leggings);
				return true;
			} else if (args[0].equalsIgnoreCase("orange")) {
				ItemStack oleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) oleggings.getItemMeta();
				lam.setColor(Config.color_orange);
				oleggings.setItemMeta(lam);
				pi.setLeggings(new ItemStack(oleggings));
				p.updateInventory();
				sender.sendMessage(Config.message_leggings);
				return true;
			} else if (args[0].equalsIgnoreCase("pink")) {
				ItemStack pleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) pleggings.getItemMeta();
				lam.setColor(Config.color_pink);
				pleggings.setItemMeta(lam);
				pi.setLeggings(new ItemStack(pleggings));
				p.updateInventory();
				sender.sendMessage(Config.message_leggings);
				return true;
			} else if (args[0].equalsIgnoreCase("grey")) {
				ItemStack grleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) grleggings.getItemMeta();
				lam.setColor(Config.color_grey);
				grleggings.setItemMeta(lam);
				pi.setLeggings(new ItemStack(grleggings));
				p.updateInventory();
				sender.sendMessage(Config.message_leggings);
				return true;
			} else if (args[0].equalsIgnoreCase("clear")) {
				// A stack of AIR stands for an empty slot; equipping it takes the leggings off.
				ItemStack leeg = new ItemStack(Material.AIR, 1);
				pi.setLeggings(new ItemStack(leeg));
				p.updateInventory();
				sender.sendMessage(Config.message_leggings_clear);
				return true;
			}
		}
		// An unmatched color word or a different command name reaches here, and false makes Bukkit
		// print the usage message.
		return false;
	}

	public Leggings getPlugin() {
		return this.plugin;
	}

	public void setPlugin(final Leggings plugin) {
		this.plugin = plugin;
	}
}
