/*
 * Saves text the user enters as the user name through PrefrenceHighscore; cancelling changes
 * nothing.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Input;

public class UserTextInputListener implements Input.TextInputListener {
	private PrefrenceHighscore settingCls;

	@Override
	public void input(String text) {
		settingCls = new PrefrenceHighscore();
		settingCls.setUserName(text);
	}

	@Override
	public void canceled() {

	}

}
