/*
 * Draws one frame of a side-scrolling runner with libGDX, reading every position and flag from a
 * World instance and from static fields on World, RunnerPlayingScreen, Actor and levelScreen. A
 * fixed 1024x512 orthographic camera is set on the shared SpriteBatch, the screen is cleared, and
 * the parts are drawn in painter's order: background layers, level pieces and pickups, the actor,
 * falling items, then the distance and score readouts on top. Most per-level choices come from
 * levelScreen.levelflag (1 to 4), while the finish marker uses RunnerPlayingScreen.level. No
 * method here calls begin or end on the batch, so the caller must wrap render between them, since
 * SpriteBatch.draw throws when the batch is not drawing. The rotate field is shared by every
 * spinning ray and steps once per drawn item, so spin speed grows with the number of such items on
 * screen.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class WorldRenderer {

	/**
	 * World units of the view; these two values must stay declared above camera, because field
	 * initializers run in order and camera reads them when it is built.
	 */
	public float frustrumWidth = 1024;
	public float frustrumHeight = 512;
	public float actorY = 256;

	/**
	 * Angle in degrees shared by all rotating ray sprites; each drawn ray lowers it by one, and it
	 * wraps from -1 back to 360, so its range is -1 to 360.
	 */
	private float rotate = 360;

	/**
	 * Viewport sized 1024x512 in world units, so all draw coordinates in this class are in that
	 * space regardless of the device screen.
	 */
	public OrthographicCamera camera = new OrthographicCamera(frustrumWidth,
			frustrumHeight);

	private SpriteBatch batchObj;
	private World worldclsObj;

	public int randomInt;
	static int flag = 0;
	public BitmapFont font;
	public int themeStateInt;
	public int bonusInt;

	public int XposOfLightening;
	int bonusInt1;
	int bonusInt2;
	/**
	 * Static, so every new renderer overwrites the value seen by all instances.
	 */
	static float timerWidth;
	float  timerHeight;
	int rotation;

	public WorldRenderer(SpriteBatch batch, World world, int themestate,
			int bonusInt) {
		
		// Centring the camera at (512, 256) puts world point (0, 0) at the bottom-left of the
		// screen, which is why the HUD can use fixed coordinates.
		this.camera.position.set(this.frustrumWidth / 2, this.frustrumHeight / 2, 0);
		this.themeStateInt = themestate;
		this.bonusInt = bonusInt;
		this.batchObj = batch;
		this.worldclsObj = world;
		this.font = RunnerAssets.fontFNT;
		timerWidth =RunnerAssets.bar.getRegionWidth();
		 
		timerHeight = RunnerAssets.bar.getRegionHeight();

	}

	public void render( float YCord) {

		// Draws the whole frame; YCord is the vertical offset applied to every background layer.
		draw( YCord);
	}

	private void  draw(float YCord) {

		// Must run before camera.combined is read, or the batch gets a stale projection.
		camera.update();

		// Red fill shows only where no layer covers the screen, for example if levelflag is
		// outside 1 to 4 and no background is drawn.
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batchObj.setProjectionMatrix(camera.combined);
		batchObj.enableBlending();

		// Background goes first so every later sprite lands on top of it.
		drawLayers(themeStateInt, YCord);
		draw_finishpoint();
		drawBamboos(themeStateInt);
		draw_Coin();
		draw_webObstacle();
		draw_Bonus(bonusInt);
		draw_Power();
		draw_Trap();
		draw_fireJump();
		draw_spring();

		// Starting sign is drawn after the pickups and obstacles, so it covers any that overlap
		// it.
		draw_StartingPoint();
		
		drawLife();
		drawNegativeMark();
		drawPositiveMark();
		drawLifeMark();
		
		// Actor comes after every pickup and obstacle so it stays in front, and falling items come
		// after it and can pass over it.
		drawActor(); 
		drawSnows();
		

		// HUD sprites use fixed positions, which stay on screen because the camera never moves
		// from its constructor position.
		batchObj.draw(RunnerAssets.pause_regn, 190, 445);

		batchObj.draw(RunnerAssets.scorebase_regn, 780, 450); // 1024 x 512
		batchObj.draw(RunnerAssets.distance_regn, 790, 460); // 1024 x 512
			
		// Only levelflag 1 to 4 shows a distance; the cast truncates, so 29.8 left shows as 29.
		if (levelScreen.levelflag == 1)
			font.draw(batchObj,
					"" + (int) worldclsObj.distanceleftToCover, 930, 485);
		if (levelScreen.levelflag == 2)
			font.draw(batchObj,
					"" + (int) worldclsObj.level2_distanceleftToCover, 930, 485);
		if (levelScreen.levelflag == 3)
			font.draw(batchObj,
					"" + (int) worldclsObj.level3_distanceleftToCover, 930,
					485);
		if (levelScreen.levelflag == 4)
			font.draw(batchObj,
					"" + (int) worldclsObj.level4_distanceleftToCover, 930,
					485);
		

		batchObj.draw(RunnerAssets.scorebase_regn, 780, 390); // 1024 x 512
		
		batchObj.draw(RunnerAssets.score_regn, 790, 400); // 1024 x 512
		// ShowScoreStr is drawn as given, with no formatting here.
		font.draw(batchObj, worldclsObj.ShowScoreStr, 890, 425);

	}
// draw finishpoint 1024 x 512
	private void draw_finishpoint() {

		// The finish flag appears only once the level's remaining distance is under 30: 29.9 shows
		// it, 30 does not. It stands at finishRect.x on the bamboo row height.
		switch (RunnerPlayingScreen.level) {
		case 1:

			if (worldclsObj.distanceleftToCover < 30)
				batchObj.draw(RunnerAssets.finish_regn,
						RunnerPlayingScreen.finishRect.x,
						World.bamboosPos_Y);
			break;
		case 2:

			if (worldclsObj.level2_distanceleftToCover < 30)
				batchObj.draw(RunnerAssets.finish_regn,
						RunnerPlayingScreen.finishRect.x,
						World.bamboosPos_Y);
			break;
		case 3:
			if (worldclsObj.level3_distanceleftToCover < 30)
				batchObj.draw(RunnerAssets.finish_regn,
						RunnerPlayingScreen.finishRect.x,
						World.bamboosPos_Y);

			break;
		case 4:
			if (worldclsObj.level4_distanceleftToCover < 30)
				batchObj.draw(RunnerAssets.finish_regn,
						RunnerPlayingScreen.finishRect.x,
						World.bamboosPos_Y);
			break;

		default:
			break;
		}
	}
	
	

	// Draw spring
	private void draw_spring() {
		

		// Walks the list by index each frame; an empty list draws nothing.
		for (int i = 0; i < worldclsObj.spring_arrlist.size(); i++) {

			FireObstacle springTemp = worldclsObj.spring_arrlist
					.get(i);
			
			// One static flag switches every spring at once between the looping animation and the
			// still image.
			if(World.springAnimation){
			batchObj.draw(
					RunnerAssets.spring_anim.getKeyFrame(RunnerPlayingScreen.stateTime,
							true), springTemp.x, springTemp.y);
			}
			else{
				batchObj.draw(RunnerAssets.spring_regn
						, springTemp.x, springTemp.y);
			}
				

		}
	}
	public void draw_Lightening() {
	}

	public void drawActor() {
		// traptime is a millisecond timestamp; until the clock passes it, the trapped pose
		// replaces all other actor drawing.
		if (worldclsObj.traptime < System.currentTimeMillis()) {

			normalActor();
		} else {
			drawTrapActor();

		}

	}

	private void drawTrapActor() {
		// Sets the world's flag on every frame the trapped pose is drawn, so this draw call also
		// changes world state.
		worldclsObj.flag = true;
		// Non-looping key frame, so once stateTime passes the animation length the last frame
		// stays on screen; drawn 25 units lower at 180x180.
		batchObj.draw(
				RunnerAssets.squirrel_downanim.getKeyFrame(
						RunnerPlayingScreen.stateTime, false),
				worldclsObj.actorObj.actorRectObj.x,
				worldclsObj.actorObj.actorRectObj.y-25,180,180);

	}

	private void normalActor() {

		// This branch runs only when the world's time has passed and the play state is 1;
		// otherwise the else branch below picks the pose.
		if (worldclsObj.time < System.currentTimeMillis() && RunnerPlayingScreen.state == 1) {
			if (World.jump_actor) {

				// Either value of Actor.doubleJump draws the same jump frame, keyed on
				// World.squirelJumpTime, at x-100 and sized 187x148.
				if (Actor.doubleJump) {

				batchObj.draw(
						RunnerAssets.jumpanimation.getKeyFrame(
								World.squirelJumpTime, true),

						worldclsObj.actorObj.actorRectObj.x-100,
						worldclsObj.actorObj.actorRectObj.y,187,148);
				
				} else {
					

					batchObj.draw(
							RunnerAssets.jumpanimation.getKeyFrame(
									World.squirelJumpTime, true),

							worldclsObj.actorObj.actorRectObj.x-100,
							worldclsObj.actorObj.actorRectObj.y,187,148);
				}

			}

			 else if (worldclsObj.traptime > System.currentTimeMillis()) {
				worldclsObj.flag2 = true;

				if (worldclsObj.squirrel_down)
					batchObj.draw(
							RunnerAssets.squirrel_downanim.getKeyFrame(
									RunnerPlayingScreen.stateTime, false),
							worldclsObj.actorObj.actorRectObj.x,
							worldclsObj.actorObj.actorRectObj.y-25,180,180);
			}

			else if (!RunnerPlayingScreen.shield_bool){
				batchObj.draw(RunnerAssets.anim.getKeyFrame(
						RunnerPlayingScreen.stateTime, true),
						worldclsObj.actorObj.actorRectObj.x-100, worldclsObj.actorObj.actorRectObj.y-20
						,180,171);
			
				
			}
			
			
			
			
		} else {
			// State 6 draws the running pose without the x-100 shift the other running draws use;
			// a power or invincibility pose below can be drawn over it in the same frame.
			if (RunnerPlayingScreen.state == 6) {
				batchObj.draw(RunnerAssets.anim.getKeyFrame(
						RunnerPlayingScreen.stateTime, true),
						worldclsObj.actorObj.actorRectObj.x, worldclsObj.actorObj.actorRectObj.y-20
						,180,171);
			
				
			}

			if (World.powerActor) {

				// Level 3 shows the power animation at 200x120; every other level shows the flying
				// ship at its natural size, 70 units lower.
				if (RunnerPlayingScreen.level == 3) {
					batchObj.draw(RunnerAssets.poweranim.getKeyFrame(
							RunnerPlayingScreen.stateTime, true),

							worldclsObj.actorObj.actorRectObj.x,
							worldclsObj.actorObj.actorRectObj.y-20,200,120);
				}

				else
					batchObj.draw(
							RunnerAssets.flying_shipanim.getKeyFrame(
									RunnerPlayingScreen.stateTime, true),

									worldclsObj.actorObj.actorRectObj.x,
									worldclsObj.actorObj.actorRectObj.y-70);
			}

			else if (worldclsObj.invincibilty_bool) {
				batchObj.draw(RunnerAssets.tornado_anim.getKeyFrame(
						RunnerPlayingScreen.stateTime, true),
						worldclsObj.actorObj.actorRectObj.x,
						worldclsObj.actorObj.actorRectObj.y);
			}

			else if ((!RunnerPlayingScreen.shield_bool &&
					RunnerPlayingScreen.state == 1)||RunnerPlayingScreen.state == 8){
				
				batchObj.draw(RunnerAssets.anim.getKeyFrame(
						RunnerPlayingScreen.stateTime, true),worldclsObj.actorObj.actorRectObj.x-100, worldclsObj.actorObj.actorRectObj.y-20
						,180,171);
			}

		}
	}

	// Drawing different layers according to the level
	public void drawLayers(int theme, float YCord) {

		// Each layer is drawn twice, at layerNx and newlayerNx, so two copies tile side by side as
		// the world scrolls them; the YCord offset moves all layers vertically together.
		if(levelScreen.levelflag==1)
		{
		batchObj.draw(RunnerAssets.layer8, World.layer1x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.layer8, World.newlayer1x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.layer2, World.layer2x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.layer2, World.newlayer2x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.layer10, World.layer3x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.layer10, World.newlayer3x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		// layer3 shares layer10's positions and is drawn after it, so layer3 covers it where
		// opaque.
		batchObj.draw(RunnerAssets.layer3, World.layer3x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.layer3, World.newlayer3x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		}
		
		
		
		if(levelScreen.levelflag==2)
		{
		batchObj.draw(RunnerAssets.layer4, World.layer1x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.layer4, World.newlayer1x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.layer5, World.layer2x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.layer5, World.newlayer2x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.layer7, World.layer3x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.layer7, World.newlayer3x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		}
		else if(levelScreen.levelflag==3)
		{
		batchObj.draw(RunnerAssets.winterlayer4, World.layer1x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.winterlayer4,World.newlayer1x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.winterlayer5,  World.layer2x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.winterlayer5,World.newlayer2x,YCord, frustrumWidth,
				frustrumHeight); // 1024 x 512
		// Unlike the other layers, winterlayer6 is drawn at its region's own size, not stretched
		// to 1024x512.
		batchObj.draw(RunnerAssets.winterlayer6,  World.layer3x, YCord); // 1024 x 512
		batchObj.draw(RunnerAssets.winterlayer6, World.newlayer3x, YCord); // 1024 x 512

		}
		else if(levelScreen.levelflag==4)
		{
		batchObj.draw(RunnerAssets.winterlayer7, World.layer1x, YCord,frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.winterlayer7, World.newlayer1x, YCord,frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.winterlayer8,  World.layer2x, YCord,frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.winterlayer8, World.newlayer2x, YCord,frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.winterlayer9,  World.layer3x, YCord,frustrumWidth,
				frustrumHeight); // 1024 x 512
		batchObj.draw(RunnerAssets.winterlayer9, World.newlayer3x, YCord,frustrumWidth,
				frustrumHeight); // 1024 x 512
		}
		

	}
// Drawing  Bamboos according to the level
	public void drawBamboos(int theme) {

		Bamboos bamboosTemp;

		// Each level has its own set of bamboo pieces; tile types 1 to 3 pick left, middle and
		// right, and any other type draws nothing.
		if(levelScreen.levelflag==1)
		{for (int i = 0; i < worldclsObj.bambooarlst.size(); i++) {

			bamboosTemp = worldclsObj.bambooarlst.get(i);

			if (bamboosTemp.tilestype == 1) {

				// Negative width flips the piece horizontally: with BambooPosX 100 and width 64,
				// it is drawn from 164 back to 100, filling the same span mirrored.
				batchObj.draw(RunnerAssets.sumbambooleft, bamboosTemp.BambooPosX
						+ bamboosTemp.bambooWidth, bamboosTemp.BamboosY,
						-bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);

			}

			else if (bamboosTemp.tilestype == 2) {

				// In levels 1 and 4 the middle piece keeps its region size instead of the bamboo's
				// width and height.
				batchObj.draw(RunnerAssets.sumbamboomiddle,
						bamboosTemp.BambooPosX, bamboosTemp.BamboosY);

				

			}

			else if (bamboosTemp.tilestype == 3) {

				batchObj.draw(RunnerAssets.sumbambooright,
						bamboosTemp.BambooPosX, bamboosTemp.BamboosY,
						bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);

			}

		}

		}
		
		 if(levelScreen.levelflag==4)
		{
	
			for (int i = 0; i < worldclsObj.bambooarlst.size(); i++) {

				bamboosTemp = worldclsObj.bambooarlst.get(i);

				if (bamboosTemp.tilestype == 1) {

					batchObj.draw(RunnerAssets.wintbambooleft1, bamboosTemp.BambooPosX
							+ bamboosTemp.bambooWidth, bamboosTemp.BamboosY,
							-bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);

				}

				else if (bamboosTemp.tilestype == 2) {

					batchObj.draw(RunnerAssets.wintbamboomiddle1,
							bamboosTemp.BambooPosX, bamboosTemp.BamboosY);

					}

				else if (bamboosTemp.tilestype == 3) {

					batchObj.draw(RunnerAssets.wintbambooright1,
							bamboosTemp.BambooPosX, bamboosTemp.BamboosY,
							bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);

				}

				}

		
		}
	 if(levelScreen.levelflag==3)
	{

		for (int i = 0; i < worldclsObj.bambooarlst.size(); i++) {

			bamboosTemp = worldclsObj.bambooarlst.get(i);

			if (bamboosTemp.tilestype == 1) {

				batchObj.draw(RunnerAssets.wintbambooleft, bamboosTemp.BambooPosX
						+ bamboosTemp.bambooWidth, bamboosTemp.BamboosY,
						-bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);

			}

			else if (bamboosTemp.tilestype == 2) {

				// In levels 2 and 3 the middle piece is stretched to the bamboo's own size like
				// the other pieces.
				batchObj.draw(RunnerAssets.wintbamboomiddle,
						bamboosTemp.BambooPosX, bamboosTemp.BamboosY,
						bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);

			}

			else if (bamboosTemp.tilestype == 3) {

				batchObj.draw(RunnerAssets.wintbambooright,
						bamboosTemp.BambooPosX, bamboosTemp.BamboosY,
						bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);

			}

			}

	
	}	
		
			
	if(levelScreen.levelflag==2)
		{

			for (int i = 0; i < worldclsObj.bambooarlst.size(); i++) {

				bamboosTemp = worldclsObj.bambooarlst.get(i);

				if (bamboosTemp.tilestype == 1) {

					batchObj.draw(RunnerAssets.sumbambooleft1, bamboosTemp.BambooPosX
							+ bamboosTemp.bambooWidth, bamboosTemp.BamboosY,
							-bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);

				}

				else if (bamboosTemp.tilestype == 2) {

					batchObj.draw(RunnerAssets.sumbamboomiddle1,
							bamboosTemp.BambooPosX, bamboosTemp.BamboosY,
							bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);

					

				}

				else if (bamboosTemp.tilestype == 3) {

					batchObj.draw(RunnerAssets.sumbambooright1,
							bamboosTemp.BambooPosX, bamboosTemp.BamboosY,
							bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);

				}

				
			}

	
		}
	}

	
	public void draw_Coin() {
		for (int i = 0; i < worldclsObj.fire_arrlist.size(); i++) {
			FireObstacle fireTemp = worldclsObj.fire_arrlist
					.get(i);
			// Coins come from fire_arrlist and are drawn at the coin region's natural size.
			batchObj.draw(RunnerAssets.coinRegion, fireTemp.x, fireTemp.y);
		}
	}
	
	
	public void drawPatternCoin() {
		

		for (int i = 0; i < worldclsObj.patternCoin_arrlist.size(); i++) {
			FireObstacle fireTemp = worldclsObj.patternCoin_arrlist
					.get(i);
			
			// Pattern coins share the coin image but are forced to 37x37.
			batchObj.draw(RunnerAssets.coinRegion, fireTemp.x, fireTemp.y,37,37);
		}
	}

	public void draw_webObstacle() {

		for (int i = 0; i < worldclsObj.web_arrlist.size(); i++) {
			FireObstacle webTemp = worldclsObj.web_arrlist
					.get(i);
			// One static flag switches every insect at once from the looping animation to a still
			// 88x90 frame.
			if (World.jumpinsect) {
				batchObj.draw(RunnerAssets.down_luka, webTemp.x,
						webTemp.y,88,90);

			} else {
				batchObj.draw(
						RunnerAssets.insectAnimation.getKeyFrame(
								RunnerPlayingScreen.stateTime, true), webTemp.x,
						webTemp.y);

			}

		}
	}

	/**
	 * The bonus image depends only on levelflag: levels 1 and 3 share one image, 4 and 2 each have
	 * their own, and the parameter does not change the choice.
	 */
	public void draw_Bonus(int bonusInt) {	
		
		if(levelScreen.levelflag==1 || levelScreen.levelflag==3)
	{
		for (int i = 0; i < worldclsObj.bonus_arrlist.size(); i++) {
			FireObstacle bonusTemp = worldclsObj.bonus_arrlist
					.get(i);
			batchObj.draw(RunnerAssets.bonusRegion1, bonusTemp.x, bonusTemp.y);

		}
	}
	
	else if(levelScreen.levelflag==4)
	{

		for (int i = 0; i < worldclsObj.bonus_arrlist.size(); i++) {
			FireObstacle bonusTemp = worldclsObj.bonus_arrlist
					.get(i);
			batchObj.draw(RunnerAssets.glowingPepper_regn, bonusTemp.x,
					bonusTemp.y);

		}

	}
		
	  else if(levelScreen.levelflag==2)
	{
		 for(int i=0;i<worldclsObj.bonus_arrlist.size();i++)
		  {
		  FireObstacle bonusTemp=worldclsObj.bonus_arrlist.get(i); 
		  batchObj.draw(RunnerAssets.acron_regn, bonusTemp.x, bonusTemp.y);
		  
		  }
		}
		
	}
	//draw  Power Magnet And fly  Power in a different pattern
	public void draw_Power() {

		// The flag picks both the list and the look: true draws power_arrlist, false draws
		// power_arrlist_magnet.
		if (World.flyPowerMagnet) {
			

			if (levelScreen.levelflag == 3) {

				for (int i = 0; i < worldclsObj.power_arrlist.size(); i++) {

					FireObstacle powerTemp = worldclsObj.power_arrlist
							.get(i);
					// Origin at half the region's width and height makes the rays spin about their
					// centre, behind the power icon drawn next.
					batchObj.draw(RunnerAssets.rays_regn, powerTemp.x-40, 
							powerTemp.y-70, RunnerAssets.rays_regn.getRegionWidth()/2,RunnerAssets.rays_regn.getRegionHeight()/2, 
							RunnerAssets.rays_regn.getRegionWidth(),RunnerAssets.rays_regn.getRegionHeight(),1,1,rotate,true ); 
                    batchObj.draw(RunnerAssets.powerRegion, powerTemp.x+14, powerTemp.y,
							 RunnerAssets.powerRegion.getRegionWidth(),RunnerAssets.powerRegion.getRegionHeight() );
                    // Stepping per item means three powers on screen turn the rays three degrees
                    // per frame, and all ray users share the same angle.
                    rotate=rotate<0?360:rotate-1;
                		
				}

			} else {

				for (int i = 0; i < worldclsObj.power_arrlist.size(); i++) {

					FireObstacle powerTemp = worldclsObj.power_arrlist
							.get(i);
					// Outside level 3 the fly power is a ship with no rays behind it.
					batchObj.draw(RunnerAssets.ship_regn,powerTemp.x+14, powerTemp.y,
							RunnerAssets.ship_regn.getRegionWidth(),RunnerAssets.ship_regn.getRegionHeight() );

				}
			}
		}
		else{
			
			for (int i = 0; i < worldclsObj.power_arrlist_magnet.size(); i++) {

				FireObstacle powerTemp = worldclsObj.power_arrlist_magnet
						.get(i);
				// Rays sit 15 left and 70 below the magnet's point, and the magnet itself is drawn
				// 50 units right of that point.
				batchObj.draw(RunnerAssets.rays_regn, powerTemp.x-15, 
						powerTemp.y-70, RunnerAssets.rays_regn.getRegionWidth()/2,RunnerAssets.rays_regn.getRegionHeight()/2, 
						RunnerAssets.rays_regn.getRegionWidth(),RunnerAssets.rays_regn.getRegionHeight(),1,1,rotate,true ); 
                batchObj.draw(RunnerAssets.magnetRegion, powerTemp.x+50, powerTemp.y);
                		rotate=rotate<0?360:rotate-1;
			}
		}

	}

	
	
	//Draw Life
	private void drawLife() {


		for (int i = 0; i < worldclsObj.life_arrlist.size(); i++) {

			FireObstacle lifeTemp = worldclsObj.life_arrlist
					.get(i);
			// Rays are forced to 150x150 with origin (75, 75), their centre, so they spin in place
			// behind the squirrel face.
			batchObj.draw(RunnerAssets.rays_regn, lifeTemp.x-15,
					lifeTemp.y, 75,75,150,150,1,1,rotate,true ); 
            batchObj.draw(RunnerAssets.squirrelFace_regn, lifeTemp.x+30, lifeTemp.y+45,59,83); // 1024 x 512
			
			
			rotate=rotate<0?360:rotate-1;
		}
	}


//DRAW TRAP OBSTACLE
	public void draw_Trap() {

		// Traps draw only in levels 1 to 4 and only while trapState is 0; any other state hides
		// every trap.
		if ((levelScreen.levelflag == 2 ||
				 levelScreen.levelflag == 3 ||  levelScreen.levelflag == 4||levelScreen.levelflag == 1)
				&& worldclsObj.trapState == 0) {

			for (int i = 0; i < worldclsObj.trap_arrlist.size(); i++) {

				FireObstacle trapTemp = worldclsObj.trap_arrlist
						.get(i);

				 batchObj.draw(RunnerAssets.trapaanimation.getKeyFrame(
							RunnerPlayingScreen.stateTime, true), trapTemp.x, trapTemp.y,90,128);
				 
				 
			}

		}

	}

//DRAW OBSTACLE JUMP FIREBALL
	public void draw_fireJump() {
		
		
		 // Level 1 never shows jump fireballs, even if jumpFire_arrlist has entries.
		 if (levelScreen.levelflag == 2 ||
				 levelScreen.levelflag == 3 ||  levelScreen.levelflag == 4) { 

			for (int i = 0; i < worldclsObj.jumpFire_arrlist.size(); i++) {

				FireObstacle jumpTemp = worldclsObj.jumpFire_arrlist
						.get(i);
				
                    // Ray centre sits about the stone drawn just after at (x+10, y+10), so the
                    // stone shows over spinning rays.
                    batchObj.draw(RunnerAssets.rays_regn, jumpTemp.x-50, 
							jumpTemp.y-40, RunnerAssets.rays_regn.getRegionWidth()/2,RunnerAssets.rays_regn.getRegionHeight()/2, 
							RunnerAssets.rays_regn.getRegionWidth(),RunnerAssets.rays_regn.getRegionHeight(),1,1,rotate,true ); 
	                batchObj.draw(RunnerAssets.stoneRegion, jumpTemp.x+10, jumpTemp.y+10);
	                rotate=rotate<0?360:rotate-1;

			}

		}
	}
	
	// DRAW NEGATIVE MARK
	private void drawNegativeMark() {

		// Negative and positive marks are both scaled to 50x40, while life marks keep their
		// natural size.
		for (int i = 0; i < worldclsObj.nagativeMark_arrlist.size(); i++) {
			FireObstacle negativeMark = worldclsObj.nagativeMark_arrlist
					.get(i);
			batchObj.draw(RunnerAssets.negativeRegion, negativeMark.x,
					negativeMark.y,50,40);
			

		}

	}

	// DRAW POSITIVE MARK
	private void drawPositiveMark() {

		for (int i = 0; i < worldclsObj.positiveMark_arrlist.size(); i++) {
			FireObstacle positiveMark = worldclsObj.positiveMark_arrlist
					.get(i);
			batchObj.draw(RunnerAssets.positiveRegion, positiveMark.x,
					positiveMark.y,50,40);
		

		}

	}


	// DRAW LIFE MARK
	private void drawLifeMark() {

		for (int i = 0; i < worldclsObj.lifeMark_arrlist.size(); i++) {
			FireObstacle lifeMark = worldclsObj.lifeMark_arrlist
					.get(i);
			batchObj.draw(RunnerAssets.lifeIncRegion, lifeMark.x,
					lifeMark.y);
		

		}

	}

	//STARTING POINT
	private void draw_StartingPoint() {

		// Starting sign is pinned to y 0 at 156x228, moving only along x with startingPosX.
		batchObj.draw(RunnerAssets.startingRegion, worldclsObj.startingPosX,
				0,156,228);

	}

	// Draw Snows
	private void drawSnows() {

		// Falling items use the raindrops rectangles' positions; the image, and for level 2 a
		// 20x35 size, depends on the level.
		if (levelScreen.levelflag == 1 || levelScreen.levelflag == 3) {

			for (Rectangle raindrop : worldclsObj.raindrops) {
				batchObj.draw(RunnerAssets.bonusRegion2, raindrop.x, raindrop.y);
			}
		}

		else {
			// Any levelflag outside 1 to 4 draws no falling items.
			if(levelScreen.levelflag == 2)
			{

			for (Rectangle raindrop : worldclsObj.raindrops) {
				batchObj.draw(RunnerAssets.almond_regn, raindrop.x, raindrop.y,20,35);
			}
			}
			else if(levelScreen.levelflag == 4)
			{

			for (Rectangle raindrop : worldclsObj.raindrops) {
				batchObj.draw(RunnerAssets.pear_regn, raindrop.x, raindrop.y);

			}
			}
		}
	}
}
