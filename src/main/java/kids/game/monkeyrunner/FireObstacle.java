/*
 * Holds one collision rectangle for each kind of obstacle or pickup. updateObstacle(x, y, type)
 * moves the rectangle chosen by type codes 1 to 11 to the given spot, using that kind's size. Any
 * other type code changes nothing.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.math.Rectangle;

public class FireObstacle {
  public float height = 32, width = 16, x = 60, y = 30, 
       fireJumpWidth = 45,
      fireJumpHeight = 80, 
      powerWidth = 200, powerHeight = 300, bonuswidth = 74, bonusheight = 62,webWidth = 60,webHeight = 60,trapWidth = 70,trapHeight = 50,coinWidth = 32,coinHeight = 30,lifeWidth = 40,lifeHeight = 40
      ,springWidth = 45,springHeight = 80, FinishWidth = 45,FinishHeight = 80;
  public Rectangle Fire_rec = new Rectangle(), bonus_Rect = new Rectangle(),power_Rect = new Rectangle(),Web_Rect = new Rectangle(),Web_Rect1 = new Rectangle(),trap_Rect = new Rectangle(),jump_Rect = new Rectangle(),lifeRectangle= new Rectangle(),patternCoinRectangle = new Rectangle(),powerMagnetRectangle = new Rectangle(),springRectangle = new Rectangle(),FinishRectangle = new Rectangle();

  public FireObstacle(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public void updateObstacle(float x, float y, int type) {
    // Each code updates only its own rectangle; the rectangles for other kinds keep their last
    // positions.
    switch (type) {
    case 1:
      Fire_rec.set(x, y, width, height);
      break;
    case 2:
      bonus_Rect.set(x , y, bonuswidth, bonusheight);
      break;
    case 3:
      power_Rect.set(x , y , powerWidth, powerHeight);
      break;
    case 4:
      // The web box is shifted 30 units right of x, so it sits inside the sprite rather than at
      // its left edge.
      Web_Rect.set(x+30,y,webWidth,webHeight);
       break;
    case 5:
      trap_Rect.set(x , y  , trapWidth, trapHeight);
      break;
    case 6:
      // The jump box starts 50 units right of x.
      jump_Rect.set(x+50, y, fireJumpWidth, fireJumpHeight);    
      break;
    case 7:
      lifeRectangle.set(x,y,lifeWidth,lifeHeight);
     break;
    case 8:
      // The pattern coin uses the fire size of 16 by 32, not coinWidth and coinHeight.
      patternCoinRectangle.set(x,y,width,height);
      break;
    case 9:
      powerMagnetRectangle.set(x,y,powerWidth,powerHeight);
      break;
    case 10:
      springRectangle.set(x,y,springWidth,springHeight);
      break;
    case 11:
      FinishRectangle.set(x,y,FinishWidth,FinishHeight);
      break;
    }
  }
}
