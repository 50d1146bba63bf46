// Stand-in for the Bukkit server: loads the plug-in and plays the server's part, an action a line.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ServerConsole
{
	public static List<String> log = new ArrayList<String>();
	static World world;
	static Economy economy;
	static Server server;
	static JavaPlugin plugin;
	public static void main(String[] args) throws Exception
	{
		load(new File("."));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			try
			{
				act(in.nextLine());
			}catch(NumberFormatException e){print(e.getMessage());}
		}
		plugin.onDisable();
	}
	public static void load(File serverFolder) throws Exception
	{
		Map<String, Object> description = new Yaml().load(ServerConsole.class.getResourceAsStream("/plugin.yml"));
		String name = (String) description.get("name");
		Bukkit.server = server = new Server();
		world = new World();
		economy = new Economy();
		log.clear();
		JavaPlugin vault = new JavaPlugin();
		vault.init("Vault", null, List.of());
		server.pluginManager.enablePlugin(vault);
		server.servicesManager.register(Economy.class, economy);
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(name, new File(serverFolder, "plugins/" + name), ((Map<String, Object>) description.get("commands")).keySet());
		server.pluginManager.enablePlugin(plugin);
		print(name + " is enabled.");
	}
	public static void print(String line)
	{
		System.out.println(line);
		log.add(line);
	}
	public static void act(String line)
	{
		String[] words = line.trim().split("\\s+");
		String action = words.length > 1 ? words[1] : "";
		Player player = server.getPlayerExact(words[0]);
		// The console here is named console; Bukkit's console sender reports CONSOLE.
		CommandSender sender = words[0].equals("console") ? () -> "console" : player;
		PluginCommand command = action.startsWith("/") ? plugin.getCommand(action.substring(1)) : null;
		List<ItemStack> drops = new ArrayList<ItemStack>();
		if(words[0].equals("join") && words.length > 2)
		{
			economy.depositPlayer(words[1], Double.parseDouble(words[2]));
			server.players.put(words[1], new Player(words[1], world, List.of(words).subList(3, words.length)));
		}else if(words[0].equals("show"))
		{
			for(Player online : server.players.values())
			{
				print(online.getName() + ": $" + economy.getBalance(online.getName()));
				online.getInventory().items.forEach(stack -> print("  " + describe(stack)));
			}
			world.ground.forEach(item -> print("ground: " + describe(item.getItemStack())));
		}else if(sender != null && command != null)
		{
			command.execute(sender, action.substring(1), Arrays.copyOfRange(words, 2, words.length));
		}else if(player != null && action.equals("use"))
		{
			server.pluginManager.callEvent(new PlayerInteractEvent(player));
		}else if(player != null && action.equals("die"))
		{
			player.killer = server.getPlayerExact(words.length > 2 ? words[2] : "");
			drops.addAll(player.getInventory().items);
			player.getInventory().items.clear();
			server.pluginManager.callEvent(new PlayerDeathEvent(player, drops));
		}else if(player != null && action.equals("kill"))
		{
			drops.add(new ItemStack(Material.BONE, 1, (short) 0));
			server.pluginManager.callEvent(new EntityDeathEvent(new LivingEntity(world, player), drops));
		}else if(player != null && action.equals("pickup"))
		{
			for(Item item : new ArrayList<Item>(world.ground))
			{
				PlayerPickupItemEvent event = new PlayerPickupItemEvent(player, item);
				server.pluginManager.callEvent(event);
				if(!event.isCancelled() && player.getInventory().addItem(item.getItemStack()).isEmpty())
				{
					world.ground.remove(item);
				}
			}
		}else{
			print("Unknown line: " + line);
		}
		drops.forEach(drop -> world.dropItem(new Location(), drop));
	}
	static String describe(ItemStack stack)
	{
		String name = stack.getItemMeta().getDisplayName();
		return ChatColor.stripColor(stack.getType() + " x" + stack.getAmount() + (name == null ? "" : " " + name + " " + stack.getItemMeta().getLore()));
	}
}
