/*
 * First help page, a libGDX Screen drawn through a camera with a 1024x512 virtual resolution. Each
 * render runs update() and then draw(). update() handles the back key, which returns to the menu
 * with a 400 ms debounce shared through RunnerMenuScreen.time, and taps on the next button, which
 * open HelpScreen2. draw() paints the instructions and four spinning ray icons. After a frame in
 * which the screen changed, the sprite batch is disposed.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HelpScreen implements Screen{

    static long time;
    /**
     * Read once when the class loads, so later window resizes do not change these values.
     */
    static int screenWidth = Gdx.graphics.getWidth();
    static int screenHeight = Gdx.graphics.getHeight();
    static float heightRatio = screenHeight/512.0f;
    static float widthRatio = screenWidth/1024.0f;
    
    //virtual resolution for our game 1024 is the frustum width.
    int frustrumwidth = 1024, frustrumheight = 512;
    /**
     * The constructor centres the camera at (512, 256), so world (0, 0) is the bottom-left corner
     * of the view.
     */
    private OrthographicCamera camera = 
        new OrthographicCamera(frustrumwidth, frustrumheight);
    private SpriteBatch batch;
    private Game gameObj;
    Vector3 touchPoint;
    /**
     * Rotation in degrees shared by all the ray sprites; it decreases by one each frame.
     */
    float rotate=360;
   
    Rectangle nextbtnRect;
    BitmapFont helpfont;
    
    public HelpScreen(Game game) {
       camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
       this.gameObj = game;       
       this.batch = new SpriteBatch();
       touchPoint = new Vector3();
       helpfont=RunnerAssets.helpfont;
       // Hit box for the next button. The button is drawn mirrored from x 1000 with width -69, so
       // it covers about 931 to 1000, and this box spans 930 to 999.
       nextbtnRect=new Rectangle(930,5,69,66);
       // Hides the banner ads while the help page is shown.
       if (Resolver.myActionResolver != null) {
	    	   Resolver.myActionResolver.showAds(false);
               Resolver.myActionResolver.adjustAddsRight(false);
    }
    }
 
    @Override
    public void render(float delta) {
        // update runs first. If it changed the screen, draw still uses the batch this frame, which
        // is why disposal waits until after draw.
        update();
        draw();
        // A frame that switched screens has drawn with the batch; it is released after that.
        if (gameObj.getScreen() != this) dispose();
    }

    private void draw() {
        // Caution !! Order is very important!

        camera.update(); // 1
        // The back key is checked again here. Because update has just set time to now + 400, this
        // check fails in the same frame, so the menu is not created twice.
        if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time<System.currentTimeMillis())
        {
        	RunnerMenuScreen.time = System.currentTimeMillis()+ 400;
        	if (Resolver.myActionResolver != null)
			{
        		Resolver.myActionResolver.flurry("Back Key clicked");
			}
        	gameObj.setScreen(new RunnerMenuScreen(gameObj));
        }
        
        Gdx.gl.glClearColor(1, 0, 0, 1); // 2
        
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); // 3

        // Maps the batch to the 1024x512 world coordinates, matching the touch unprojection in
        // update.
        batch.setProjectionMatrix(camera.combined); // 4

        batch.enableBlending(); 
        batch.begin(); // 5
        batch.draw(RunnerAssets.bg,0,0);
        helpfont.draw(batch, "Make Lucy run through beautiful landscapes escaping pits",10,490);
        helpfont.draw(batch, " and  obstacles while grabbing awesome Power-ups!",10,450);
        helpfont.draw(batch, " Simply tap on screen to jump, Tap Again for double jump",10,410);
        
        batch.draw(RunnerAssets.help1text,290,290);        
        // The origin is the region's centre, so each ray spins in place; the final true makes the
        // rotation clockwise.
        batch.draw(RunnerAssets.rays_regn,20,80,RunnerAssets.rays_regn.getRegionWidth()/2,RunnerAssets.rays_regn.getRegionHeight()/2,RunnerAssets.rays_regn.getRegionWidth(),RunnerAssets.rays_regn.getRegionHeight(),1,1,rotate,true);
        batch.draw(RunnerAssets.powerRegion,80,150,RunnerAssets.powerRegion.getRegionWidth(),RunnerAssets.powerRegion.getRegionHeight());
        batch.draw(RunnerAssets.rays_regn,300,80,RunnerAssets.rays_regn.getRegionWidth()/2,RunnerAssets.rays_regn.getRegionHeight()/2,RunnerAssets.rays_regn.getRegionWidth(),RunnerAssets.rays_regn.getRegionHeight(),1,1,rotate,true);
        batch.draw(RunnerAssets.magnetRegion,360,150);
        batch.draw(RunnerAssets.rays_regn,560,80,RunnerAssets.rays_regn.getRegionWidth()/2,RunnerAssets.rays_regn.getRegionHeight()/2,RunnerAssets.rays_regn.getRegionWidth(),RunnerAssets.rays_regn.getRegionHeight(),1,1,rotate,true);
        batch.draw(RunnerAssets.ship_regn,570,110,RunnerAssets.ship_regn.getRegionWidth(),RunnerAssets.ship_regn.getRegionHeight());
        batch.draw(RunnerAssets.rays_regn,820,80,RunnerAssets.rays_regn.getRegionWidth()/2,RunnerAssets.rays_regn.getRegionHeight()/2,RunnerAssets.rays_regn.getRegionWidth(),RunnerAssets.rays_regn.getRegionHeight(),1,1,rotate,true);
        batch.draw(RunnerAssets.stoneRegion,880,140);
        // The negative width mirrors the button horizontally, extending it left from x 1000.
        batch.draw(RunnerAssets.nextbtn,1000,5,-69,66);     
        // Counts 360 down to -1, then resets to 360.
        rotate=rotate<0?360:rotate-1;
       
        
        batch.end(); // 6
    }

    private void update() {
        if (Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time<System.currentTimeMillis())
        {
        	RunnerMenuScreen.time = System.currentTimeMillis()+ 400;
        	gameObj.setScreen(new RunnerMenuScreen(gameObj));
        }

        if (Gdx.input.justTouched()) {
            // Unprojecting converts screen pixels into the 1024x512 world, so the tap can be
            // tested against nextbtnRect on any screen size.
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if ( nextbtnRect.contains(touchPoint.x, touchPoint.y)) {
	                RunnerAssets.playSound(RunnerAssets.clicksound);
	                gameObj.setScreen(new HelpScreen2(gameObj));
            }
        }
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
        // Releases the batch created in the constructor; render calls this once the game has moved
        // to another screen.
        batch.dispose();

    }

}
