/*
 * Runs one level as a small state machine kept in the static state field. While running, each
 * frame advances World, counts timeLeft down in milliseconds and moves to the finish or end
 * states; while paused, only the pause button is read. A run ends through endRun, which stores the
 * best score, unlocks the next level and asks for a name once. A tap on the end panel then submits
 * the score and returns to the level cards. Whatever the state, every frame draws the world, the
 * time bar and any overlay.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * The game loop of one level: runs the World, draws it through WorldRenderer with the time bar,
 * pauses and resumes, and ends the run with a score panel.
 */
public class RunnerPlayingScreen extends ScreenAdapter {
	/** state: 1 running, 8 paused, 3 run over, 4 level complete, 6 finish reached, runner runs on. */
	public static int level, state;
	/**
	 * These are static like state, so the constructor resets them for each run; otherwise they
	 * would carry over from the last level.
	 */
	static float stateTime;
	static boolean shield_bool;
	/**
	 * Parked far right at x 10000 until World places it ahead of the runner, once fewer than 30
	 * units remain.
	 */
	static Rectangle finishRect = new Rectangle(10000, 0, 45, 300);

	private final Game game;
	private final SpriteBatch batch = new SpriteBatch();
	private final Vector3 touchpoint = new Vector3();
	private final Rectangle pauseRect = new Rectangle(190, 445, 60, 60);
	private final PrefrenceHighscore pref = new PrefrenceHighscore();
	final World world;
	private final WorldRenderer renderer;
	private final float totalLevelTime;
	float timeLeft;
	private int best;

	public RunnerPlayingScreen(Game game, int theme, int startingPos, int bonus, int life, int totalLevelTime,
			int level) {
		this.game = game;
		RunnerPlayingScreen.level = level;
		state = 1;
		stateTime = 0;
		shield_bool = false;
		finishRect = new Rectangle(10000, 0, 45, 300);
		// Both are in milliseconds: the test passes 120000 for two minutes.
		this.totalLevelTime = this.timeLeft = totalLevelTime;
		world = new World(level, life, startingPos);
		renderer = new WorldRenderer(batch, world, theme, bonus);
	}

	@Override
	public void render(float delta) {
		if (Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time < System.currentTimeMillis()) {
			RunnerMenuScreen.time = System.currentTimeMillis() + 400;
			game.setScreen(new levelScreen(game));
			return;
		}
		boolean tapped = Gdx.input.justTouched();
		if (tapped) {
			// The touch point is refreshed only on a tap, and pauseTap needs a tap too, so an old
			// point never counts.
			renderer.camera.unproject(touchpoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		}
		boolean pauseTap = tapped && pauseRect.contains(touchpoint.x, touchpoint.y);
		switch (state) {
		case 1:
			if (pauseTap) {
				// Breaking before world.update freezes both the world and the clock for this
				// frame.
				state = 8;
				break;
			}
			stateTime += delta;
			world.update(delta);
			timeLeft -= delta * 1000;
			if (world.levelDone) {
				// The finish check comes first, so reaching it on the frame the time runs out
				// still completes the level.
				state = 6;
			} else if (world.gameOver || timeLeft <= 0) {
				endRun(3);
			}
			break;
		case 8:
			if (pauseTap) {
				state = 1;
			}
			break;
		case 6:
			stateTime += delta;
			world.runOn();
			// Past x 1024 the runner has left the screen; at gameSpeed 12 from x 90, that takes
			// about 78 frames.
			if (world.actorObj.actor_X > 1024) {
				endRun(4);
			}
			break;
		// Covers states 3 and 4: the end panel waits for any tap.
		default:
			if (tapped) {
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.submitGlobalScore(World.scoreCounter, pref.getUserName());
				}
				game.setScreen(new levelScreen(game));
				return;
			}
		}
		draw();
	}

	private void endRun(int endState) {
		state = endState;
		// The best score only rises: with a best of 120, a run of 50 leaves it at 120 and the
		// panel shows Best: 120.
		if (World.scoreCounter > pref.getFirstHighscore()) {
			pref.setFirstHighscore(World.scoreCounter);
		}
		best = pref.getFirstHighscore();
		// A completed level makes the next one playable; the level cards only read the flags.
		if (endState == 4 && level == levelScreen.LEVEL1) {
			pref.setSecondLevelLock(true);
		} else if (endState == 4 && level == levelScreen.LEVEL2) {
			pref.setThirdLevelLock(true);
		} else if (endState == 4 && level == levelScreen.LEVEL3) {
			pref.setFourthLevelLock(true);
		}
		// Asked only while no name is stored, so later runs keep the first name.
		if (pref.getUserName().isEmpty()) {
			Gdx.input.getTextInput(new UserTextInputListener(), "Your name", "", "Name");
		}
	}

	private void draw() {
		batch.begin();
		renderer.render(0);
		renderer.drawPatternCoin();
		// The bar shrinks with the time left: with half of 120000 ms gone, it is half of
		// WorldRenderer.timerWidth. max keeps it from going negative once timeLeft passes zero.
		batch.draw(RunnerAssets.bar, 300, 470, WorldRenderer.timerWidth * Math.max(0, timeLeft) / totalLevelTime,
				RunnerAssets.bar.getRegionHeight());
		if (state == 8) {
			RunnerAssets.fontFNT.draw(batch, "PAUSED", 440, 300);
		} else if (state == 3 || state == 4) {
			// Centres the panel in the 1024 x 512 world. The region sizes are ints, so an odd
			// width rounds down: a width of 401 gives x 312.
			float x = 512 - RunnerAssets.gameover_baseregn.getRegionWidth() / 2;
			float y = 256 - RunnerAssets.gameover_baseregn.getRegionHeight() / 2;
			batch.draw(RunnerAssets.transparent_bg, 0, 0);
			batch.draw(RunnerAssets.gameover_baseregn, x, y);
			RunnerAssets.fontFNT.draw(batch, state == 4 ? "LEVEL COMPLETE" : "GAME OVER", x + 40, y + 320);
			RunnerAssets.fontFNT.draw(batch, "Score: " + World.scoreCounter, x + 40, y + 240);
			RunnerAssets.fontFNT.draw(batch, "Best: " + best, x + 40, y + 180);
			RunnerAssets.fontFNT.draw(batch, "Tap to continue", x + 40, y + 80);
		}
		batch.end();
	}

	/** Screens are not shown again once left, so the batch goes with them. */
	@Override
	public void hide() {
		batch.dispose();
	}
}
