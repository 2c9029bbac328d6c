// Stand-in for the Bukkit API; standin.Server sets the data folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	public File dataFolder;

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		} catch (IOException e) {
			// Already there.
		}
	}

	/**
	 * Unlike Bukkit, which caches the loaded config until reloadConfig, this stub rereads the file
	 * on every call.
	 */
	public FileConfiguration getConfig() {
		return new FileConfiguration(new File(dataFolder, "config.yml"));
	}
}
