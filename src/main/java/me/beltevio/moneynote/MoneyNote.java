/*
 * Plugin entry point: on enable it loads config and writes defaults when needed, sets up the
 * helpers, and registers the event listener and the withdraw executor. It then looks up the Vault
 * economy provider and stores it in the static econ field used by the commands and listeners.
 */
package me.beltevio.moneynote;

import me.beltevio.commands.withdrawCommand;
import me.beltevio.handlers.PlayerChatUtili;
import me.beltevio.handlers.PlayerItemstackCreator;
import me.beltevio.moneynote.event.BukkitMoneyNoteEvent;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class MoneyNote extends JavaPlugin
{
	/**
	 * Stays null when Vault is absent or no Economy provider is registered, since setupEconomy
	 * then returns before assigning.
	 */
	public static Economy econ = null;

	public void onEnable()
	{
		reloadConfig();
		generateConfigYML();
		new PlayerItemstackCreator();
		// Must run before anything calls sendTranslatedMessage, which reads the static plugin
		// field this sets.
		new PlayerChatUtili(this);
		Bukkit.getServer().getPluginManager().registerEvents(new BukkitMoneyNoteEvent(this), this);
		getCommand("withdraw").setExecutor(new withdrawCommand(this));
		setupEconomy();
	}
	
	public void onDisable()
	{
		
	}
	
	
	private boolean setupEconomy()
    {
        if (getServer().getPluginManager().getPlugin("Vault") == null) 
        {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) 
        {
            return false;
        }
        econ = rsp.getProvider();
        return econ != null;
    }
	
	public void generateConfigYML()
	{
		// Defaults are written only when there is no Player entry at all; a config that has Player
		// keys but lacks others, such as Mob.*, is left as it is.
		if(getConfig().getString("Player") == null)
		{
			getConfig().set("Prefix", "&b&lMoney Note &e&l>");
			getConfig().set("Player.Add-Death-Drop", true);
			getConfig().set("Player.Note-Percentage", 5);
			getConfig().set("Mob.Add-Death-Drop", true);
			getConfig().set("Mob.Note-Amount", 5);
			getConfig().set("Player.Withdraw", true);
			saveConfig();
		}
	}
}
