package kids.game.monkeyrunner;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window, where the phone's GL surface is not to be had.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Runner");
		// Matches the 1024 x 512 world that every screen's camera shows, so the desktop window
		// needs no scaling.
		config.setWindowedMode(1024, 512);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new StartGame(), config);
	}
}
