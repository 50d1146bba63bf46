// Bukkit API stand-in.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server
{
	Map<String, Player> players = new LinkedHashMap<String, Player>();
	PluginManager pluginManager = new PluginManager();
	ServicesManager servicesManager = new ServicesManager();
	/**
	 * Case-sensitive here; Bukkit ignores case.
	 */
	public Player getPlayerExact(String name)
	{
		return players.get(name);
	}
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	public ServicesManager getServicesManager()
	{
		return servicesManager;
	}
}
