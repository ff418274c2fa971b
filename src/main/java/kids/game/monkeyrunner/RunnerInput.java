package kids.game.monkeyrunner;

import com.badlogic.gdx.input.GestureDetector;

/**
 * Keeps the horizontal speed of the last fling, which scrolls the level cards.
 */
public class RunnerInput extends GestureDetector.GestureAdapter {
	public float velocityX;

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// Only the horizontal speed of the last fling is kept. Returning true marks the fling as
		// handled.
		this.velocityX = velocityX;
		return true;
	}
}
