/*
 * Sends fixed aqua usage text for the help commands: cgarmor and help list the four armour
 * commands and /color, while color lists the colour words and the clear option.
 */
package me.bukkit.spelermx;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Extra implements CommandExecutor {

	public Extra(final Main main) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("cgarmor") || cmd.getName().equalsIgnoreCase("help")) {
			sender.sendMessage(ChatColor.AQUA + "/helmet <color>");
			sender.sendMessage(ChatColor.AQUA + "/chestplate <color>");
			sender.sendMessage(ChatColor.AQUA + "/leggings <color>");
			sender.sendMessage(ChatColor.AQUA + "/boots <color>");
			sender.sendMessage(ChatColor.AQUA + "/color");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("color")) {
			sender.sendMessage(ChatColor.AQUA + "red, blue, green, purple, yellow, orange, pink, grey");
			sender.sendMessage(ChatColor.AQUA + "clear takes the piece off");
			return true;
		}
		// Any other command name routed here sends nothing but still counts as handled, so the
		// sender never gets the usage text from plugin.yml.
		return true;
	}
}
