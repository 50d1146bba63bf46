// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEvent
{
	Player player;
	/**
	 * Carries only the player.
	 */
	public PlayerInteractEvent(Player player)
	{
		this.player = player;
	}
	public Player getPlayer()
	{
		return player;
	}
}
