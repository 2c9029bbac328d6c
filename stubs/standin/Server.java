// Stand-in for a Bukkit server: runs the plugin and the TwitterAPI call its arguments name.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import me.tellenor.twitter.TwitterAPI;

public class Server {

	public static void main(String... args) throws Exception {
		JavaPlugin plugin = start();
		for (Method method : TwitterAPI.class.getDeclaredMethods())
			if (method.getName().equals(args.length > 0 ? args[0] : null))
				method.invoke(new TwitterAPI(), method.getParameterTypes()[0] == long.class ? new Object[] { Long.valueOf(args[1]) } : Arrays.copyOfRange(args, 1, args.length));
		plugin.onDisable();
	}

	public static JavaPlugin start() throws Exception {
		FileConfiguration yml = new FileConfiguration(new File(Server.class.getResource("/plugin.yml").toURI()));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).newInstance();
		plugin.dataFolder = new File("plugins", yml.getString("name"));
		plugin.onLoad();
		plugin.onEnable();
		return plugin;
	}
}
