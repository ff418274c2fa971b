/*
 * Drives the game's screens headlessly: each test runs start() and builds an empty Game, then sets
 * a screen, taps world points and presses keys. It then asserts the current screen, static game
 * state or the names the recording ActionResolver saw.
 */
package kids.game.monkeyrunner;

import static kids.game.monkeyrunner.GdxTestSupport.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Input.Keys;

public class ScreensTest {
	Game game;

	@Before
	public void setUp() {
		start();
		game = game();
	}

	@Test
	public void splashLoadsTheAssetsAndOpensTheMenu() {
		Game started = new StartGame();
		started.create();
		assertTrue(started.getScreen() instanceof RunnerSplash);
		// The 1000-frame bound makes a splash that never finishes fail the test instead of hanging
		// it.
		for (int i = 0; i < 1000 && started.getScreen() instanceof RunnerSplash; i++) {
			started.render();
		}
		assertTrue(started.getScreen() instanceof RunnerMenuScreen);
	}

	@Test
	public void eachMenuButtonOpensItsScreenAndBackReturnsToTheMenu() {
		// The menu buttons sit at y = 100. The final tap at (512, 300) hits none of them, so the
		// menu stays.
		float[] buttonsX = { 260, 512, 764 };
		Class<?>[] screens = { levelScreen.class, HelpScreen.class, ShareandRateScreen.class };
		for (int i = 0; i < 3; i++) {
			game.setScreen(new RunnerMenuScreen(game));
			tap(game, buttonsX[i], 100);
			assertEquals(screens[i], game.getScreen().getClass());
			press(game, Keys.BACK);
			assertTrue(game.getScreen() instanceof RunnerMenuScreen);
		}
		tap(game, 512, 300);
		assertTrue(game.getScreen() instanceof RunnerMenuScreen);
	}

	@Test
	public void backOnTheMenuShowsTheExitInterstitialAndEndsTheGame() {
		game.setScreen(new RunnerMenuScreen(game));
		press(game, Keys.BACK);
		assertTrue(exited);
		assertTrue(calls.contains("showAdmobInterestialOnExit"));
	}

	@Test
	public void helpHidesTheBannerAndItsNextButtonLeadsToPageTwoThenTheMenu() {
		game.setScreen(new HelpScreen(game));
		assertTrue(calls.contains("showAds"));
		tap(game, 960, 40);
		assertTrue(game.getScreen() instanceof HelpScreen2);
		// A tap away from the next button at (960, 40) leaves page two open.
		tap(game, 500, 300);
		assertTrue(game.getScreen() instanceof HelpScreen2);
		tap(game, 960, 40);
		assertTrue(game.getScreen() instanceof RunnerMenuScreen);
	}

	@Test
	public void rateButtonOpensTheStorePage() {
		game.setScreen(new ShareandRateScreen(game));
		tap(game, 700, 120);
		assertTrue(calls.contains("openUriRate"));
	}

	@Test
	public void tapOnTheCentredCardOpensItsLevel() {
		game.setScreen(new levelScreen(game));
		// x = 100 misses the centred card, so nothing opens.
		tap(game, 100, 256);
		assertTrue(game.getScreen() instanceof levelScreen);
		tap(game, 512, 256);
		assertTrue(game.getScreen() instanceof RunnerPlayingScreen);
		assertEquals(1, RunnerPlayingScreen.level);
		assertEquals(8, World.gameSpeed, 0);
	}

	@Test
	public void flingScrollsTheCardsByOneSlot() {
		levelScreen cards = new levelScreen(game);
		game.setScreen(cards);
		cards.runnerInput.fling(-1000, 0, 0);
		// Renders until the fling's velocity has decayed to zero, at most 200 frames.
		for (int i = 0; i < 200 && cards.runnerInput.velocityX != 0; i++) {
			game.render();
		}
		// One slot is 500 units: the first card moves from 310 to -190, give or take 10.
		assertEquals(310 - 500, cards.level1rect.x, 10);
		assertTrue(cards.level2rect.x > 200 && cards.level2rect.x < 400);
		tap(game, 512, 256);
		assertTrue("level 2 is locked on a fresh save", game.getScreen() == cards);
		// Only after this unlock does the same tap open level 2.
		new PrefrenceHighscore().setSecondLevelLock(true);
		tap(game, 512, 256);
		assertEquals(2, RunnerPlayingScreen.level);
	}
}
