/*
 * Sets up libGDX in-process for the game's tests and lets them drive it one frame at a time. The
 * first start() installs proxies for Gdx.app, Gdx.gl and Gdx.input and loads the assets once.
 * Every later call only resets the shared state: random seed, keys, recorded calls, flags, menu
 * time, preferences and a fresh recording ActionResolver. Tests then push input through the static
 * fields, which the Input proxy reads on each render, or through tap and press.
 */
package kids.game.monkeyrunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;

/**
 * Headless libGDX for the game's tests: a GL that only answers shader compile and link with
 * success, a 1024 x 512 screen, taps, keys and typed text through a test Input, a recording
 * ActionResolver, and the real placeholder assets.
 */
public class GdxTestSupport {
	/**
	 * Key codes the Input proxy reports as pressed; start and press clear them.
	 */
	static final Set<Integer> keys = new HashSet<Integer>();
	static final List<String> calls = new ArrayList<String>();
	/**
	 * touched answers both justTouched and isTouched, so one frame with it set is a tap. exited
	 * turns true when anything calls Gdx.app.exit.
	 */
	static boolean touched, exited;
	static int touchX, touchY;
	/**
	 * Handed straight to any listener passed to getTextInput, inside that same call.
	 */
	static String typedName;

	static void start() {
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// The headless loop does not render; tests call render themselves.
			config.updatesPerSecond = -1;
			final Application app = new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			// Every call reaches the headless app except exit, which is only recorded so the test
			// JVM keeps running.
			Gdx.app = proxy(Application.class, (p, m, a) -> {
				if (m.getName().equals("exit")) {
					return exited = true;
				}
				return m.invoke(app, a);
			});
			// The fixed size and a delta of 1/60 s make each render advance the game by the same
			// step.
			Gdx.graphics = new MockGraphics() {
				public int getWidth() {
					return 1024;
				}

				public int getHeight() {
					return 512;
				}

				public float getDeltaTime() {
					return 1 / 60f;
				}
			};
			Gdx.gl = Gdx.gl20 = proxy(GL20.class, (p, m, a) -> {
				String name = m.getName();
				if (name.equals("glCreateShader") || name.equals("glCreateProgram")) {
					return 1;
				}
				// a[1] is the queried parameter and a[2] the result buffer; put(0, 1) writes at
				// index 0 without moving the buffer's position.
				if (name.matches("glGet(Shader|Program)iv")
						&& ((Integer) a[1] == GL20.GL_COMPILE_STATUS || (Integer) a[1] == GL20.GL_LINK_STATUS)) {
					((IntBuffer) a[2]).put(0, 1);
				}
				return empty(m.getReturnType());
			});
			Gdx.input = proxy(Input.class, (p, m, a) -> {
				switch (m.getName()) {
				case "isKeyPressed":
					return keys.contains(a[0]);
				case "justTouched":
				case "isTouched":
					return touched;
				case "getX":
					return touchX;
				case "getY":
					return touchY;
				case "getTextInput":
					((Input.TextInputListener) a[0]).input(typedName);
					return null;
				}
				return empty(m.getReturnType());
			});
			// The proxies above are already installed when the assets load. assign runs only after
			// finishLoading has finished every queued load.
			RunnerAssets.load();
			RunnerAssets.manager.finishLoading();
			RunnerAssets.assign();
		}
		// A fixed seed makes random game choices repeat from test to test.
		MathUtils.random.setSeed(1);
		keys.clear();
		calls.clear();
		touched = exited = false;
		RunnerMenuScreen.time = 0;
		// Clearing the preferences gives each test a fresh save.
		Gdx.app.getPreferences("monkeyrunner").clear();
		Resolver.myActionResolver = proxy(ActionResolver.class, (p, m, a) -> {
			calls.add(m.getName());
			return null;
		});
	}

	/** A tap at a point of the 1024 x 512 world, seen by one frame after a frame that sets the camera. */
	static void tap(Game game, float x, float y) {
		game.render();
		touchX = (int) x;
		// World y grows upward and screen y downward, so y = 100 becomes touchY 412.
		touchY = (int) (512 - y);
		touched = true;
		game.render();
		// Cleared at once so later frames see no touch.
		touched = false;
	}

	/** A key held for one frame, past the shared BACK debounce. */
	static void press(Game game, int key) {
		RunnerMenuScreen.time = 0;
		keys.add(key);
		game.render();
		keys.clear();
	}

	/**
	 * create is empty, so tests pick the screen with setScreen.
	 */
	static Game game() {
		return new Game() {
			public void create() {
			}
		};
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}

	/**
	 * A proxy handler that returns null for a primitive return type throws, so int, boolean, float
	 * and long get zero values. String gets "", and every other type gets null.
	 */
	private static Object empty(Class<?> type) {
		if (type == int.class) {
			return 0;
		} else if (type == boolean.class) {
			return false;
		} else if (type == float.class) {
			return 0f;
		} else if (type == long.class) {
			return 0L;
		}
		return type == String.class ? "" : null;
	}
}
