// Stand-in for Bukkit's ChatColor: each prints as Minecraft's format code.
package org.bukkit;

public enum ChatColor {
	AQUA, GREEN, RED, ITALIC;

	public String toString() {
		return "§" + "baco".charAt(ordinal());
	}
}
