/*
 * A platform segment. It stores the segment's start position and tile type and keeps a collision
 * rectangle, plus a shield rectangle for tile type 4.
 */
package kids.game.monkeyrunner;

import com.badlogic.gdx.math.Rectangle;

public class Bamboos {
  public float bambooWidth = 64, bambooHeight = 128,bambooWidthfirst = 64,
      sheildHeight=200,sheildWidth = 200,
      BambooPosX = -50, BamboosY = -250, newBambooPosX = 1024,sheildPosX,sheildPosY;
  public Rectangle bambooRect = new Rectangle(),sheildRect = new Rectangle();
  public float tilestype;

  public Bamboos(float BambooPosX,float BamboosY ,float tilestype){
    this.BambooPosX = BambooPosX ;
    this.BamboosY = BamboosY;
    this.tilestype = tilestype;
  }
  
  
  public void update(float BambooPosX, float BamboosY,int counter) {
      // The width grows with the tile count; for example, counter 3 gives 3 × 64 = 192.
      bambooRect.set(BambooPosX, BamboosY,counter*bambooWidth, bambooHeight);
    
  }
  
  public void updateSheild(float sheildPosX,float sheildPosY){
    // Only tile type 4 gets a shield rectangle; for other types it stays at its initial empty
    // values.
    if(tilestype==4){
      sheildRect.set(sheildPosX,sheildPosY,sheildWidth,sheildHeight);
    }
  }
}
