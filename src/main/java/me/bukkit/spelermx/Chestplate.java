/*
 * Serves the chestplate command. A player sender with the colors.chestplate permission names a
 * color and gets a new leather chestplate, dyed with the matching Config color, in the chest slot,
 * followed by Config's chestplate message. The word clear empties the slot instead. All nine words
 * are tried in one if-else chain, and any other word ends in false so Bukkit shows the usage text.
 * The only shared state is the static Config fields.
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

public class Chestplate implements CommandExecutor {


	private Chestplate plugin;

	public Chestplate(final Main main) {
		setPlugin(main);
	}

	private void setPlugin (final Main main) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and other non-player senders stop here because they have no armor slots; true
		// means no usage text is added after the refusal.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can get colored armor!");
			return true;
		}
		Player p = (Player)sender;
		PlayerInventory pi = p.getInventory();
		if (cmd.getName().equalsIgnoreCase("chestplate")) {
			// The permission test comes before the argument check, so an unpermitted player is
			// denied even for a bare command.
			if (!sender.hasPermission("colors.chestplate")) {
				sender.sendMessage(ChatColor.RED + "You must be Vip or Vip+ to do this!");
				return true;
			}
			// Keeps the later args[0] lookups in range; arguments after the first are ignored.
			if (args.length == 0) {
				p.sendMessage(ChatColor.AQUA + "/chestplate <color>");
				return true;
			}
			// Case-insensitive match, so 'Blue' or 'BLUE' works as well; every color branch
			// follows the same build, dye, write back, equip order.
			if (args[0].equalsIgnoreCase("red")) {
				ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				// Leather chestplates carry LeatherArmorMeta, which is why this cast holds.
				LeatherArmorMeta lam1 = (LeatherArmorMeta) chestplate.getItemMeta();
				lam1.setColor(Config.color_red);
				// Edits to the meta reach the stack only through setItemMeta, so skipping this
				// would equip an undyed chestplate.
				chestplate.setItemMeta(lam1);
				// Replaces whatever was in the chest slot; the previous item is overwritten, not
				// returned.
				pi.setChestplate(new ItemStack(chestplate));
				p.updateInventory();
				sender.sendMessage(Config.message_chestplate);
				return true;
			} else if (args[0].equalsIgnoreCase("blue")) {
				ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				LeatherArmorMeta lam1 = (LeatherArmorMeta) chestplate.getItemMeta();
				lam1.setColor(Config.color_blue);
				chestplate.setItemMeta(lam1);
				pi.setChestplate(new ItemStack(chestplate));
				p.updateInventory();
				sender.sendMessage(Config.message_chestplate);
				return true;
			} else if (args[0].equalsIgnoreCase("green")) {
				ItemStack gchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) gchestplate.getItemMeta();
				lam.setColor(Config.color_green);
				gchestplate.setItemMeta(lam);
				pi.setChestplate(new ItemStack(gchestplate));
				p.updateInventory();
				sender.sendMessage(Config.message_chestplate);
				return true;
			} else if (args[0].equalsIgnoreCase("purple")) {
				ItemStack pchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) pchestplate.getItemMeta();
				lam.setColor(Config.color_purple);
				pchestplate.setItemMeta(lam);
				pi.setChestplate(new ItemStack(pchestplate));
				p.updateInventory();
				sender.sendMessage(Config.message_chestplate);
				return true;
			} else if (args[0].equalsIgnoreCase("yellow")) {
				ItemStack ychestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) ychestplate.getItemMeta();
				lam.setColor(Config.color_yellow);
				ychestplate.setItemMeta(lam);
				pi.setChestplate(new ItemStack(ychestplate));
				p.updateInventory();
				sender.sendMessage(Config.message_chestplate);
				return true;
			} else if (args[0].equalsIgnoreCase("orange")) {
				ItemStack ochestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) ochestplate.getItemMeta();
				lam.setColor(Config.color_orange);
				ochestplate.setItemMeta(lam);
				pi.setChestplate(new ItemStack(ochestplate));
				p.updateInventory();
				sender.sendMessage(Config.message_chestplate);
				return true;
			} else if (args[0].equalsIgnoreCase("pink")) {
				ItemStack pchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) pchestplate.getItemMeta();
				lam.setColor(Config.color_pink);
				pchestplate.setItemMeta(lam);
				pi.setChestplate(new ItemStack(pchestplate));
				p.updateInventory();
				sender.sendMessage(Config.message_chestplate);
				return true;
			} else if (args[0].equalsIgnoreCase("grey")) {
				ItemStack grchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				LeatherArmorMeta lam = (LeatherArmorMeta) grchestplate.getItemMeta();
				lam.setColor(Config.color_grey);
				grchestplate.setItemMeta(lam);
				pi.setChestplate(new ItemStack(grchestplate));
				p.updateInventory();
				sender.sendMessage(Config.message_chestplate);
				return true;
			} else if (args[0].equalsIgnoreCase("clear")) {
				// A stack of AIR means an empty slot, so this takes the chestplate off.
				ItemStack leeg = new ItemStack(Material.AIR, 1);
				pi.setChestplate(new ItemStack(leeg));
				p.updateInventory();
				sender.sendMessage(Config.message_chestplate_clear);
				return true;
			}
		}
		// Unmatched color words and other command names land here; false makes Bukkit print the
		// command's usage.
		return false;
	}
	
	/**
	 * Returns null unless setPlugin(Chestplate) has been called, since construction never assigns
	 * the field.
	 */
	public Chestplate getPlugin() {
		return this.plugin;
	}

	public void setPlugin(final Chestplate plugin) {
		this.plugin = plugin;
	}

}
