// Stand-in for the Bukkit API: a player drops an item; the plug-in only listens for it.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerDropItemEvent extends Event {
}
