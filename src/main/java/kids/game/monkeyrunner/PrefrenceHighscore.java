/*
 * Reads and writes the player's best score, name, level unlock flags and ad flags in the libGDX
 * preferences store named monkeyrunner. Every setter flushes at once, so a value survives the app
 * being closed right after.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The stored best score, user name, level locks and ad settings.
 */
public class PrefrenceHighscore {
	private final Preferences prefs = Gdx.app.getPreferences("monkeyrunner");

	public int getFirstHighscore() {
		// Reads 0 until a run first beats it; RunnerPlayingScreen.endRun only ever writes a higher
		// score.
		return prefs.getInteger("firstHighscore", 0);
	}

	public void setFirstHighscore(int score) {
		prefs.putInteger("firstHighscore", score).flush();
	}

	public String getUserName() {
		// Reads empty until set; an empty name is what makes endRun ask for one.
		return prefs.getString("userName", "");
	}

	public void setUserName(String name) {
		prefs.putString("userName", name).flush();
	}

	/** Ads stay on unless the paid remove-ads flag was stored; nothing in the game stores it. */
	public boolean getaddEnable() {
		return prefs.getBoolean("addEnable", true);
	}

	public boolean getheyZap() {
		return prefs.getBoolean("heyZap", false);
	}

	/**
	 * Despite the name, true means the level may be played. endRun stores true on completing the
	 * level before, and an unset flag reads false.
	 */
	public boolean getSecondLevelLock() {
		return prefs.getBoolean("secondLevelLock", false);
	}

	public void setSecondLevelLock(boolean playable) {
		prefs.putBoolean("secondLevelLock", playable).flush();
	}

	public boolean getThirdLevelLock() {
		return prefs.getBoolean("thirdLevelLock", false);
	}

	public void setThirdLevelLock(boolean playable) {
		prefs.putBoolean("thirdLevelLock", playable).flush();
	}

	public boolean getFourthLevelLock() {
		return prefs.getBoolean("fourthLevelLock", false);
	}

	public void setFourthLevelLock(boolean playable) {
		prefs.putBoolean("fourthLevelLock", playable).flush();
	}
}
