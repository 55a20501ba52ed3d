// Stand-in for the Bukkit API: the materials that the plug-in uses.
package org.bukkit;

public enum Material {
	AIR, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS
}
