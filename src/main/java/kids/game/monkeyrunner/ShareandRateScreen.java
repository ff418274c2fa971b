/*
 * Shows a rate-and-share panel over the menu background and turns taps and the back key into
 * platform actions. Each render runs update, which reads input and may switch screens, and then
 * draw, which paints a fixed layout through a camera that covers world units 0..1024 by 0..512.
 * Platform work goes through Resolver.myActionResolver, which is checked for null before every
 * call.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class ShareandRateScreen implements Screen {
	int frustrumWidth=1024;
	int frustrumHeight=512;
	/**
	 * Centres the panel horizontally: with the 1024 width, a region 400 wide would start at 512 -
	 * 200 = 312; y does the same with the 512 height.
	 */
	float x=frustrumWidth/2-RunnerAssets.gameover_baseregn.getRegionWidth()/2;
	float y=frustrumHeight/2-RunnerAssets.gameover_baseregn.getRegionHeight()/2;
	OrthographicCamera camera=new OrthographicCamera(frustrumWidth,frustrumHeight);
	Game game;
	SpriteBatch batch;
	Rectangle shareRect,ratethisappRect;
	Vector3 touchpoint;
	public ShareandRateScreen(Game game) {
		// Centring the camera on half the frustum puts the world origin at the view's bottom-left
		// corner, so draw coordinates and unprojected touch points share one space.
		camera.position.set(frustrumWidth/2, frustrumHeight/2, 0);
		this.game=game;
		batch =new SpriteBatch();
		touchpoint = new Vector3();
		ratethisappRect = new Rectangle(frustrumWidth/2+93,81, RunnerAssets.ratethisapp_regn.getRegionWidth(),RunnerAssets.ratethisapp_regn.getRegionHeight());
		
	}




	@Override
	public void render(float delta) {
		update();
		draw();
		// A frame that switched screens has drawn with the batch; it is released after that.
		if (game.getScreen() != this) dispose();
	}
	private void update() {
		// RunnerMenuScreen.time is a cooldown shared between screens. A press at time t moves it
		// to t+400 ms, so a held back key is not taken again by the next screen within 400 ms.
		if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time < System.currentTimeMillis()){
			RunnerMenuScreen.time = System.currentTimeMillis()+400;
			if(Resolver.myActionResolver != null)
				Resolver.myActionResolver.flurry("Back Key clicked");
			game.setScreen(new RunnerMenuScreen(game));
		}
		if (Gdx.input.justTouched()) {
			// unproject turns the window pixel, whose y grows downward, into world coordinates
			// whose y grows upward, which is what the rectangles use.
			camera.unproject(touchpoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));
			// shareRect is tested only when it is non-null. A tap inside it plays the click and
			// asks the resolver to share with an empty string.
			if (shareRect != null && shareRect.contains(touchpoint.x, touchpoint.y)) {
				if(RunnerAssets.clicksound!=null)
				RunnerAssets.playSound(RunnerAssets.clicksound);
				if(Resolver.myActionResolver != null)
					Resolver.myActionResolver.share("");
			}else if(ratethisappRect.contains(touchpoint.x, touchpoint.y)){
				if(RunnerAssets.clicksound!=null)
				RunnerAssets.playSound(RunnerAssets.clicksound);
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.openUriRate();
				}
			}
		}

	}
	
	private void draw() {
		camera.update();
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		// Draw order is back to front: menu art, then the translucent overlay, panel, text, button
		// and face on top.
		batch.draw(RunnerAssets.main_menuregn, 0, 0);
		batch.draw(RunnerAssets.transparent_bg, 0, 0);
		batch.draw(RunnerAssets.gameover_baseregn, x, y);
		batch.draw(RunnerAssets.lovethisgame_text,340 , 230);
		batch.draw(RunnerAssets.ratethisapp_regn, 602, 81);
		batch.draw(RunnerAssets.squirrelFace_regn, 470, 390);
		batch.end();
	}
	
	@Override
	public void resize(int width, int height) {

	}
	@Override
	public void show() {

	}
	@Override
	public void hide() {

	}
	@Override
	public void pause() {

	}
	@Override
	public void resume() {

	}
	@Override
	public void dispose() {
		batch.dispose();
	}

}
