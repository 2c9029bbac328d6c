package me.tellenor.twitter;

/**
 * Thin wrappers over the shared client; every call swallows its exception and only prints a
 * message, so callers never learn of failure.
 */
public class TwitterAPI {

	/**
	 * @param tweet : Text of the Tweet
	 * */
	public void sendTweet(String tweet) {
		// If the plugin is not enabled, twitter is null and the NullPointerException is caught
		// here too.
		try {
			TellenorTwitter.twitter.updateStatus(tweet);
		}catch(Exception e) {
			System.out.println("Error when send tweet with TwitterAPI.");
		}
	}
	
	/**
	 * @param id_tweet : Id of the tweet for RT
	 * */
	public void makeRetweet(long id_tweet) {
		try {
			TellenorTwitter.twitter.retweetStatus(id_tweet);
		}catch(Exception e) {
			System.out.println("Error when make retweet with TwitterAPI.");
		}
	}
	
	/**
	 * @param id_tweet : Id of the tweet for Favorite
	 * */
	public void makeFav(long id_tweet) {
		try {
			TellenorTwitter.twitter.createFavorite(id_tweet);
		}catch(Exception e) {
			System.out.println("Error when make fav with TwitterAPI.");
		}
	}
	
	/**
	 * @param id_tweet : Id of the tweet to unfavorite
	 * */
	public void makeUnFav(long id_tweet) {
		try {
			TellenorTwitter.twitter.destroyFavorite(id_tweet);
		}catch(Exception e) {
			System.out.println("Error when make unfav with TwitterAPI.");
		}
	}
	
	/**
	 * @param name : Name of the account
	 * @param url : Url of the account
	 * @param location : Location of the account
	 * @param description : Description of the account
	 * */
	public void updateProfil(String name,String url,String location,String description) {
		try {
			TellenorTwitter.twitter.updateProfile(name, url, location, description);
		}catch(Exception e) {
			System.out.println("Error when update profil with TwitterAPI.");
		}
	}
	
	/**
	 * @param id_tweet : Id of the tweet to delete
	 * */
	public void deleteTweet(long id_tweet) {
		try {
			TellenorTwitter.twitter.destroyStatus(id_tweet);
		}catch(Exception e) {
			System.out.println("Error when delete tweet with TwitterAPI.");
		}
	}
	
	/**
	 * @param account_to_follow : Name of the account to follow
	 * */
	public void follow(String account_to_follow) {
		try {
			// The true argument also turns on notifications for the followed account.
			TellenorTwitter.twitter.createFriendship(account_to_follow, true);
		}catch(Exception e) {
			System.out.println("Error when follow with TwitterAPI.");
		}
	}
	
	/**
	 * @param account_to_unfollow : Name of the account to unfollow
	 * */
	public void unfollow(String account_to_unfollow) {
		try {
			// Takes a screen name, the same form follow uses, not a numeric user id.
			TellenorTwitter.twitter.destroyFriendship(account_to_unfollow);
		}catch(Exception e) {
			System.out.println("Error when unfollow with TwitterAPI.");
		}
	}
}
