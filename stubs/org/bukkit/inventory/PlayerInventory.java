// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory
{
	public List<ItemStack> items = new ArrayList<ItemStack>();
	public void addItem(ItemStack stack)
	{
		ItemStack similar = find(stack);
		if(similar == null)
		{
			items.add(stack);
		}else{
			similar.setAmount(similar.getAmount() + stack.getAmount());
		}
	}
	public void removeItem(ItemStack stack)
	{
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
