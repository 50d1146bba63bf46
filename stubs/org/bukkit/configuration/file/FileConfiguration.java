// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	Map<String, Object> root = new LinkedHashMap<String, Object>();
	Object get(String path)
	{
		Object value = root;
		for(String key : path.split("\\."))
		{
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return value;
	}
	public void set(String path, Object value)
	{
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++)
		{
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		// A null value is stored; Bukkit's set removes the key instead.
		section.put(keys[keys.length - 1], value);
	}
	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	public boolean getBoolean(String path)
	{
		return get(path) instanceof Boolean value && value;
	}
	public double getDouble(String path)
	{
		return get(path) instanceof Number value ? value.doubleValue() : 0;
	}
	public void load(File file) throws IOException
	{
		// A missing file is skipped; Bukkit's load throws FileNotFoundException.
		if(file.exists())
		{
			Map<String, Object> loaded = new Yaml().load(Files.readString(file.toPath()));
			root = loaded == null ? root : loaded;
		}
	}
	public void save(File file) throws IOException
	{
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(root));
	}
}
