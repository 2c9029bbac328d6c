package me.tellenor.twitter;

import static standin.TwitterServer.*;

import java.io.*;
import java.nio.file.*;

import standin.*;

public class TwitterAPITest {

	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Path config = Paths.get("plugins/TellenorTwitter/config.yml");
	TwitterAPI api = new TwitterAPI();

	static {
		// Errors share the same buffer, so endsWith checks see both streams in the order they were
		// printed.
		System.setOut(new PrintStream(out, true));
		System.setErr(System.out);
	}

	public void testFirstStartFailsLogin() throws Exception {
		Files.deleteIfExists(config);
		Server.start();
		assert TellenorTwitter.twitter == null;
		api.sendTweet("hi");
		assert out.toString().endsWith("Login...\nError when send tweet with TwitterAPI.\n");
	}

	public void testJobsAsAlice() throws Exception {
		TwitterServer.main("0", "alice:a", "bob:b");
		System.setProperty("twitter4j.restBaseURL", "http://127.0.0.1:" + port + "/1.1/");
		Files.createDirectories(config.getParent());
		Files.write(config, "auth: {consumer_key: k, consumer_secret: s, accesstoken: a, accesstoken_secret: t}".getBytes());
		Server.start();
		assert out.toString().endsWith("(alice)\n");
		api.sendTweet("hi");
		long id = next - 1;
		assert tweets.get(id).get("text").equals("hi");
		api.makeFav(id);
		assert tweets.get(id).getBoolean("favorited");
		api.makeUnFav(id);
		assert !tweets.get(id).getBoolean("favorited");
		api.makeRetweet(id);
		assert tweets.get(id + 1).get("retweeted_status") == tweets.get(id);
		api.deleteTweet(id);
		assert tweets.get(id) == null;
		// The deleted id gives a 404, so nothing is stored and next stays at id + 2.
		api.makeRetweet(id);
		assert next == id + 2 && out.toString().endsWith("make retweet with TwitterAPI.\n");
		api.updateProfil("Alice", "a.example", "Paris", "hi");
		assert users.get("alice").get("location").equals("Paris");
		api.follow("bob");
		assert users.get("bob").getBoolean("following");
		api.unfollow("bob");
		assert !users.get("bob").getBoolean("following");
		Server.main();
		assert TellenorTwitter.twitter == null;
	}
}
