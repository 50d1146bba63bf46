// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	Material type;
	int amount;
	ItemMeta meta = new ItemMeta();
	/**
	 * The damage argument is ignored.
	 */
	public ItemStack(Material type, int amount, short damage)
	{
		this.type = type;
		this.amount = amount;
	}
	public Material getType()
	{
		return type;
	}
	public int getAmount()
	{
		return amount;
	}
	public void setAmount(int amount)
	{
		this.amount = amount;
	}
	/**
	 * Returns the stored meta itself; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta()
	{
		return meta;
	}
	public void setItemMeta(ItemMeta meta)
	{
		this.meta = meta;
	}
	public boolean isSimilar(ItemStack other)
	{
		return type == other.type && Objects.equals(meta.getDisplayName(), other.meta.getDisplayName()) && Objects.equals(meta.getLore(), other.meta.getLore());
	}
}
