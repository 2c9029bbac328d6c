/*
 * Connects the plugin to the Twitter API using OAuth credentials from the plugin config, and
 * shares the client through a static field. Bukkit runs onLoad before onEnable, so the four keys
 * are read first and then used to build and check the client. TwitterAPI uses that field for every
 * call, so it is null before enabling, after a failed login and after disabling.
 */
package me.tellenor.twitter;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.conf.ConfigurationBuilder;

public class TellenorTwitter extends JavaPlugin implements Listener {

	public ConfigurationBuilder cb;
	
	/**
	 * Shared client; callers must expect null when login failed or the plugin is disabled.
	 */
	public static Twitter twitter;
	public String consumerKey, consumerSecret, accessToken, accessTokenSecret;
	
	@Override
	public void onLoad() {
		// Writes the bundled default config only if none exists, so the auth keys below can be
		// read; a missing key yields null.
		this.saveDefaultConfig();	
		consumerKey = getConfig().getString("auth.consumer_key");
		consumerSecret = getConfig().getString("auth.consumer_secret");
		accessToken = getConfig().getString("auth.accesstoken");
		accessTokenSecret = getConfig().getString("auth.accesstoken_secret");
		super.onLoad();
	}
	
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		try {
			cb = new ConfigurationBuilder();
			cb.setDebugEnabled(true)
			.setOAuthConsumerKey(consumerKey)
			.setOAuthConsumerSecret(consumerSecret)
			.setOAuthAccessToken(accessToken)
			.setOAuthAccessTokenSecret(accessTokenSecret);
			TwitterFactory tf = new TwitterFactory(cb.build());
			twitter = tf.getInstance();
			// getScreenName makes a network call, so bad credentials fail here.
			System.err.println("Login with TwitterAPI Successfull. ("+twitter.getScreenName()+")");	
		}catch(Exception e) {
			// Clears a client that was built but failed verification, so the field never holds an
			// unverified login.
			twitter = null;
			System.err.println("Error with TwitterAPI Login...");
		}
		super.onEnable();
	}
	
	@Override
	public void onDisable() {
		twitter = null;
		super.onDisable();
	}
	
}
