/*
 * Hosts the libGDX game inside an Android layout with a banner ad along the bottom. It passes a
 * set of Handlers, created on the UI thread, to ActionResolverAndroid, so messages sent to them
 * run on that thread. onCreate builds the ads, analytics, the libGDX view and a wake lock, and
 * onResume and onPause acquire and release that lock in pairs. Of the handlers, only the banner
 * handler and the interstitial handler act on messages; the rest have empty bodies.
 */
package kids.game.monkeyrunner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

@SuppressLint("HandlerLeak")
public class SquirellRunnerMainActivity extends AndroidApplication {
	View gameView;
	AdRequest adRequest;
	/**
	 * These are the msg.what codes the banner handler switches on; SHOW_ADS also triggers an
	 * interstitial load in interstitialOnExitHandler.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	private Tracker mTracker;
	protected Handler biscootHandler = new Handler() {
	};

	protected Handler handlerMobileCore = new Handler() {
		@Override
		public void handleMessage(Message msg) {

		}
	};

	/**
	 * On SHOW_ADS the listener is set before loading, so the interstitial is shown as soon as this
	 * load completes. A failed load is dropped silently. Every message, whatever its code, is
	 * logged afterwards.
	 */
	protected Handler interstitialOnExitHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:

				break;
			case SHOW_ADS:
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						interstitialAd.show();
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {

					}
				});
				interstitialAd.loadAd(adRequest);
				 break;
			case 2:
				 break;
			}
			Gdx.app.log("Add", "In ShowStartApp Hanlder");
			
		}
	};

	protected Handler applovinInterstial = new Handler() {

	};
	public Handler handlerInAppBilling = new Handler() {
	};
	public Handler queryPurchase = new Handler() {

	};
	/**
	 * Changes the banner's visibility. SHOW_ADS makes it visible, and HIDE_ADS uses GONE so that
	 * it takes no layout space. Codes 2 and 3 are accepted and ignored.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_ADS:
				Gdx.app.log("Add", "Banenr Ad SHown");
				adView.setVisibility(View.VISIBLE);
				break;
			case HIDE_ADS:
				adView.setVisibility(View.GONE);
				break;
			case 2:
				break;
			case 3:
				break;
			}
		}
	};

	protected Handler handlerAddRight = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				break;
			case 2:
				break;
			}
		}
	};
	protected Handler handlerFB = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:

				break;
			case 1:

				break;
			case 2:

				break;
			}
		}
	};

	protected Handler feedbackHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

		}
	};

	protected Handler versionHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

		}
	};

	protected Handler globalScoreHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:

				break;
			case 1:

				break;
			case 2:

				break;
			case 3:

				break;
			}
		}
	};
	final Runnable mUpdateFacebookNotification = new Runnable() {
		public void run() {

		}
	};
	Activity act;
	AdView adView;
	Context cont;
	PrefrenceHighscore prefRemoveAdds;
	SharedPreferences mPref;
	private InterstitialAd interstitialAd;
	RelativeLayout rlLayout;
	private PowerManager.WakeLock wakeLock;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Preferences private to this activity.
		mPref = getPreferences(Context.MODE_PRIVATE);
		// The interstitial is preloaded at start-up with adRequest, the same request the
		// interstitial handler reuses for later loads.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {

			}

			public void onAdFailedToLoad(int errorCode) {
				
			}
		});
		interstitialAd.loadAd(adRequest);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		// The banner uses its own request.
		adView.loadAd(new AdRequest.Builder().build());
		// This first content view is replaced by rlLayout at the end of onCreate.
		setContentView(R.layout.main);

		// Obtain the shared Tracker instance.
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();
		// After this, activity screen views are reported automatically, in addition to this one
		// explicit hit at creation.
		mTracker.enableAutoActivityTracking(true);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		act = this;
		// Sensor settings go on cfg before initializeForView reads it.
		cfg.useAccelerometer = true;

		cfg.useCompass = true;
		rlLayout = new RelativeLayout(this);
		cont = getApplicationContext();

		RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Full-width, content-height params anchored to the parent's bottom place the banner along
		// the bottom edge.
		rLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

		// initializeForView creates the libGDX view. The Resolver wraps an Android action resolver
		// that receives the activity and twelve handlers, which gives game code a way to reach
		// these UI-thread services.
		gameView = initializeForView(new Resolver(new ActionResolverAndroid(
				this, handler, handlerFB, feedbackHandler, versionHandler,
				handlerInAppBilling, handlerAddRight, queryPurchase,
				interstitialOnExitHandler, globalScoreHandler,
				applovinInterstial, handlerMobileCore, biscootHandler)), cfg);

		rlLayout.addView(gameView);
		// The banner is added after the game view, so it is drawn on top of it.
		rlLayout.addView(adView, rLParams); 

		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// A full wake lock keeps the screen on at full brightness while held. It is acquired only
		// in onResume.
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");
		setContentView(rlLayout);
		
		prefRemoveAdds = new PrefrenceHighscore();
	}

	@Override
	public void finish() {
		super.finish();
		// Clearing the shared asset manager unloads every loaded game asset, so anything that uses
		// RunnerAssets afterwards needs them loaded again.
		RunnerAssets.manager.clear();
	}

	/**
	 * The empty body replaces the inherited back handling, so pressing back does not finish the
	 * activity here; the screens poll Keys.BACK themselves.
	 */
	public void onBackPressed() {
		
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	protected void onResume() {
		if (!prefRemoveAdds.getaddEnable()) {

		}
		super.onResume();
		// The acquire here and the release in onPause are paired, so the lock is held only while
		// the activity is in the foreground.
		wakeLock.acquire();
	}

	@Override
	protected void onPause() {
		super.onPause();
		wakeLock.release();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	@Override
	public void onActivityResult(int request, int result, Intent i) {
	}
}
