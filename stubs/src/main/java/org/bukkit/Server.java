// Stand-in for a Bukkit server: enables the plug-in, then runs the lines typed at it.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public static class PluginManager {
		private final List<Listener> listeners = new ArrayList<>();

		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}
	}

	public Logger getLogger() {
		// Returns Java's global logger, where Bukkit gives the server's own logger.
		return Logger.getGlobal();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void enable(File folder) throws Exception {
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.setDataFolder(new File(folder, description.get("name")));
		plugin.onEnable();
	}

	public void run(String line) {
		Deque<String> words = new ArrayDeque<>(Arrays.asList(line.split(" ")));
		Player sender = players.containsKey(words.peek()) ? players.get(words.pop()) : new Player("CONSOLE", null);
		String name = words.pop();
		if (name.equals("join")) {
			String player = words.pop();
			players.put(player, new Player(player, new ArrayList<>(words)));
			for (Listener listener : pluginManager.listeners)
				listener.onPlayerJoin(new PlayerJoinEvent(players.get(player)));
		} else
			plugin.onCommand(sender, () -> name, name, words.toArray(new String[0]));
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.getServer();
		server.enable(new File("plugins"));
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop"))
			server.run(line);
		server.plugin.onDisable();
	}
}
