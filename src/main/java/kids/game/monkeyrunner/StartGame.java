/*
 * Acts as the libGDX entry point: create marks runs on platforms other than Android as activated
 * and opens the splash screen, and dispose clears the shared asset manager.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

public class StartGame extends Game {


	public static final int START_ADDS = 1;
	public static final int GIFT_ADDS = 2;
	public static final int END_ADDS = 3;
	public static final int EXIT_ADDS = 4;
	public static boolean isActivated= false;


	@Override
	public void create () {
		// isActivated starts false, so on Android it stays false unless other code sets it.
		if(Gdx.app.getType() != Application.ApplicationType.Android){
			isActivated = true;	
		}
		setScreen(new RunnerSplash(this));
	}
	
	@Override
	public void dispose(){
		RunnerAssets.manager.clear();
		
	}
}
