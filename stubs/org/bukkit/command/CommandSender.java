// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.ChatColor;
import org.bukkit.ServerConsole;

public interface CommandSender
{
	String getName();
	/**
	 * Always true; Bukkit checks actual permissions.
	 */
	default boolean hasPermission(String permission)
	{
		return true;
	}
	default void sendMessage(String message)
	{
		ServerConsole.print("[" + getName() + "] " + ChatColor.stripColor(message));
	}
}
