// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory
{
	public List<ItemStack> items = new ArrayList<ItemStack>();
	/**
	 * Merges with no stack-size cap, unlike Bukkit.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack stack)
	{
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		ItemStack similar = find(stack);
		if(similar != null)
		{
			similar.setAmount(similar.getAmount() + stack.getAmount());
		}else if(items.size() < 36)
		{
			items.add(stack);
		}else{
			left.put(0, stack);
		}
		return left;
	}
	public void removeItem(ItemStack stack)
	{
		// Only the first similar stack shrinks.
		ItemStack similar = find(stack);
		if(similar != null)
		{
			int left = similar.getAmount() - stack.getAmount();
			similar.setAmount(left);
			if(left <= 0)
			{
				items.remove(similar);
			}
		}
	}
	ItemStack find(ItemStack stack)
	{
		for(ItemStack item : items)
		{
			if(item.isSimilar(stack))
			{
				return item;
			}
		}
		return null;
	}
}
