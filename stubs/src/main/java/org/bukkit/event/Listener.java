// Stand-in for Bukkit's Listener.
package org.bukkit.event;

import org.bukkit.event.player.PlayerJoinEvent;

public interface Listener {
	void onPlayerJoin(PlayerJoinEvent event);
}
