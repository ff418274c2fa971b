/*
 * Shows the main menu over the 1024 x 512 world and routes taps. Each of three equal buttons plays
 * the click and replaces this screen: play opens the level cards, help the first help page, and
 * rate the share and rate screen. BACK asks the platform for an exit interstitial and quits. The
 * buttons' rectangles serve both as hit boxes and as the draw positions of their pictures.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * The main menu: play opens the level cards, help the help pages, rate the share and rate screen;
 * BACK ends the game.
 */
public class RunnerMenuScreen extends ScreenAdapter {
	/** Time before which BACK is not taken again, shared by every screen. */
	public static long time;

	private final Game game;
	private final OrthographicCamera camera = new OrthographicCamera(1024, 512);
	private final SpriteBatch batch = new SpriteBatch();
	private final Vector3 touchpoint = new Vector3();
	/**
	 * The three buttons are 200 x 80 and 252 apart at y 60: play spans 160 to 360, help 412 to 612
	 * and rate 664 to 864.
	 */
	private final Rectangle playRect = new Rectangle(160, 60, 200, 80);
	private final Rectangle helpRect = new Rectangle(412, 60, 200, 80);
	private final Rectangle rateRect = new Rectangle(664, 60, 200, 80);

	public RunnerMenuScreen(Game game) {
		this.game = game;
		camera.position.set(512, 256, 0);
		camera.update();
		// myActionResolver is set only by the Resolver constructor. The desktop launch starts
		// StartGame and leaves it null, so every platform call is guarded.
		if (Resolver.myActionResolver != null) {
			Resolver.myActionResolver.showAds(true);
		}
	}

	@Override
	public void render(float delta) {
		// The 400 ms gate stops a BACK still held from the screen before from quitting at once.
		if (Gdx.input.isKeyPressed(Keys.BACK) && time < System.currentTimeMillis()) {
			time = System.currentTimeMillis() + 400;
			if (Resolver.myActionResolver != null) {
				Resolver.myActionResolver.showAdmobInterestialOnExit(true);
			}
			Gdx.app.exit();
			return;
		}
		if (Gdx.input.justTouched()) {
			// Converts the touch from window pixels to world units so the fixed rectangles fit any
			// window.
			camera.unproject(touchpoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (playRect.contains(touchpoint.x, touchpoint.y)) {
				RunnerAssets.playSound(RunnerAssets.clicksound);
				game.setScreen(new levelScreen(game));
				// setScreen already hid this screen and disposed its batch, so render leaves
				// before drawing.
				return;
			} else if (helpRect.contains(touchpoint.x, touchpoint.y)) {
				RunnerAssets.playSound(RunnerAssets.clicksound);
				game.setScreen(new HelpScreen(game));
				return;
			} else if (rateRect.contains(touchpoint.x, touchpoint.y)) {
				RunnerAssets.playSound(RunnerAssets.clicksound);
				game.setScreen(new ShareandRateScreen(game));
				return;
			}
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(RunnerAssets.main_menuregn, 0, 0);
		batch.draw(RunnerAssets.squirrelFace_regn, 482, 250);
		// Drawing at the rectangle's corner keeps picture and hit box together; moving one means
		// moving the other.
		batch.draw(RunnerAssets.play_regn, playRect.x, playRect.y);
		batch.draw(RunnerAssets.help_regn, helpRect.x, helpRect.y);
		batch.draw(RunnerAssets.ratethisapp_regn, rateRect.x, rateRect.y);
		batch.end();
	}

	/** Screens are not shown again once left, so the batch goes with them. */
	@Override
	public void hide() {
		batch.dispose();
	}
}
