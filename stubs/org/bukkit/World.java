// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World
{
	public List<Item> ground = new ArrayList<Item>();
	/**
	 * Ignores the location, unlike Bukkit.
	 */
	public Item dropItem(Location location, ItemStack stack)
	{
		Item item = new Item(stack);
		ground.add(item);
		return item;
	}
}
