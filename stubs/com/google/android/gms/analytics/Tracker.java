// Stand-in for Google Analytics (not to be had here): keeps the hits it is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {
	public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
	private boolean autoActivityTracking;

	public void enableAutoActivityTracking(boolean enabled) {
		autoActivityTracking = enabled;
	}

	/**
	 * Stores hits; sends nothing.
	 */
	public void send(Map<String, String> hit) {
		hits.add(hit);
	}
}
