package kids.game.monkeyrunner;

/**
 * The game as the Android activity starts it: keeps the platform's ActionResolver where every
 * screen can reach it.
 */
public class Resolver extends StartGame {
	/**
	 * Static so every screen reaches it without a reference. Stays null when the game starts
	 * through StartGame directly, so callers check it.
	 */
	public static ActionResolver myActionResolver;

	public Resolver(ActionResolver actionResolver) {
		myActionResolver = actionResolver;
	}
}
