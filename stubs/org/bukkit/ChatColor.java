// Bukkit API stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor
{
	/**
	 * Keeps the code's case; Bukkit lowercases it.
	 */
	public static String translateAlternateColorCodes(char code, String text)
	{
		return text.replaceAll(Pattern.quote("" + code) + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
	public static String stripColor(String text)
	{
		return text.replaceAll("\u00a7[0-9a-fk-orA-FK-OR]", "");
	}
}
