// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender
{
	String name;
	List<String> permissions;
	PlayerInventory inventory = new PlayerInventory();
	public Player(String name, World world, List<String> permissions)
	{
		super(world, null);
		this.name = name;
		this.permissions = permissions;
	}
	public String getName()
	{
		return name;
	}
	/**
	 * Only listed permissions pass; Bukkit also applies defaults and op status.
	 */
	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}
	public PlayerInventory getInventory()
	{
		return inventory;
	}
	public ItemStack getItemInHand()
	{
		return inventory.items.isEmpty() ? new ItemStack(Material.AIR, 0, (short) 0) : inventory.items.get(0);
	}
}
