// Stand-in for the Minecraft server and Bukkit's JavaPlugin
package org.bukkit.plugin.java;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Map<String, CommandExecutor> executors = new HashMap<>();
	private Map<String, Object> values;
	private Path configFile;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		// Any name gives a command here, while Bukkit returns null for names not in plugin.yml.
		return executor -> executors.put(name, executor);
	}

	public FileConfiguration getConfig() {
		return new FileConfiguration(values);
	}

	public void saveConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			Files.writeString(configFile, new Yaml().dump(values));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// The server: starts the plugin, then runs the typed commands
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.configFile = Path.of("plugins/" + description.get("name") + "/config.yml");
		plugin.values = new Yaml().load(Files.exists(plugin.configFile) ? Files.newInputStream(plugin.configFile)
				: JavaPlugin.class.getResourceAsStream("/config.yml"));
		plugin.onEnable();
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, command) -> command
				.getOrDefault("aliases", List.of()).forEach(alias -> plugin.executors.put(alias, plugin.executors.get(name))));
		for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine();) {
			String line = in.nextLine();
			String[] words = line.replaceFirst("^/", "").split(" ");
			// The false result is ignored, while Bukkit would send the command's usage; unknown
			// commands are silently dropped.
			plugin.executors.getOrDefault(words[0], (sender, command, label, a) -> false).onCommand(line.startsWith("/") ? (Player) permission -> List.of(args).contains(permission) : permission -> true,
					null, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
