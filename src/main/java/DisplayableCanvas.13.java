import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class DisplayableCanvas extends GameCanvas implements Runnable, CommandListener {
    static int GAME_WIDTH;
    static int GAME_HEIGHT;
    /**
     * WTX and WTY are the top-left of the visible area, used by itisInTheScreen and the view clip.
     */
    static int WTX;
    static int WTY;
    public int WORLD_HEIGHT;
    public static int WORLD_WIDTH;
    Image imgGroundTile;
    Image imgGroundPitch;
    Image[] imgStumps;
    Image imgBall, imgBallShadow ;
    Button buttonLoft;
    Button buttonPause;
    Button buttonTakeRun;
    Button buttonCancelRun;
    int imgGroundTileWidth;
    int imgGroundTileHeight;
    int pitchX, pitchY;
    int stumpX;
    int stumpY;
    byte keeperStumpFrameNo = 0;
    int[] fourLineX;
    int[] fourLineY;
    int[] innerLineX;
    int[] innerLineY;
    int ballX;
    int ballY;
    int ballShadowX = 0 ;
    int ballShadowY = 0 ;
    int tempBallAngle;
    byte BowlingMode;
    boolean isBallPainted;
    boolean isCatchedByKeeper;
    boolean isCatchedByBowler;
    byte cachedFielderIndex;
    int batsManX;
    int batsManY;
    int batsManFrameWidth;
    int batsManFrameHeight;
    byte batsManShotType;
    byte batsManFrameNo = 0;
    /**
     * A ping-pong sequence 0 to 4 and back, used as the idle animation order. Its length, 14,
     * bounds batsManFrameNo while idle.
     */
    byte[] batsManIdleFrameOrder = {0, 1, 2, 3, 4, 3, 2, 1, 2, 3, 4, 3, 2, 1};
    SplitSprite spriteIdle,spriteLateCut,spriteSweepShot,spriteSquareCut,spriteDefenceShot,
            spritePullShot,spriteOffDrive,spriteStraightShot,spriteOnDrive;
    SplitSprite spriteKeeperCatch;
    SplitSprite spriteKeeperStump;
    SplitSprite spriteBowler;
    byte[] fieldersFrameNo;
    SplitSprite[] spritefielding0;
    SplitSprite[] spritefielding1;
    SplitSprite[] spritefielding2;
    SplitSprite[] spritefielding3;
    SplitSprite[] spritefielding4;
    SplitSprite[] spritefielding5;
    SplitSprite[] spritefielding6;
    byte[] fielding0FrameWidth;
    byte[] fielding0FrameHeight;
    byte[] fielding1FrameWidth;
    byte[] fielding1FrameHeight;
    byte[] fielding2FrameWidth;
    byte[] fielding2FrameHeight;
    byte[] fielding3FrameWidth;
    byte[] fielding3FrameHeight;
    byte[] fielding4FrameWidth;
    byte[] fielding4FrameHeight;
    byte[] fielding5FrameWidth;
    byte[] fielding5FrameHeight;
    byte[] fielding6FrameWidth;
    byte[] fielding6FrameHeight;
    private static int[] baseColor = null;
    
    
    public static CricketTeam playerTeam = null,opponentTeam = null;

    Button buttonContinue;
    Button buttonHome;
    Button buttonRestart;
    Button buttonMatchSummary;
    Button buttonResume;
    Button buttonQuitMatch;
    Button buttonBatStats;
    Button buttonBowlStats;
    Button buttonSelect;
    Button buttonSettings;
    Button buttonBack;
    Button buttonFixtures;
    Image imgUmpireTemp;
    Image[] imgUmpire4;
    Image[] imgUmpire6;
    Image[] imgUmpireOut;
    Image[] imgUmpireWide;
    static boolean isRightHandBatsMan;
    Image imgQuickPlayWin;
    Image imgTournamentWin;
    
        /**
         * Releases the eight shot sprites, but not spriteIdle. The null check on spriteDefenceShot
         * makes a repeated call do nothing. After this, drawTheBatsMan must not run with shot
         * types 1 to 8, because those sprites are null.
         */
        public void clearTheShots(){
               if ( spriteDefenceShot != null){ 
            // Only frame indices 0 to 9 are cleared. The length checks skip indices past a shorter
            // sprite's frame array.
            for (byte i = 0; i < 10; i++) {
                if (i < spriteDefenceShot.spriteFrames.length) {
                    spriteDefenceShot.spriteFrames[i] = null;
                    
                }
                 if (i < spriteLateCut. spriteFrames.length) {
                    spriteLateCut. spriteFrames[i] = null;
                    
                }
                 if (i < spriteOffDrive.spriteFrames.length) {
                    spriteOffDrive.spriteFrames[i] = null;
                    
                }
                 if (i < spriteOnDrive. spriteFrames.length) {
                    spriteOnDrive. spriteFrames[i] = null;
                    
                }
                 if (i < spritePullShot.spriteFrames.length) {
                    spritePullShot.spriteFrames[i] = null;
                    
                }
                 if (i < spriteSquareCut. spriteFrames.length) {
                    spriteSquareCut. spriteFrames[i] = null;
                    
                }
                 if (i < spriteStraightShot.spriteFrames.length) {
                    spriteStraightShot.spriteFrames[i] = null;
                    
                }
                 if (i < spriteSweepShot. spriteFrames.length) {
                    spriteSweepShot. spriteFrames[i] = null;
                    
                }
                System.gc();
            }
            spriteLateCut.leftGap  = null;
            spriteLateCut.rightGap  = null;
            spriteLateCut.topGap  = null;
            spriteLateCut  = null;
             
             spriteSweepShot.leftGap  = null;
             spriteSweepShot.rightGap  = null;
             spriteSweepShot.topGap  = null;
             spriteSweepShot  = null;
                
             spriteSquareCut.leftGap  = null;
             spriteSquareCut.rightGap  = null;
             spriteSquareCut.topGap  = null;
             spriteSquareCut  = null;
             
             spriteDefenceShot.leftGap  = null;
             spriteDefenceShot.rightGap  = null;
             spriteDefenceShot.topGap  = null;
             spriteDefenceShot  = null;
             
             spritePullShot.leftGap  = null;
             spritePullShot.rightGap  = null;
             spritePullShot.topGap  = null;
             spritePullShot  = null;
             
             spriteOffDrive.leftGap  = null;
             spriteOffDrive.rightGap  = null;
             spriteOffDrive.topGap  = null;
             spriteOffDrive  = null;
             
             spriteStraightShot.leftGap  = null;
             spriteStraightShot.rightGap  = null;
             spriteStraightShot.topGap  = null;
             spriteStraightShot  = null;
             
             spriteOnDrive.leftGap  = null;
             spriteOnDrive.rightGap  = null;
             spriteOnDrive.topGap  = null;
             spriteOnDrive  = null;
             System.gc();
           }
           
               
       }
    
    /**
     * Releases the bowler sprite. After the first call the field is null, so later calls do
     * nothing.
     */
    public void clearTheBowlers(){
        
        if (spriteBowler != null) {
            for (byte i = 0; i < spriteBowler.spriteFrames.length; i++) {
                spriteBowler.spriteFrames[i] = null;
            }
            spriteBowler.leftGap = null;
            spriteBowler.rightGap = null;
            spriteBowler.topGap = null;
            spriteBowler = null;
            System.gc();
        }
    
    }
        
       
       /**
        * True only while clearTheGame is running.
        */
       boolean isCleaning = false;       
       
       public void clearTheGame(){
                isCleaning = true;
             
              // imgGroundTile marks that the match assets are loaded. Once this block has run it
              // is null, so a repeated call skips the block instead of touching the released
              // sprites.
              if (imgGroundTile != null) {
            imgGroundTile = null;
            imgGroundPitch = null;
            imgStumps[0] = null;
            imgStumps[1] = null;
            imgStumps[2] = null;
            imgStumps = null;
            imgBall = null;
            imgBallShadow = null;
            baseColor = null;
            System.gc();
            
            //clearing all the shots
               clearTheShots();
             //clearing all the bowlers
               clearTheBowlers();
               
                for(byte i=0; i< spriteKeeperCatch.spriteFrames.length ; i++){
               spriteKeeperCatch.spriteFrames[i] = null;
              }
               spriteKeeperCatch.leftGap = null;
                    spriteKeeperCatch.rightGap = null;
                    spriteKeeperCatch.topGap = null;
                    spriteKeeperCatch = null;
                
                   for(byte i=0; i< spriteKeeperStump.spriteFrames.length ; i++){
               spriteKeeperStump.spriteFrames[i] = null;
              }
               spriteKeeperStump.leftGap = null;
                    spriteKeeperStump.rightGap = null;
                    spriteKeeperStump.topGap = null;
                    spriteKeeperStump = null;
                    System.gc();
              
                    // All seven fielding arrays are indexed with i from spritefielding0, so each
                    // must be at least as long as spritefielding0. Null slots are skipped.
                    for(byte i=0; i< spritefielding0.length ; i++){
                            if (spritefielding0[i] != null){ 
                                 for(byte j=0; j< spritefielding0[i].spriteFrames.length ; j++){
                                     spritefielding0[i].spriteFrames[j]=null;
                                 }
                                spritefielding0[i].leftGap = null;
                            spritefielding0[i].rightGap = null;
                            spritefielding0[i].topGap = null;
                            spritefielding0[i] = null;
                                 }
                            if(spritefielding1[i] != null){
                                for(byte j=0; j< spritefielding1[i].spriteFrames.length ; j++){
                                     spritefielding1[i].spriteFrames[j]=null;
                                 }
                             spritefielding1[i].leftGap = null;
                            spritefielding1[i].rightGap = null;
                            spritefielding1[i].topGap = null;
                            spritefielding1[i] = null;
                            }
                      
                        if(spritefielding2[i] != null){
                              for(byte j=0; j< spritefielding2[i].spriteFrames.length ; j++){
                                     spritefielding2[i].spriteFrames[j]=null;
                                 }
                            spritefielding2[i].leftGap = null;
                            spritefielding2[i].rightGap = null;
                            spritefielding2[i].topGap = null;
                            spritefielding2[i] = null;
                        }  
                        if(spritefielding3[i] != null){
                               for(byte j=0; j< spritefielding3[i].spriteFrames.length ; j++){
                                     spritefielding3[i].spriteFrames[j]=null;
                                 }
                             spritefielding3[i].leftGap = null;
                            spritefielding3[i].rightGap = null;
                            spritefielding3[i].topGap = null;
                            spritefielding3[i] = null;
                        }    
                        if(spritefielding4[i] != null){
                                for(byte j=0; j< spritefielding4[i].spriteFrames.length ; j++){
                                     spritefielding4[i].spriteFrames[j]=null;
                                 }
                            spritefielding4[i].leftGap = null;
                            spritefielding4[i].rightGap = null;
                            spritefielding4[i].topGap = null;
                            spritefielding4[i] = null;
                        } 
                        if(spritefielding5[i] != null){
                                for(byte j=0; j< spritefielding5[i].spriteFrames.length ; j++){
                                     spritefielding5[i].spriteFrames[j]=null;
                                 }
                            spritefielding5[i].leftGap = null;
                            spritefielding5[i].rightGap = null;
                            spritefielding5[i].topGap = null;
                            spritefielding5[i] = null;
                        }  
                         if(spritefielding6[i] != null){
                            for(byte j=0; j< spritefielding6[i].spriteFrames.length ; j++){
                                     spritefielding6[i].spriteFrames[j]=null;
                                 }
                              spritefielding6[i].leftGap = null;
                            spritefielding6[i].rightGap = null;
                            spritefielding6[i].topGap = null;
                            spritefielding6[i] = null;
                        } 
                    } 
                   spritefielding0 = null;
                   spritefielding1 = null;
                   spritefielding2 = null;
                   spritefielding3 = null;
                   spritefielding4 = null;
                   spritefielding5 = null;
                   spritefielding6 = null;
                   fielding0FrameWidth  = null;
                   fielding0FrameHeight  = null;
                   fielding1FrameWidth  = null;
                   fielding1FrameHeight  = null;
                   fielding2FrameWidth  = null;
                   fielding2FrameHeight  = null;
                   fielding3FrameWidth  = null;
                   fielding3FrameHeight  = null;
                   fielding4FrameWidth  = null;
                   fielding4FrameHeight  = null;
                   fielding5FrameWidth  = null;
                   fielding5FrameHeight  = null;
                   fielding6FrameWidth  = null;
                   fielding6FrameHeight  = null;
     
                  System.gc();
                    
                    // A button may be absent. Its image and colour are cleared only when it
                    // exists, and the field is nulled either way.
                    if(buttonRestart != null ){
                 buttonRestart.buttonColor = null;
                 buttonRestart.imgButton = null;
             }
             buttonRestart = null;
                    
                 if(buttonHome != null ){
                 buttonHome.buttonColor = null;
                 buttonHome.imgButton = null;
             }
             buttonHome = null;
             
               if(buttonContinue != null ){
                 buttonContinue.buttonColor = null;
                 buttonContinue.imgButton = null;
             }
             buttonContinue = null;   
                  if(buttonPause != null ){
                 buttonPause.buttonColor = null;
                 buttonPause.imgButton = null;
             }
             buttonPause = null;
              if(buttonLoft != null ){
                 buttonLoft.buttonColor = null;
                 buttonLoft.imgButton = null;
             }
             buttonLoft = null;      
               if(buttonTakeRun != null ){
                 buttonTakeRun.buttonColor = null;
                 buttonTakeRun.imgButton = null;
             }
             buttonTakeRun = null;     
               if(buttonCancelRun != null ){
                 buttonCancelRun.buttonColor = null;
                 buttonCancelRun.imgButton = null;
             }
             buttonCancelRun = null;     
              if(buttonResume != null ){
                 buttonResume.buttonColor = null;
                 buttonResume.imgButton = null;
             }
             buttonResume = null;     
             
            if(buttonSelect != null ){
                 buttonSelect. buttonColor = null;
                 buttonSelect.imgButton = null;
             }
             buttonSelect = null;     
              if(buttonBatStats!= null ){
                 buttonBatStats. buttonColor = null;
                 buttonBatStats.imgButton = null;
             }
             buttonBatStats = null;     
              if(buttonBowlStats != null ){
                 buttonBowlStats.buttonColor = null;
                 buttonBowlStats.imgButton = null;
             }
             buttonBowlStats  = null;     
              if(buttonSettings != null ){
                 buttonSettings.buttonColor = null;
                 buttonSettings.imgButton = null;
             }
             buttonSettings  = null;     
                if(buttonQuitMatch != null ){
                 buttonQuitMatch.buttonColor = null;
                 buttonQuitMatch.imgButton = null;
             }
             buttonQuitMatch  = null;     
             
              // Expects the umpire arrays to hold at least 2, 2, 3 and 2 images, in that order.
              imgUmpireTemp =null;
              imgUmpire4[0] =null;
              imgUmpire4[1] =null;
              imgUmpire4 =null;
              imgUmpire6[0] =null;
              imgUmpire6[1] =null;
              imgUmpire6 =null;
              imgUmpireOut[0] =null;
              imgUmpireOut[1] =null;
              imgUmpireOut[2] =null;
              imgUmpireOut =null;
              imgUmpireWide[0]=null;
              imgUmpireWide[1]=null;
              imgUmpireWide =null;
              
          }//end of if of imgGroundTile != null:
                     // Runs on every call, loaded or not. Every reference in this part is
                     // null-checked, so it tolerates a repeated call.
                     clearTheFlags();
                     if( buttonMatchSummary != null ){
                     buttonMatchSummary.buttonColor = null;
                     buttonMatchSummary.imgButton = null;
                     }
                     buttonMatchSummary = null;
                     
                     if( buttonFixtures != null ){
                         buttonFixtures.buttonColor = null;
                         buttonFixtures.imgButton = null;
                         
                     }
                     buttonFixtures = null;
                     
                    if(buttonBack != null ){
                 buttonBack.buttonColor = null;
                 buttonBack.imgButton = null;
             }
             buttonBack = null;
              
                     
                     if( buttonContinue!= null ){
                     buttonContinue.buttonColor = null;
                     buttonContinue.imgButton = null;
                     }
                     buttonContinue = null;
                    
                     // The teams are static, so this clears them for every instance of the canvas.
                     if(playerTeam != null ){
                         playerTeam.clear();  
                         
                     }
                     playerTeam = null;
                     
                      if( opponentTeam != null ){
                         opponentTeam.clear();  
                         
                     }
                     opponentTeam  = null;
                     
                     
                     imgQuickPlayWin = null;
                     imgTournamentWin = null;
         
              System.gc();
               
              isCleaning = false;
      }//clearTheGame ends.   
   
    
        
    /**
     * The bounds are inclusive, so an object whose edge just touches the view counts as visible.
     * With WTX 100 and GAME_WIDTH 240, an object at x 340 and one ending exactly at x 100 both
     * return true.
     */
    public boolean itisInTheScreen(int ObjX, int ObjY, int ObjW, int ObjH) {
          
        if ( ((ObjY + ObjH)>=WTY) && (ObjY<=WTY + GAME_HEIGHT) // Y axis placement.
                && ((ObjX + ObjW)>=WTX) && ObjX<=WTX + GAME_WIDTH){ 
                return true;   
            }
        return false;
    }
            
    int arcStartAngle = 0;
    int arcEndAngle = 360;
  
    int touchX;
    int touchY;
    
    
    int swipeAngle;
  
    public void drawTheGround(Graphics g)
	{
		 //Continuous tiles drawing. Exact position of X axis.
		int bgOX = WTX/imgGroundTileWidth*imgGroundTileWidth;									
		 //Continuous tiles drawing. Exact position of Y axis.
		int bgOY = WTY/imgGroundTileHeight*imgGroundTileHeight;
                // Two extra tiles cover the partial tiles at both edges, because the snapped start
                // can lie up to one tile before the view. With a width of 240 and a tile of 55,
                // that is 4 + 2 = 6 columns.
                int row = (GAME_HEIGHT /imgGroundTileHeight)+2 ;
                int column = (GAME_WIDTH /imgGroundTileWidth) +2;
		
		
		 //Tiles loop.
		for(int i=0; i<row; i++) {				
			for(int j=0; j< column; j++) {
			g.drawImage(imgGroundTile, bgOX+(j*imgGroundTileWidth), bgOY+(i*imgGroundTileHeight),
					Graphics.TOP|Graphics.LEFT);	
            }
		}
                
		//Tiles on the pitch(grass tiles).
		g.setClip(pitchX-39, pitchY-39, 55, 55);
		g.drawImage(imgGroundTile,  pitchX-39, (pitchY-39)-55, Graphics.TOP|Graphics.LEFT);	
                
                g.setClip(pitchX-39, (pitchY-39)-60, 55, 55);
		g.drawImage(imgGroundTile,  pitchX-39, ((pitchY-39)-60)-55, Graphics.TOP|Graphics.LEFT);	
                    
		g.setClip(pitchX+71, pitchY-39, 55, 55);
		g.drawImage(imgGroundTile,  pitchX+71, (pitchY-39)-55, Graphics.TOP|Graphics.LEFT);	
                
                g.setClip(pitchX+71, (pitchY-39)-60, 55, 55);
		g.drawImage(imgGroundTile,  pitchX+71, ((pitchY-39)-60)-55, Graphics.TOP|Graphics.LEFT);	
            
                g.setClip(pitchX+181, pitchY-39, 55, 55);
		g.drawImage(imgGroundTile,  pitchX+181, (pitchY-39)-55, Graphics.TOP|Graphics.LEFT);	

                g.setClip(pitchX+181, (pitchY-39)-60, 55, 55);
		g.drawImage(imgGroundTile,  pitchX+181, ((pitchY-39)-60)-55, Graphics.TOP|Graphics.LEFT);	

		// Restores the clip to the visible area. Without this, everything drawn after would be
		// limited to the last 55×55 square.
		g.setClip(WTX,  WTY, GAME_WIDTH, GAME_HEIGHT);
		
                //Pitch area.
                if(itisInTheScreen(pitchX,pitchY,imgGroundPitch.getWidth(),imgGroundPitch.getHeight())){
                    g.drawImage(imgGroundPitch, pitchX, pitchY, Graphics.TOP | Graphics.LEFT);
                }
                
               //Wickets.
                g.drawImage(imgStumps[keeperStumpFrameNo], stumpX, stumpY, Graphics.TOP | Graphics.LEFT);

                int vv=tempBallAngle ;
                
		// Only the part of the boundary ring around the ball's angle is drawn.
		int b2 = vv /3 - 8;

		// Adding the length once wraps small negative offsets. For example, tempBallAngle 10 gives
		// -5, which becomes length-5. An offset below -length would stay negative.
		if (b2 < 0) {
			b2 = fourLineX.length + b2;
		}

		int totalLines = 16;

		for( int i = 0; i < totalLines; i++) {

			// Wrapping modulo length-1 keeps b2+1 a valid index, so the loop never draws the
			// segment from the last point back to point 0. That closing segment is drawn
			// separately below.
			b2 %= fourLineX.length - 1;

			//Four boundary.
			g.setColor(0xffFFFF);
			g.drawLine(fourLineX[b2], fourLineY[b2], fourLineX[b2+1], fourLineY[b2+1]);
			//Inner Four boundary.
			g.setColor(0x83D283);
			// The inner ring is indexed with b2 taken from fourLineX, so innerLineX and innerLineY
			// must be at least as long as fourLineX.
			g.drawLine(innerLineX[b2], innerLineY[b2], innerLineX[b2+1], innerLineY[b2+1]);
			
			b2++;
		}

		//Four boundary.
		g.setColor(0xffFFFF);
		// Closes the ring from the last point back to point 0, whatever the ball's angle.
		g.drawLine(fourLineX[fourLineX.length-1], fourLineY[fourLineX.length-1], fourLineX[0], fourLineY[0]);
		//Inner Four boundary.
		g.setColor(0x83D283);
		// The Y index uses fourLineX's length, so the inner arrays are expected to match the outer
		// ones in length.
		g.drawLine(innerLineX[innerLineX.length-1], innerLineY[fourLineX.length-1], innerLineX[0], innerLineY[0]);
                //Red Outer boundary.
                g.setColor(0xFF0000);
		g.drawRect( 0, 0, WORLD_WIDTH-2, WORLD_HEIGHT);
	}
	
	
	

    /**
     * Draws the Ball.
     */
    public void drawTheBall(Graphics g){
        // In mode 5 the ball is hidden while the cached fielder's frame is 2 to 5, and in mode 6
        // it is always hidden.
        if((BowlingMode == 5)&&(fieldersFrameNo[cachedFielderIndex] >= 2)&&(fieldersFrameNo[cachedFielderIndex] < 6)){
            // Don't show the ball
        }else if(BowlingMode == 6){
            // Don't show the ball
        }else{
            // The ball appears only when BowlingMode is above 1 and no keeper or bowler catch is
            // set.
            if(BowlingMode > 1 && !isCatchedByKeeper && !isCatchedByBowler){
               isBallPainted = true;
               // The shadow goes first so the ball is painted over it. Both are centred on their
               // points.
               g.drawImage(imgBallShadow, ballShadowX, ballShadowY, Graphics.HCENTER| Graphics.VCENTER);
               g.drawImage(imgBall, ballX, ballY, Graphics.HCENTER| Graphics.VCENTER);
            }
            
       }
    }
	
	
	/**
	 * Draws batsman images here.
	 */
	public void drawTheBatsMan(Graphics g)
	{
		// Each sprite's top-left is the batsman point minus half the frame size, plus a per-shot
		// nudge. For example, with frame width 60, batsManX 200 and a right-handed idle batsman, x
		// is 200 - 30 + 7 = 177. A shot type outside 0 to 8 draws nothing.
		switch(batsManShotType) {
		
		case 0:
                        // Only the idle, late cut and square cut poses shift for a left-handed
                        // batsman.
                        if(isRightHandBatsMan){
                            spriteIdle.setXandY(batsManX-(batsManFrameWidth>>1) + 7, batsManY-(batsManFrameHeight>>1) + 5);
                        }else{
                            spriteIdle.setXandY(batsManX-(batsManFrameWidth>>1) + 2, batsManY-(batsManFrameHeight>>1) + 5);
                        }
                        // The idle pose maps batsManFrameNo through batsManIdleFrameOrder, so here
                        // it must stay in the range 0 to 13. Other shots pass the frame number
                        // directly.
                        spriteIdle.paintTheBatsman(g,batsManIdleFrameOrder[batsManFrameNo]);
			break;
			
		case 1:
                     if(isRightHandBatsMan){
                       spriteLateCut.setXandY(batsManX-(batsManFrameWidth>>1) -8, batsManY-(batsManFrameHeight>>1)-5);
                       spriteLateCut.paintTheBatsman(g,batsManFrameNo);
                     }else{
                        spriteLateCut.setXandY(batsManX-(batsManFrameWidth>>1) +18, batsManY-(batsManFrameHeight>>1)-5);
                        spriteLateCut.paintTheBatsman(g,batsManFrameNo);
                     }
    
             
			break;
			
		case 2:
                        spriteSweepShot.setXandY(batsManX-(batsManFrameWidth>>1) + 2, batsManY-(batsManFrameHeight>>1) + 2);
                        spriteSweepShot.paintTheBatsman(g,batsManFrameNo);
			break;
			
		case 3:
                    if(isRightHandBatsMan){
                        spriteSquareCut.setXandY(batsManX-(batsManFrameWidth>>1) -2, batsManY-(batsManFrameHeight>>1) -5);
                        spriteSquareCut.paintTheBatsman(g,batsManFrameNo);
                    }else{
                        spriteSquareCut.setXandY(batsManX-(batsManFrameWidth>>1) +5, batsManY-(batsManFrameHeight>>1)-5);
                        spriteSquareCut.paintTheBatsman(g,batsManFrameNo);
                    }
			break;
			
		case 4:
                        spriteDefenceShot.setXandY(batsManX-(batsManFrameWidth>>1)+5, batsManY-(batsManFrameHeight>>1)+5);
                        spriteDefenceShot.paintTheBatsman(g,batsManFrameNo);
			break;
			
		case 5:
                        spritePullShot.setXandY(batsManX-(batsManFrameWidth>>1)+5, batsManY-(batsManFrameHeight>>1));
                        spritePullShot.paintTheBatsman(g,batsManFrameNo);
			break;
			
		case 6:
                        spriteOffDrive.setXandY(batsManX-(batsManFrameWidth>>1)+5, batsManY-(batsManFrameHeight>>1));
                        spriteOffDrive.paintTheBatsman(g,batsManFrameNo);
			break;
			
		case 7:
                        spriteStraightShot.setXandY(batsManX-(batsManFrameWidth>>1)+5, batsManY-(batsManFrameHeight>>1));
                        spriteStraightShot.paintTheBatsman(g,batsManFrameNo);
    			break;
		
		case 8:
                        spriteOnDrive.setXandY(batsManX-(batsManFrameWidth>>1)+5, batsManY-(batsManFrameHeight>>1)-5);
                        spriteOnDrive.paintTheBatsman(g,batsManFrameNo);
			break;
		}
	}
}
