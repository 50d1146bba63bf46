/*
 * Builds an item stack of the given material, damage value and amount, with an optional
 * color-translated display name and lore. The stack is returned in a map keyed by the given
 * player, so callers fetch it with get(player).
 */
package me.beltevio.handlers;

import java.util.HashMap;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerItemstackCreator 
{
	public static HashMap<Player, ItemStack> createItem(Player player, Material material, short typeid, int amount, String displayName, List<String> lore)
	{
		HashMap<Player, ItemStack> item = new HashMap<Player, ItemStack>();
		HashMap<Player, ItemMeta> itemmeta = new HashMap<Player, ItemMeta>();
		HashMap<Player, Integer> loop = new HashMap<Player, Integer>();
		
		item.put(player, new ItemStack(material, amount, typeid));
		item.get(player).setAmount(amount);
		itemmeta.put(player, item.get(player).getItemMeta());
		if(displayName != null)
		{
			itemmeta.get(player).setDisplayName(ChatColor.translateAlternateColorCodes('&', displayName));
		}
		if(lore != null)
		{
			loop.put(player, 0);
			while((loop.get(player) < lore.size()))
			{
				// Each lore entry is translated in place, so the caller's list is changed too and
				// must be mutable.
				lore.set(loop.get(player), ChatColor.translateAlternateColorCodes('&', lore.get(loop.get(player))));
				loop.put(player, loop.get(player)+1);
			}
			itemmeta.get(player).setLore(lore);
		}
		item.get(player).setItemMeta(itemmeta.get(player));
		
		return item;
	}

}
