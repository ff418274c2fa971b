package kids.game.monkeyrunner;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

/**
 * Holds the one analytics tracker of the app.
 */
public class AnalyticsApplication extends Application {
	private Tracker mTracker;

	/**
	 * Synchronized so that two threads asking at once still share a single tracker.
	 */
	synchronized public Tracker getDefaultTracker() {
		if (mTracker == null) {
			mTracker = new Tracker();
		}
		return mTracker;
	}
}
