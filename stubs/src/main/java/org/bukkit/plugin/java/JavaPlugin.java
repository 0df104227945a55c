// Stand-in for Bukkit's JavaPlugin, with the settings of config.yml over their defaults.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private File file;
	private Config config;

	public static class Config {
		private final Map<String, Object> values = new LinkedHashMap<>();
		private final Map<String, Object> defaults = new LinkedHashMap<>();

		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			if (copy)
				defaults.forEach(values::putIfAbsent);
		}

		public String getString(String path) {
			return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
		}

		public void set(String path, Object value) {
			values.put(path, value);
		}
	}

	public void setDataFolder(File folder) {
		file = new File(folder, "config.yml");
		reloadConfig();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Config getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = new Config();
		config.defaults.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		if (file.exists())
			try (Reader in = new FileReader(file)) {
				// An empty file yields null here and putAll throws, where Bukkit loads it as an
				// empty configuration.
				config.values.putAll(new Yaml().load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(config.values, out);
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
