// Stand-in for the Bukkit API: an item; a leather piece has a colour in its meta, air has no meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private LeatherArmorMeta meta;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
		this.meta = type == Material.AIR ? null : new LeatherArmorMeta();
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		if (meta != null) {
			meta.setColor(stack.meta.getColor());
		}
	}

	public Material getType() {
		return type;
	}

	/**
	 * Returns the item's own meta, so changes apply at once, unlike Bukkit, which returns a copy
	 * for setItemMeta.
	 */
	public LeatherArmorMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(LeatherArmorMeta meta) {
		this.meta = meta;
	}
}
