// Stand-in for the phone's GPU under Robolectric, which has no EGL: libGDX's check for OpenGL ES 2.0
// answers yes, so the real activity can build its game view.
package kids.game.monkeyrunner;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		// Fixed true, with no EGL query.
		return true;
	}
}
