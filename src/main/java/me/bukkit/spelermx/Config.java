/*
 * Holds the chat messages and leather dye colors that the four armor commands read on every use,
 * plus a small string check. All the fields are public, static and mutable, so a change here
 * affects the next command of every executor.
 */
package me.bukkit.spelermx;

import org.bukkit.Color;

public class Config {


	public static String message_boots = "§2Je hebt je boots aangedaan";
	public static String message_boots_clear = "§cJe hebt je boots uitgedaan";
	public static String message_chestplate = "§2Je hebt je chestplate aangedaan";
	public static String message_chestplate_clear = "§cJe hebt je chestplate uitgedaan";
	public static String message_leggings = "§2Je hebt je leggings aangedaan";
	public static String message_leggings_clear = "§cJe hebt je leggins uitgedaan";
	public static String message_helmet = "§2Je hebt je helmet aangedaan";
	public static String message_helmet_clear = "§cJe hebt je helmet uitgedaan";


	// kleuren

	public static Color color_red = Color.fromRGB(165, 42, 42);
	/**
	 * Color.fromRGB needs each component in 0 to 255 and throws IllegalArgumentException
	 * otherwise, which would fail class initialization.
	 */
	public static Color color_orange = Color.fromRGB(255,153,51);
	public static Color color_yellow = Color.fromRGB(255,255,102);
	public static Color color_green = Color.fromRGB(154,205,50);
	public static Color color_blue = Color.fromRGB(100,149,237);
	public static Color color_purple = Color.fromRGB(147,112,219);
	public static Color color_pink = Color.fromRGB(219,112,147);
	public static Color color_grey = Color.fromRGB(128,128,128);

	/**
	 * Returns true only for a non-null, non-empty value: null gives false, "" gives false, and " "
	 * gives true because whitespace is not trimmed.
	 */
	public static boolean notNullAndNotEmpty(String val) {
		if ((val != null) && (!val.isEmpty()))
		{
			return true;
		}
		return false;
	}

}
