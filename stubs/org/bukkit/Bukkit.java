// Stand-in for the Bukkit API: no events fire here.
package org.bukkit;

import org.bukkit.event.Listener;

public final class Bukkit {

	public interface PluginManager {

		void registerEvents(Listener listener, Object plugin);
	}

	public static PluginManager getPluginManager() {
		return (listener, plugin) -> {
		};
	}
}
