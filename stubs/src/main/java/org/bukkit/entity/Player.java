// Stand-in for Bukkit's Player; the console is one with no list of permissions, so all.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(name + " < " + message);
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * Prints the sound as a chat line instead of playing it, unlike Bukkit.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage(sound + " " + volume + " " + pitch);
	}
}
