// Stand-in for the Bukkit API: a command that a plug-in declares in its plugin.yml.
package org.bukkit.command;

public class Command {

	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean handled = executor.onCommand(sender, this, label, args);
		// An executor that returns false did not handle the command: the sender gets its usage from plugin.yml.
		if (!handled && !usage.isEmpty()) {
			// Sent as written, unlike Bukkit, which replaces <command> with the label and sends
			// each line apart.
			sender.sendMessage(usage);
		}
		return handled;
	}
}
