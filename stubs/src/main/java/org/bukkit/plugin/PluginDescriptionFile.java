// Stand-in for the Bukkit API: a plug-in's plugin.yml, read with SnakeYAML.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream stream)
	{
		yaml = new Yaml().load(stream);
	}

	public String getName()
	{
		return String.valueOf(yaml.get("name"));
	}

	public String getVersion()
	{
		return String.valueOf(yaml.get("version"));
	}

	public String getMain()
	{
		return String.valueOf(yaml.get("main"));
	}

	// From both "author" and "authors".
	public List<String> getAuthors()
	{
		List<String> authors = list(yaml.get("author"));
		authors.addAll(list(yaml.get("authors")));
		return authors;
	}

	// Each declared command's name with its settings, such as usage and aliases.
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands()
	{
		return (Map<String, Map<String, Object>>) yaml.getOrDefault("commands", Map.of());
	}

	// A value that may be missing, one word or a list, as a list.
	public static List<String> list(Object value)
	{
		List<String> words = new ArrayList<>();
		if (value instanceof List)
		{
			((List<?>) value).forEach(word -> words.add(String.valueOf(word)));
		}
		else if (value != null)
		{
			words.add(String.valueOf(value));
		}
		return words;
	}
}
