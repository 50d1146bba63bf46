/*
 * Handles the /withdraw command, turning economy balance into a paper "Money Note" item whose
 * second lore line carries the amount. The moneynote.withdraw permission is checked first. The
 * argument count then picks help text, a withdrawal for the sender, a withdrawal from a named
 * online player, or a too-many-arguments message. Each of these four paths first checks the
 * Player.Withdraw config flag. Balance and withdrawal go through the static economy on MoneyNote,
 * messages through PlayerChatUtili, and the item through PlayerItemstackCreator.
 */
package me.beltevio.commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.beltevio.handlers.PlayerChatUtili;
import me.beltevio.handlers.PlayerItemstackCreator;
import me.beltevio.moneynote.MoneyNote;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class withdrawCommand implements CommandExecutor
{
	/**
	 * Static, so every instance reads config through the plugin passed to the most recent
	 * constructor.
	 */
	static MoneyNote plugin;
	public withdrawCommand(MoneyNote i)
	{
		plugin = i;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		//WITHDRAWING
		if((sender.hasPermission("moneynote.withdraw")))
		{
			// With no arguments the usage lines are shown, or a disabled notice when
			// Player.Withdraw is false.
			if((args.length == 0))
			{
				if((plugin.getConfig().getBoolean("Player.Withdraw")))
				{
					PlayerChatUtili.sendTranslatedMessage(sender, "&9< > &f- &6You must provide.");
					PlayerChatUtili.sendTranslatedMessage(sender, "&9[ ] &f- &6Optional.");
					PlayerChatUtili.sendTranslatedMessage(sender, "&9/withdraw <amount> [player] &f- &6Materialzes your money.");
				}else{
					PlayerChatUtili.sendTranslatedMessage(sender, "&cSorry, withdrawing has been disabled.");
				}
				return true;
			}else if((args.length == 1))
			{
				if((plugin.getConfig().getBoolean("Player.Withdraw")))
				{
				// Only players can receive the note in their own inventory, so console senders
				// stop here.
				if((sender instanceof Player) == false)
				{
					PlayerChatUtili.sendTranslatedMessage(sender, "&cYou mus be a player to use this command.");
					return true;
				}
				try
				{
					// parseDouble also accepts forms such as "1e2" or "NaN". The check below
					// rejects NaN because !(NaN > 0) is true, and likewise rejects zero, negatives
					// and infinity; for example "-5" gives -5, which fails amount > 0.
					double amount = Double.parseDouble(args[0]);
					if(!(amount > 0) || Double.isInfinite(amount))
					{
						PlayerChatUtili.sendTranslatedMessage(sender, "&4" + args[0] + " &cis not a valid amount.");
						return true;
					}
					// The balance must cover the amount before anything is withdrawn. The lore
					// keeps args[0] as typed, so "1e2" withdraws 100 and writes "$1e2", which the
					// redeem handler still parses back to 100.
					if(MoneyNote.econ.getBalance(sender.getName()) >= amount)
					{
						MoneyNote.econ.withdrawPlayer(sender.getName(), amount);
						// The cast holds because non-player senders returned above.
						Player target = (Player) sender;
						HashMap<Player, List<String>> lore = new HashMap<Player, List<String>>();
						// Lore is blank, "&a$<amount>", blank, in that order; the redeem handler
						// reads index 1, so the amount must stay second.
						lore.put(target, new ArrayList<String>()); lore.get(target).add(" ");
						lore.get(target).add("&a$" + args[0]); lore.get(target).add(" ");
						// addItem returns the stacks that did not fit, and each is dropped at the
						// player's location so a full inventory still yields the note.
						for(ItemStack left : target.getInventory().addItem(PlayerItemstackCreator.createItem(target, Material.PAPER, (short) 0, 1, "&a&lMoney Note", lore.get(target)).get(target)).values()){target.getWorld().dropItem(target.getLocation(), left);}
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&l> &a$" + args[0] + " has been converted. &e&l<"));
					}else{
						PlayerChatUtili.sendTranslatedMessage(sender, "&cYou cannot withdraw that much.");
					}
				}catch(NumberFormatException e){PlayerChatUtili.sendTranslatedMessage(sender, "&4" + args[0] + " &cis not a valid amount.");}
			}else{
				PlayerChatUtili.sendTranslatedMessage(sender, "&cSorry, withdrawing has been disabled.");
			}
				return true;
			}else if((args.length == 2))
			{
				if((plugin.getConfig().getBoolean("Player.Withdraw")))
				{
				// With two arguments, args[1] names the player whose balance pays and whose
				// inventory receives the note, which needs the extra moneynote.withdraw.others
				// permission.
				if((sender.hasPermission("moneynote.withdraw.others")))
				{
					try
					{
						// getPlayerExact needs the full name and returns null when that player is
						// not online.
						if((Bukkit.getServer().getPlayerExact(args[1])) == null)
						{
							PlayerChatUtili.sendTranslatedMessage(sender, "&cPlayer &4" + args[1] + " &cis not online.");
						}else{
							Player target = Bukkit.getServer().getPlayerExact(args[1]);
						double amount = Double.parseDouble(args[0]);
						if(!(amount > 0) || Double.isInfinite(amount))
						{
							PlayerChatUtili.sendTranslatedMessage(sender, "&4" + args[0] + " &cis not a valid amount.");
							return true;
						}
						// A short balance is reported to the sender, while the success message at
						// the end goes to the target.
						if(MoneyNote.econ.getBalance(target.getName()) >= amount)
						{
							MoneyNote.econ.withdrawPlayer(target.getName(), amount);
							HashMap<Player, List<String>> lore = new HashMap<Player, List<String>>();
							lore.put(target, new ArrayList<String>()); lore.get(target).add(" ");
							lore.get(target).add("&a$" + args[0]); lore.get(target).add(" ");
							for(ItemStack left : target.getInventory().addItem(PlayerItemstackCreator.createItem(target, Material.PAPER, (short) 0, 1, "&a&lMoney Note", lore.get(target)).get(target)).values()){target.getWorld().dropItem(target.getLocation(), left);}
							target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&l> &a$" + args[0] + " has been converted. &e&l<"));
						}else{
							PlayerChatUtili.sendTranslatedMessage(sender, "&cYou cannot withdraw that much.");
						}
						}
					}catch(NumberFormatException e){PlayerChatUtili.sendTranslatedMessage(sender, "&4" + args[0] + " &cis not a valid amount.");}
				}else{
					PlayerChatUtili.sendTranslatedMessage(sender, "&cYou do not have permission to withdraw from other players.");
				}
			}else{
				PlayerChatUtili.sendTranslatedMessage(sender, "&cSorry, withdrawing has been disabled.");
			}
				return true;
			}else if((args.length >= 3)){
				if((plugin.getConfig().getBoolean("Player.Withdraw")))
				{
					PlayerChatUtili.sendTranslatedMessage(sender, "&cToo many arguments.");
				}else{
					PlayerChatUtili.sendTranslatedMessage(sender, "&cSorry, withdrawing has been disabled.");
				}
				return true;
			}else{
				return false;
			}
		}else{
			PlayerChatUtili.sendTranslatedMessage(sender, "&cYou do not have permission to withdraw.");
			return true;
		}
	}
}
