/*
 * Tests the cgarmor plug-in end to end by typing command lines through the server, then reading
 * back the messages each sender got and the armour in the player's slots. JUnit builds a new test
 * instance for each test, and the before and after hooks start and stop a new server over that
 * test's own temporary folder. So no test sees another test's config file, player state or
 * messages. Operator status gates the armour commands, so tests that wear armour call setOp(true)
 * first.
 */
package me.bukkit.spelermx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Loads the plug-in from its plugin.yml into the stand-in server, as the start does.
class CgarmorTest {

	/**
	 * Each test gets its own empty folder as the server folder, so plugins/cgarmor/config.yml
	 * never carries over from one test to the next.
	 */
	@TempDir
	File folder;

	private Server server;
	private final Player player = new Player("Speler");
	private final CommandSender console = new CommandSender("CONSOLE", true);

	@BeforeEach
	void enable() throws Exception {
		server = new Server(folder);
		// Loads from the compiled classes folder, so plugin.yml must be in target/classes, which
		// means the plug-in has to be built before these tests run.
		server.load(new File("target/classes"));
	}

	@AfterEach
	void disable() {
		server.shutdown();
	}

	/**
	 * Returns only the replies to this one line, because takeMessages also empties the sender's
	 * list; without that, earlier messages would leak into the assertion.
	 */
	private List<String> type(CommandSender sender, String line) {
		server.dispatchCommand(sender, line);
		return sender.takeMessages();
	}

	@Test
	void enableWritesConfigAndSendsItsMessages() throws Exception {
		Path config = folder.toPath().resolve("plugins/cgarmor/config.yml");
		// Replaces one message in the config file that enabling wrote; after the restart the reply
		// shows that the file's text wins and that & codes become § codes, so "&6Helm op" arrives
		// as "§6Helm op".
		Files.writeString(config, Files.readString(config).replace("&2Je hebt je helmet aangedaan", "&6Helm op"));
		// Restarting over the same folder keeps the edited file, and the new plug-in instance
		// reads it afresh.
		disable();
		enable();
		player.setOp(true);
		assertEquals(List.of("§6Helm op"), type(player, "helmet red"));
	}

	/**
	 * Checks that the slot holds the very Color object from Config (assertSame, not equality), and
	 * that after clear the slot holds an AIR item rather than null.
	 */
	private void assertPutOnThenOff(String piece, String colour, Color color, Material material,
			Function<PlayerInventory, ItemStack> slot, String on, String off) {
		assertEquals(List.of(on), type(player, piece + " " + colour));
		ItemStack worn = slot.apply(player.getInventory());
		assertEquals(material, worn.getType());
		assertSame(color, worn.getItemMeta().getColor());
		assertEquals(List.of(off), type(player, piece + " clear"));
		assertEquals(Material.AIR, slot.apply(player.getInventory()).getType());
	}

	@Test
	void eachPieceGoesOnInItsColourAndClearTakesItOff() {
		player.setOp(true);
		assertPutOnThenOff("helmet", "red", Config.color_red, Material.LEATHER_HELMET, PlayerInventory::getHelmet,
				"§2Je hebt je helmet aangedaan", "§cJe hebt je helmet uitgedaan");
		assertPutOnThenOff("chestplate", "purple", Config.color_purple, Material.LEATHER_CHESTPLATE, PlayerInventory::getChestplate,
				"§2Je hebt je chestplate aangedaan", "§cJe hebt je chestplate uitgedaan");
		assertPutOnThenOff("leggings", "green", Config.color_green, Material.LEATHER_LEGGINGS, PlayerInventory::getLeggings,
				"§2Je hebt je leggings aangedaan", "§cJe hebt je leggins uitgedaan");
		assertPutOnThenOff("boots", "pink", Config.color_pink, Material.LEATHER_BOOTS, PlayerInventory::getBoots,
				"§2Je hebt je boots aangedaan", "§cJe hebt je boots uitgedaan");
	}

	@Test
	void helmetRefusesNonOperatorsAndConsoleAndWantsAColour() {
		// A refused player gets nothing at all, so the helmet slot stays null, unlike after clear,
		// which leaves an AIR item.
		assertEquals(List.of("§cYou must be Vip or Vip+ to do this!"), type(player, "helmet red"));
		assertNull(player.getInventory().getHelmet());
		assertEquals(List.of("§cOnly players can get colored armor!"), type(console, "helmet red"));
		player.setOp(true);
		// A bare helmet with no colour word answers with the aqua usage line instead of putting
		// anything on.
		assertEquals(List.of("§b/helmet <color>"), type(player, "helmet"));
	}

	@Test
	void inventoryClickTakesOnlyLeatherBootsOff() {
		// With no boots worn, the click is left alone and the player gets no message.
		InventoryClickEvent click = new InventoryClickEvent(player);
		server.getPluginManager().callEvent(click);
		assertFalse(click.isCancelled());
		assertEquals(List.of(), player.takeMessages());
		player.setOp(true);
		type(player, "boots red");
		click = new InventoryClickEvent(player);
		server.getPluginManager().callEvent(click);
		// Once leather boots are worn, the same click is cancelled and the boots slot is emptied
		// to AIR.
		assertTrue(click.isCancelled());
		assertEquals(Material.AIR, player.getInventory().getBoots().getType());
	}

	@Test
	void helpAndColorListTheCommandsAndColours() {
		// help and color answer a player without op and the console alike, since Extra checks
		// neither permission nor sender type.
		assertEquals(List.of("§b/helmet <color>", "§b/chestplate <color>", "§b/leggings <color>", "§b/boots <color>", "§b/color"),
				type(player, "help"));
		assertEquals(List.of("§bred, blue, green, purple, yellow, orange, pink, grey", "§bclear takes the piece off"),
				type(console, "color"));
	}

	@Test
	void clearWithoutArgumentShowsItsUsageAndLeavesTheYellowBoots() {
		player.setOp(true);
		assertEquals(List.of("§2Je hebt je boots aangedaan"), type(player, "boots yellow"));
		// A bare clear replies with a line that has no colour code, and the yellow boots stay on.
		assertEquals(List.of("/<helmet|chestplate|leggings|boots> clear"), type(player, "clear"));
		assertSame(Config.color_yellow, player.getInventory().getBoots().getItemMeta().getColor());
	}
}
