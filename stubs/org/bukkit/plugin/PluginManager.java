// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	Map<String, JavaPlugin> plugins = new HashMap<String, JavaPlugin>();
	Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
	public void enablePlugin(JavaPlugin plugin)
	{
		plugins.put(plugin.getName(), plugin);
		plugin.onEnable();
	}
	public JavaPlugin getPlugin(String name)
	{
		return plugins.get(name);
	}
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		// Public methods only; a second listener of the same class replaces the first.
		for(Method method : listener.getClass().getMethods())
		{
			if(method.isAnnotationPresent(EventHandler.class))
			{
				handlers.put(method, listener);
			}
		}
	}
	public void callEvent(Object event)
	{
		// No priority ordering.
		handlers.forEach((method, listener) ->
		{
			if(method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(listener, event);
				}catch(ReflectiveOperationException e){System.out.println(e.getCause());}
			}
		});
	}
}
