// Stand-in for the Twitter REST API that TwitterAPI calls, kept in memory.
package standin;

import java.net.InetSocketAddress;
import java.util.*;

import com.sun.net.httpserver.HttpServer;

import twitter4j.*;

public class TwitterServer {

	public static Map<String, JSONObject> tokens = new HashMap<>(), users = new HashMap<>();
	public static Map<Long, JSONObject> tweets = new HashMap<>();
	public static long next = 1;
	public static int port;

	public static void main(String... args) throws Exception {
		for (int i = 1; i < args.length; i++) {
			String[] user = args[i].split(":");
			tokens.put(user[1], users.computeIfAbsent(user[0], name -> new JSONObject().put("screen_name", name)));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/1.1/", http -> {
			Map<String, String> params = new HashMap<>();
			for (HttpParameter param : HttpParameter.decodeParameters(http.getRequestURI().getRawQuery() + "&" + new String(http.getRequestBody().readAllBytes())))
				params.put(param.getName(), param.getValue());
			String path = http.getRequestURI().getPath().substring(5);
			// Only the oauth_token value is looked up and the OAuth signature is never checked,
			// unlike the Twitter API, which rejects requests whose signature does not verify.
			JSONObject me = tokens.get(("" + http.getRequestHeaders().getFirst("Authorization")).replaceAll(".*oauth_token=\"(.*?)\".*", "$1"));
			long id = Long.parseLong("0" + path.replaceAll("\\D", "") + params.getOrDefault("id", ""));
			JSONObject tweet = tweets.get(id), user = users.get(params.get("screen_name")), out = null;
			String action = me == null ? "" : path.replaceAll("/?\\d*\\.json", "");
			switch (action) {
			case "account/update_profile":
				for (String key : new String[] { "name", "url", "location", "description" })
					if (params.containsKey(key)) me.put(key, params.get(key));
			case "account/verify_credentials":
				out = me;
				break;
			case "statuses/retweet":
				if (tweet == null) break;
				// Real retweet text reads "RT @name: text", but this stub leaves out the author's
				// name.
				params.put("status", "RT " + tweet.get("text"));
			case "statuses/update":
				out = new JSONObject().put("id", next).put("text", params.get("status")).put("user", me).put("retweeted_status", tweet);
				tweets.put(next++, out);
				break;
			case "statuses/destroy":
				out = tweets.remove(id);
				break;
			case "favorites/create":
			case "favorites/destroy":
				if (tweet != null) out = tweet.put("favorited", action.endsWith("create"));
				break;
			case "friendships/create":
			case "friendships/destroy":
				if (user != null) out = user.put("following", action.endsWith("create"));
			}
			int status = me == null ? 401 : out == null ? 404 : 200;
			System.out.println(status + " " + path + ": " + out);
			http.sendResponseHeaders(status, 0);
			http.getResponseBody().write(("" + out).getBytes());
			http.close();
		});
		server.start();
		port = server.getAddress().getPort();
	}
}
