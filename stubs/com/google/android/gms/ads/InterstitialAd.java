// Stand-in for Google Play services ads (not to be had here): with no network a load succeeds at
// once and is reported to the listener set at that moment; show() counts the shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;
	private String adUnitId;
	private boolean loaded;
	public int shownCount;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Loads at once, unlike the real network load.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	public void show() {
		if (loaded) {
			loaded = false;
			shownCount++;
		}
	}
}
