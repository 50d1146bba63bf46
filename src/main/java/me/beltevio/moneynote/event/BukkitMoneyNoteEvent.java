/*
 * Listens for deaths, interactions and pickups to create, redeem and guard money notes. Player
 * deaths turn a config percentage of the victim's balance into a note, and mob kills by a player
 * drop a note of a fixed config amount. A held paper note is redeemed by parsing the amount from
 * lore line index 1 and depositing it. Notes are recognized by their translated "&a&lMoney Note"
 * display name together with having lore.
 */
package me.beltevio.moneynote.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.beltevio.handlers.PlayerChatUtili;
import me.beltevio.handlers.PlayerItemstackCreator;
import me.beltevio.moneynote.MoneyNote;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class BukkitMoneyNoteEvent implements Listener
{
	static MoneyNote plugin;
	public BukkitMoneyNoteEvent(MoneyNote i)
	{
		plugin = i;
	}
	
	//PLAYER DEATH EVENT FOR MONEY CREATION
	@EventHandler
	public void onPlayerDie(PlayerDeathEvent e)
	{
		Player player = e.getEntity();
		// For example, a balance of 200 with Note-Percentage 5 gives 200 * (5/100) = 10, so the
		// lore reads "$10.0" and 10 is withdrawn. The balance is read again for the withdrawal.
		double notePerc = plugin.getConfig().getDouble("Player.Note-Percentage");
		HashMap<Player, List<String>> lore = new HashMap<Player, List<String>>();
		lore.put(player, new ArrayList<String>()); lore.get(player).add(" ");
		lore.get(player).add("&a$" + ((MoneyNote.econ.getBalance(player.getName()))*(notePerc/100))); lore.get(player).add(" ");
		MoneyNote.econ.withdrawPlayer(player.getName(), ((MoneyNote.econ.getBalance(player.getName()))*(notePerc/100)));
		// Clearing only removes the normal drops; the note is dropped separately below, so it is
		// always left.
		if((plugin.getConfig().getBoolean("Player.Add-Death-Drop")) == false)
		{
			e.getDrops().clear();
		}
		player.getWorld().dropItem(player.getLocation(), PlayerItemstackCreator.createItem(player, Material.PAPER, (short) 0, 1, "&a&lMoney Note", lore.get(player)).get(player));
	}
	
	//PLAYER INTERACT EVENT FOR MONEY NOTE REDEAM
	@EventHandler
	public void onMoneyNoteRedeem(PlayerInteractEvent e)
	{
		try {
			// Pauses the handling thread for half a second on every interact event before the held
			// item is checked.
			Thread.sleep(500);
		} catch (InterruptedException e1) {}
		Player player = e.getPlayer();
		if(player.getItemInHand().getType() != Material.PAPER){return;}
		if((ChatColor.translateAlternateColorCodes('&', "&a&lMoney Note").equalsIgnoreCase(player.getItemInHand().getItemMeta().getDisplayName())) && (player.getItemInHand().getItemMeta().hasLore()))
		{
			HashMap<Player, String> getMoney = new HashMap<Player, String>();
			// For example, lore "§a$10.0" strips to "$10.0" and becomes "10.0", so 10.0 is
			// deposited.
			getMoney.put(player, ChatColor.stripColor(player.getItemInHand().getItemMeta().getLore().get(1)).replace("$", ""));
			MoneyNote.econ.depositPlayer(player.getName(), Double.parseDouble(getMoney.get(player)));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&l> &a$" + getMoney.get(player) + " has been deposited into your account. &e&l<"));
			// A stack of two or more loses one note, and a single note is removed from the
			// inventory.
			if((player.getItemInHand().getAmount() >= 2))
			{
				player.getItemInHand().setAmount(player.getItemInHand().getAmount()-1);
			}else{
				player.getInventory().removeItem(player.getItemInHand());
			}
		}
	}

	//ENTITY DIE EVENT FOR MONEY NOTE CREATION
	@EventHandler
	public void mobDieEvent(EntityDeathEvent e)
	{
		// PlayerDeathEvent is also an EntityDeathEvent, so player deaths are skipped here and left
		// to onPlayerDie; kills without a player killer are skipped too.
		if(!(e.getEntity().getKiller() instanceof Player) || e instanceof PlayerDeathEvent){return;}
		Player player = e.getEntity().getKiller();
		if((plugin.getConfig().getBoolean("Mob.Add-Death-Drop")) == false)
		{
			e.getDrops().clear();
		}
		HashMap<Player, List<String>> lore = new HashMap<Player, List<String>>();
		lore.put(player, new ArrayList<String>()); lore.get(player).add(" ");
		// The amount is read as a double, so a configured 5 shows as "$5.0".
		lore.get(player).add("&a$" + plugin.getConfig().getDouble("Mob.Note-Amount")); lore.get(player).add(" ");
		e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), PlayerItemstackCreator.createItem(player, Material.PAPER, (short) 0, 1, "&a&lMoney Note", lore.get(player)).get(player));
	}
	
	//PLAYER PICKUP EVENT FOR MONEY NOTES
	@EventHandler
	public void onMoneyNotePickup(PlayerPickupItemEvent e)
	{
		try
		{
			final Player player = e.getPlayer();
			if(e.getItem() == null){return;}
			// An item without meta or without a display name throws a NullPointerException, which
			// the catch turns into a return, so such items are picked up normally.
			if(!(e.getItem().getItemStack().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lMoney Note"))) || !(e.getItem().getItemStack().getItemMeta().hasLore())){return;}
			if(!(player.hasPermission("moneynote.pickup")))
			{
				PlayerChatUtili.sendTranslatedMessage(player, "&cYou do not have permission to pickup money notes.");
				// Cancelling leaves the note on the ground for someone with the permission.
				e.setCancelled(true);
			}
		}catch(NullPointerException exc){return;}
	}
}
