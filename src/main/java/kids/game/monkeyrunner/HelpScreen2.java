/*
 * Draws the second help page: a red-cleared screen with three lines of rules and a row of six
 * pickup and obstacle pictures, each captioned with the name at the same index of names. Each
 * frame first checks BACK, then a tap on the corner button. Either one puts a new RunnerMenuScreen
 * in place and returns before anything is drawn.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * The second help page: the pickups and obstacles that page one does not show. Its button and BACK
 * lead back to the menu.
 */
public class HelpScreen2 extends ScreenAdapter {
	private final Game game;
	private final OrthographicCamera camera = new OrthographicCamera(1024, 512);
	private final SpriteBatch batch = new SpriteBatch();
	private final Vector3 touchpoint = new Vector3();
	/**
	 * Hit box of the corner button in world units, spanning x 930 to 999. It matches the mirrored
	 * button drawn at the end of render.
	 */
	private final Rectangle nextbtnRect = new Rectangle(930, 5, 69, 66);
	/**
	 * names and items are parallel arrays: entry i of each is drawn in column i, so both must keep
	 * the same length and order.
	 */
	private final String[] names = { "Coin", "Bonus", "Life", "Trap", "Web", "Spring" };
	private final TextureRegion[] items = { RunnerAssets.coinRegion, RunnerAssets.bonusRegion1,
			RunnerAssets.squirrelFace_regn, RunnerAssets.trapaanimation.getKeyFrame(0),
			RunnerAssets.insectAnimation.getKeyFrame(0), RunnerAssets.spring_regn };

	public HelpScreen2(Game game) {
		this.game = game;
		camera.position.set(512, 256, 0);
		camera.update();
	}

	@Override
	public void render(float delta) {
		// BACK is read as a held key. The shared RunnerMenuScreen.time therefore pushes the next
		// accepted press 400 ms away, so the menu does not see the same press and quit at once.
		if (Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time < System.currentTimeMillis()) {
			RunnerMenuScreen.time = System.currentTimeMillis() + 400;
			game.setScreen(new RunnerMenuScreen(game));
			return;
		}
		if (Gdx.input.justTouched()) {
			// unproject turns window pixels into the 1024 x 512 world, so the fixed button
			// rectangle fits any window size.
			camera.unproject(touchpoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (nextbtnRect.contains(touchpoint.x, touchpoint.y)) {
				RunnerAssets.playSound(RunnerAssets.clicksound);
				game.setScreen(new RunnerMenuScreen(game));
				// setScreen has already called hide, which disposed the batch, so drawing must not
				// go on.
				return;
			}
		}
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(RunnerAssets.bg, 0, 0);
		RunnerAssets.helpfont.draw(batch, "Grab coins, bonus fruit and extra lives.", 10, 490);
		RunnerAssets.helpfont.draw(batch, "Jump over traps and fire stones, land on insects;", 10, 450);
		RunnerAssets.helpfont.draw(batch, "springs throw you high. Reach the finish in time!", 10, 410);
		for (int i = 0; i < items.length; i++) {
			// Columns start at x 60 and step 160, so item 5 lands at 860; each caption sits 30
			// below its picture's base.
			batch.draw(items[i], 60 + i * 160, 170);
			RunnerAssets.helpfont.draw(batch, names[i], 60 + i * 160, 140);
		}
		// A negative width mirrors the button around x 1000, so it covers 931 to 1000, over
		// nextbtnRect.
		batch.draw(RunnerAssets.nextbtn, 1000, 5, -69, 66);
		batch.end();
	}

	/** Screens are not shown again once left, so the batch goes with them. */
	@Override
	public void hide() {
		batch.dispose();
	}
}
