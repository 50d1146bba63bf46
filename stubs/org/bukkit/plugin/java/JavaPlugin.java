// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin
{
	String name;
	File configFile;
	FileConfiguration config;
	Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	public void init(String name, File dataFolder, Collection<String> commandNames)
	{
		this.name = name;
		configFile = new File(dataFolder, "config.yml");
		for(String command : commandNames)
		{
			commands.put(command, new PluginCommand());
		}
	}
	public String getName()
	{
		return name;
	}
	public Server getServer()
	{
		return Bukkit.getServer();
	}
	public PluginCommand getCommand(String name)
	{
		return commands.get(name);
	}
	/**
	 * Null until reloadConfig runs; Bukkit's getConfig loads on first call.
	 */
	public FileConfiguration getConfig()
	{
		return config;
	}
	public void reloadConfig()
	{
		// No defaults from the jar's config.yml, unlike Bukkit.
		config = new FileConfiguration();
		try
		{
			config.load(configFile);
		}catch(IOException e){System.out.println(e);}
	}
	public void saveConfig()
	{
		try
		{
			config.save(configFile);
		}catch(IOException e){System.out.println(e);}
	}
	public void onEnable()
	{
	}
	public void onDisable()
	{
	}
}
