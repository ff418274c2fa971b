/*
 * Holds the rules and state of one run in the 1024 x 512 world. When no trap holds the runner,
 * each update first scrolls: parallax layers, ground tiles and every item list move left by
 * gameSpeed, the distance counts down and new ground runs with items appear at the right edge.
 * moveActor then flies, walks, jumps or drops the runner, collide applies pickups and hazards, and
 * moveMarks animates score marks and rain. Much of the state is static and outlives a World, so
 * the constructor resets it for each run. RunnerPlayingScreen reads gameOver and levelDone to end
 * the run.
 */
package kids.game.monkeyrunner;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

/**
 * The game's rules in the 1024 x 512 world: ground runs with pits between them scroll in from the
 * right at gameSpeed per frame, carrying coins, bonus items, power-ups, lives and obstacles, while
 * the runner stays near x 90 and jumps through Actor.jump.
 */
public class World {
	public interface WorldListener {
	}

	/** Bottom of the ground tiles; their top, where the runner stands, is 128 higher. */
	public static float bamboosPos_Y = 0;
	public static float gameSpeed = 8;
	public static int scoreCounter;
	public static boolean flyPowerMagnet, jumpState, jump_actor, jumpinsect, powerActor, springAnimation;
	public static float squirelJumpTime;
	public static float layer1x, newlayer1x, layer2x, newlayer2x, layer3x, newlayer3x;

	/**
	 * GROUND_Y is where the runner stands on a tile top. PX_PER_UNIT turns scrolled pixels into
	 * distance units, so level 2's 1500 units take 72000 px, which is 6000 frames at speed 12.
	 */
	static final float GROUND_Y = 126, FLY_Y = 250, PX_PER_UNIT = 48;
	/**
	 * Points per item; costs are subtracted through score, which never goes below 0.
	 */
	static final int COIN_POINTS = 10, BONUS_POINTS = 50, TRAP_COST = 20, WEB_COST = 10;

	public Actor actorObj = new Actor();
	public ArrayList<Bamboos> bambooarlst = new ArrayList<Bamboos>();
	public ArrayList<FireObstacle> fire_arrlist = new ArrayList<FireObstacle>(),
			patternCoin_arrlist = new ArrayList<FireObstacle>(), bonus_arrlist = new ArrayList<FireObstacle>(),
			power_arrlist = new ArrayList<FireObstacle>(), power_arrlist_magnet = new ArrayList<FireObstacle>(),
			web_arrlist = new ArrayList<FireObstacle>(), trap_arrlist = new ArrayList<FireObstacle>(),
			jumpFire_arrlist = new ArrayList<FireObstacle>(), life_arrlist = new ArrayList<FireObstacle>(),
			spring_arrlist = new ArrayList<FireObstacle>(), positiveMark_arrlist = new ArrayList<FireObstacle>(),
			nagativeMark_arrlist = new ArrayList<FireObstacle>(), lifeMark_arrlist = new ArrayList<FireObstacle>();
	public ArrayList<Rectangle> raindrops = new ArrayList<Rectangle>();
	public String ShowScoreStr = "0";
	public float distanceleftToCover, level2_distanceleftToCover, level3_distanceleftToCover,
			level4_distanceleftToCover, startingPosX;
	/** time: deadline of the power in force (fly, magnet or invincibility); traptime: end of a trap hold. */
	public long time, traptime;
	public int trapState, life, level;
	public boolean flag, flag2, squirrel_down, invincibilty_bool, magnet, inPit, gameOver, levelDone;

	/**
	 * scrolled holds the ten item lists that move with the ground, and marks the three lists of
	 * rising marks, so single loops cover them all.
	 */
	private final ArrayList<FireObstacle>[] scrolled, marks;
	/**
	 * Type code per scrolled list, by index. Adding or reordering a list in scrolled must do the
	 * same here, since scroll passes scrolledTypes[k] to updateObstacle for list k.
	 */
	private final int[] scrolledTypes = { 1, 8, 2, 3, 9, 4, 5, 6, 7, 10 };
	/**
	 * Left edge where the next ground run goes; it scrolls left with the world.
	 */
	private float nextRunX;
	float distance;
	private int frames;

	@SuppressWarnings("unchecked")
	public World(int level, int life, float startingPos) {
		this.level = level;
		this.life = life;
		this.startingPosX = startingPos;
		scrolled = new ArrayList[] { fire_arrlist, patternCoin_arrlist, bonus_arrlist, power_arrlist,
				power_arrlist_magnet, web_arrlist, trap_arrlist, jumpFire_arrlist, life_arrlist, spring_arrlist };
		marks = new ArrayList[] { positiveMark_arrlist, nagativeMark_arrlist, lifeMark_arrlist };
		// The level picks the run length; levels outside 1 to 4 are clamped, so 0 gets 600 and 9
		// gets 6000.
		distance = new float[] { 600, 1500, 3000, 6000 }[MathUtils.clamp(level, 1, 4) - 1];
		setDistance(distance);
		layer1x = layer2x = layer3x = 0;
		newlayer1x = newlayer2x = newlayer3x = 1024;
		// These statics outlive a World, so a new run clears them; otherwise the last run's jump
		// or power state would carry over.
		jump_actor = jumpinsect = powerActor = springAnimation = Actor.falling = Actor.doubleJump = false;
		jumpState = true;
		actorObj.update(actorObj.actor_X, GROUND_Y);
		// The starting ground: 20 tiles from x -64 to 1216 with no items, since addRun only
		// lengthens runs that start right of 0.
		addRun(-64, 20, false);
	}

	/** One frame of a running level. */
	public void update(float delta) {
		long now = System.currentTimeMillis();
		squirelJumpTime += delta;
		// A trap hold ends once its traptime passes.
		if (flag && traptime < now) {
			flag = false;
			trapState = 0;
		}
		// One deadline serves all powers. When it passes during flight, falling is set so the
		// runner drops from FLY_Y.
		if (time < now && (powerActor || magnet || invincibilty_bool)) {
			if (powerActor) {
				Actor.falling = true;
			}
			powerActor = magnet = invincibilty_bool = false;
		}
		// While a trap holds, neither the world nor the runner moves, but collisions and marks
		// still run.
		if (traptime < now) {
			scroll(gameSpeed);
			moveActor();
		}
		collide(now);
		moveMarks();
		ShowScoreStr = "" + scoreCounter;
	}

	/** Once the finish is reached the world stands and the runner runs on off the screen. */
	public void runOn() {
		actorObj.update(actorObj.actor_X + gameSpeed, actorObj.actor_Y);
	}

	private void scroll(float dx) {
		// The far, middle and near layers move at 10, 30 and 60 percent of the ground speed; each
		// second copy sits one screen width to the right, so the two tile without a gap.
		layer1x = wrap(layer1x - dx * 0.1f);
		layer2x = wrap(layer2x - dx * 0.3f);
		layer3x = wrap(layer3x - dx * 0.6f);
		newlayer1x = layer1x + 1024;
		newlayer2x = layer2x + 1024;
		newlayer3x = layer3x + 1024;
		startingPosX -= dx;
		// Walking backwards lets remove(i) drop an entry without skipping the next one. Tiles go
		// once 128 px off the left edge, items at 300.
		for (int i = bambooarlst.size() - 1; i >= 0; i--) {
			Bamboos tile = bambooarlst.get(i);
			tile.BambooPosX -= dx;
			tile.update(tile.BambooPosX, tile.BamboosY, 1);
			if (tile.BambooPosX < -128) {
				bambooarlst.remove(i);
			}
		}
		for (int k = 0; k < scrolled.length; k++) {
			for (int i = scrolled[k].size() - 1; i >= 0; i--) {
				FireObstacle o = scrolled[k].get(i);
				o.x -= dx;
				o.updateObstacle(o.x, o.y, scrolledTypes[k]);
				if (o.x < -300) {
					scrolled[k].remove(i);
				}
			}
		}
		if (web_arrlist.isEmpty()) {
			// A web landing is remembered only while some web is still on screen.
			jumpinsect = false;
		}
		distance = Math.max(0, distance - dx / PX_PER_UNIT);
		setDistance(distance);
		if (distance < 30) {
			// The finish is placed once, on the first frame under 30 units, at the runner's x plus
			// the remaining distance in pixels: 29.75 units with the runner at 90 puts it at 1518.
			// After that it scrolls with the ground.
			if (RunnerPlayingScreen.finishRect.x > 2000) {
				RunnerPlayingScreen.finishRect.x = actorObj.actor_X + distance * PX_PER_UNIT;
			} else {
				RunnerPlayingScreen.finishRect.x -= dx;
			}
		}
		nextRunX -= dx;
		// Keeps ground built to just past the right edge. Runs get items only while more than 45
		// units remain, so the last stretch is bare.
		while (nextRunX < 1100) {
			addRun(nextRunX, MathUtils.random(6, 14), distance > 45);
		}
	}

	/** A layer that has scrolled a whole screen width off to the left starts again at the right. */
	private static float wrap(float layerX) {
		return layerX <= -1024 ? layerX + 1024 : layerX;
	}

	private void setDistance(float left) {
		switch (level) {
		case 2:
			level2_distanceleftToCover = left;
			break;
		case 3:
			level3_distanceleftToCover = left;
			break;
		case 4:
			level4_distanceleftToCover = left;
			break;
		default:
			distanceleftToCover = left;
		}
	}

	/** A run of tiles (left edge, middle, right edge) with a pit after it; near the end one long run. */
	private void addRun(float x, int tiles, boolean items) {
		// An itemless run right of 0 is a final run: 60 tiles, or 3840 px, long enough to carry
		// the finish.
		if (!items && x > 0) {
			tiles = 60;
		}
		float top = bamboosPos_Y + 128;
		for (int i = 0; i < tiles; i++) {
			// The first tile gets kind 1, the last kind 3 and those between kind 2; a one-tile run
			// gets kind 1 only.
			Bamboos tile = new Bamboos(x + i * 64, bamboosPos_Y, i == 0 ? 1 : i == tiles - 1 ? 3 : 2);
			tile.update(tile.BambooPosX, tile.BamboosY, 1);
			bambooarlst.add(tile);
		}
		// The pit after the run is 128 to 192 px wide, two to three tiles.
		float end = x + tiles * 64, pit = MathUtils.random(128, 192);
		nextRunX = end + pit;
		if (!items) {
			return;
		}
		for (int i = 0; i < 5; i++) {
			add(fire_arrlist, 1, x + 64 + i * 48, top + 24);
		}
		for (int i = 0; i <= 6; i++) {
			// Seven coins arc over the pit, spanning pit + 120 in six steps from 60 before the
			// run's end. Each sits 120 times sin(30 i degrees) above the first row, so coin 3 is
			// the top at 120 and coin 6 is back at 0; with a 150 px pit, each step is 45 px.
			add(patternCoin_arrlist, 8, end - 60 + i * (pit + 120) / 6, top + 30 + 120 * MathUtils.sinDeg(30 * i));
		}
		// The obstacle sits on the tile after the middle: with 10 tiles, that is 384 px into the
		// run.
		float obstacleX = x + 64 * (tiles / 2 + 1);
		// MathUtils.random(n) includes n, so level 1 draws 0 to 2 and only later levels can get
		// fire stones.
		switch (MathUtils.random(level > 1 ? 3 : 2)) {
		case 0:
			add(trap_arrlist, 5, obstacleX, top);
			break;
		case 1:
			add(web_arrlist, 4, obstacleX, top);
			break;
		case 2:
			add(spring_arrlist, 10, obstacleX, top);
			break;
		default:
			add(jumpFire_arrlist, 6, obstacleX - 50, top);
		}
		if (MathUtils.randomBoolean(0.3f)) {
			add(bonus_arrlist, 2, x + 320, top + 110);
		}
		if (MathUtils.randomBoolean(0.1f)) {
			add(life_arrlist, 7, x + 200, top + 140);
		}
		// At most one power is on screen at a time; flyPowerMagnet records which kind was placed.
		if (MathUtils.randomBoolean(0.15f) && power_arrlist.isEmpty() && power_arrlist_magnet.isEmpty()) {
			flyPowerMagnet = MathUtils.randomBoolean();
			if (flyPowerMagnet) {
				add(power_arrlist, 3, x + 128, top);
			} else {
				add(power_arrlist_magnet, 9, x + 128, top);
			}
		}
	}

	private static void add(ArrayList<FireObstacle> list, int type, float x, float y) {
		FireObstacle o = new FireObstacle(x, y);
		o.updateObstacle(x, y, type);
		list.add(o);
	}

	/** Index of the tile under the runner, or -1 over a pit. */
	private int tileUnder() {
		Rectangle a = actorObj.actorRectObj;
		for (int i = 0; i < bambooarlst.size(); i++) {
			Rectangle r = bambooarlst.get(i).bambooRect;
			// Only horizontal overlap counts; the first tile in list order that spans the runner's
			// rectangle is returned.
			if (r.x < a.x + a.width && r.x + r.width > a.x) {
				return i;
			}
		}
		return -1;
	}

	private void moveActor() {
		Actor a = actorObj;
		int index = tileUnder();
		if (powerActor) {
			// Flight rises 6 per frame up to FLY_Y: from 126, that takes 21 frames.
			a.actor_Y = Math.min(a.actor_Y + 6, FLY_Y);
		} else if (invincibilty_bool && !jump_actor && !Actor.falling) {
			// An invincible runner on foot stays on the ground line, even over a pit.
			a.actor_Y = GROUND_Y;
		} else {
			boolean onGround = !jump_actor && !Actor.falling;
			if (onGround && index < 0) {
				Actor.falling = true;
				jumpState = false;
			} else if (onGround && jumpState && Gdx.input.justTouched()) {
				jump_actor = true;
				jumpState = false;
				squirelJumpTime = 0;
			}
			// Latched once the runner is 10 px below the ground over a pit. It then keeps falling
			// at twice the speed and cannot climb back onto the next tile; only the respawn clears
			// it.
			inPit |= index < 0 && a.actor_Y < GROUND_Y - 10;
			if (inPit) {
				a.actor_Y -= a.jumpSpeedDown * 2;
			} else {
				a.jump(jump_actor, bambooarlst, Math.max(index, 0), gameSpeed);
				if (jumpState && !jump_actor && !Actor.falling) {
					// Only when a jump has ended with jumpState set does this snap the runner back
					// to the ground line.
					a.actor_Y = GROUND_Y;
				}
			}
		}
		a.update(a.actor_X, a.actor_Y);
		// Once fully below the screen bottom, the runner loses a life and respawns on the ground
		// at the same x.
		if (a.actor_Y < -a.actor_Height) {
			inPit = false;
			loseLife();
			a.update(a.actor_X, GROUND_Y);
			Actor.falling = jump_actor = false;
			jumpState = true;
		}
	}

	private void loseLife() {
		mark(nagativeMark_arrlist);
		// A life of 1 becomes 0 with 2 s of invincibility; a further loss at 0 ends the game.
		if (life > 0) {
			life--;
			invincibilty_bool = true;
			time = System.currentTimeMillis() + 2000;
		} else {
			gameOver = true;
		}
	}

	private void collide(long now) {
		Rectangle a = actorObj.actorRectObj;
		// Taken before this frame's pickups, so a power collected now shields the runner from the
		// next frame.
		boolean safe = invincibilty_bool || powerActor;
		if (magnet) {
			for (FireObstacle coin : fire_arrlist) {
				// Coins within 300 px horizontally move up to 12 px per axis per frame towards a
				// point 20 above the runner's rectangle. A coin 200 px ahead, as in the test,
				// arrives within 30 frames.
				if (Math.abs(coin.x - a.x) < 300) {
					coin.x += MathUtils.clamp(a.x - coin.x, -12, 12);
					coin.y += MathUtils.clamp(a.y + 20 - coin.y, -12, 12);
					coin.updateObstacle(coin.x, coin.y, 1);
				}
			}
		}
		// The || stops at the first hit, so at most one coin of either kind scores per frame; any
		// other stays for the next frame.
		if (hit(fire_arrlist, 1, true) != null || hit(patternCoin_arrlist, 8, true) != null) {
			score(COIN_POINTS);
		}
		if (hit(bonus_arrlist, 2, true) != null) {
			score(BONUS_POINTS);
		}
		if (hit(life_arrlist, 7, true) != null) {
			life++;
			mark(lifeMark_arrlist);
		}
		if (hit(power_arrlist, 3, true) != null) {
			powerActor = true;
			// Flight replaces magnet and invincibility and cancels any jump or fall in progress.
			magnet = invincibilty_bool = jump_actor = Actor.falling = false;
			time = now + 5000;
		}
		if (hit(power_arrlist_magnet, 9, true) != null) {
			magnet = true;
			// max keeps a longer deadline already running, such as a fly power's.
			time = Math.max(time, now + 5000);
		}
		// The spring stays on its list, so springAnimation keeps it from firing again on the
		// following frames.
		if (!springAnimation && !powerActor && hit(spring_arrlist, 10, false) != null) {
			springAnimation = jump_actor = Actor.doubleJump = true;
			Actor.falling = jumpState = false;
			actorObj.jumpHeight = 430;
		}
		// The finish can only be reached once it has been placed.
		if (distance < 30 && RunnerPlayingScreen.finishRect.overlaps(a)) {
			levelDone = true;
		}
		// Invincibility and flight skip every hazard below.
		if (safe) {
			return;
		}
		// trapState keeps a held trap from springing again; the hold lasts 1.5 s and stops
		// scrolling in update.
		if (trapState == 0 && hit(trap_arrlist, 5, true) != null) {
			traptime = now + 1500;
			trapState = 1;
			actorObj.update(actorObj.actor_X, GROUND_Y);
			jump_actor = Actor.falling = false;
			jumpState = true;
			score(-TRAP_COST);
		}
		FireObstacle web = jumpinsect ? null : hit(web_arrlist, 4, false);
		// A web touched while falling counts as landed on and costs nothing. jumpinsect then skips
		// webs until none are left on screen.
		if (web != null && Actor.falling) {
			jumpinsect = true;
		} else if (web != null) {
			web_arrlist.remove(web);
			score(-WEB_COST);
		}
		// The fire stone stays on its list, but loseLife's invincibility makes the next frames
		// safe; at 0 lives it ends the run.
		if (hit(jumpFire_arrlist, 6, false) != null) {
			loseLife();
		}
	}

	/** The first item of the list that the runner touches; taken off the list when take is set. */
	private FireObstacle hit(ArrayList<FireObstacle> list, int type, boolean take) {
		for (FireObstacle o : list) {
			Rectangle r;
			switch (type) {
			case 1:
				r = o.Fire_rec;
				break;
			case 2:
				r = o.bonus_Rect;
				break;
			case 3:
				r = o.power_Rect;
				break;
			case 4:
				r = o.Web_Rect;
				break;
			case 5:
				r = o.trap_Rect;
				break;
			case 6:
				r = o.jump_Rect;
				break;
			case 7:
				r = o.lifeRectangle;
				break;
			case 8:
				r = o.patternCoinRectangle;
				break;
			case 9:
				r = o.powerMagnetRectangle;
				break;
			default:
				r = o.springRectangle;
			}
			if (r.overlaps(actorObj.actorRectObj)) {
				if (take) {
					// Returning straight after remove keeps the for-each loop from going on over
					// the changed list.
					list.remove(o);
				}
				return o;
			}
		}
		return null;
	}

	private void score(int points) {
		// Clamped at zero: 10 points minus a 20-point trap leaves 0.
		scoreCounter = Math.max(0, scoreCounter + points);
		mark(points > 0 ? positiveMark_arrlist : nagativeMark_arrlist);
	}

	private void mark(ArrayList<FireObstacle> marks) {
		marks.add(new FireObstacle(actorObj.actor_X, actorObj.actor_Y + 100));
	}

	/** Marks rise from the runner until they leave the screen; rain falls from the top. */
	private void moveMarks() {
		for (ArrayList<FireObstacle> rising : marks) {
			for (int i = rising.size() - 1; i >= 0; i--) {
				// Marks rise 4 per frame and go once above the top of the screen, at 512.
				if ((rising.get(i).y += 4) > 512) {
					rising.remove(i);
				}
			}
		}
		// A raindrop appears every 20 frames at a random x along the top, falling 3 per frame
		// until 40 below the bottom.
		if (++frames % 20 == 0) {
			raindrops.add(new Rectangle(MathUtils.random(0, 1000), 512, 16, 16));
		}
		for (int i = raindrops.size() - 1; i >= 0; i--) {
			if ((raindrops.get(i).y -= 3) < -40) {
				raindrops.remove(i);
			}
		}
	}
}
