/*
 * Plays real frames of RunnerPlayingScreen through a Game from GdxTestSupport and checks World's
 * rules: scoring, jumping, pits and lives, powers, traps, webs, fire stones, springs, the finish,
 * the clock, pausing and the end-of-run records. Items are placed by hand just ahead of the
 * runner, so each hit lands on a known frame. World and RunnerPlayingScreen keep much state in
 * static fields, so every test starts from a fresh run made in setUp.
 */
package kids.game.monkeyrunner;

import static kids.game.monkeyrunner.GdxTestSupport.*;
import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Input.Keys;

public class GameplayTest {
	Game game;
	RunnerPlayingScreen screen;
	World world;
	Actor actor;

	@Before
	public void setUp() {
		start();
		game = game();
		levelScreen.levelflag = 2;
		// gameSpeed is static and some tests set it to 0, so each test puts it back to 12.
		World.gameSpeed = 12;
		newRun();
	}

	private void newRun() {
		World.scoreCounter = 0;
		// Theme 1, start 10, bonus 1, no spare lives, 120000 ms on the clock, level 2.
		screen = new RunnerPlayingScreen(game, 1, 10, 1, 0, 120000, 2);
		game.setScreen(screen);
		world = screen.world;
		actor = world.actorObj;
	}

	private void frames(int count) {
		for (int i = 0; i < count; i++) {
			// Each Game.render renders the current screen once: one frame of the run.
			game.render();
		}
	}

	/** Puts an item of the given kind where the runner will be on the next frame, dy above its feet. */
	private void place(ArrayList<FireObstacle> list, int type, float dy) {
		// The item scrolls left by gameSpeed before collisions are checked, so it then sits 10 px
		// ahead of the runner, inside its rectangle.
		FireObstacle item = new FireObstacle(actor.actor_X + World.gameSpeed + 10, actor.actor_Y + dy);
		item.updateObstacle(item.x, item.y, type);
		list.add(item);
	}

	private float peakOfJump() {
		float peak = 0;
		// Runs until a jump has started and then ended, for at most 200 frames.
		for (int i = 0; i < 200 && (peak == 0 || World.jump_actor || Actor.falling); i++) {
			game.render();
			peak = Math.max(peak, actor.actor_Y);
		}
		return peak;
	}

	private void removeGroundUnderRunner() {
		// Removing tiles left of 600 leaves the runner over a gap, while the ground further on
		// stays.
		world.bambooarlst.removeIf(tile -> tile.BambooPosX < 600);
	}

	@Test
	public void coinsArcsAndBonusItemsScoreWithARisingMark() {
		place(world.fire_arrlist, 1, 10);
		frames(1);
		place(world.patternCoin_arrlist, 8, 10);
		frames(1);
		// Two coins at 10 points each, one per frame.
		assertEquals(20, World.scoreCounter);
		place(world.bonus_arrlist, 2, 0);
		frames(1);
		// Adding the 50-point bonus gives 70, with three positive marks, one per item.
		assertEquals(70, World.scoreCounter);
		assertEquals("70", world.ShowScoreStr);
		assertEquals(3, world.positiveMark_arrlist.size());
		float markY = world.positiveMark_arrlist.get(0).y;
		frames(1);
		assertTrue(world.positiveMark_arrlist.get(0).y > markY);
	}

	@Test
	public void aTapJumpsAndLandsAndATapWhileFallingJumpsAgainHigher() {
		// Speed 0 keeps the ground still, so the jump stays over the same tile.
		World.gameSpeed = 0;
		// A tap well away from the pause button.
		tap(game, 600, 200);
		assertTrue(World.jump_actor);
		float peak = peakOfJump();
		// A plain jump peaks near 270, which is 144 above the ground line.
		assertEquals(270, peak, 6);
		assertEquals(World.GROUND_Y, actor.actor_Y, 0);
		tap(game, 600, 200);
		while (!Actor.falling) {
			game.render();
		}
		tap(game, 600, 200);
		// A second tap while falling gives a higher jump.
		assertTrue(peakOfJump() >= 384);
		assertEquals(World.GROUND_Y, actor.actor_Y, 0);
	}

	@Test
	public void aPitCostsALifeAndEndsTheRunWhenNoneIsLeft() {
		world.life = 1;
		removeGroundUnderRunner();
		// 40 frames are enough to fall below the screen.
		frames(40);
		assertEquals(0, world.life);
		assertTrue(world.invincibilty_bool);
		assertEquals(1, RunnerPlayingScreen.state);
		// Ends the invincibility on the next frame, so the second fall counts.
		world.time = 0;
		frames(1);
		removeGroundUnderRunner();
		frames(40);
		// With no lives left, the run is over.
		assertEquals(3, RunnerPlayingScreen.state);
	}

	@Test
	public void flyPowerCarriesTheRunnerOverPitsAndMagnetPullsCoins() {
		place(world.power_arrlist, 3, 0);
		frames(1);
		assertTrue(World.powerActor);
		removeGroundUnderRunner();
		frames(40);
		// Flight holds the runner at FLY_Y over the gap.
		assertEquals(World.FLY_Y, actor.actor_Y, 0);
		// With the deadline passed, flight ends and the runner starts falling.
		world.time = 0;
		frames(1);
		assertFalse(World.powerActor);
		assertTrue(Actor.falling);

		newRun();
		place(world.power_arrlist_magnet, 9, 0);
		frames(1);
		assertTrue(world.magnet);
		// A coin 200 px ahead and above the runner is pulled in by the magnet and scores 10.
		FireObstacle coin = new FireObstacle(actor.actor_X + 200, 300);
		world.fire_arrlist.add(coin);
		frames(30);
		assertFalse(world.fire_arrlist.contains(coin));
		assertEquals(10, World.scoreCounter);
	}

	@Test
	public void aTrapHoldsTheRunnerAndCostsPoints() {
		World.scoreCounter = 100;
		place(world.trap_arrlist, 5, 2);
		frames(1);
		// The trap costs 20.
		assertEquals(80, World.scoreCounter);
		assertEquals(1, world.trapState);
		assertTrue(world.traptime > System.currentTimeMillis());
		float groundX = world.bambooarlst.get(0).BambooPosX;
		tap(game, 600, 200);
		assertFalse(World.jump_actor);
		// While held, a tap does not jump and the ground does not scroll.
		assertEquals(groundX, world.bambooarlst.get(0).BambooPosX, 0);
		// Releases the hold on the next frame, after which the ground moves again.
		world.traptime = 0;
		frames(1);
		assertEquals(0, world.trapState);
		assertTrue(world.bambooarlst.get(0).BambooPosX < groundX);
	}

	@Test
	public void aWebCostsPointsUnlessLandedOnAndAFireStoneCostsALife() {
		World.scoreCounter = 100;
		place(world.web_arrlist, 4, 2);
		frames(1);
		assertEquals(90, World.scoreCounter);
		assertFalse(World.jumpinsect);
		Actor.falling = true;
		// Falling from y 200 makes the next web count as landed on.
		actor.update(actor.actor_X, 200);
		place(world.web_arrlist, 4, 0);
		frames(1);
		assertTrue(World.jumpinsect);
		assertEquals(90, World.scoreCounter);

		world.life = 1;
		place(world.jumpFire_arrlist, 6, 0);
		world.jumpFire_arrlist.get(0).x -= 60;
		frames(1);
		assertEquals(0, world.life);
		assertTrue(world.invincibilty_bool);
	}

	@Test
	public void aSpringThrowsTheRunnerHighAndALifePickupAddsALife() {
		World.gameSpeed = 0;
		place(world.spring_arrlist, 10, 0);
		frames(1);
		assertTrue(World.springAnimation);
		// Cleared so the spring cannot touch the runner again while the jump is measured.
		world.spring_arrlist.clear();
		// A spring jump reaches at least its jumpHeight of 430.
		assertTrue(peakOfJump() >= 430);
		place(world.life_arrlist, 7, 0);
		frames(1);
		assertEquals(1, world.life);
		assertEquals(1, world.lifeMark_arrlist.size());
	}

	@Test
	public void theDistanceRunsDownAndReachingTheFinishCompletesTheLevel() {
		frames(10);
		// Ten frames at 12 px are 120 px, or 2.5 units, leaving 1497.5.
		assertEquals(1500 - 10 * 12 / 48f, world.level2_distanceleftToCover, 0.01);
		// Flight with a deadline that never passes carries the runner over every pit to the
		// finish.
		World.powerActor = true;
		world.time = Long.MAX_VALUE;
		// From 31 units, five frames later 29.75 remain, so the finish is placed less than 30
		// units of 48 px ahead of the runner.
		world.distance = 31;
		frames(5);
		assertTrue(RunnerPlayingScreen.finishRect.x < 1600);
		for (int i = 0; i < 500 && RunnerPlayingScreen.state == 1; i++) {
			game.render();
		}
		assertEquals(6, RunnerPlayingScreen.state);
		// 100 frames of 12 px take the runner past x 1024, which ends the level.
		frames(100);
		assertEquals(4, RunnerPlayingScreen.state);
		// Completing level 2 unlocks level 3 only.
		assertTrue(new PrefrenceHighscore().getThirdLevelLock());
		assertFalse(new PrefrenceHighscore().getFourthLevelLock());
	}

	@Test
	public void theRunEndsWhenTheTimeRunsOut() {
		// 10 ms left runs out within the next frame.
		screen.timeLeft = 10;
		frames(1);
		assertEquals(3, RunnerPlayingScreen.state);
	}

	@Test
	public void thePauseButtonStopsAndResumesTheWorld() {
		// Taps the pause button; a second tap resumes.
		tap(game, 210, 470);
		assertEquals(8, RunnerPlayingScreen.state);
		float groundX = world.bambooarlst.get(0).BambooPosX;
		frames(5);
		// While paused, the ground has not moved.
		assertEquals(groundX, world.bambooarlst.get(0).BambooPosX, 0);
		tap(game, 210, 470);
		assertEquals(1, RunnerPlayingScreen.state);
		frames(1);
		assertTrue(world.bambooarlst.get(0).BambooPosX < groundX);
	}

	@Test
	public void theEndOfARunKeepsTheBestScoreAsksTheNameOnceAndSubmitsTheScore() {
		// typedName is the name the test expects to be entered and then stored.
		typedName = "Ann";
		World.scoreCounter = 120;
		screen.timeLeft = 0;
		frames(1);
		PrefrenceHighscore pref = new PrefrenceHighscore();
		assertEquals(120, pref.getFirstHighscore());
		assertEquals("Ann", pref.getUserName());
		// Any tap on the end panel submits the score and leaves for the level cards.
		tap(game, 500, 250);
		assertTrue(calls.contains("submitGlobalScore"));
		assertTrue(game.getScreen() instanceof levelScreen);

		typedName = "Bob";
		newRun();
		World.scoreCounter = 50;
		screen.timeLeft = 0;
		frames(1);
		// A lower score keeps the best, and a stored name is not asked for again.
		assertEquals(120, pref.getFirstHighscore());
		assertEquals("Ann", pref.getUserName());
	}

	@Test
	public void backLeavesToTheLevelScreen() {
		press(game, Keys.BACK);
		// BACK during play leads to the level cards.
		assertTrue(game.getScreen() instanceof levelScreen);
	}
}
