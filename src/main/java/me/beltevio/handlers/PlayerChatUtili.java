/*
 * Sends chat text with '&' color codes translated, prefixed by the config's Prefix value plus a
 * space when that key exists. The static plugin field is set by the constructor, which
 * MoneyNote.onEnable runs before registering any command or listener.
 */
package me.beltevio.handlers;

import me.beltevio.moneynote.MoneyNote;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class PlayerChatUtili 
{
	static MoneyNote plugin;
	public PlayerChatUtili(MoneyNote i)
	{
		plugin = i;
	}
	public static void sendTranslatedMessage(CommandSender player, String message)
	{
		String messagePrefix = plugin.getConfig().getString("Prefix");
		if(messagePrefix != null)
		{
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', messagePrefix + " " + message));
		}else{
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
		}
	}
}
