/*
 * Puts dyed leather boots on a player who runs the command. A sender must be a player and hold the
 * colors.boots permission. The first argument is matched against eight color words, and a fresh
 * pair of boots dyed with the matching shared Config color goes into the boots slot. The word
 * clear empties that slot instead. Replies come from Config's boots messages, and onCommand reads
 * no instance field, so each call stands alone.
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

public class Boots implements CommandExecutor {


	private Boots plugin;


	public Boots(final Main main) {
		setPlugin(main);
	}

	private void setPlugin(final Main main) {

	}
	@Override
	 public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The cast to Player below depends on this check; returning true tells Bukkit the command
		// was handled, so no usage text follows the refusal.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_AQUA + "Only players can get colored armor!");
			return true;
		}
		Player p = (Player)sender;
		PlayerInventory pi = p.getInventory();
		if (cmd.getName().equalsIgnoreCase("boots")) {
			if (!sender.hasPermission("colors.boots")) {
				sender.sendMessage(ChatColor.RED + "You must be Vip or Vip+ to do this!");
				return true;
			}
			// Guards args[0], the only argument read; any further arguments are ignored.
			if (args.length == 0) {
				p.sendMessage(ChatColor.AQUA + "/boots <color>");
				return true;
			}
			// equalsIgnoreCase lets 'RED' or 'Red' pick Config.color_red too; each branch dyes a
			// new one-item stack and equips it.
			if (args[0].equalsIgnoreCase("red")) {
				ItemStack boots = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta lam1 = (LeatherArmorMeta) boots.getItemMeta();
				lam1.setColor(Config.color_red);
				// The color only lands on the item once the edited meta is written back here, so
				// this must come before equipping.
				boots.setItemMeta(lam1);
				// Overwrites the boots slot, so the boots worn before are replaced rather than
				// moved to another slot.
				pi.setBoots(new ItemStack(boots));
				// Resends the inventory to the client so the new boots show at once.
				p.updateInventory();				
				sender.sendMessage(Config.message_boots);
				return true;
			}
			else if (args[0].equalsIgnoreCase("blue")) {
				ItemStack boots = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta lam1 = (LeatherArmorMeta) boots.getItemMeta();
				lam1.setColor(Config.color_blue);
				boots.setItemMeta(lam1);
				pi.setBoots(new ItemStack(boots));
				p.updateInventory();				
				sender.sendMessage(Config.message_boots);
				return true;
			} else if (args[0].equalsIgnoreCase("green")) {
				ItemStack gboots = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) gboots.getItemMeta();
				lam.setColor(Config.color_green);
				gboots.setItemMeta(lam);
				pi.setBoots(new ItemStack(gboots));
				p.updateInventory();				
				sender.sendMessage(Config.message_boots);
				return true;
			} else if (args[0].equalsIgnoreCase("purple")) {
				ItemStack pboots = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) pboots.getItemMeta();
				lam.setColor(Config.color_purple);
				pboots.setItemMeta(lam);
				pi.setBoots(new ItemStack(pboots));
				p.updateInventory();				
				sender.sendMessage(Config.message_boots);
				return true;
			}
		// Starts a second if chain, reached only when red, blue, green and purple all failed to
		// match.
		if (args[0].equalsIgnoreCase("yellow")) {
			ItemStack yboots = new ItemStack(Material.LEATHER_BOOTS, 1);
			LeatherArmorMeta lam = (LeatherArmorMeta) yboots.getItemMeta();
			lam.setColor(Config.color_yellow);
			yboots.setItemMeta(lam);
			pi.setBoots(new ItemStack(yboots));		
			sender.sendMessage(Config.message_boots);
			return true;
		} else if (args[0].equalsIgnoreCase("orange")) {
			ItemStack oboots = new ItemStack(Material.LEATHER_BOOTS, 1);
			LeatherArmorMeta lam = (LeatherArmorMeta) oboots.getItemMeta();
			lam.setColor(Config.color_orange);
			oboots.setItemMeta(lam);
			pi.setBoots(new ItemStack(oboots));		
			p.updateInventory();
			sender.sendMessage(Config.message_boots);
			return true;
		} else if (args[0].equalsIgnoreCase("pink")) {
			ItemStack pboots = new ItemStack(Material.LEATHER_BOOTS, 1);
			LeatherArmorMeta lam = (LeatherArmorMeta) pboots.getItemMeta();
			lam.setColor(Config.color_pink);
			pboots.setItemMeta(lam);
			pi.setBoots(new ItemStack(pboots));		
			p.updateInventory();
			sender.sendMessage(Config.message_boots);
			return true;
		} else if (args[0].equalsIgnoreCase("grey")) {
			ItemStack grboots = new ItemStack(Material.LEATHER_BOOTS, 1);
			LeatherArmorMeta lam = (LeatherArmorMeta) grboots.getItemMeta();
			lam.setColor(Config.color_grey);
			grboots.setItemMeta(lam);
			pi.setBoots(new ItemStack(grboots));		
			p.updateInventory();
			sender.sendMessage(Config.message_boots);
			return true;
		} else if (args[0].equalsIgnoreCase("clear")) {
			// An AIR stack stands for an empty slot, so equipping it takes the boots off.
			ItemStack leeg = new ItemStack(Material.AIR, 1);
			pi.setBoots(new ItemStack(leeg));
			p.updateInventory();
			sender.sendMessage(Config.message_boots_clear);
			return true;
		}
		}
		// Reached for an unknown color word or a different command name; false makes Bukkit send
		// the command's usage message.
		return false;
	}

	public Boots getPlugin() {
		return this.plugin;
	}

	public void setPlugin(final Boots plugin) {
		this.plugin = plugin;
	}
}
