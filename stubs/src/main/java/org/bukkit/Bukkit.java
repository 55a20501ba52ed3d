// Stand-in for the Bukkit API: the server that runs now, for the plug-in to reach.
package org.bukkit;

public final class Bukkit {

	static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}
}
