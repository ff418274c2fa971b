/*
 * Loads every picture and the click sound through one AssetManager and exposes them as static
 * fields that the screens read directly. load scans the public fields by reflection and queues one
 * texture per region or animation field, named after the field. assign needs the manager to be
 * finished first; it wraps each texture in a TextureRegion or a one-frame Animation and sets the
 * field. Renaming a field therefore changes which image file it needs.
 */
package kids.game.monkeyrunner;

import java.lang.reflect.Field;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every region, animation, font and sound the screens draw or play. Each TextureRegion and
 * Animation field is loaded from images/<field name>.png; call load() to queue them on the
 * manager and, once the manager has finished, assign() to fill the fields.
 */
public class RunnerAssets {
	/**
	 * Static, so RunnerSplash can poll its progress and assign can fetch from it later.
	 */
	public static AssetManager manager = new AssetManager();

	public static TextureRegion bg, main_menuregn, transparent_bg, gameover_baseregn, play_regn, help_regn,
			ratethisapp_regn, nextbtn, help1text, lovethisgame_text, squirrelFace_regn, level1_regn, level2_regn,
			level3_regn, level4_regn, lock_regn, layer2, layer3, layer4, layer5, layer7, layer8, layer10,
			winterlayer4, winterlayer5, winterlayer6, winterlayer7, winterlayer8, winterlayer9, sumbambooleft,
			sumbamboomiddle, sumbambooright, sumbambooleft1, sumbamboomiddle1, sumbambooright1, wintbambooleft,
			wintbamboomiddle, wintbambooright, wintbambooleft1, wintbamboomiddle1, wintbambooright1, coinRegion,
			bonusRegion1, bonusRegion2, glowingPepper_regn, acron_regn, almond_regn, pear_regn, powerRegion,
			magnetRegion, ship_regn, stoneRegion, rays_regn, spring_regn, down_luka, finish_regn, startingRegion,
			negativeRegion, positiveRegion, lifeIncRegion, pause_regn, scorebase_regn, distance_regn, score_regn,
			bar, squirelStandingRegion;

	public static Animation<TextureRegion> anim, jumpanimation, squirrel_downanim, flying_shipanim, poweranim,
			tornado_anim, spring_anim, insectAnimation, trapaanimation;

	public static BitmapFont fontFNT, helpfont;
	public static Sound clicksound;

	public static void load() {
		for (Field field : RunnerAssets.class.getFields()) {
			// For Animation<TextureRegion> the reflected type is the raw Animation class, so the
			// generic animation fields match here.
			if (field.getType() == TextureRegion.class || field.getType() == Animation.class) {
				manager.load(path(field), Texture.class);
			}
		}
		// The sound is queued by name, outside the field scan, since it is not a picture.
		manager.load("sounds/click.wav", Sound.class);
	}

	public static void assign() {
		try {
			for (Field field : RunnerAssets.class.getFields()) {
				if (field.getType() == TextureRegion.class) {
					field.set(null, new TextureRegion(manager.get(path(field), Texture.class)));
				} else if (field.getType() == Animation.class) {
					// Each animation holds the whole texture as its only frame, with a 0.1 s
					// duration, so every key frame is that same region.
					field.set(null, new Animation<TextureRegion>(0.1f,
							new TextureRegion(manager.get(path(field), Texture.class))));
				}
			}
		} catch (IllegalAccessException e) {
			// Fields from getFields are public, so access is allowed; the checked exception is
			// rethrown unchecked to keep the signature plain.
			throw new IllegalStateException(e);
		}
		// libGDX's own font, scaled for the 1024 x 512 world.
		fontFNT = new BitmapFont();
		fontFNT.getData().setScale(2);
		// helpfont is the same object as fontFNT, so scaling or recolouring one changes the other.
		helpfont = fontFNT;
		clicksound = manager.get("sounds/click.wav", Sound.class);
	}

	private static String path(Field field) {
		return "images/" + field.getName() + ".png";
	}

	public static void playSound(Sound sound) {
		sound.play();
	}
}
