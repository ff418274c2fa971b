/*
 * Checks the real Android activity under Robolectric. Each test builds it through create, start
 * and resume. Calls are made through Resolver.myActionResolver, and the test checks their effects:
 * started intents, banner visibility and the interstitial's show count. Layout, the analytics hit
 * and the wake lock are checked straight after startup.
 */
package kids.game.monkeyrunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import com.google.android.gms.ads.InterstitialAd;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

@RunWith(RobolectricTestRunner.class)
public class SquirellRunnerMainActivityTest {
	ActivityController<SquirellRunnerMainActivity> controller;
	SquirellRunnerMainActivity activity;

	@Before
	public void setUp() {
		// Resume is reached here, so the wake lock is already held when the test starts.
		controller = Robolectric.buildActivity(SquirellRunnerMainActivity.class).create().start().resume();
		activity = controller.get();
	}

	/**
	 * Idles the main looper first so posted work runs before the intent is read.
	 * getNextStartedActivity removes what it returns, so back-to-back calls read successive
	 * intents.
	 */
	private Intent nextStarted() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * A store page is an ACTION_VIEW with the market details URI for the game's package.
	 */
	private void assertStorePage(Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=kids.game.monkeyrunner", intent.getDataString());
	}

	@Test
	public void startsWithTheGameViewTheBannerAtTheBottomAScreenHitAndTheWakeLock() {
		RelativeLayout content = (RelativeLayout) activity.rlLayout;
		// rlLayout is the first child of the content frame. The game view is its first child and
		// the banner its second, so the banner is drawn over the game.
		assertSame(content, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(activity.gameView, content.getChildAt(0));
		assertSame(activity.adView, content.getChildAt(1));
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.adView.getLayoutParams();
		// A rule that is set has a nonzero entry, so the banner is pinned to the parent's bottom.
		assertNotEquals(0, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		// The resumed activity has sent exactly one hit.
		assertEquals(1, ((AnalyticsApplication) activity.getApplication()).getDefaultTracker().hits.size());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Pausing releases the wake lock.
		controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void shareOpensAChooserForPlainText() {
		Resolver.myActionResolver.share("");
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertNotNull(send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void openUriAndRateOpenTheStorePage() {
		Resolver.myActionResolver.openUri();
		assertStorePage(nextStarted());
		Resolver.myActionResolver.openUriRate();
		assertStorePage(nextStarted());
	}

	@Test
	public void whatsAppSharingGoesToTheStoreWithoutWhatsAppAndToWhatsAppWithIt() {
		Resolver.myActionResolver.openWhatsAppSharing();
		assertStorePage(nextStarted());
		PackageInfo whatsApp = new PackageInfo();
		whatsApp.packageName = "com.whatsapp";
		// With the package installed, the same call starts a chooser wrapping a send aimed at that
		// package instead of the store page.
		shadowOf(activity.getPackageManager()).installPackage(whatsApp);
		Resolver.myActionResolver.openWhatsAppSharing();
		Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.whatsapp", send.getPackage());
	}

	@Test
	public void showAdsShowsAndHidesTheBanner() {
		Resolver.myActionResolver.showAds(false);
		// The banner change is posted to the main looper, so it must be idled before the
		// visibility is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotEquals(View.VISIBLE, activity.adView.getVisibility());
		Resolver.myActionResolver.showAds(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void exitInterstitialIsLoadedAndShown() throws Exception {
		// interstitialAd is private, so it is read by reflection.
		java.lang.reflect.Field field = SquirellRunnerMainActivity.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		InterstitialAd interstitial = (InterstitialAd) field.get(activity);
		assertEquals(0, interstitial.shownCount);
		Resolver.myActionResolver.showAdmobInterestialOnExit(true);
		shadowOf(Looper.getMainLooper()).idle();
		// show() counts only after a load, so a count of 1 also proves the activity loaded the ad.
		assertEquals(1, interstitial.shownCount);
	}
}
