// Stand-in for a Minecraft server: loads a plug-in from its jar, runs typed commands and fires events.
// Start: java -jar <this jar> <plug-in jar>, then type lines: "/cmd args" (the player), "cmd args" (the console),
// "op", "deop" or "click"; the server folder is the current one.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final File folder;
	private final Logger logger = Logger.getLogger("Minecraft");
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// Reads plugin.yml from the jar (or classes folder), creates its main class and enables it.
	public JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<?, ?> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Command> commands = new HashMap<>();
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if (declared != null) {
			for (Map.Entry<?, ?> entry : declared.entrySet()) {
				// Only each command's usage is read; aliases declared in plugin.yml are not
				// registered, unlike in Bukkit.
				Object usage = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get("usage") : null;
				commands.put(entry.getKey().toString(), new Command(entry.getKey().toString(), usage == null ? "" : usage.toString()));
			}
		}
		JavaPlugin plugin = Class.forName(description.get("main").toString(), true, loader)
				.asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")), commands);
		plugins.add(plugin);
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	// Runs a typed command (without its slash) for the sender.
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		for (JavaPlugin plugin : plugins) {
			// The lookup is by the exact first word, case included; Bukkit lowercases the typed
			// label before it finds the command.
			Command command = plugin.getCommand(words[0]);
			if (command != null) {
				try {
					command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				} catch (RuntimeException e) {
					sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
					logger.log(Level.SEVERE, "Could not execute '" + line + "' for " + sender.getName(), e);
				}
				return;
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
	}

	public void shutdown() {
		for (JavaPlugin plugin : plugins) {
			pluginManager.disablePlugin(plugin);
		}
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		Server server = new Server(new File("."));
		server.load(new File(args[0]));
		Player player = new Player("Speler");
		CommandSender console = new CommandSender("CONSOLE", true);
		server.getLogger().info(player.getName() + " joined the game");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.equals("op") || line.equals("deop")) {
				player.setOp(line.equals("op"));
			} else if (line.equals("click")) {
				InventoryClickEvent event = new InventoryClickEvent(player);
				server.getPluginManager().callEvent(event);
				System.out.println("click cancelled: " + event.isCancelled());
			} else if (line.startsWith("/")) {
				server.dispatchCommand(player, line.substring(1));
			} else if (!line.isEmpty()) {
				server.dispatchCommand(console, line);
			}
			for (CommandSender sender : List.of(console, player)) {
				for (String message : sender.takeMessages()) {
					System.out.println(sender.getName() + " <- " + message);
				}
			}
			PlayerInventory pi = player.getInventory();
			System.out.println("wears: helmet " + describe(pi.getHelmet()) + ", chestplate " + describe(pi.getChestplate())
					+ ", leggings " + describe(pi.getLeggings()) + ", boots " + describe(pi.getBoots()));
		}
		server.shutdown();
	}

	private static String describe(ItemStack item) {
		if (item == null) {
			return "AIR";
		}
		return item.getType() + (item.getItemMeta() == null ? "" : String.format(" #%06X", item.getItemMeta().getColor().asRGB()));
	}
}
