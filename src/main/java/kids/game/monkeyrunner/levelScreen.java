/*
 * Runs a level-select carousel. Four level cards sit side by side, a horizontal fling slides them
 * together, and a tap on the card near the centre starts that level. update reads the back key,
 * the fling speed from the RunnerInput this screen installs inside a GestureDetector, and taps;
 * draw paints the cards with lock overlays and wrap-around copies at both ends. Lock state is read
 * from PrefrenceHighscore every frame, and starting a level sets static World and level fields
 * before switching to RunnerPlayingScreen.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class levelScreen implements Screen{
	public static final int LEVEL1 = 1;
	public static final int LEVEL2 =2;
	public static final int LEVEL3 =3;
	public static final int LEVEL4 = 4;
	public static int currentLevel;
	public int total_level_time,total_level_time1;
	int frustrumwidth=1024;
	int frustrumheight=512;
	int imgX=0,newimgX=frustrumwidth;
	long time;
	boolean touched=false;
	boolean leftBool=false;
	/**
	 * newx centres the first card, and each neighbour is 110+405 = 515 units away. newx1 is one
	 * step right, newx2 one step left, newx3 two steps right and newx4 three steps right. For a
	 * card 300 wide: newx = 512-150 = 362, newx1 = 877, newx2 = -153.
	 */
	float newx=frustrumwidth/2-RunnerAssets.level1_regn.getRegionWidth()/2;
	float newx1=newx+110+405;
	float newx2=newx-110-405;
	float newx3=newx+110+110+810;
	float prevx=newx+110+405;
	float y=frustrumheight/2-RunnerAssets.level1_regn.getRegionHeight()/2;
	boolean rightBool=false;
	boolean heyzapbool=false;
	float newx4=newx+110+110+810+110+405;
	OrthographicCamera camera =new OrthographicCamera(frustrumwidth,frustrumheight);
	RunnerThemeScreen runner;
	Game game;
	SpriteBatch batch;
	RunnerInput runnerInput;
	World.WorldListener worldListener;
	TextureRegion level,levelfrst,levelsecnd,levelthrd,levelfrth;
	Vector3 touchpoint;
	public int Themevalue;
	public int startingposition;
	public int Bonusvalue;
	public int life;
	float ThemePosX,ThemePosY;
	int counter;
	Rectangle level1rect;
	Rectangle level2rect;
	Rectangle level3rect;
	Rectangle level4rect;
	Rectangle nextbtn_rect;
	Rectangle backbtn_rect;
	PrefrenceHighscore pref;
	/**
	 * Static record of the last level started, kept after this screen is gone.
	 */
	static int levelflag=0;
	/**
	 * Holds newx2 as it was when the carousel last stopped. During a fling, the distance from it
	 * limits the slide; equality with newx2 means the carousel is at rest.
	 */
	private float prevX;
	public levelScreen(Game game) {
		
		camera.position.set(frustrumwidth/2, frustrumheight/2,0);
		this.game=game;
		batch=new SpriteBatch();
		runnerInput = new RunnerInput();
		// Installing the GestureDetector replaces the current input processor so that fling speeds
		// reach runnerInput.velocityX. justTouched and key polling still work alongside it.
		Gdx.input.setInputProcessor(new GestureDetector(runnerInput));
		touchpoint = new Vector3();
		ThemePosX=frustrumwidth/2-RunnerAssets.level1_regn.getRegionWidth()/2;
		ThemePosY=frustrumheight/2-RunnerAssets.level1_regn.getRegionHeight()/2;
		counter=0;
		level1rect = new Rectangle(newx, y,RunnerAssets.level1_regn.getRegionWidth(),RunnerAssets.level1_regn.getRegionHeight());
		level2rect = new Rectangle(newx1, y,RunnerAssets.level2_regn.getRegionWidth(),RunnerAssets.level2_regn.getRegionHeight());
		level3rect = new Rectangle(newx3, y,RunnerAssets.level3_regn.getRegionWidth(),RunnerAssets.level3_regn.getRegionHeight());
		// level4rect starts one step left of level 1, but once sliding begins update moves it to
		// newx4, three steps right.
		level4rect = new Rectangle(newx2, y,RunnerAssets.level4_regn.getRegionWidth(),RunnerAssets.level4_regn.getRegionHeight());
		nextbtn_rect = new Rectangle(890.f, -5.f, 99, 96);
		backbtn_rect = new Rectangle(30.f, -5.f, 99, 96);
		pref = new PrefrenceHighscore();
		// Starting with prevX equal to newx2 marks the carousel as at rest, so taps count at once.
		prevX=newx2;
	}

	@Override
	public void render(float delta) {
		update();
		draw();
		// A frame that switched screens has drawn with the batch; it is released after that.
		if (game.getScreen() != this) dispose();
	}

	private void draw() {
		camera.update();
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.enableBlending();
		batch.draw(RunnerAssets.bg, 0, 0); 
		
		// A copy of the level 4 card one step left of level 1 gives the carousel a wrap-around
		// edge; it is drawn only and has no tap area.
		batch.draw(RunnerAssets.level4_regn,level1rect.x-110-405,y);
		batch.draw(RunnerAssets.level1_regn, level1rect.x, y);
		// A true lock getter means unlocked. The card is always drawn, and the lock icon is added
		// 100 units up only when the needed flags are not all true. Level 3 shows as unlocked only
		// when levels 2 and 3 are open, and level 4 only when all three are.
		if (pref.getSecondLevelLock()) {
			 batch.draw(RunnerAssets.level2_regn, level2rect.x, y);
		} else {
			 batch.draw(RunnerAssets.level2_regn, level2rect.x, y);
			 batch.draw(RunnerAssets.lock_regn, level2rect.x,y+100);	
		}
		if (pref.getSecondLevelLock() && pref.getThirdLevelLock()) {
			 batch.draw(RunnerAssets.level3_regn, level3rect.x, y);
		} else {
			 batch.draw(RunnerAssets.level3_regn, level3rect.x, y);
			 batch.draw(RunnerAssets.lock_regn, level3rect.x,y+100);	
		}
		if (pref.getSecondLevelLock() && pref.getThirdLevelLock()
				&& pref.getFourthLevelLock() ) {
			 batch.draw(RunnerAssets.level4_regn, level4rect.x, y);
		} else {
			 batch.draw(RunnerAssets.level4_regn, level4rect.x, y);
			 batch.draw(RunnerAssets.lock_regn, level4rect.x,y+100);	
		}
		// A copy of level 1 one step right of level 4's rectangle closes the wrap on the other
		// side.
		batch.draw(RunnerAssets.level1_regn, level4rect.x+110+405,y);
		batch.draw(RunnerAssets.transparent_bg, 0, 0);
		batch.end();
	}

	private void update() {
		// Uses the same shared 400 ms back-key cooldown as the other screens.
		if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time < System.currentTimeMillis()){
			RunnerMenuScreen.time = System.currentTimeMillis()+400;
			game.setScreen(new RunnerMenuScreen(game));
		}
		// A fling faster than 200 either way slides every card by 500 units per second of frame
		// time, about 8.3 units a frame at 60 fps. The slide stops, clearing velocityX and
		// recording prevX, once the cards have moved 500 from the last rest position or reached
		// the edge limit, so one fling moves roughly one card step.
		if(runnerInput.velocityX>200){
			if(Math.abs(prevX-newx2)<500){
				// Rightward motion stops once level 1's left edge reaches 285.
				if(level1rect.x<285){
					newx2+=Gdx.graphics.getDeltaTime()*500;
					newx1+=Gdx.graphics.getDeltaTime()*500;
					newx+=Gdx.graphics.getDeltaTime()*500;
					newx3+=Gdx.graphics.getDeltaTime()*500;
					newx4+=Gdx.graphics.getDeltaTime()*500;
					level1rect.setX(newx);
					level2rect.setX(newx1);
					level3rect.setX(newx3);
					level4rect.setX(newx4);
				}else{
					runnerInput.velocityX=0;
					prevX=newx2;
				}
			}else{
				runnerInput.velocityX=0;
				prevX=newx2;
			}

		}else if(runnerInput.velocityX<-200){
			if(Math.abs(prevX-newx2)<500){
				// Leftward motion stops once newx4 is no longer right of 310.
				if(newx4>310){
					newx2-=Gdx.graphics.getDeltaTime()*500;
					newx1-=Gdx.graphics.getDeltaTime()*500;
					newx-=Gdx.graphics.getDeltaTime()*500;
					newx3-=Gdx.graphics.getDeltaTime()*500;
					newx4-=Gdx.graphics.getDeltaTime()*500;
					level1rect.setX(newx);
					level2rect.setX(newx1);
					level3rect.setX(newx3);
					level4rect.setX(newx4);
				}else{
					runnerInput.velocityX=0;
					prevX=newx2;
				}
			}else{
				runnerInput.velocityX=0;
				prevX=newx2;
			}

		}
		if (Gdx.input.justTouched()) {
			camera.unproject(touchpoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));

			// Levels only react to taps once the carousel has stopped
			if(prevX==newx2){
				// A card is selected only if the tap hits it and its left edge lies between 200
				// and 400, so cards off to the sides ignore taps.
				if (level1rect.contains(touchpoint.x, touchpoint.y)&&level1rect.x>200&&level1rect.x<400) {

					// heyzapbool is read from preferences here but is not used further on this
					// path.
					heyzapbool=pref.getheyZap();
					if(RunnerAssets.clicksound!=null)
						RunnerAssets.playSound(RunnerAssets.clicksound);
					Themevalue = RunnerThemeScreen.themeValue;
					startingposition= 10;
					Bonusvalue = RunnerThemeScreen.bonusValue;
					life=0;
					currentLevel = LEVEL1;
					levelflag = LEVEL1;
					// Level 1 is always open and uses fixed values: starting position 10, life 0,
					// speed 8. scoreCounter is reset so the run starts from zero;
					// total_level_time1 is set only on this path.
					total_level_time = 72000;
					total_level_time1=71000;
					World.scoreCounter=0;
					World.gameSpeed=8;
					game.setScreen(new RunnerPlayingScreen(game,Themevalue,startingposition,Bonusvalue,
							life,total_level_time,currentLevel
							));
				}

				if (level2rect.contains(touchpoint.x, touchpoint.y)&&level2rect.x>200&&level2rect.x<400) {
					// Level 2 needs only its own flag. It takes theme, start position, bonus and
					// life from RunnerThemeScreen statics and sets speed 12.
					if (pref.getSecondLevelLock()) {
						if(RunnerAssets.clicksound!=null)
							RunnerAssets.playSound(RunnerAssets.clicksound);
						Gdx.app.log("hello", pref.getFirstHighscore()+"");
						Themevalue =RunnerThemeScreen.themeValue;
						startingposition= RunnerThemeScreen.startingPos;
						Bonusvalue = RunnerThemeScreen.bonusValue;
						life=RunnerThemeScreen.Life;
						currentLevel = LEVEL2;
						levelflag = LEVEL2;
						total_level_time = 120000;
						World.scoreCounter=0;
						World.gameSpeed=12;
						game.setScreen(new RunnerPlayingScreen(game,Themevalue,startingposition,Bonusvalue,
								life,total_level_time,currentLevel));
					}
				}

				if (level3rect.contains(touchpoint.x, touchpoint.y)&&level3rect.x>200&&level3rect.x<400) {
					// The click plays once level 3's own flag passes, before the combined check of
					// levels 2 and 3, so a tap can make the sound without starting the level.
					if (pref.getThirdLevelLock() ) {
						if(RunnerAssets.clicksound!=null)
							RunnerAssets.playSound(RunnerAssets.clicksound);
						if (level3rect.contains(touchpoint.x, touchpoint.y)) {
							Gdx.app.log("hello", pref.getFirstHighscore()+"");
							if (pref.getSecondLevelLock()
									&& pref.getThirdLevelLock()) {
								Themevalue = RunnerThemeScreen.themeValue;
								startingposition= RunnerThemeScreen.startingPos;
								Bonusvalue = RunnerThemeScreen.bonusValue;
								life=RunnerThemeScreen.Life;
								currentLevel = LEVEL3;
								total_level_time=240000;
								levelflag = LEVEL3;
								World.scoreCounter=0;
								World.gameSpeed=12;
								game.setScreen(new RunnerPlayingScreen(game,Themevalue,startingposition,Bonusvalue,
										life,total_level_time,
										currentLevel));
							}
						}
					}

				}
				if (level4rect.contains(touchpoint.x, touchpoint.y)&&level4rect.x>200&&level4rect.x<400) {
					if (pref.getFourthLevelLock()
							 ) {
						// Level 4 follows the same pattern: its own flag sounds the click, all
						// three flags are then required to start it, and speed is 13.
						if(RunnerAssets.clicksound!=null)
							RunnerAssets.playSound(RunnerAssets.clicksound);

						if (pref.getSecondLevelLock()
								&& pref.getThirdLevelLock()
								&& pref.getFourthLevelLock()) {
							Themevalue =  RunnerThemeScreen.themeValue;
							startingposition=RunnerThemeScreen.startingPos;
							Bonusvalue = RunnerThemeScreen.bonusValue;
							life=RunnerThemeScreen.Life;
							currentLevel = LEVEL4;
							total_level_time= 420000;
							levelflag = LEVEL4;
							World.scoreCounter=0;
							World.gameSpeed=13;
							game.setScreen(new RunnerPlayingScreen(game,Themevalue,startingposition,Bonusvalue,
									life,total_level_time,
									currentLevel));
						}
					}

				}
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
		// Only the batch is released; the regions it drew belong to RunnerAssets and stay loaded.
		batch.dispose();
	}

}
