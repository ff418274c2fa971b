/*
 * Holds the runner's position and collision rectangle and advances a rise-and-fall jump by one
 * step on each jump() call, using the platform at the given index. It shares state with World
 * through static flags (jump_actor, jumpState, powerActor, springAnimation), and its own falling
 * and doubleJump flags are static as well. Rising stops when actor_Y reaches jumpHeight; falling
 * stops on landing.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class Actor {
  /**
   * The field initialiser reads RunnerAssets, so the textures must be loaded before an Actor is
   * constructed.
   */
  public float actor_Height = RunnerAssets.squirelStandingRegion.getRegionHeight()/2,
      actor_width = 90, actor_X = 90,
      actor_Y = 126, jumpSpeedUp = 6.0f,
      jumpSpeedDown = 6.0f,
      magnetActorWidth = 10, magnetActorHeight = 10,platformY;
  public static boolean falling = false;
  /**
   * The ceiling for the current rise; once actor_Y reaches it, the actor switches to falling.
   */
  double jumpHeight = 304;
  public boolean jumpActor = false,stopJump=false;
  public static int typeOfJump=1;
  public static boolean doubleJump=false;
  public float GameSpeed;
  public Rectangle actorRectObj = new Rectangle(actor_X, actor_Y, actor_width,
      actor_Height);
  public boolean jumpAgainState=false;
  public Vector2 velocity;

  /**
   * Keeps actorRectObj in step with the position, so call it after moving the actor and before
   * testing for collisions.
   */
  public void update(float x, float y) {
    actor_X = x;
    actor_Y = y;
    actorRectObj.set(actor_X, actor_Y, actor_width, actor_Height);
  }

  public void jump(boolean jump, ArrayList<Bamboos> bambooarlst,int index,float GameSpeed) {
    jumpActor = jump;
    this.GameSpeed = GameSpeed;
   // Each rising step adds 6. With a platform at BamboosY 0, once actor_Y passes 200 a tap raises
   // the ceiling to 358.4; without a tap the ceiling is 268.8.
   if(jumpActor && !jumpAgainState){
      actor_Y += jumpSpeedUp;
      if (actor_Y < jumpHeight&& !doubleJump 
          && actor_Y > bambooarlst.get(index).BamboosY + 200) { 
        if (Gdx.input.justTouched()){
            doubleJump=true;
            jumpHeight=bambooarlst.get(index).BamboosY+358.4;
        }else{
        	jumpHeight=bambooarlst.get(index).BamboosY+268.8;
          doubleJump=false;    
        }
      }
    }else if (falling) { 

      // While the actor is off the platform and no power is active it drops 6 per call, and a
      // first tap during the fall restarts the rise toward a ceiling of 384.
      if (!actorRectObj.overlaps(bambooarlst.get(index).bambooRect)&&
          !World.powerActor) {
        actor_Y -= jumpSpeedDown;
         if(Gdx.input.justTouched()&& !doubleJump){
          World.jumpState=true;
          if(World.jumpState){
            World.jump_actor=true;
            falling=false;
            doubleJump=true;
            jumpHeight=384;
          }
        }else{
          World.jumpState=false;
        }
      }else if(actor_Y<=bambooarlst.get(index).bambooHeight+128){
          World.jumpState=true;
          doubleJump=false;
          falling=false;
      }
    }
    if(actor_Y>=jumpHeight){
      falling=true;
      World.jump_actor=false;
      World.springAnimation=false;
    }
  }
}
