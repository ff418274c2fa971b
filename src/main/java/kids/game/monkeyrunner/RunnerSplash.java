/*
 * Draws the splash image every frame while RunnerAssets.manager loads a little at a time. Once
 * update reports everything loaded, it fills the asset fields, opens the menu and frees its own
 * texture and batch.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Shows the splash while RunnerAssets.manager loads everything, then opens the menu.
 */
public class RunnerSplash extends ScreenAdapter {
	private final Game game;
	private final OrthographicCamera camera = new OrthographicCamera(1024, 512);
	private final SpriteBatch batch = new SpriteBatch();
	private final Texture splash = new Texture("images/splash.png");

	public RunnerSplash(Game game) {
		this.game = game;
		camera.position.set(512, 256, 0);
		camera.update();
		// Queues all assets once, before the first render polls the manager.
		RunnerAssets.load();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(splash, 0, 0);
		batch.end();
		if (RunnerAssets.manager.update()) {
			// assign must come before the menu is built, since the menu's first frame draws from
			// the fields.
			RunnerAssets.assign();
			game.setScreen(new RunnerMenuScreen(game));
			// Game.setScreen does not dispose the screen it replaces, so the splash frees its
			// resources here.
			dispose();
		}
	}

	@Override
	public void dispose() {
		batch.dispose();
		splash.dispose();
	}
}
