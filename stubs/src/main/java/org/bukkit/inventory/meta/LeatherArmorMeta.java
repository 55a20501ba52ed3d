// Stand-in for the Bukkit API: the colour of a leather piece, undyed leather's at first.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta {

	private Color color = Color.fromRGB(160, 101, 64);

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}
}
