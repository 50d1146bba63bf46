// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class LivingEntity
{
	World world;
	public Player killer;
	public LivingEntity(World world, Player killer)
	{
		this.world = world;
		this.killer = killer;
	}
	public Player getKiller()
	{
		return killer;
	}
	public World getWorld()
	{
		return world;
	}
	/**
	 * A fresh empty Location, not the entity's position.
	 */
	public Location getLocation()
	{
		return new Location();
	}
}
