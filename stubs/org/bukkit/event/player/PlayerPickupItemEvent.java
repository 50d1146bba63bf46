// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class PlayerPickupItemEvent
{
	Player player;
	Item item;
	boolean cancelled;
	/**
	 * No remaining count, unlike Bukkit.
	 */
	public PlayerPickupItemEvent(Player player, Item item)
	{
		this.player = player;
		this.item = item;
	}
	public Player getPlayer()
	{
		return player;
	}
	public Item getItem()
	{
		return item;
	}
	public boolean isCancelled()
	{
		return cancelled;
	}
	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
