import java.util.Random;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.rms.RecordStore;
import javax.microedition.lcdui.game.Sprite;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
public class DisplayableCanvas extends GameCanvas implements Runnable, CommandListener {

    /** ********------------------------------ cricket game fields -----------------------------------------******* */
    WccMidlet midlet;
    
    //menu objects
    static DrawString ds;
    static MainMenu menu;
    // Set to 3 by About -> FACEBOOK; nothing reads it.
    static byte isSent;
    
    //Thread
    Thread t1;
    
    long duration;
    static final byte MENU = 0,
            GAME_PLAY = 1,
            TOUCH_TO_CONTINUE = 2,
            GAME_PAUSED = 3,
            PLAYERS_INITIAL_ENTRY = 4,
            PLAYER_EXIT_ENTRY = 5,
            BATTING_SCORE_CARD = 6,
            BOWLING_SCORE_CARD = 7,
            AUTOPLAY_BATTING = 8,
            FIRST_INNINGS_OVER_SCREEN = 9,
            QUICKPLAY_RESULT = 10,
            TESTING = 11,
            TOURNAMENT_RESULT = 12,
            TOURNAMENT_FIXTURES = 13,
            BATTING_STATS = 14,
            BOWLING_STATS = 15,
            MATCH_SUMMARY = 16;

    byte buttonHeight;

    int testBgColor;

    //loader
    boolean isLoading;
    
    //key codes
    int KEY = 0;
    int KEY_LEFT_SOFT = 6;
    int KEY_RIGHT_SOFT = 7;
    static Random rand;
    //fonts                 
    Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
    
    //world width and height for cricket ground
    public int LEVEL;
    public int bgX, bgHeight, bgWidth;
    
    //loading value
    byte loadingValue;
    byte sleepTime = 0;
    //cricket field images
    Image imgGroundTile,
            imgGroundPitch;   

     //stumps
    Image[] imgStumps;
    Image imgBall, imgBallShadow;
    
    //game buttons
    Button buttonLoft,
            buttonPause,
            buttonSkip,
            buttonTakeRun,
            buttonCancelRun;
    
    //true if loft shot selected for batting data
    boolean isLoftShot;
    
    //ground image size
    int imgGroundTileWidth,
            imgGroundTileHeight;
    
    //pitch x, y
    int pitchX, pitchY,
            stumpX, stumpY;
    byte bowlerStumpFrameNo;

     //fourline and inner line to check under fielding and outer fielding
    int[] fourLineX, fourLineY;
    int fourLineDistance;
    int[] innerLineX, innerLineY;
    
    //ball data
    int tempBallAngle;
    static byte diveAngle = 30;
    
    //flags
    boolean isCatchedByBowler;
    boolean isHitted;
    
    //free hit image
    Image imgFreeHit;
    Image imgFour,
            imgSix,
            imgOut,
            imgNotOut,
            imgNoBall,
            imgWide;
     //batsman data
    private static final byte IDLE = 0,
            LATE_CUT = 1,
            SWEEP_SHOT = 2,
            SQUARE_CUT = 3,
            DEFENCE_SHOT = 4,
            PULL_SHOT = 5,
            OFF_DRIVE = 6,
            STRAIGHT = 7,
            ON_DRIVE = 8;

     //batsman x and y
    int batsManFrameWidth;
    
    //batsman shot type
    byte batsManNoofFrameNo;

 //batsman idle animation order
    byte[] batsManIdleFrameOrder = {0, 1, 2, 3, 4, 3, 2, 1, 2, 3, 4, 3, 2, 1};
    SplitSprite spriteIdle,
            spriteLateCut,
            spriteSweepShot,
            spriteSquareCut,
            spriteDefenceShot,
            spritePullShot,
            spriteOffDrive,
            spriteStraightShot,
            spriteOnDrive;
    
    //keeper catch animation sprite and keeper stumping sprite
    SplitSprite spriteKeeperCatch,
            spriteKeeperStump;

 //bowler data
    int bowlerFrameHeight;
    
    //bowler angle
    int bowlerAngle;

    //frame order for fast and spin bowler
    byte[] fastBowlerFrameOrder = {0, 1, 2, 3, 4, 5, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    /**
     * Same length (17) as fastBowlerFrameOrder. The last step returns to frame 0.
     */
    byte[] spinBowlerFrameOrder = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0};
    
//bowler sprite for animating bowler
    SplitSprite spriteBowler,
            spriteBowlerStumpingFront,
            spriteBowlerStumpingBack;
    
    //bowling ring and arrows
    boolean isBowlIt;
    Image imgBowlRing,
            imgLeftArrow,
            imgRightArrow;
    int bowlRingX, bowlRingY;
    
    int[] tempFieldersY;
    //selected fielders
    boolean[] isSelectedFielders;
 //distance
    int[] tempDistance;
    
    //fielder sprites
    SplitSprite[] spritefielding0,
            spritefielding1,
            spritefielding2,
            spritefielding3,
            spritefielding4,
            spritefielding5,
            spritefielding6;
    
    //fielding catch animation order
    byte[][] fielding0CatchAnimOrder,
            fielding1CatchAnimOrder,
            fielding2CatchAnimOrder,
            fielding3CatchAnimOrder,
            fielding4CatchAnimOrder;

     //colors
    private static int[] countryColor;
    
    //entry and exit positions of batsmen
    int entryPlayerX,
            entryPlayerY,
            exitPlayerX,
            exitPlayerY;
    //top to bottom and bottom to top frame order
    byte[] runningOrderTopToBottom0 = {0, 1, 2, 3, 4, 5, 1, 2, 3, 4, 5},
            runningOrderTopToBottom1 = {6, 7, 8},
            runningOrderBottomToTop0 = {1, 2, 3, 4, 5, 6, 7, 1, 2, 3, 4, 5, 6},
            runningOrderBottomToTop1 = {8, 9, 9};
    //left handed, right handed
    boolean isStopTakeRun;
    
    //sprite for running
    SplitSprite spriteRunnerToptoBottom,
            spriteRunnerBottomtoTop;

    //touch pointer
    boolean ptrCatched;
    
    //string data
    String tempString;

 //over data
    byte oversA,
            fieldingPA;
    static int totalOvers;
    
    //ball no , and run storage
    int tempRunningRun;
    
    //wickets
    int wickets;
    
    //flags
    public Image imgFlags[],
            imgFlagSelection,
            imgEmptyFlag;
    //game menu objects
    public static String[] countryNames = {"Afghanistan", "Australia", "Bangladesh", "England", "India", "Ireland", "Kenya", "New Zealand", "Netherland", "Pakistan", "Scotland", "South Africa", "Sri Lanka", "U.A.E", "West Indies", "Zimbabwe"};
    Button buttonPlayerCountryTab,
            buttonOppCountryTab,
            buttonContinue,
            buttonHome,
            buttonRestart,
            buttonMatchSummary,
            buttonMatchSummaryData;
    ScrollView scrollViewPlayerBattingCard,
            scrollViewOppBattingCard,
            scrollViewPlayerBowlingCard,
            scrollViewOppBowlingCard;
    //in game help and  settings
    Button buttonResume,
            buttonQuitMatch,
            buttonBatStats,
            buttonBowlStats,
            buttonSelect,
            buttonSettings,
            buttonHelp;
    //tournament fixtures
    byte[] groupA,
            groupB,
            groupAQuarterFianl,
            groupBQuarterFianl,
            groupASemiFianl,
            groupBSemiFianl;
    /**
     * winnerTeam starts at -1, outside the country index range 0..15.
     */
    byte groupAFianl,
            groupBFianl,
            winnerTeam = -1,
            matchIndex;
    Button buttonFixturesTeam,
            buttonBack,
            buttonFixtures;

    //umpire
    byte umpireFrameNo;
    Image imgUmpireTemp;
    Image[] imgUmpire4, imgUmpire6,
            imgUmpireOut, imgUmpireWide;
    byte umpire4Order[] = {0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0},
            umpire6Order[] = {0, 0, 1},
            umpireOutOrder[] = {0, 1, 2, 2, 2},
            umpireWideOrder[] = {0, 0, 1, 1, 1, 1};
    
    //hand data
    static boolean isRightHandBatsMan,
            isRightHandBowler;
    byte testingSprite;
    //quick play and tournament win images
    Image imgQuickPlayWin,
            imgTournamentWin;
    //commands
    Command cmdBack;
    //best players
    byte bestPlayerBatsManIndex,
            bestOppBatsManIndex,
            bestPlayerBowlerIndex,
            bestOppBowlerIndex;
    boolean isSaving;
byte hattrickCount=0;
byte tempMode;
boolean yesLastWicketTakened;
boolean showHattrick;

    /**
     * suppressKeyEvents is false, so key presses still reach the key event methods besides
     * getKeyStates().
     */
    public DisplayableCanvas(WccMidlet midlet) {
        super(false);
        
        //set screen as full screen
        setFullScreenMode(true);
        
        //back command, handled by commandAction
        cmdBack = new Command("Back", Command.BACK, 1);
        addCommand(cmdBack);
        setCommandListener(this);
        
        //set midlet parent class object
        this.midlet = midlet;
        
        //set GamePlay screen width and height
        
        WIDTH = getWidth();
        // Read after switching to full screen so the size refers to the full-screen canvas.
        HEIGHT = getHeight();
        
        // Static copies let code without a canvas reference use the screen size. Every new canvas
        // overwrites them.
        GAME_WIDTH = WIDTH;
        GAME_HEIGHT = HEIGHT;
        
        WORLD_WIDTH = 5000;
        WORLD_HEIGHT = 5000;
        
        // The pointer starts at the world centre, 2500, 2500.
        ptrX = WORLD_WIDTH >> 1;
        ptrY = WORLD_HEIGHT >> 1;
        
        
        buttonHeight = 15;
        
        /** if ds and menu is null then
         * create object
         */
        if (menu == null) {
            if (ds == null) {
                //Create DrawString object
                ds = new DrawString();
            }
            
            //Create Menu object
            menu = new MainMenu(this, ds);
            
            //check for setting for the game and set it according
            midlet.readTheSettings();
            
        }

        //create random object
        rand = new Random();
        //reset the splash and put it to initial of all transition effect
        menu.resetSplash();
        
        adjustPtrY = 12;
    }

    /**
     * Loads the flag images
     */

    public void loadTheFlags(int gameMode) {
        if (imgFlags == null) {
            try {
                if (imgFlagSelection == null) {
                    imgFlagSelection = Image.createImage("/res/flagsmall/selection.png");
                }
                if (imgFlags == null) {
                    // Flag index i matches countryNames[i], so the array length must follow
                    // countryNames.
                    imgFlags = new Image[countryNames.length];
                }
                if (GAME_MODE != MENU) {
                    if (gameMode == QUICKPLAY_RESULT || gameMode == TOURNAMENT_RESULT || gameMode == FIRST_INNINGS_OVER_SCREEN) {
                        for (byte i = 0; i < imgFlags.length; i++) {
                            if (imgFlags[i] == null) {
                                imgFlags[i] = Image.createImage("/res/flagsmall/" + i + ".png");
                            }
                        }
                    } else {
                        for (byte i = 0; i < imgFlags.length; i++) {
                            if (imgFlags[i] == null) {
                                imgFlags[i] = Image.createImage("/res/flagsmall/" + i + ".png");
                            }
                        }
                    }
                } else {
                    for (byte i = 0; i < imgFlags.length; i++) {
                        if (imgFlags[i] == null) {
                            imgFlags[i] = Image.createImage("/res/flagsmall/" + i + ".png");
                        }
                    }
                }
                if (imgEmptyFlag == null) {
                    imgEmptyFlag = Image.createImage("/res/flagsmall/emptyflag.png");
                }
            } catch (Exception e) {
                repaint();
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops the flag images so they can be collected. imgEmptyFlag is kept, and loadTheFlags
     * reloads the rest on its next call.
     */
    public void clearTheFlags() {
        if (imgFlags != null) {
            // Loops over countryNames.length, which equals the array length set in loadTheFlags.
            for (byte i = 0; i < countryNames.length; i++) {
                imgFlags[i] = null;
            }
            imgFlags = null;
            imgFlagSelection = null;
        }
        System.gc();
    }

    /**
     * Starts the game loop thread only once. t1 is never cleared here, so later calls do nothing.
     */
    public void startThread() {
        if (t1 == null) {
            t1 = new Thread(this);
            t1.start();
        }
    }

    /**
     * Sine of 0..90 degrees, one entry per degree, scaled so 90 degrees is 16384 (1 << 14). For
     * example, sinValue[30] = 8192.
     */
    public static final short[] sinValue = {0, 286, 572, 857, 1143, 1428, 1713, 1997, 2280, 2563, 2845, 3126, 3406, 3686, 3964, 4240, 4516, 4790, 5063, 5334, 5604, 5872, 6138, 6402, 6664, 6924, 7182, 7438, 7692, 7943, 8192, 8438, 8682, 8923, 9162, 9397, 9630, 9860, 10087, 10311, 10531, 10749, 10963, 11174, 11381, 11585, 11786, 11982, 12176, 12365, 12551, 12733, 12911, 13085, 13255, 13421, 13583, 13741, 13894, 14044, 14189, 14330, 14466, 14598, 14726, 14849, 14968, 15082, 15191, 15296, 15396, 15491, 15582, 15668, 15749, 15826, 15897, 15964, 16026, 16083, 16135, 16182, 16225, 16262, 16294, 16322, 16344, 16362, 16374, 16382, 16384};

    /**
     * Returns sine scaled by 16384 for any whole degree. Negative and over-360 inputs are folded
     * into 0..360 first, and each quadrant is mirrored onto the 0..90 table. For example, sin(150)
     * = sinValue[30] = 8192, and sin(-30) folds to 330 and gives -8192.
     */
    public static final int sin(int degree) {

        // Java's % keeps the sign of the dividend, so -30 % 360 is -30. Adding 360 brings it into
        // 0..360, and -360 becomes 360.
        if (degree < 0) {
            degree = (degree % 360) + 360;
        } else if (degree > 360) {
            degree = degree % 360;
        }
        if (degree < 91) {
            return sinValue[degree];
        } else if (degree < 181) {
            return sinValue[180 - degree];
        } else if (degree < 271) {
            return -sinValue[degree - 180];
        } else {
            // 360 itself lands here and reads sinValue[0], so sin(360) is 0.
            return -sinValue[360 - degree];
        }
    }

    /**
     * Same scale as sin(). For example, cos(0) = sin(90) = 16384, and cos(180) = sin(-90), which
     * folds to 270 and gives -16384.
     */
    public static int cos(int degree) {
        return DisplayableCanvas.sin(90 - degree);
    }

    //tangent table for 0 to 45 degrees, scaled by 1024
    public static final short[] tanValue = {0, 18, 36, 54, 72, 90, 108, 126, 144, 162, 181, 199, 218, 236, 255, 274, 294, 313, 333, 353, 373, 393, 414, 435, 456, 477, 499, 522, 544, 568, 591, 615, 640, 665, 691, 717, 744, 772, 800, 829, 859, 890, 922, 955, 989, 1024};
    RecordStore rs;
    boolean isPowerPlay;
    byte fieldingSetUpIndex;
    boolean isThrowingToBowler;
    static byte inningsCount;
    boolean isAutoPlayExit;
    Image imgHattrick;
    int arcScale;

    //angle in degrees of the line from source to target
    public static final int findAngle(int ox, int oy, int tx, int ty) {
        int dx = Math.abs(tx - ox);
        int dy = Math.abs(ty - oy);
        int ratio = 0;

        // A zero dx or dy gives ratio 0, which ends as 0 when dy is 0, or 90 when dx is 0 after
        // the swap below.
        if (dx == 0 || dy == 0) {
            ratio = 0;
        } else if (dx >= dy) {
            // The ratio is always the smaller side over the larger, scaled by 1024, so it stays in
            // 0..1024 and fits the 0..45 degree table. For example, dx = 100 and dy = 50 gives
            // 512.
            ratio = (dy << 10) / dx;
        } else {
            ratio = (dx << 10) / dy; //We should have ratio<1 
        }

        int result = 0;
        switch (ratio) {
            case 0:
                result = ratio;
                break;
            case 1024:
                result = 45;
                break;
            default:
                // Starting points 1, 10, 19, 28 and 37 skip table entries already known to be
                // smaller than ratio. tanValue[10] = 181, tanValue[19] = 353, tanValue[28] = 544
                // and tanValue[37] = 772.
                if (ratio < 181) {
                    result = 1;
                } else if (ratio < 353) {
                    result = 10;
                } else if (ratio < 544) {
                    result = 19;
                } else if (ratio < 772) {
                    result = 28;
                } else {
                    result = 37;
                }
                // Stops at the first entry not below ratio. Because ratio never exceeds 1024 =
                // tanValue[45], the index never passes 45. For example, ratio 512 stops at 27
                // (522).
                while (ratio > DisplayableCanvas.tanValue[result]) {
                    result++;
                }
                break;
        }

        // When dy was the larger side the table gave the angle from the y axis, so it is flipped
        // to the x axis.
        result = dx >= dy ? result : 90 - result;
        // Mirror into the right quadrant. For example, (0,0) to (-10,-10) gives 45, then 135, then
        // 225. A tiny dy with ty < oy can yield exactly 360.
        if (tx < ox) {
            result = 180 - result;
        }
        if (ty < oy) {
            result = 360 - result;
        }
        return result;
    }

    /**
     * Integer square root by Newton iteration on i - 1. Negative input returns 0, and 0, 1 and 2
     * all return 1. For example, sqrt(100) runs 99, 50, 26, 15, 11, 10, 10 and returns 10.
     */
    public static int sqrt(long i) {
        if (i < 0l) {
            return 0;
        } else if (i < 3l) {
            return 1;
        } else {
            long k = 0;
            i--;
            long j = i;
            for (; j != k; k = j, j = (k + i / k + 1) >> 1);
            return (int) j;
        }
    }

    /**
     * Distance along direction ang, scaled back from the 16384 trig scale. For example, dx = 100
     * at ang 0 gives (100 << 14) / 16384 = 100.
     */
    private static int distance_angl(int ox, int oy, int tx, int ty, int ang) {

        // temp is 0 or 2 for angles within 45 degrees of the x axis and 1 or 3 near the y axis.
        // The larger of cos and sin is used as divisor, keeping precision.
        int temp = ((ang + 45) % 360) / 90;
        if (temp == 0 || temp == 2) {
            // A zero divisor is replaced by 1 so the division cannot throw.
            return Math.abs(((tx - ox) << 14) / ((DisplayableCanvas.cos(ang) == 0) ? 1 : DisplayableCanvas.cos(ang)));

        } else {
            return Math.abs(((ty - oy) << 14) / ((DisplayableCanvas.sin(ang) == 0) ? 1 : DisplayableCanvas.sin(ang)));
        }
    }

    /*
     * Loads the animation frames for batsman, runner, bowler and keeper; every frame passes through
     * setTheCountry with the player's or the opponent's country index.
     */

	
	
	/**
	 * Loads every batting shot in the player's colours. Any exception ends the method silently, so
	 * sprites after the failing frame keep their old values and loadingValue stays at the last
	 * step reached.
	 */
	public void loadTheShots() {
		try {
			isRightHandBatsMan = true;
			isRightHandBowler = true;
		
			Image imgTemp = null;
			spriteIdle = new SplitSprite(0,0);
			Sprite[] tempSpriteIdle = new Sprite[5];
			// Frame files are numbered from 0 up to the array length minus one.
			for (byte i = 0; i < tempSpriteIdle.length; i++) {
				imgTemp = Image.createImage("/res/batting/idle/"+i+".png");
				tempSpriteIdle[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteIdle.setSpriteFrames(tempSpriteIdle);
			// One gap value per frame, in frame order, so each gap array must match the frame
			// count (5 here). For example, frame 4 has left gap 2 and top gap 0.
			spriteIdle.setLeftGap(new int[] {0,0,1,1,2});
			spriteIdle.setTopGap(new int[] {2,1,1,0,0});
			spriteIdle.setRightGap(new int[] {0,0,0,0,0});
			tempSpriteIdle = null;
			
			loadingValue = 10;
			
			spriteLateCut = new SplitSprite(0,0);
			Sprite[] tempSpriteLateCut = new Sprite[7];
			for (byte i = 0; i < tempSpriteLateCut.length; i++) {
				imgTemp = Image.createImage("/res/batting/latecut/"+i+".png");
				tempSpriteLateCut[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteLateCut.setSpriteFrames(tempSpriteLateCut);
			spriteLateCut.setLeftGap(new int[] {26,26,22,21,0,12,24});
			spriteLateCut.setTopGap(new int[] {20,19,16,16,16,0,4});
			spriteLateCut.setRightGap(new int[] {0,0,1,1,1,1,1});
			tempSpriteLateCut = null;
			
			loadingValue = 15;
			
			spriteSweepShot = new SplitSprite(0,0);
			Sprite[] tempSpriteSweepShot = new Sprite[7];
			for (byte i = 0; i < tempSpriteSweepShot.length; i++) {
				imgTemp = Image.createImage("/res/batting/sweep/"+i+".png");
				tempSpriteSweepShot[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteSweepShot.setSpriteFrames(tempSpriteSweepShot);
			spriteSweepShot.setLeftGap(new int[] {23,25,21,10,0,7,16});
			spriteSweepShot.setTopGap(new int[] {5,1,0,5,6,6,0});
			spriteSweepShot.setRightGap(new int[] {1,0,1,4,4,4,2});
			tempSpriteSweepShot = null;
			
			loadingValue = 20;
			
			spriteSquareCut = new SplitSprite(0,0);
			Sprite[] tempSpriteSquareCut = new Sprite[6];
			for (byte i = 0; i < tempSpriteSquareCut.length; i++) {
				imgTemp = Image.createImage("/res/batting/squarecut/"+i+".png");
				tempSpriteSquareCut[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteSquareCut.setSpriteFrames(tempSpriteSquareCut);
			spriteSquareCut.setLeftGap(new int[] {26,24,21,3,0,21});
			spriteSquareCut.setTopGap(new int[] {24,17,18,19,17,0});
			spriteSquareCut.setRightGap(new int[] {0,1,1,2,2,2});
			tempSpriteSquareCut = null;
			
			loadingValue = 25;
			
			spriteDefenceShot = new SplitSprite(0,0);
			Sprite[] tempSpriteDefenceShot = new Sprite[6];
			for (byte i = 0; i < tempSpriteDefenceShot.length; i++) {
				imgTemp = Image.createImage("/res/batting/defence/"+i+".png");
				tempSpriteDefenceShot[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteDefenceShot.setSpriteFrames(tempSpriteDefenceShot);
			spriteDefenceShot.setLeftGap(new int[] {8,0,3,7,8,8});
			spriteDefenceShot.setTopGap(new int[] {2,0,0,0,1,1});
			spriteDefenceShot.setRightGap(new int[] {0,0,2,0,0,0});
			tempSpriteDefenceShot = null;
			
			loadingValue = 30;
			
			spritePullShot = new SplitSprite(0,0);
			Sprite[] tempSpritePullshot = new Sprite[6];
			for (byte i = 0; i < tempSpritePullshot.length; i++) {
				imgTemp = Image.createImage("/res/batting/pullshot/"+i+".png");
				tempSpritePullshot[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spritePullShot.setSpriteFrames(tempSpritePullshot);
			spritePullShot.setLeftGap(new int[] {15,16,14,16,0,14});
			spritePullShot.setTopGap(new int[] {12,6,7,0,7,2});
			spritePullShot.setRightGap(new int[] {8,7,8,8,8,0});
			tempSpritePullshot = null;
			
			loadingValue = 35;
			
			spriteOffDrive = new SplitSprite(0,0);
			Sprite[] tempSpriteOffDrive = new Sprite[6];
			for (byte i = 0; i < tempSpriteOffDrive.length; i++) {
				imgTemp = Image.createImage("/res/batting/offdrive/"+i+".png");
				tempSpriteOffDrive[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteOffDrive.setSpriteFrames(tempSpriteOffDrive);
			spriteOffDrive.setLeftGap(new int[] {17,12,10,10,4,0});
			spriteOffDrive.setTopGap(new int[] {4,4,4,2,1,0});
			spriteOffDrive.setRightGap(new int[] {0,1,1,1,1,4});
			tempSpriteOffDrive = null;
			
			loadingValue = 40;
			
			spriteStraightShot = new SplitSprite(0, 0);
			Sprite[] tempSpriteStraightShot = new Sprite[7];
			for (byte i = 0; i < tempSpriteStraightShot.length; i++) {
				imgTemp = Image.createImage("/res/batting/straight/"+i+".png");
				tempSpriteStraightShot[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteStraightShot.setSpriteFrames(tempSpriteStraightShot);
			spriteStraightShot.setLeftGap(new int[] {10,4,6,5,5,3,0});
			spriteStraightShot.setTopGap(new int[] {8,10,8,7,6,2,0});
			spriteStraightShot.setRightGap(new int[] {0,2,2,3,3,8,11});
			tempSpriteStraightShot = null;
			
			loadingValue = 45;

			spriteOnDrive = new SplitSprite(0,0);
			Sprite[] tempSpriteOnDrive = new Sprite[6];
			for (byte i = 0; i < tempSpriteOnDrive.length; i++) {
				imgTemp = Image.createImage("/res/batting/ondrive/"+i+".png");
				tempSpriteOnDrive[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteOnDrive.setSpriteFrames(tempSpriteOnDrive);
			spriteOnDrive.setLeftGap(new int[] {8,4,0,4,9,9});
			spriteOnDrive.setTopGap(new int[] {19,17,17,16,0,0});
			spriteOnDrive.setRightGap(new int[] {4,4,4,4,1,0});
			tempSpriteOnDrive = null;
			
			// Reached only if every shot frame loaded without an exception.
			playerColor = countryColor[0];

			loadingValue = 60;
						
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Loads both running directions in the player's colours. It leaves loadingValue unchanged and
	 * only prints an exception, so a failure leaves the later sprite unset or partly set.
	 */
	public void loadTheRunner() {
		try {
			Image imgTemp = null;
			spriteRunnerToptoBottom = new SplitSprite(0,0);
			Sprite[] tempSpriteRunner = new Sprite[9];
			for (byte i = 0; i < tempSpriteRunner.length; i++) {
				imgTemp = Image.createImage("/res/runner/toptobottom/"+i+".png");
				tempSpriteRunner[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteRunnerToptoBottom.setSpriteFrames(tempSpriteRunner);
			spriteRunnerToptoBottom.setLeftGap(new int[] {0,3,2,1,1,1,0,1,2});
			spriteRunnerToptoBottom.setTopGap(new int[] {2,4,4,4,2,0,5,4,3});
			spriteRunnerToptoBottom.setRightGap(new int[] {0,0,0,0,0,0,0,0,0});
			tempSpriteRunner = null;
			
			spriteRunnerBottomtoTop = new SplitSprite(0,0);
			// Reuses the array variable for the second direction, which has 10 frames instead of
			// 9.
			tempSpriteRunner = new Sprite[10];
			for (byte i = 0; i < tempSpriteRunner.length; i++) {
				imgTemp = Image.createImage("/res/runner/bottomtotop/"+i+".png");
				tempSpriteRunner[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteRunnerBottomtoTop.setSpriteFrames(tempSpriteRunner);
			spriteRunnerBottomtoTop.setLeftGap(new int[] {0,3,3,1,0,0,0,1,3,3});
			spriteRunnerBottomtoTop.setTopGap(new int[] {0,1,0,1,2,2,0,0,5,5});
			spriteRunnerBottomtoTop.setRightGap(new int[] {0,0,0,2,3,4,3,2,1,3});
			tempSpriteRunner = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * May be called again, for example after bowlerType changes. Any previous bowler set is
	 * released before the new one loads, and the frames use the opponent's colours.
	 */
	public void loadTheBowler() {
		try {
			// Frames, gap arrays and the sprite are all dropped before System.gc(), so the old set
			// can be reclaimed before the new one is created.
			if(spriteBowler != null) {
				for (byte i = 0; i < spriteBowler.spriteFrames.length; i++) {
					spriteBowler.spriteFrames[i] = null;
				}
				spriteBowler.leftGap = null;
				spriteBowler.rightGap = null;
				spriteBowler.topGap = null;
				spriteBowler = null;
				System.gc();
			}
			
			Image imgTemp = null;
			spriteBowler = new SplitSprite(0,0);
			// Only the main bowling animation depends on bowlerType; the stumping sprites below
			// are loaded for both types.
			if(bowlerType == 0) {
				//pace and medium pace bowling animation
				Sprite[] tempSpriteBowler = new Sprite[13];
				for (byte i = 0; i < tempSpriteBowler.length; i++) {
					imgTemp = Image.createImage("/res/bowler/fastbowling/"+i+".png");
					tempSpriteBowler[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
					imgTemp = null;
				}
				spriteBowler.setSpriteFrames(tempSpriteBowler);
				spriteBowler.setLeftGap(new int[] {2,2,2,2,2,0,2,2,4,1,4,3,3});
				spriteBowler.setTopGap(new int[] {6,11,10,12,11,10,5,13,13,0,21,14,6});
				spriteBowler.setRightGap(new int[] {5,3,5,6,6,5,6,0,4,4,0,4,4});
				tempSpriteBowler = null;
				
				// The frame size depends on the bowler type: 26x59 for pace and 26x67 for spin.
				// Keep these values in step with the frame images.
				bowlerFrameWidth = 26;
				bowlerFrameHeight = 59;
			}
			else {
				//spin bowl animation
				Sprite[] tempSpriteBowler = new Sprite[16];
				for (byte i = 0; i < tempSpriteBowler.length; i++) {
					imgTemp = Image.createImage("/res/bowler/spinbowling/"+i+".png");
					tempSpriteBowler[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
					imgTemp = null;
				}
				spriteBowler.setSpriteFrames(tempSpriteBowler);
				spriteBowler.setLeftGap(new int[] {5,7,7,7,6,6,6,7,7,7,7,6,7,6,4,0});
				spriteBowler.setTopGap(new int[] {13,13,14,13,15,16,8,6,0,7,14,16,11,19,20,17});
				spriteBowler.setRightGap(new int[] {1,0,1,1,1,0,1,1,1,1,0,0,1,1,1,1});
				tempSpriteBowler = null;
				
				bowlerFrameWidth = 26;
				bowlerFrameHeight = 67;
			
			}
			
			spriteBowlerStumpingFront = new SplitSprite(0,0);
			Sprite[] tempSpriteBowler = new Sprite[2];
			for (byte i = 0; i < tempSpriteBowler.length; i++) {
				imgTemp = Image.createImage("/res/bowler/stumping/"+i+".png");
				tempSpriteBowler[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
				imgTemp = null;
			}
			spriteBowlerStumpingFront.setSpriteFrames(tempSpriteBowler);
			spriteBowlerStumpingFront.setLeftGap(new int[] {0,0});
			spriteBowlerStumpingFront.setTopGap(new int[] {0,6});
			spriteBowlerStumpingFront.setRightGap(new int[] {0,0});
			tempSpriteBowler = null;

			spriteBowlerStumpingBack = new SplitSprite(0,0);
			tempSpriteBowler = new Sprite[2];
			for (byte i = 0; i < tempSpriteBowler.length; i++) {
				// The stumping folder holds four frames. The front sprite uses 0 and 1, and the
				// back sprite uses 2 and 3 through i+2.
				imgTemp = Image.createImage("/res/bowler/stumping/"+(i+2)+".png");
				tempSpriteBowler[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
				imgTemp = null;
			}
			spriteBowlerStumpingBack.setSpriteFrames(tempSpriteBowler);
			spriteBowlerStumpingBack.setLeftGap(new int[] {0,0});
			spriteBowlerStumpingBack.setTopGap(new int[] {0,1});
			spriteBowlerStumpingBack.setRightGap(new int[] {0,0});
			tempSpriteBowler = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**************************	keeper catch and stumping sprites *********************/
	public void loadTheKeeper() {
		// Loads the keeper in the opponent's colours and raises loadingValue to 75 and then 85. As
		// in loadTheShots, an exception is swallowed and the later steps are skipped.
		try {
			Image imgTemp = null;
			spriteKeeperCatch = new SplitSprite(0,0);
			Sprite[] tempSpriteKeeper = new Sprite[4];
			for (byte i = 0; i < tempSpriteKeeper.length; i++) {
				imgTemp = Image.createImage("/res/keeper/catch/"+i+".png");
				tempSpriteKeeper[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
				imgTemp = null;
			}
			spriteKeeperCatch.setSpriteFrames(tempSpriteKeeper);
			spriteKeeperCatch.setLeftGap(new int[] {0,0,0,0});
			spriteKeeperCatch.setTopGap(new int[] {14,11,3,0});
			spriteKeeperCatch.setRightGap(new int[] {0,0,0,0});
			tempSpriteKeeper = null;
			
			loadingValue = 75;
			
			spriteKeeperStump = new SplitSprite(0,0);
			tempSpriteKeeper = new Sprite[3];
			for (byte i = 0; i < tempSpriteKeeper.length; i++) {
				imgTemp = Image.createImage("/res/keeper/stumping/"+i+".png");
				tempSpriteKeeper[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
				imgTemp = null;
			}
			spriteKeeperStump.setSpriteFrames(tempSpriteKeeper);
			spriteKeeperStump.setLeftGap(new int[] {0,0,0});
			spriteKeeperStump.setTopGap(new int[] {8,11,0});
			spriteKeeperStump.setRightGap(new int[] {1,0,1});
			tempSpriteKeeper = null;
			
			loadingValue = 85;
			
			// Reached only if every keeper frame loaded without an exception.
			opponentColor = countryColor[0];
		} catch (Exception e) {
			
		}
	}

    // Loads catch (0), run (1) and throw (2) frames for each fielder type; types 5 and 6 only throw.
    public void loadTheFielders() {
        // Every frame image goes through setTheCountry with opponentCountryIndex, so that field
        // must already hold the opponent's index before this runs. Calling it again rebuilds every
        // sprite array for the current index.
        try {
            Sprite tempSpriteFielding[] = null;
            Image imgTemp = null;
            spritefielding0 = new SplitSprite[3];
            fielding0FrameWidth = new byte[spritefielding0.length];
            fielding0FrameHeight = new byte[spritefielding0.length];
            // This table is built only inside case 0. It gets 3 rows of different lengths, for
            // example {0, 1} and {0, 3, 4}.
            fielding0CatchAnimOrder = new byte[3][];
            for (byte i = 0; i < spritefielding0.length; i++) {
                spritefielding0[i] = new SplitSprite(0, 0);
                switch (i) {
                    case 0:
                        tempSpriteFielding = new Sprite[5];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            // Frame files are numbered from 0, so /res/fielding/f0/catch/ must
                            // hold 0.png to 4.png. A missing file makes createImage throw and
                            // aborts the whole load.
                            imgTemp = Image.createImage("/res/fielding/f0/catch/" + k + ".png");
                            // The recoloured image is wrapped as a single-frame Sprite, so each
                            // PNG is one animation frame.
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            // Dropping the reference after each frame means at most one unwrapped
                            // Image is held at a time while the frames load.
                            imgTemp = null;
                        }
                        spritefielding0[i].setSpriteFrames(tempSpriteFielding);
                        // Each gap array needs one entry per frame: 5 here for 5 catch frames, 6
                        // for run and 7 for throw. A length change in the frame count must be
                        // matched in all three gap arrays.
                        spritefielding0[i].setLeftGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding0[i].setTopGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding0[i].setRightGap(new int[]{0, 0, 0, 0, 0});
                        // This width and height apply to every frame of this type's catch sprite,
                        // not to each frame separately.
                        fielding0FrameWidth[i] = 18;
                        fielding0FrameHeight[i] = 52;
                        fielding0CatchAnimOrder[0] = new byte[]{0, 1};
                        fielding0CatchAnimOrder[1] = new byte[]{0, 1, 2};
                        fielding0CatchAnimOrder[2] = new byte[]{0, 3, 4};
                        break;
                    case 1:
                        tempSpriteFielding = new Sprite[6];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f0/run/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding0[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding0[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding0[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding0[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0});
                        fielding0FrameWidth[i] = 19;
                        fielding0FrameHeight[i] = 51;
                        break;
                    case 2:
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f0/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding0[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding0[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding0[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding0[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding0FrameWidth[i] = 19;
                        fielding0FrameHeight[i] = 50;
                        break;
                    default:
                        break;
                }
                // This clears the shared temporary so the next action starts from a fresh array
                // and never reuses this one.
                tempSpriteFielding = null;
            }
            spritefielding1 = new SplitSprite[3];
            fielding1FrameWidth = new byte[spritefielding1.length];
            fielding1FrameHeight = new byte[spritefielding1.length];
            fielding1CatchAnimOrder = new byte[3][];
            for (byte i = 0; i < spritefielding1.length; i++) {
                spritefielding1[i] = new SplitSprite(0, 0);
                switch (i) {
                    case 0:
                        tempSpriteFielding = new Sprite[5];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f1/catch/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding1[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding1[i].setLeftGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding1[i].setTopGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding1[i].setRightGap(new int[]{0, 0, 0, 0, 0});
                        fielding1FrameWidth[i] = 25;
                        fielding1FrameHeight[i] = 52;
                        fielding1CatchAnimOrder[0] = new byte[]{0, 1};
                        fielding1CatchAnimOrder[1] = new byte[]{0, 2};
                        fielding1CatchAnimOrder[2] = new byte[]{0, 3, 4};
                        break;
                    case 1:
                        tempSpriteFielding = new Sprite[6];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f1/run/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding1[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding1[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding1[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding1[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0});
                        fielding1FrameWidth[i] = 29;
                        fielding1FrameHeight[i] = 50;
                        break;
                    case 2:
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f1/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding1[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding1[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding1[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding1[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding1FrameWidth[i] = 46;
                        fielding1FrameHeight[i] = 61;
                        break;
                    default:
                        break;
                }
                tempSpriteFielding = null;
            }
            spritefielding2 = new SplitSprite[3];
            fielding2FrameWidth = new byte[spritefielding2.length];
            fielding2FrameHeight = new byte[spritefielding2.length];
            fielding2CatchAnimOrder = new byte[3][];
            for (byte i = 0; i < spritefielding2.length; i++) {
                spritefielding2[i] = new SplitSprite(0, 0);
                switch (i) {
                    case 0:
                        tempSpriteFielding = new Sprite[5];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f2/catch/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding2[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding2[i].setLeftGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding2[i].setTopGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding2[i].setRightGap(new int[]{0, 0, 0, 0, 0});
                        fielding2FrameWidth[i] = 33;
                        fielding2FrameHeight[i] = 53;
                        fielding2CatchAnimOrder[0] = new byte[]{0, 1, 2};
                        // This type's catch order uses frame 4 without frame 3 in its second row.
                        // Row order differs between types, so the tables cannot be shared.
                        fielding2CatchAnimOrder[1] = new byte[]{0, 1, 4};
                        fielding2CatchAnimOrder[2] = new byte[]{0, 3};
                        break;
                    case 1:
                        tempSpriteFielding = new Sprite[6];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f2/run/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding2[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding2[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding2[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding2[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0});
                        fielding2FrameWidth[i] = 38;
                        fielding2FrameHeight[i] = 49;
                        break;
                    case 2:
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f2/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding2[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding2[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding2[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding2[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding2FrameWidth[i] = 52;
                        fielding2FrameHeight[i] = 55;
                        break;

                    default:
                        break;
                }
                tempSpriteFielding = null;
            }
            spritefielding3 = new SplitSprite[3];
            fielding3FrameWidth = new byte[spritefielding3.length];
            fielding3FrameHeight = new byte[spritefielding3.length];
            fielding3CatchAnimOrder = new byte[3][];
            for (byte i = 0; i < spritefielding3.length; i++) {
                spritefielding3[i] = new SplitSprite(0, 0);
                switch (i) {
                    case 0:
                        tempSpriteFielding = new Sprite[5];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f3/catch/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding3[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding3[i].setLeftGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding3[i].setTopGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding3[i].setRightGap(new int[]{0, 0, 0, 0, 0});
                        fielding3FrameWidth[i] = 28;
                        fielding3FrameHeight[i] = 52;
                        fielding3CatchAnimOrder[0] = new byte[]{0, 1};
                        fielding3CatchAnimOrder[1] = new byte[]{0, 2};
                        fielding3CatchAnimOrder[2] = new byte[]{0, 3, 4};
                        break;
                    case 1:
                        tempSpriteFielding = new Sprite[6];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f3/run/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding3[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding3[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding3[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding3[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0});
                        fielding3FrameWidth[i] = 29;
                        fielding3FrameHeight[i] = 49;
                        break;
                    case 2:
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f3/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding3[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding3[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding3[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding3[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding3FrameWidth[i] = 41;
                        fielding3FrameHeight[i] = 51;
                        break;

                    default:
                        break;
                }
                tempSpriteFielding = null;
            }
            spritefielding4 = new SplitSprite[3];
            fielding4FrameWidth = new byte[spritefielding4.length];
            fielding4FrameHeight = new byte[spritefielding4.length];
            fielding4CatchAnimOrder = new byte[3][];
            for (byte i = 0; i < spritefielding4.length; i++) {
                spritefielding4[i] = new SplitSprite(0, 0);
                switch (i) {
                    case 0:
                        tempSpriteFielding = new Sprite[5];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f4/catch/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding4[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding4[i].setLeftGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding4[i].setTopGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding4[i].setRightGap(new int[]{0, 0, 0, 0, 0});
                        fielding4FrameWidth[i] = 19;
                        fielding4FrameHeight[i] = 51;
                        fielding4CatchAnimOrder[0] = new byte[]{0, 1};
                        // Here row 1 runs {0, 3, 4} and row 2 runs {0, 2}, the reverse of types 1
                        // and 3. Code that picks a row must use the table of the matching type.
                        fielding4CatchAnimOrder[1] = new byte[]{0, 3, 4};
                        fielding4CatchAnimOrder[2] = new byte[]{0, 2};
                        break;
                    case 1:
                        tempSpriteFielding = new Sprite[6];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f4/run/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding4[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding4[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding4[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding4[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0});
                        fielding4FrameWidth[i] = 20;
                        fielding4FrameHeight[i] = 50;
                        break;
                    case 2:
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f4/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding4[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding4[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding4[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding4[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding4FrameWidth[i] = 20;
                        fielding4FrameHeight[i] = 50;
                        break;
                    default:
                        break;
                }
                tempSpriteFielding = null;
            }
            spritefielding5 = new SplitSprite[3];
            fielding5FrameWidth = new byte[spritefielding5.length];
            fielding5FrameHeight = new byte[spritefielding5.length];
            for (byte i = 0; i < spritefielding5.length; i++) {
                switch (i) {
                    case 0:
                        // Slots 0 and 1 of types 5 and 6 stay null and their frame sizes stay 0.
                        // Callers must use only index 2 (throw) for these types or check for null
                        // first.
                        spritefielding5[i] = null;
                        break;

                    case 1:
                        spritefielding5[i] = null;
                        break;

                    case 2:
                        // For types 5 and 6 the SplitSprite is created only in this case, unlike
                        // types 0 to 4, where one is created for every action.
                        spritefielding5[i] = new SplitSprite(0, 0);
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f5/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding5[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding5[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding5[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding5[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding5FrameWidth[i] = 49;
                        fielding5FrameHeight[i] = 55;
                        break;

                    default:
                        break;
                }
                tempSpriteFielding = null;
            }
            spritefielding6 = new SplitSprite[3];
            fielding6FrameWidth = new byte[spritefielding6.length];
            fielding6FrameHeight = new byte[spritefielding6.length];
            for (byte i = 0; i < spritefielding6.length; i++) {
                switch (i) {
                    case 0:
                        spritefielding6[i] = null;
                        break;

                    case 1:
                        spritefielding6[i] = null;
                        break;

                    case 2:
                        spritefielding6[i] = new SplitSprite(0, 0);
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f6/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding6[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding6[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding6[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding6[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        // Width 60 is the widest frame loaded here and still fits in a byte.
                        fielding6FrameWidth[i] = 60;
                        fielding6FrameHeight[i] = 51;
                        break;

                    default:
                        break;
                }
                tempSpriteFielding = null;
            }

            // The ten per-fielder arrays are allocated only on the first load. Reloading sprites
            // for a new opponent keeps the existing positions, angles and actions instead of
            // resetting them.
            if (fieldersX == null) {
                // There are 10 fielders, and every per-fielder array takes its length from this
                // one.
                fieldersX = new int[10];
                fieldersY = new int[fieldersX.length];
                fieldersPositionSorted = new byte[fieldersX.length];
                tempFieldersY = new int[fieldersX.length];
                isSelectedFielders = new boolean[fieldersX.length];
                tempDistance = new int[fieldersX.length];
                fieldersFrameNo = new byte[fieldersX.length];
                fieldersAngle = new int[fieldersX.length];
                fieldersAction = new byte[fieldersX.length];
            }
            // The set-up index is reset before setTheFieldersSetUp runs. The call comes after the
            // allocation above so that it always finds the per-fielder arrays present.
            fieldingSetUpIndex = 0;
            setTheFieldersSetUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Game screen whose behaviour follows GAME_MODE. resetMode sets up each mode before it runs.
     */
	int touchX, touchY;

	/**
	 * Prepares the state and buttons for a mode, then stores it in GAME_MODE. Most buttons are
	 * only created when null, so they keep their position across mode changes.
	 */
	public void resetMode(int gameMode) {

		switch (gameMode) {

		case MENU:
			clearTheGame();
			if (playerTeam != null)
				playerTeam.clear();
			playerTeam = null;

			if (opponentTeam != null)
				opponentTeam.clear();
			opponentTeam = null;

			System.gc();
			menu.resetMode(menu.MAIN_MENU);
			GAME_MODE = gameMode;
			break;

		case GAME_PLAY:

			midlet.stopSound();
			midlet.playSound(0);

			if (buttonLoft == null) {
				// LOFT mirrors SKIP against the right edge: x = WIDTH - skip.x - skip.width.
				// buttonSkip must already exist, as mode 4 creates it. RUN and CANCEL share LOFT's
				// position, and PAUSE takes SKIP's x.
				buttonLoft = new Button(WIDTH - buttonSkip.x
						- buttonSkip.width, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonLoft.height = buttonHeight;
				buttonLoft.name = "LOFT";
				buttonLoft.textType = 0;
				buttonLoft.textAlignMent = 1;

				tempString = "RUN";
				buttonTakeRun = new Button(buttonLoft.x, buttonLoft.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonTakeRun.height = buttonHeight;
				buttonTakeRun.name = tempString;
				buttonTakeRun.textType = 0;
				buttonTakeRun.textAlignMent = 1;

				tempString = "CANCEL";
				buttonCancelRun = new Button(buttonLoft.x, buttonLoft.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonCancelRun.height = buttonHeight;
				buttonCancelRun.name = tempString;
				buttonCancelRun.textType = 0;
				buttonCancelRun.textAlignMent = 1;

				tempString = "PAUSE";
				buttonPause = new Button(buttonSkip.x, buttonLoft.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonPause.height = buttonHeight;
				buttonPause.name = tempString;
				buttonPause.textType = 0;
				buttonPause.textAlignMent = 1;
			}
			BowlingMode = 0;
			GAME_MODE = gameMode;
			break;

		case 2:

			isLoading = true;
			loadingValue = 0;

			// Ground assets load once, on a worker thread. GAME_MODE is 2 while it runs, and
			// loadingValue climbs from 0 to 120. The thread ends by calling resetMode(4). If an
			// exception occurs, the remaining loads are skipped, but translateMap still runs and
			// isLoading is cleared. When the assets are already loaded, this case does not switch
			// to mode 4.
			if (imgGroundTile == null) {
				GAME_MODE = gameMode;
				Thread loadingThread = (new Thread(new Runnable() {

					public void run() {
						try {
							// Coin and flag images are released and gc is requested before the
							// ground images are created.
							menu.imgHeadCoin = null;
							menu.imgTailCoin = null;
							clearTheFlags();
							System.gc();
							imgGroundTile = Image.createImage("/res/ground.png");
							imgGroundTileWidth = imgGroundTile.getWidth();
							imgGroundTileHeight = imgGroundTile.getHeight();
							imgBall = Image.createImage("/res/ball.png");
							imgBallShadow = Image.createImage("/res/shadow.png");
							imgFour = Image.createImage("/res/4.png");
							imgSix = Image.createImage("/res/6.png");
							imgOut = Image.createImage("/res/out.png");
							imgNotOut = Image.createImage("/res/notout.png");
							imgFreeHit = Image.createImage("/res/freehit.png");
							imgNoBall = Image.createImage("/res/noball.png");
							imgWide = Image.createImage("/res/wideball.png");
							imgBowlRing = Image.createImage("/res/bowlring.png");
							imgLeftArrow = Image.createImage("/res/playerleft.png");
							imgRightArrow = Image.createImage("/res/playerright.png");

							loadingValue = 5;
							Image imgColor = Image.createImage("/res/india.png");
							// One int per pixel, read with scanlength equal to the width, so row r
							// starts at r*width.
							baseColor = new int[imgColor.getWidth()
									* imgColor.getHeight()];
							imgColor.getRGB(baseColor, 0, imgColor.getWidth(),
									0, 0, imgColor.getWidth(), imgColor
											.getHeight());
							imgColor = null;

							loadTheShots();
							loadTheRunner();
							loadingValue = 65;

							if (!menu.isSaveAndContinue) {

								bowlerIndex = -1;
								// Finding the Bowler
								do {
									// bowlerIndex starts at -1, so the first pre-increment tests
									// index 0, and the modulo keeps it in range. The loop stops at
									// the first player whose type is below 3. At least one such
									// entry must exist, or the loop never exits.
									bowlerIndex = (byte) ((++bowlerIndex % opponentTeam.playersNames.length));

								} while (opponentTeam.isBowlerType[bowlerIndex] >= 3);
							}

							// Bowler type 0 stays 0. Types 1 and 2 both become 1.
							if (opponentTeam.isBowlerType[bowlerIndex] == 0)
								bowlerType = 0;
							else
								bowlerType = 1;

							isRightHandBowler = opponentTeam.isRightHandBowler[bowlerIndex];
							loadTheBowler();
							loadingValue = 70;
							loadTheKeeper();
							loadTheFielders();
							loadingValue = 95;

							// The boundary ring is built once, with 120 points whose angle
							// argument i*3 runs from 0 to 357. A byte counter holds up to 127, so
							// more points would overflow it. The >>14 divides by 16384. With
							// WORLD_WIDTH 1000, the radius is 500-50 = 450 on both axes.
							if (fourLineX == null) {
								fourLineX = new int[120];
								fourLineY = new int[fourLineX.length];
								fourLineDistance = (WORLD_WIDTH >> 1) - 50;

								innerLineX = new int[fourLineX.length];
								innerLineY = new int[fourLineX.length];

								// The inner ring uses (WORLD_WIDTH>>2)-150 across and
								// (WORLD_HEIGHT>>2)-150 down, so a width of 1000 gives 100. Both
								// rings are only computed on first load, so the world size must
								// not change afterwards.
								for (byte i = 0; i < fourLineX.length; i++) {
									fourLineX[i] = (WORLD_WIDTH >> 1)
											+ ((fourLineDistance
													* cos(i * 3)) >> 14);

									fourLineY[i] = (WORLD_HEIGHT >> 1)
											+ ((fourLineDistance
													* sin(i * 3)) >> 14);

									// innerline
									innerLineX[i] = (WORLD_WIDTH >> 1)
											+ ((((WORLD_WIDTH >> 1) >> 1) - 150)
													* cos(i * 3) >> 14);
									innerLineY[i] = (WORLD_HEIGHT >> 1)
											+ (((WORLD_HEIGHT >> 1 >> 1) - 150)
													* sin(i * 3) >> 14);
								}
							}

							imgGroundPitch = Image.createImage("/res/pitch0.png");
							
							// The pitch and stumps are centred horizontally with (WORLD_WIDTH - w)
							// >> 1. The stumps sit 16 pixels above the pitch top.
							pitchX = ((WORLD_WIDTH - imgGroundPitch.getWidth())) >> 1;
							pitchY = ((WORLD_HEIGHT - imgGroundPitch
									.getHeight())) >> 1;

							imgStumps = new Image[3];
							imgStumps[0] = Image.createImage("/res/stump0.png");
							imgStumps[1] = Image.createImage("/res/stump1.png");
							imgStumps[2] = Image.createImage("/res/stump2.png");

							stumpX = ((WORLD_WIDTH - imgStumps[0].getWidth())) >> 1;
							stumpY = pitchY - 16;

							loadingValue = 105;

							imgUmpireTemp = Image.createImage("/res/umpire/umpire.png");

							imgUmpire4 = new Image[2];
							for (byte i = 0; i < imgUmpire4.length; i++) {
								imgUmpire4[i] = Image.createImage("/res/umpire/"
										+ "four/" + i + ".png");
							}

							imgUmpire6 = new Image[2];
							for (byte i = 0; i < imgUmpire6.length; i++) {
								imgUmpire6[i] = Image.createImage("/res/umpire/"
										+ "six/" + i + ".png");
							}

							imgUmpireOut = new Image[3];
							for (byte i = 0; i < imgUmpireOut.length; i++) {
								imgUmpireOut[i] = Image.createImage("/res/umpire/"
										+ "out/" + i + ".png");
							}

							imgUmpireWide = new Image[2];
							for (byte i = 0; i < imgUmpireWide.length; i++) {
								imgUmpireWide[i] = Image.createImage("/res/umpire/"
										+ "wide/" + i + ".png");
							}
							loadingValue = 120;
							Thread.sleep(50);
							resetMode(PLAYERS_INITIAL_ENTRY);
						} catch (Exception e) {
							e.printStackTrace();
						}
						translateMap();
						isLoading = false;
					}
				}));
				loadingThread.start();
			} else {
				isLoading = false;
			}
			GAME_MODE = 2;
			KEY = 0;
			break;

		case GAME_PAUSED:

			midlet.stopSound();

			if (buttonResume == null) {
				buttonResume = new Button(0, HEIGHT - buttonHeight,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonResume.height = buttonHeight;
				buttonResume.name = "RESUME";
				buttonResume.textType = 0;
				buttonResume.textAlignMent = 1;
			}

			if (buttonSelect == null) {
				buttonSelect = new Button(WIDTH - buttonResume.x
						- buttonResume.width, buttonResume.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSelect.height = buttonHeight;
				buttonSelect.name = "SELECT";
				buttonSelect.textType = 0;
				buttonSelect.textAlignMent = 1;
			}

			if (buttonBatStats == null) {
				buttonBatStats = new Button(
						(WIDTH - menu.imgButtons[0].getWidth()) >> 1,
						0, menu.imgButtons[0],
						menu.imgButtons[1]);
				buttonBatStats.height = buttonHeight;
				buttonBatStats.name = "BATTING STATS";
				buttonBatStats.textType = 0;
				buttonBatStats.textAlignMent = 1;

				buttonBowlStats = new Button(buttonBatStats.x, 0,
						menu.imgButtons[0],
						menu.imgButtons[1]);
				buttonBowlStats.height = buttonHeight;
				buttonBowlStats.name = "BOWLING STATS";
				buttonBowlStats.textType = 0;
				buttonBowlStats.textAlignMent = 1;

				buttonSettings = new Button(buttonBatStats.x, 0,
						menu.imgButtons[0],
						menu.imgButtons[1]);
				buttonSettings.height = buttonHeight;
				buttonSettings.name = "SETTINGS";
				buttonSettings.textType = 0;
				buttonSettings.textAlignMent = 1;

				buttonHelp = new Button(buttonBatStats.x, 0,
						menu.imgButtons[0],
						menu.imgButtons[1]);
				buttonHelp.height = buttonHeight;
				buttonHelp.name = "HELP";
				buttonHelp.textType = 0;
				buttonHelp.textAlignMent = 1;

				buttonQuitMatch = new Button(buttonBatStats.x, 0,
						menu.imgButtons[0],
						menu.imgButtons[1]);
				buttonQuitMatch.height = buttonHeight;
				buttonQuitMatch.name = "QUIT MATCH";
				buttonQuitMatch.textType = 0;
				buttonQuitMatch.textAlignMent = 1;

				// The menu is stacked from y 40 in steps of height + 4. A height of 20 gives 40,
				// 64, 88, 112 and 136.
				buttonBatStats.setY(40);
				buttonBowlStats.setY(buttonBatStats.y + buttonBatStats.height + 4);
				buttonSettings.setY(buttonBowlStats.y + buttonBatStats.height
						+ 4);
				buttonHelp.setY(buttonSettings.y + buttonBatStats.height + 4);
				buttonQuitMatch.setY(buttonHelp.y + buttonBatStats.height + 4);
			}
			MainMenu.selectIndex = 0;
			GAME_MODE = gameMode;
			break;

		case PLAYERS_INITIAL_ENTRY:

			if (!menu.isSaveAndContinue) {
				batsMan1Index = 0;
				batsMan2Index = 1;

				playerTeam.isOut[batsMan1Index] = 1;
				playerTeam.isOut[batsMan2Index] = 1;

				bowlerIndex = -1;
				// Finding the Bowler
				do {
					// Same search as during loading. It needs at least one opponent with a bowler
					// type below 3.
					bowlerIndex = (byte) ((++bowlerIndex % opponentTeam.playersNames.length));

				} while (opponentTeam.isBowlerType[bowlerIndex] >= 3);

			} else {
				// isOut values: 0 has not batted yet, 1 is at the crease, 2 is out. On resume, an
				// out batsman is replaced by the lowest index with 0 that is not the partner. The
				// loop has no bound, so at least one 0 must remain.
				if (playerTeam.isOut[batsMan1Index] == 2) {

					batsMan1Index = 0;
					while (!(playerTeam.isOut[batsMan1Index] == 0)
							|| batsMan1Index == batsMan2Index) {
						++batsMan1Index;
					}
				}
				if (playerTeam.isOut[batsMan2Index] == 2) {

					batsMan2Index = 0;
					while (!(playerTeam.isOut[batsMan2Index] == 0)
							|| batsMan2Index == batsMan1Index) {
						++batsMan2Index;
					}
				}
			}

			if (buttonSkip == null) {
				// The image is centred in a bottom band buttonHeight tall. For example, HEIGHT
				// 320, buttonHeight 30 and an image 20 tall give (30-20)>>1 = 5 and y = 320-25 =
				// 295, so the image spans rows 295 to 315.
				buttonSkip = new Button(0, HEIGHT
						- (buttonHeight - ((buttonHeight
								- menu.imgCommands[0].getHeight()) >> 1)),

				menu.imgCommands[0], menu.imgCommands[1]);
				buttonSkip.height = buttonHeight;
				buttonSkip.name = "SKIP";
				buttonSkip.textType = 0;
				buttonSkip.textAlignMent = 1;
			}

			counter = 0;
			GAME_MODE = gameMode;
			break;

		case PLAYER_EXIT_ENTRY:

			// The out batsman is marked 2 before the search below, so he cannot be picked again.
			playerTeam.isOut[outBatsManIndex] = 2;

			if (buttonSkip == null) {
				tempString = "Skip";
				int skipY = HEIGHT - buttonHeight;
				buttonSkip = new Button(0, skipY, DrawString.findWidth(tempString,
						2) + 10, buttonHeight, 0xed1313,
						0x0672f8);
				buttonSkip.height = buttonHeight;
				buttonSkip.name = tempString;
				buttonSkip.textType = 0;
				buttonSkip.textAlignMent = 1;
			}

			batsMan2FrameNo = 0;
			// The first player with isOut 0 takes the out batsman's slot. If none is found, both
			// indices and newBatsManIndex keep their old values.
			for (byte i = 0; i < playerTeam.playersNames.length; i++) {

				if (playerTeam.isOut[i] == 0) {

					if (outBatsManIndex == batsMan1Index) {
						batsMan1Index = i;
					} else {
						batsMan2Index = i;
					}

					playerTeam.isOut[i] = 1;
					newBatsManIndex = i;
					break;

				}
			}
			batsMan1FrameNo = 0;
			yesLastWicketTakened = true;
			// This only moves the count from 0 to 1. Higher values are kept.
			if (hattrickCount == 0) {
				hattrickCount = 1;
			}

			tempMode = PLAYER_EXIT_ENTRY;
			counter = 0;
			GAME_MODE = gameMode;
			break;

		case BATTING_SCORE_CARD:
		case BATTING_STATS:

			if (gameMode == 6) {

				buttonContinue = new Button(GAME_WIDTH - buttonSkip.width,
						buttonSkip.y, menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonContinue.height = buttonHeight;
				buttonContinue.name = "CONTINUE";
				buttonContinue.textType = 0;
				buttonContinue.textAlignMent = 1;
			} else {
				buttonBack = new Button(0, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonBack.height = buttonHeight;
				buttonBack.name = "BACK";
				buttonBack.textType = 0;
				buttonBack.textAlignMent = 1;
			}
			// The two tabs are 64 wide, side by side at x 0 and 64. Modes 6 and 14 rebuild them
			// every time, while modes 7 and 15 only create them when missing.
			buttonPlayerCountryTab = new Button(0, 19, menu.imgTopBand,
					menu.imgTab2);
			buttonPlayerCountryTab.name = countryNames[playerCountryIndex];
			buttonPlayerCountryTab.width = 64;
			buttonPlayerCountryTab.textType = 0;
			buttonPlayerCountryTab.textAlignMent = 1;

			buttonOppCountryTab = new Button(64, buttonPlayerCountryTab.y,
					menu.imgTopBand, menu.imgTab2);
			buttonOppCountryTab.name = countryNames[opponentCountryIndex];
			buttonOppCountryTab.width = 64;
			buttonOppCountryTab.textType = 0;
			buttonOppCountryTab.textAlignMent = 1;

			playerTeam.calculateTheTotalRuns();

			// Both batting cards take their row count from the player team, so both teams must
			// have the same number of players. Rows are 2 + the row image height tall, and the
			// opponent card reuses the player card's equalHeight.
			scrollViewPlayerBattingCard = new ScrollView(0,
					buttonPlayerCountryTab.y + buttonPlayerCountryTab.height
							+ 18, GAME_WIDTH - 4, 84,
					playerTeam.playersNames.length, (byte) 0,
					this);

			for (byte i = 0; i < scrollViewPlayerBattingCard.datas.length; i++) {
				scrollViewPlayerBattingCard.addItemByEqualSize(
						playerTeam.playersNames[i],
						scrollViewPlayerBattingCard.width, 2
								+ MainMenu.imgRow0.getHeight());
			}

			opponentTeam.calculateTheTotalRuns();

			scrollViewOppBattingCard = new ScrollView(
					scrollViewPlayerBattingCard.x,
					scrollViewPlayerBattingCard.y,
					scrollViewPlayerBattingCard.width,
					scrollViewPlayerBattingCard.height,
					playerTeam.playersNames.length, (byte) 0,
					this);

			for (byte i = 0; i < scrollViewOppBattingCard.datas.length; i++) {
				scrollViewOppBattingCard.addItemByEqualSize(
						opponentTeam.playersNames[i],
						scrollViewOppBattingCard.width,
						scrollViewPlayerBattingCard.equalHeight);
			}

			MainMenu.selectIndex = 0;
			counter = 0;
			GAME_MODE = gameMode;
			break;

		case BOWLING_SCORE_CARD:
		case BOWLING_STATS:

			if (scrollViewPlayerBattingCard != null) {
				scrollViewPlayerBattingCard.clear();
			}
			scrollViewPlayerBattingCard = null;

			if (scrollViewOppBattingCard != null) {
				scrollViewOppBattingCard.clear();
			}
			scrollViewOppBattingCard = null;

			if (gameMode == 7) {

				if (buttonContinue == null) {
					buttonContinue = new Button(GAME_WIDTH - buttonSkip.width,
							buttonSkip.y, menu.imgCommands[0],
							menu.imgCommands[1]);
					buttonContinue.height = buttonHeight;
					buttonContinue.name = "CONTINUE";
					buttonContinue.textType = 0;
					buttonContinue.textAlignMent = 1;
				}
			} else {
				buttonBack = new Button(0, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonBack.height = buttonHeight;
				buttonBack.name = "BACK";
				buttonBack.textType = 0;
				buttonBack.textAlignMent = 1;
			}

			if (buttonPlayerCountryTab == null) {
				buttonPlayerCountryTab = new Button(0, 19, menu.imgTopBand,
						menu.imgTab2);
				buttonPlayerCountryTab.name = countryNames[playerCountryIndex];
				buttonPlayerCountryTab.width = 64;
				buttonPlayerCountryTab.textType = 0;
				buttonPlayerCountryTab.textAlignMent = 1;
			}

			if (buttonOppCountryTab == null) {
				buttonOppCountryTab = new Button(64, buttonPlayerCountryTab.y,
						menu.imgTopBand, menu.imgTab2);
				buttonOppCountryTab.name = countryNames[opponentCountryIndex];
				buttonOppCountryTab.width = 64;
				buttonOppCountryTab.textType = 0;
				buttonOppCountryTab.textAlignMent = 1;
			}

			scrollViewPlayerBowlingCard = new ScrollView(
					buttonPlayerCountryTab.x,
					buttonPlayerCountryTab.y + buttonPlayerCountryTab.height
							+ 18, GAME_WIDTH - 4, 84,
					playerTeam.playersNames.length, (byte) 0,
					this);

			// The first pass counts the bowlers, who have type below 3. The second pass fills
			// arrays that map each bowling-card row to a player index for setTempIndex. The
			// opponent is also iterated over the player team's length.
			byte playerBowlerCount = 0, oppBowlerCount = 0;

			for (byte i = 0; i < playerTeam.playersNames.length; i++) {

				if (playerTeam.isBowlerType[i] < 3) {

					++playerBowlerCount;

					scrollViewPlayerBowlingCard.addItemByEqualSize(
							playerTeam.playersNames[i],
							scrollViewPlayerBowlingCard.width, 2
									+ MainMenu.imgRow0.getHeight());
				}

				if (opponentTeam.isBowlerType[i] < 3) {
					++oppBowlerCount;
				}
			}

			byte playerBowlerIndexs[] = new byte[playerBowlerCount];
			byte oppBowlerIndexs[] = new byte[oppBowlerCount];

			playerBowlerCount = 0;
			oppBowlerCount = 0;

			scrollViewOppBowlingCard = new ScrollView(
					scrollViewPlayerBowlingCard.x,
					scrollViewPlayerBowlingCard.y,
					scrollViewPlayerBowlingCard.width,
					scrollViewPlayerBowlingCard.height,
					playerTeam.playersNames.length, (byte) 0,
					this);

			for (byte i = 0; i < playerTeam.playersNames.length; i++) {

				if (opponentTeam.isBowlerType[i] < 3) {
					scrollViewOppBowlingCard.addItemByEqualSize(
							opponentTeam.playersNames[i],
							scrollViewOppBowlingCard.width,
							scrollViewPlayerBowlingCard.equalHeight);
				}

				if (playerTeam.isBowlerType[i] < 3) {
					playerBowlerIndexs[playerBowlerCount] = i;
					playerBowlerCount++;
				}
				if (opponentTeam.isBowlerType[i] < 3) {
					oppBowlerIndexs[oppBowlerCount] = i;
					oppBowlerCount++;
				}
			}

			scrollViewPlayerBowlingCard.setTempIndex(playerBowlerIndexs);
			scrollViewOppBowlingCard.setTempIndex(oppBowlerIndexs);

			MainMenu.selectIndex = 1;
			counter = 0;
			GAME_MODE = gameMode;
			break;

		case AUTOPLAY_BATTING:

			midlet.stopSound();
			midlet.playSound(0);

			if (buttonContinue == null) {
				buttonContinue = new Button(WIDTH - menu.buttonBack.width,
						menu.buttonBack.y, menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonContinue.height = buttonHeight;
				buttonContinue.name = "CONTINUE";
				buttonContinue.textType = 0;
				buttonContinue.textAlignMent = 1;
			}
			autoPlayBattingByOpponent();
			GAME_MODE = gameMode;
			break;

		case FIRST_INNINGS_OVER_SCREEN:
			clearTheShots();
			clearTheBowlers();
			midlet.deallocSound(1);
			midlet.deallocSound(2);
			midlet.deallocSound(3);
			playerTeam.calculateTheTotalRuns();
			opponentTeam.calculateTheTotalRuns();
			loadTheFlags(gameMode);

			if (buttonContinue == null) {
				buttonContinue = new Button(WIDTH - menu.buttonBack.width,
						menu.buttonBack.y, menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonContinue.height = buttonHeight;
				buttonContinue.name = "CONTINUE";
				buttonContinue.textType = 0;
				buttonContinue.textAlignMent = 1;
			}
			GAME_MODE = gameMode;
			break;

		case QUICKPLAY_RESULT:
			clearTheShots();
			clearTheBowlers();
			midlet.deallocSound(1);
			midlet.deallocSound(2);
			midlet.deallocSound(3);
			playerTeam.calculateTheTotalRuns();
			opponentTeam.calculateTheTotalRuns();
			loadTheFlags(gameMode);

			if (buttonMatchSummary == null) {
				buttonMatchSummary = new Button(7, 108,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonMatchSummary.height = buttonHeight;
				buttonMatchSummary.name = "SUMMARY";
				buttonMatchSummary.textType = 0;
				buttonMatchSummary.textAlignMent = 1;
			} else {
				buttonMatchSummary.setXY(7, 108);
			}

			if (buttonHome == null) {
				buttonHome = new Button(GAME_WIDTH - buttonMatchSummary.width
						- buttonMatchSummary.x, buttonMatchSummary.y,

				menu.imgCommands[0], menu.imgCommands[1]);

				buttonHome.height = buttonHeight;
				buttonHome.name = "HOME";
				buttonHome.textType = 0;
				buttonHome.textAlignMent = 1;
			}

			if (buttonSkip == null) {
				buttonSkip = new Button(0, HEIGHT - buttonHeight,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSkip.height = buttonHeight;
				buttonSkip.name = "SKIP";
				buttonSkip.textType = 0;
				buttonSkip.textAlignMent = 1;
			}

			if (buttonRestart == null) {
				tempString = "RESTART";
				buttonRestart = new Button(buttonSkip.x, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonRestart.height = buttonHeight;
				buttonRestart.name = tempString;
				buttonRestart.textType = 0;
				buttonRestart.textAlignMent = 1;
			}

			if (buttonSelect == null) {
				buttonSelect = new Button(WIDTH - buttonRestart.x
						- buttonRestart.width, buttonRestart.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSelect.height = buttonHeight;
				buttonSelect.name = "SELECT";
				buttonSelect.textType = 0;
				buttonSelect.textAlignMent = 1;
			}
			MainMenu.selectIndex = 0;

			if (imgQuickPlayWin == null) {
				try {
					imgQuickPlayWin = Image
							.createImage("/res/menu/" + "quickplaywin" + ".png");
				} catch (Exception e) {
				}
			}

			// The result sound is skipped when arriving from mode 16, so returning from the
			// summary does not replay it. fromMode is then cleared. A tie plays sound 4, the same
			// as a win.
			if (menu.fromMode != MATCH_SUMMARY) {
				if (playerTeam.totalRuns >= opponentTeam.totalRuns) {
					midlet.playSound(4);
				} else {
					midlet.playSound(5);
				}
			}
			menu.fromMode = -1;

			GAME_MODE = gameMode;
			saveTheMatchIndex(menu.selectedGameType, -1);

			break;

		case TOURNAMENT_RESULT:
			clearTheShots();
			clearTheBowlers();
			midlet.deallocSound(1);
			midlet.deallocSound(2);
			midlet.deallocSound(3);
			playerTeam.calculateTheTotalRuns();
			opponentTeam.calculateTheTotalRuns();
			loadTheFlags(gameMode);

			if (buttonMatchSummary == null) {
				buttonMatchSummary = new Button(7, 117,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonMatchSummary.height = buttonHeight;
				buttonMatchSummary.name = "SUMMARY";
				buttonMatchSummary.textType = 0;
				buttonMatchSummary.textAlignMent = 1;
			} else {
				buttonMatchSummary.setXY(7, 117);
			}

			if (buttonBatStats != null) {
				buttonBatStats.buttonColor = null;
				buttonBatStats.imgButton = null;
			}
			buttonContinue = null;

			if (buttonContinue != null) {
				buttonContinue.buttonColor = null;
				buttonContinue.imgButton = null;
			}
			buttonContinue = null;

			tempString = "CONTINUE";
			buttonContinue = new Button(GAME_WIDTH - buttonMatchSummary.width
					- buttonMatchSummary.x, buttonMatchSummary.y,
					menu.imgCommands[0],
					menu.imgCommands[1]);
			buttonContinue.height = buttonHeight;
			buttonContinue.name = tempString;
			buttonContinue.textType = 0;
			buttonContinue.textAlignMent = 1;

			if (buttonSkip == null) {
				buttonSkip = new Button(0, HEIGHT - buttonHeight,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSkip.height = buttonHeight;
				buttonSkip.name = "SKIP";
				buttonSkip.textType = 0;
				buttonSkip.textAlignMent = 1;
			}

			if (buttonSelect == null) {
				buttonSelect = new Button(WIDTH - buttonSkip.x
						- buttonSkip.width, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSelect.height = buttonHeight;
				buttonSelect.name = "SELECT";
				buttonSelect.textType = 0;
				buttonSelect.textAlignMent = 1;
			}

			// The stored match index becomes -1 after a loss or after the final. A win or a tie
			// before the final stores matchIndex + 1 instead (see below).
			if (playerTeam.totalRuns < opponentTeam.totalRuns
					|| matchIndex == 3) {
				saveTheMatchIndex(menu.selectedGameType, -1);

			}

			if (buttonFixtures == null) {

				tempString = "FIXTURES";

				buttonFixtures = new Button(buttonSkip.x, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonFixtures.height = buttonHeight;
				buttonFixtures.name = tempString;
				buttonFixtures.textType = 0;
				buttonFixtures.textAlignMent = 1;

				if (playerTeam.totalRuns >= opponentTeam.totalRuns
						&& matchIndex != 3) {
					saveTheMatchIndex(menu.selectedGameType, matchIndex + 1);

				}

				// A tie also schedules the next round. matchIndex 0, 1 and 2 draw the
				// semi-finalists, finalists and final pairing. matchIndex 3 records the winner.
				if (playerTeam.totalRuns >= opponentTeam.totalRuns) {
					// Schedule the next Match
					switch (matchIndex) {
					case 0:

						// Quarter-final draw. Each pass keeps one team from the pairs (0,1),
						// (2,3), (4,5) and (6,7). Math.abs turns a remainder of -1 into 1, so the
						// offset is always 0 or 1. Group B below does the same for 8 to 15.
						for (byte i = 0; i < 8; i = (byte) (i + 2)) {
							groupAQuarterFianl[i / 2] = (byte) (i + Math.abs(rand
									.nextInt() % 2));

						}

						for (byte i = 0; i < 8; i = (byte) (i + 2)) {
							groupBQuarterFianl[i / 2] = (byte) (8 + i + Math
									.abs(rand.nextInt() % 2));

						}
						// The player's country overwrites the random pick for its own pair, in
						// slot index/2. Country 5 lands in group A slot 2 (pair 4,5), and country
						// 13 lands in group B slot 2.
						if (playerCountryIndex < 8) {
							groupAQuarterFianl[playerCountryIndex / 2] = playerCountryIndex;
						} else {
							groupBQuarterFianl[(playerCountryIndex - 8) / 2] = playerCountryIndex;
						}
						playerTeam.isPlaying = 0;
						opponentTeam.isPlaying = 0;
						break;

					case 1:

						// Semi-final draw. For each group, keep one of quarter slots 0 and 1, and
						// one of slots 2 and 3.
						for (byte i = 0; i < 4; i = (byte) (i + 2)) {
							groupASemiFianl[i / 2] = groupAQuarterFianl[i
									+ (Math.abs(rand.nextInt() % 2))];

						}

						for (byte i = 0; i < 4; i = (byte) (i + 2)) {
							groupBSemiFianl[i / 2] = groupBQuarterFianl[i
									+ (Math.abs(rand.nextInt() % 2))];

						}
						// The player is forced into semi slot index/4. Country 5 goes to slot 1,
						// because quarter slots 0 and 1 hold countries 0 to 3 and slots 2 and 3
						// hold countries 4 to 7.
						if (playerCountryIndex < 8) {
							groupASemiFianl[playerCountryIndex / 4] = playerCountryIndex;
						} else {
							groupBSemiFianl[(playerCountryIndex - 8) / 4] = playerCountryIndex;
						}
						playerTeam.isPlaying = 0;
						opponentTeam.isPlaying = 0;
						break;

					case 2:

						// The player's own group side of the final is fixed. The other side is a
						// random one of that group's two semi-finalists.
						if (playerCountryIndex < 8) {
							groupAFianl = playerCountryIndex;
							groupBFianl = groupBSemiFianl[(Math.abs(rand
									.nextInt() % 2))];
						} else {
							groupBFianl = playerCountryIndex;
							groupAFianl = groupASemiFianl[(Math.abs(rand
									.nextInt() % 2))];
						}
						playerTeam.isPlaying = 0;
						opponentTeam.isPlaying = 0;
						break;
					case 3:
						winnerTeam = playerCountryIndex;
						break;

					default:

					}
					saveTheTournamentMap();
				}

				// After a lost final, the opponent's country is recorded as the winner.
				if (matchIndex == 3) {

					if (playerTeam.totalRuns < opponentTeam.totalRuns) {
						winnerTeam = opponentCountryIndex;
					}
					try {
						imgTournamentWin = Image
								.createImage("/res/menu/" + "tournamentwin" + ".png");
					} catch (Exception e) {
					}
				}
				// Both teams are written to record slots 2 and 3 after the tournament map is
				// saved.
				playerTeam.saveInToRMS(2);
				opponentTeam.saveInToRMS(3);

				if (menu.fromMode != MATCH_SUMMARY) {
					if (playerTeam.totalRuns >= opponentTeam.totalRuns) {
						midlet.playSound(4);
					} else {
						midlet.playSound(5);
					}
				}
				menu.fromMode = -1;
			}

			counter = 0;
			GAME_MODE = gameMode;
			break;

		case TOURNAMENT_FIXTURES:

			if (buttonBack == null) {
				tempString = "Back";
				buttonBack = new Button(buttonSkip.x, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonBack.height = buttonHeight;
				buttonBack.name = tempString;
				buttonBack.textType = 0;
				buttonBack.textAlignMent = 1;
			}

			if (buttonFixturesTeam == null) {
				tempString = "";
				buttonFixturesTeam = new Button(0, 0, 80, imgEmptyFlag
						.getHeight(), 0x044064, 0x05689D);
				buttonFixturesTeam.name = tempString;
				buttonFixturesTeam.textType = 0;
				buttonFixturesTeam.textAlignMent = 1;
			}
			ttPtrX = GAME_WIDTH >> 1;
			ttPtrY = GAME_HEIGHT >> 1;
			// The fixtures map is 480 by 630. The pointer starts at the screen centre, and the
			// touch offsets are cleared.
			FIXTURES_WIDTH = 480;
			FIXTURES_HEIGHT = 630;
			touchX = 0;
			touchY = 0;
			counter = 0;
			GAME_MODE = gameMode;
			break;

		case MATCH_SUMMARY:

			if (buttonBack == null) {
				tempString = "BACK";
				buttonBack = new Button(buttonSkip.x, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonBack.height = buttonHeight;
				buttonBack.name = tempString;
				buttonBack.textType = 0;
				buttonBack.textAlignMent = 1;
			}
			if (buttonSelect == null) {
				buttonSelect = new Button(WIDTH - buttonBack.x
						- buttonBack.width, buttonBack.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSelect.height = buttonHeight;
				buttonSelect.name = "SELECT";
				buttonSelect.textType = 0;
				buttonSelect.textAlignMent = 1;
			}
			if (buttonMatchSummaryData == null) {
				// The colours are -1 and the box is movable. nameY and noofline are reset on
				// every entry into this mode.
				buttonMatchSummaryData = new Button(0, 36, 124, 88, -1, -1);
				buttonMatchSummaryData.setMovable(true);
				buttonMatchSummaryData.nameX = buttonMatchSummaryData.x;
				buttonMatchSummaryData.nameY = buttonMatchSummaryData.y;
			}
			buttonMatchSummaryData.nameY = buttonMatchSummaryData.y;
			menu.noofline = 12;
			if (buttonBatStats != null) {
				buttonBatStats.buttonColor = null;
				buttonBatStats.imgButton = null;
			}
			buttonBatStats = null;

			if (buttonBowlStats != null) {
				buttonBowlStats.buttonColor = null;
				buttonBowlStats.imgButton = null;
			}
			buttonBowlStats = null;

			// This must come after buttonSelect exists, since y is derived from it. BL STATS
			// mirrors it against the right edge.
			buttonBatStats = new Button(7, buttonSelect.y - 16,
					menu.imgCommands[0],
					menu.imgCommands[1]);
			buttonBatStats.height = buttonHeight;
			buttonBatStats.name = "BT STATS";
			buttonBatStats.textType = 0;
			buttonBatStats.textAlignMent = 1;

			buttonBowlStats = new Button(GAME_WIDTH - buttonBatStats.width
					- buttonBatStats.x, buttonBatStats.y,
					menu.imgCommands[0],
					menu.imgCommands[1]);

			buttonBowlStats.height = buttonHeight;
			buttonBowlStats.name = "BL STATS";
			buttonBowlStats.textType = 0;
			buttonBowlStats.textAlignMent = 1;

			int bestPlayerRun = 0;
			int bestOppRun = 0;
			int bestPlayerBowler = 0;
			int bestOppBowler = 0;
			// Any exception here is printed, and the mode still switches with whatever best
			// indices were set so far.
			try {

				for (byte i = 0; i < playerTeam.playersNames.length; i++) {

					// Best batsman is the one with most runs. Equal runs are broken by the higher
					// runs*300/balls. Requiring runs and balls above zero keeps the divisor
					// non-zero. For example, 30 off 20 scores 450 and beats 30 off 25 at 360.
					// Equal scaled rates keep the earlier index.
					if (!(playerTeam.takenRuns[i] < bestPlayerRun)
							&& playerTeam.takenRuns[i] > 0
							&& playerTeam.takenBalls[i] > 0) {
						if (i > 0
								&& playerTeam.takenRuns[i] == playerTeam.takenRuns[bestPlayerBatsManIndex]) {
							int tempRR = (playerTeam.takenRuns[bestPlayerBatsManIndex] * 300)
									/ (playerTeam.takenBalls[bestPlayerBatsManIndex]);
							int tempTP = (playerTeam.takenRuns[i] * 300)
									/ playerTeam.takenBalls[i];
							if (tempTP > tempRR) {
								bestPlayerBatsManIndex = i;
							}
						} else {
							bestPlayerRun = (playerTeam.takenRuns[i]);
							bestPlayerBatsManIndex = i;
						}

					}
					if (!(opponentTeam.takenRuns[i] < bestOppRun)
							&& opponentTeam.takenRuns[i] > 0
							&& opponentTeam.takenBalls[i] > 0) {
						if (i > 0
								&& opponentTeam.takenRuns[i] == opponentTeam.takenRuns[bestOppBatsManIndex]) {

							int tempTR = (opponentTeam.takenRuns[bestOppBatsManIndex] * 300)
									/ (opponentTeam.takenBalls[bestOppBatsManIndex]);
							int tempTP = (opponentTeam.takenRuns[i] * 300)
									/ opponentTeam.takenBalls[i];

							if (tempTP > tempTR) {
								bestOppBatsManIndex = i;
							}
						} else {

							bestOppRun = (opponentTeam.takenRuns[i]);
							bestOppBatsManIndex = i;
						}

					}

					// Best bowler is the one with most wickets. Ties go to the lower
					// givenRuns*300/givenBalls, so 24 off 18 (400) beats 30 off 18 (500).
					if (playerTeam.isBowlerType[i] < 3
							&& !(playerTeam.takenWickets[i] < bestPlayerBowler)
							&& playerTeam.takenWickets[i] > 0
							&& playerTeam.givenBalls[i] > 0) {
						if (i > 0
								&& playerTeam.takenWickets[i] == playerTeam.takenWickets[bestPlayerBowlerIndex]
								&& playerTeam.givenBalls[bestPlayerBowlerIndex] > 0) {
							int tempER = (playerTeam.givenRuns[bestPlayerBowlerIndex] * 300)
									/ (playerTeam.givenBalls[bestPlayerBowlerIndex]);
							int tempEP = (playerTeam.givenRuns[i] * 300)
									/ playerTeam.givenBalls[i];

							if (tempEP < tempER) {
								bestPlayerBowler = (playerTeam.takenWickets[i]);
								bestPlayerBowlerIndex = i;
							}

						} else {
							bestPlayerBowler = (playerTeam.takenWickets[i]);
							bestPlayerBowlerIndex = i;
						}

					}
					if (opponentTeam.isBowlerType[i] < 3
							&& !(opponentTeam.takenWickets[i] < bestOppBowler)
							&& opponentTeam.takenWickets[i] > 0
							&& opponentTeam.givenBalls[i] > 0) {
						if (i > 0
								&& opponentTeam.takenWickets[i] == opponentTeam.takenWickets[bestOppBowlerIndex]
								&& opponentTeam.givenBalls[bestOppBowlerIndex] > 0
								&& opponentTeam.givenRuns[i] > 0
								&& opponentTeam.givenBalls[i] > 0) {

							int tempER = (opponentTeam.givenRuns[bestOppBowlerIndex] * 300)
									/ (opponentTeam.givenBalls[bestOppBowlerIndex]);
							int tempEP = (opponentTeam.givenRuns[i] * 300)
									/ opponentTeam.givenBalls[i];
							if (tempEP < tempER) {
								bestOppBowler = (opponentTeam.takenWickets[i]);
								bestOppBowlerIndex = i;
							}
						} else {
							bestOppBowler = (opponentTeam.takenWickets[i]);
							bestOppBowlerIndex = i;
						}

					}

				}

				// No wickets taken: pick the bowler with the best economy
				if (playerTeam.takenWickets[bestPlayerBowlerIndex] == 0) {
					// 10000 acts as a ceiling. A bowler scoring 10000 or more (over 33 runs per
					// ball) is never chosen. If nobody has bowled, the index keeps its earlier
					// value.
					int tempER = 10000;
					for (byte i = 0; i < playerTeam.playersNames.length; i++) {
						if (playerTeam.isBowlerType[i] < 3
								&& playerTeam.givenBalls[i] > 0) {
							int economy = (playerTeam.givenRuns[i] * 300)
									/ playerTeam.givenBalls[i];
							if (economy < tempER) {
								tempER = economy;
								bestPlayerBowlerIndex = i;
							}
						}

					}
				}

				if (opponentTeam.takenWickets[bestOppBowlerIndex] == 0) {
					int tempER = 10000;
					for (byte i = 0; i < opponentTeam.playersNames.length; i++) {
						if (opponentTeam.isBowlerType[i] < 3
								&& opponentTeam.givenBalls[i] > 0) {
							int economy = (opponentTeam.givenRuns[i] * 300)
									/ opponentTeam.givenBalls[i];
							if (economy < tempER) {
								tempER = economy;
								bestOppBowlerIndex = i;
							}
						}

					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			counter = 0;
			GAME_MODE = gameMode;
			break;

		default:
			GAME_MODE = gameMode;
			break;
		}
	}

    /*
     * Canvas that holds the match state and stores it in three record stores. "Quickplay" and
     * "Tournament" each keep one small match record, and "fixturemap" keeps the tournament bracket.
     * Every store is read and written only through record id 1.
     */
	
	/**
	 * The first call allocates the bracket with teams 0-7 in group A and 8-15 in group B. Later
	 * calls keep the group arrays as they are and only clear the knockout slots, finals and winner
	 * back to -1.
	 */
	public void createTheNewTournament(){
		if(groupA == null){
			groupA = new byte[]{0,1,2,3,4,5,6,7};
			groupB = new byte[]{8,9,10,11,12,13,14,15};
			groupAQuarterFianl = new byte[]{-1,-1, -1, -1};
			groupBQuarterFianl = new byte[]{-1,-1, -1, -1};
			
			groupASemiFianl = new byte[]{-1, -1};
			groupBSemiFianl = new byte[]{-1, -1};
		}else{
			
			// The quarter-final arrays have 4 slots and the semi-final arrays 2, so one loop
			// clears both by guarding the semi-final writes with i<2.
			for(byte i= 0; i<groupAQuarterFianl.length; i++){
				
				groupAQuarterFianl[i] = -1;
				groupBQuarterFianl[i] = -1;
				
				if(i<2){
					groupASemiFianl[i] = -1;
					groupBSemiFianl[i] = -1;
				}
			}
		}
		
		groupAFianl = -1;
		groupBFianl = -1;
		winnerTeam = -1;
		
		// menu must already be set. matchIndex keeps its value while menu.showTheAlert is true.
		if(!menu.showTheAlert)
			matchIndex = 0;
	}
	
	/**
	 * Returns the stored save index, or -1 when the store has no record or reading fails. It also
	 * overwrites the static batsmen and bowler indexes and isMaidenOver from the record.
	 */
	public byte readTheSavedMatchIndex(int gameType){
		
		byte saveIndex = -1;
		
		try {
			
			// 0 is the quick match, anything else the tournament
			if(gameType == 0){
				
				rs = rs = RecordStore.openRecordStore("Quickplay", true);	
			}else{
				
				rs = rs = RecordStore.openRecordStore("Tournament", true);
			}
			
			if(rs.getNumRecords() > 0){
				
				byte[] rec = null;
				
				rec = rs.getRecord(1);
				// The record is 5 bytes: save index, batsman 1, batsman 2, bowler, maiden flag.
				// This order must stay identical to saveTheMatchIndex.
				DataInputStream dataIn = new DataInputStream(new ByteArrayInputStream(rec, 0, rec.length));
				saveIndex = dataIn.readByte();
				
				batsMan1Index = dataIn.readByte();
				batsMan2Index = dataIn.readByte();
				
				bowlerIndex = dataIn.readByte();
				
				isMaidenOver = dataIn.readBoolean();
				
				dataIn.close();
			}
			
			rs.closeRecordStore();
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		return saveIndex;
	}
	
	
	/**
	 * Writes the 5-byte match record into the store for the game type. For a tournament it then
	 * rewrites the fixture map, even when writing the match record threw.
	 */
	public void saveTheMatchIndex(int gameType, int saveIndex){
		
		try {
			
			if(gameType == 0){
				
				rs = rs = RecordStore.openRecordStore("Quickplay", true);	
			}else{
				
				rs = rs = RecordStore.openRecordStore("Tournament", true);
				
				// a finished second innings ends the saved tournament game unless the game was left
				if(inningsCount == 2 && GAME_MODE != GAME_PAUSED && (matchIndex == 3 || (playerTeam != null && opponentTeam != null && playerTeam.totalRuns < opponentTeam.totalRuns)))
					saveIndex = -1;
					
			}
			
			byte[] rec = null;
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream(60);
			DataOutputStream dataOut = new DataOutputStream(byteOut);
			
			// This is the byte order readTheSavedMatchIndex reads back, and a -1 here comes back
			// as "no saved match".
			dataOut.writeByte(saveIndex);
			
			dataOut.writeByte(batsMan1Index);
			dataOut.writeByte(batsMan2Index);
			
			dataOut.writeByte(bowlerIndex);
			
			dataOut.writeBoolean(isMaidenOver);
			
			dataOut.flush();
			dataOut.close();
			
			rec = byteOut.toByteArray();
			
			// An empty store gets its first record, which becomes id 1. After that record 1 is
			// overwritten, so the store holds at most one record.
			if(rs.getNumRecords() == 0)
				rs.addRecord(rec, 0, rec.length);
			else
				rs.setRecord(1, rec, 0, rec.length);
			
			rs.closeRecordStore();
			byteOut.close();
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		if(gameType == 1)
			saveTheTournamentMap();
	}
	
	/**
	 * The bracket is reset first so the arrays exist and stay at their defaults when no map is
	 * stored. This also resets matchIndex unless menu.showTheAlert is set. A read that fails
	 * partway leaves the bracket partly filled from the record.
	 */
	public void readTheTournamentMap(){
		
		createTheNewTournament();
		try {
			
			rs = rs = RecordStore.openRecordStore("fixturemap", true);
			if(rs.getNumRecords() > 0){
				
				byte[] rec = null;
				
				rec = rs.getRecord(1);
				DataInputStream dataIn = new DataInputStream(new ByteArrayInputStream(rec, 0, rec.length));
				
				// Bytes are interleaved per i: A[i], B[i], then the two quarter-final slots for
				// i<4, then the two semi-final slots for i<2. That gives 8*2 + 4*2 + 2*2 = 28
				// bytes, and the two finalists and the winner make 31. saveTheTournamentMap must
				// write the same order.
				for(byte i= 0; i<groupA.length; i++){
					
					groupA[i] = dataIn.readByte();
					groupB[i] = dataIn.readByte();
					
					if(i<4){
						
						groupAQuarterFianl[i] = dataIn.readByte();
						groupBQuarterFianl[i] = dataIn.readByte();
						
						if(i<2){
							
							groupASemiFianl[i] = dataIn.readByte();
							groupBSemiFianl[i] = dataIn.readByte();
						}
					}
				}
				
				groupAFianl = dataIn.readByte();
				groupBFianl = dataIn.readByte();
				
				winnerTeam = dataIn.readByte();
				
				dataIn.close();
			}
			
			rs.closeRecordStore();
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
	
	/**
	 * The store is deleted first so the reopened store is empty, and the record is always added
	 * and gets id 1.
	 */
	public void saveTheTournamentMap(){
		
		try {
			
			if(groupA == null){
				
				createTheNewTournament();
			}
			
			try {
				
				// A failed delete, for example when the store does not exist yet, is only logged
				// so the save still goes ahead.
				RecordStore.deleteRecordStore("fixturemap");
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			
			rs = rs = RecordStore.openRecordStore("fixturemap", true);
			
			byte[] rec = null;
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			DataOutputStream dataOut = new DataOutputStream(byteOut);
			
			// Must match the read order in readTheTournamentMap byte for byte.
			for(byte i= 0; i<groupA.length; i++){
				
				dataOut.writeByte(groupA[i]);
				dataOut.writeByte(groupB[i]);
				
				if(i<4){
					
					dataOut.writeByte(groupAQuarterFianl[i]);
					dataOut.writeByte(groupBQuarterFianl[i]);
					
					if(i<2){
						
						dataOut.writeByte(groupASemiFianl[i]);
						dataOut.writeByte(groupBSemiFianl[i]);
					}
				}
			}
			
			dataOut.writeByte(groupAFianl);
			dataOut.writeByte(groupBFianl);
			dataOut.writeByte(winnerTeam);
			
			dataOut.flush();
			
			rec = byteOut.toByteArray();
			
			if(rs.getNumRecords() == 0)
				rs.addRecord(rec, 0, rec.length);
			else
				rs.setRecord(1, rec, 0, rec.length);
			
			
			dataOut.close();
			byteOut.close();
			
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}finally{
			// Closed in finally so the store is released even when a write throws.
			try {
				rs.closeRecordStore();
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Places nine fielders (slots 0-8, so all four arrays need at least 9 entries) for
	 * fieldingSetUpIndex 0, 1 or 3, with a separate layout for power play. Any other index leaves
	 * the current positions as they are. Every fielder placed here restarts at frame 0 with action
	 * -1.
	 */
	public void setTheFieldersSetUp(){
		
		switch (fieldingSetUpIndex) {
		case 0:
			
		
			if(isPowerPlay){
				
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 2688;
				fieldersY[0] = 1560;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 2900;
				fieldersY[1] = 1720;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 3584;
				fieldersY[2] = 2368;
				fieldersFrameNo[2] = 0;	
				fieldersAction[2] = -1;
				
				// In this layout the sort entries for slots 3 and 4 are swapped, unlike the other
				// layouts.
				fieldersPositionSorted[3] = 4;
				fieldersX[3] = 3496;
				fieldersY[3] = 2952;
				fieldersFrameNo[3] = 0;   
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 3;
				fieldersX[4] = 2936;
				fieldersY[4] = 3512;
				fieldersFrameNo[4] = 0;  
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 2088;
				fieldersY[5] = 3512;
				fieldersFrameNo[5] = 0;  
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 4300;	
				fieldersY[6] = 3836;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 512;
				fieldersY[7] = 3714;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
				
				fieldersPositionSorted[8] = 8;
				fieldersX[8] = 1400;
				fieldersY[8] = 2488;
				fieldersFrameNo[8] = 0;  
				fieldersAction[8] = -1;
				
			}else{
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 3376;
				fieldersY[0] = 520;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 3568;
				fieldersY[1] = 2368;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 3152;
				fieldersY[2] = 3240;
				fieldersFrameNo[2] = 0;  
				fieldersAction[2] = -1;
				
				fieldersPositionSorted[3] = 3;
				fieldersX[3] = 4448;
				fieldersY[3] = 3344;
				fieldersFrameNo[3] = 0;  
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 4;
				fieldersX[4] = 2864;
				fieldersY[4] = 4584;
				fieldersFrameNo[4] = 0;   
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 1736;
				fieldersY[5] = 3240;
				fieldersFrameNo[5] = 0;   
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 328;
				fieldersY[6] = 3280;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 1550;
				fieldersY[7] = 1800;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
				
				fieldersPositionSorted[8] = 8;
				fieldersX[8] = 440;
				fieldersY[8] = 1888;
				fieldersFrameNo[8] = 0; 
				fieldersAction[8] = -1;
				
			}
				
			// mirror the field horizontally for a right-handed batsman
			if(isRightHandBatsMan){

				// For example, a fielder at x=2688 moves to WORLD_WIDTH - 2688. The mirror must
				// run exactly once, after all nine x values are set, because a second pass would
				// undo it.
				fieldersX[0] = WORLD_WIDTH - fieldersX[0];
				fieldersX[1] = WORLD_WIDTH - fieldersX[1];
				fieldersX[2] = WORLD_WIDTH - fieldersX[2];
				fieldersX[3] = WORLD_WIDTH - fieldersX[3];
				fieldersX[4] = WORLD_WIDTH - fieldersX[4];
				fieldersX[5] = WORLD_WIDTH - fieldersX[5];
				fieldersX[6] = WORLD_WIDTH - fieldersX[6];
				fieldersX[7] = WORLD_WIDTH - fieldersX[7];
				fieldersX[8] = WORLD_WIDTH - fieldersX[8];
			}
			
			break;
			
		case 1:
			
			if(isPowerPlay){
				
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 2616;
				fieldersY[0] = 1620;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 3464;
				fieldersY[1] = 1985;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 3576;
				fieldersY[2] = 2680;
				fieldersFrameNo[2] = 0;	
				fieldersAction[2] = -1;
				
				fieldersPositionSorted[3] = 3;
				fieldersX[3] = 3008;
				fieldersY[3] = 3456;
				fieldersFrameNo[3] = 0;   
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 4;
				fieldersX[4] = 2920;
				fieldersY[4] = 4750;
				fieldersFrameNo[4] = 0;   
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 1944;
				fieldersY[5] = 3416;
				fieldersFrameNo[5] = 0;  
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 1440;
				fieldersY[6] = 2784;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 104;
				fieldersY[7] = 2368;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
					
				fieldersPositionSorted[8] = 8;
				fieldersX[8] = 1776;
				fieldersY[8] = 1696;
				fieldersFrameNo[8] = 0;  
				fieldersAction[8] = -1;
				
				// Case 1 mirrors inside each power-play branch, which has the same effect as the
				// single mirror after the branches in cases 0 and 3.
				if(isRightHandBatsMan){
					
					fieldersX[0] = WORLD_WIDTH - fieldersX[0];
					fieldersX[1] = WORLD_WIDTH - fieldersX[1];
					fieldersX[2] = WORLD_WIDTH - fieldersX[2];
					fieldersX[3] = WORLD_WIDTH - fieldersX[3];
					fieldersX[4] = WORLD_WIDTH - fieldersX[4];
					fieldersX[5] = WORLD_WIDTH - fieldersX[5];
					fieldersX[6] = WORLD_WIDTH - fieldersX[6];
					fieldersX[7] = WORLD_WIDTH - fieldersX[7];
					fieldersX[8] = WORLD_WIDTH - fieldersX[8];
				}
				
				
			}else{
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 3216;
				fieldersY[0] = 216;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 3424;
				fieldersY[1] = 1928;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 4664;
				fieldersY[2] = 2480;
				fieldersFrameNo[2] = 0;  
				fieldersAction[2] = -1;
				
				fieldersPositionSorted[3] = 3;
				fieldersX[3] = 3488;
				fieldersY[3] = 2960;
				fieldersFrameNo[3] = 0;  
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 4;
				fieldersX[4] = 3328;
				fieldersY[4] = 4296;
				fieldersFrameNo[4] = 0;   
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 1200;
				fieldersY[5] = 4412;
				fieldersFrameNo[5] = 0;   
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 1552;
				fieldersY[6] = 3032;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 1744;
				fieldersY[7] = 1712;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
				
				fieldersPositionSorted[8] = 8;
				fieldersX[8] = 136;
				fieldersY[8] = 1920;
				fieldersFrameNo[8] = 0; 
				fieldersAction[8] = -1;
				
				if(isRightHandBatsMan){

					fieldersX[0] = WORLD_WIDTH - fieldersX[0];
					fieldersX[1] = WORLD_WIDTH - fieldersX[1];
					fieldersX[2] = WORLD_WIDTH - fieldersX[2];
					fieldersX[3] = WORLD_WIDTH - fieldersX[3];
					fieldersX[4] = WORLD_WIDTH - fieldersX[4];
					fieldersX[5] = WORLD_WIDTH - fieldersX[5];
					fieldersX[6] = WORLD_WIDTH - fieldersX[6];
					fieldersX[7] = WORLD_WIDTH - fieldersX[7];
					fieldersX[8] = WORLD_WIDTH - fieldersX[8];
				}
				
			}
			
			break;
			
		case 3:
			
			if(isPowerPlay){
				
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 1104;
				fieldersY[0] = 520;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 2696;
				fieldersY[1] = 1760;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 3488;
				fieldersY[2] = 2024;
				fieldersFrameNo[2] = 0;  
				fieldersAction[2] = -1;
				
				fieldersPositionSorted[3] = 3;
				fieldersX[3] = 3576;
				fieldersY[3] = 2568;
				fieldersFrameNo[3] = 0;   
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 4;
				fieldersX[4] = 2992;
				fieldersY[4] = 3464;
				fieldersFrameNo[4] = 0;  
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 3300;
				fieldersY[5] = 4550;
				fieldersFrameNo[5] = 0;  
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 1920;
				fieldersY[6] = 3408;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 1456;
				fieldersY[7] = 2792;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
				
				fieldersPositionSorted[8] = 8;	  	
				fieldersX[8] = 1784;
				fieldersY[8] = 1688;
				fieldersFrameNo[8] = 0;  
				fieldersAction[8] = -1;
				
			}else{
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 3128;
				fieldersY[0] = 1776;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 3392;
				fieldersY[1] = 2176;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 4660;
				fieldersY[2] = 2584;
				fieldersFrameNo[2] = 0;  
				fieldersAction[2] = -1;
				
				fieldersPositionSorted[3] = 3;
				fieldersX[3] = 3160;
				fieldersY[3] = 3184;
				fieldersFrameNo[3] = 0;  
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 4;
				fieldersX[4] = 3008;
				fieldersY[4] = 4600;
				fieldersFrameNo[4] = 0;   
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 1560;
				fieldersY[5] = 4528;
				fieldersFrameNo[5] = 0;   
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 1648;
				fieldersY[6] = 3032;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 128;
				fieldersY[7] = 2152;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
				
				fieldersPositionSorted[8] = 8;
				fieldersX[8] = 1208;
				fieldersY[8] = 510;
				fieldersFrameNo[8] = 0; 
				fieldersAction[8] = -1;
				
			}
				
			// Same left-right mirror as case 0, applied to whichever layout was just set.
			if(isRightHandBatsMan){

				fieldersX[0] = WORLD_WIDTH - fieldersX[0];
				fieldersX[1] = WORLD_WIDTH - fieldersX[1];
				fieldersX[2] = WORLD_WIDTH - fieldersX[2];
				fieldersX[3] = WORLD_WIDTH - fieldersX[3];
				fieldersX[4] = WORLD_WIDTH - fieldersX[4];
				fieldersX[5] = WORLD_WIDTH - fieldersX[5];
				fieldersX[6] = WORLD_WIDTH - fieldersX[6];
				fieldersX[7] = WORLD_WIDTH - fieldersX[7];
				fieldersX[8] = WORLD_WIDTH - fieldersX[8];
			}
			
			break;

		default:
			break;
		}
	}

    /*
     * Match canvas holding the state of the ball, fielders, keeper and bowler, and moving them on each
     * frame.
     */
    static int WTX = 0;
    static int WTY = 0;

    // Animation counter
    int counter = 0;

    // Pointer/camera positions
    public int ptrX = 0;
    public int ptrY = 0;
    public int adjustPtrY = 0; // Vertical camera offset while following the ball

    public int WORLD_HEIGHT = 0;
    public static int WORLD_WIDTH = 0;

    // Ball flight parameters
    int totLength = 0, length = 0;
    int height = 0, height1 = 0;
    int ballRadius = 0, ballForce = 0, ballX = 0, ballY = 0, ballShadowX = 0, ballShadowY = 0;
    int ballSpeed = 0, ballOX = 0, ballOY = 0;
    int ballAngle = 0, ballFriction = 0;
    static int deviationAngle = 0;

    // Movement modes
    byte BowlingMode = 0, heightVariation = 0;
    int noofmove = 0;
    boolean isStumpOut = false, isFour = false, isSix = false, isCatchedByFielders = false, canCatchByFielders = false;
    boolean isCatchedByKeeper = false;
    byte isWideBall = 0;
    boolean isNoBall = false, isFreeHit = false;
    boolean isCollideWithBat = false;

    // Batsman position
    int batsManY = 0;

    int keeperX = 0, keeperY = 0;

    static byte keeperFrameNo = 0;

    int bowlerX = 0, bowlerY = 0;

    byte bowlerAction = 0, bowlerType = 0;
    byte bowlerFrameNo = 0;
    static byte bowlerIndex = 0;
    int bowlRand = 0;
    byte noofselectedFielders = 0;

    byte canTakeRun = 0;
    static byte batsMan1Index = 0;

    int ballNo = 0, runs = 0;

    boolean isMaidenOver = false;

    public static CricketTeam playerTeam = null;
    public static CricketTeam opponentTeam = null;

    // tournament fixture nav
    int ttx = 0;
    int tty = 0;
    int ttPtrX = 0;
    int ttPtrY = 0;

    int FIXTURES_WIDTH = 0;
    int FIXTURES_HEIGHT = 0;

    // umpire animation
    int umpireCounter = 0;
    
    boolean overCompleteShowScoreCard = false;

    /**
     * Centres the view on ptr while keeping it inside the world. With GAME_WIDTH 240 and
     * WORLD_WIDTH 800, ptrX 100 gives 0, 400 gives 280, and 700 gives 560. The world must be at
     * least as large as the view.
     */
    public final void translateMap() {
        if(ptrX<(GAME_WIDTH>>1)){
            WTX=0;
        }
        else if(ptrX>(WORLD_WIDTH-(GAME_WIDTH>>1))){
            WTX=WORLD_WIDTH-GAME_WIDTH;
        }
        else{
            WTX=ptrX-(GAME_WIDTH>>1);
        }

        if(ptrY<(GAME_HEIGHT>>1)) {
            WTY=0;
        }
        else if(ptrY>(WORLD_HEIGHT-(GAME_HEIGHT>>1))) {
            WTY=WORLD_HEIGHT-GAME_HEIGHT;
        }
        else {
            WTY=ptrY-(GAME_HEIGHT>>1);
        }
    }

    /**
     * Same clamping as translateMap, but over the fixture table instead of the world.
     */
    public final void translateTournament() {
        if(ttPtrX<(GAME_WIDTH>>1)) {
            ttx=0;
        }
        else if(ttPtrX>(FIXTURES_WIDTH-(GAME_WIDTH>>1))) {
            ttx=FIXTURES_WIDTH-GAME_WIDTH;
        }
        else {
            ttx=ttPtrX-(GAME_WIDTH>>1);
        }

        if(ttPtrY < (GAME_HEIGHT >> 1)) {
            tty = 0;
        }
        else if(ttPtrY > (FIXTURES_HEIGHT - (GAME_HEIGHT >> 1))) {
            tty=FIXTURES_HEIGHT - GAME_HEIGHT;
        }
        else {
            tty = ttPtrY - (GAME_HEIGHT >> 1);
        }
    }

    public void determineTheSelectedFielders() {
        int angle=0;
        int n=fieldersX.length-1;

        noofselectedFielders=0;

        // The last fielder slot is never scored, and it is deselected again at the end.
        for(byte i=0;i<n;i++){
            angle = findAngle(ballX, ballY, fieldersX[i],fieldersY[i]);
            fieldersAngle[i]=findAngle(fieldersX[i],fieldersY[i], ballX, ballY);
            isSelectedFielders[i]=false;
            // First pick fielders within 35 degrees of the ball's direction. If none qualify, the
            // cone widens to 120 degrees.
            if(Math.abs(ballAngle-angle)<35){
                isSelectedFielders[i]=true;
                noofselectedFielders++;
            }
            fieldersAction[i] = -1;  // resets the fielders action
            fieldersFrameNo[i] = 0;
        }

        if(noofselectedFielders==0){
            for(byte i=0;i<n;i++){
                angle = findAngle(ballX, ballY, fieldersX[i],fieldersY[i]);
                fieldersAngle[i]=findAngle(fieldersX[i],fieldersY[i], ballX, ballY);
                isSelectedFielders[i]=false;
                if(Math.abs(ballAngle-angle)<120){
                    isSelectedFielders[i]=true;
                    noofselectedFielders++;
                }
                fieldersAction[i] = -1;  // resets the fielders action
                fieldersFrameNo[i] = 0;
            }
        }
        isSelectedFielders[fieldersX.length-1]=false;
    }

    public void checkThisAsWideball() {
        // Each delivery is checked at most once, because isWideBall is set on the first hit.
        // BowlingMode 5, set for fielder throws, also returns here.
        if(BowlingMode<=1 || BowlingMode>=4 || isCollideWithBat || isWideBall!=0
                || isStumpOut || bowlRand<=1 || isNoBall || isFreeHit){
            return;
        }

        if(isRightHandBatsMan){
            // For a right-hander, an angle from 247 to 290 is fair. Anything else is a wide.
            if((ballAngle-265)<-18 || (ballAngle-265)>25){
                counter = umpireCounter = 0;
                isWideBall = 1;
                if(overCompleteShowScoreCard){
                    overCompleteShowScoreCard = false;
                }
                // A wide does not count as a legal ball, so the ball tallies are undone while the
                // run goes to extras and to the bowler.
                ballNo--;
                opponentTeam.givenBalls[bowlerIndex]--;
                runs++;
                isMaidenOver = false;
                playerTeam.extras++;
                opponentTeam.givenRuns[bowlerIndex]++;
                opponentTeam.givenWideBalls[bowlerIndex]++;
            }
        }else{
            // For a left-hander, the fair window is 247 to 283.
            if(Math.abs(ballAngle-265)>18){
                counter = umpireCounter = 0;
                isWideBall = 1;
                if(overCompleteShowScoreCard){
                    overCompleteShowScoreCard = false;
                }
                ballNo--;
                opponentTeam.givenBalls[bowlerIndex]--;
                runs++;
                isMaidenOver = false;
                playerTeam.extras++;
                opponentTeam.givenRuns[bowlerIndex]++;
                opponentTeam.givenWideBalls[bowlerIndex]++;
            }
        }
    }

    public void bowlingTheBall() {
        // While the ball is within 30 px below batsManY, it moves only when counter is odd. This
        // halves its speed near the batsman.
        if((ballY< batsManY+30 && ballY>batsManY)&&(counter&1)==0)
            return;

        if(!isCatchedByKeeper) {
            if(length>0 && ballForce>0){
                ballRadius += ballForce+ballSpeed;
                ballX = ballShadowX = ballOX + ((ballRadius * cos(ballAngle)) >> 14);
                ballY = ballShadowY = ballOY + ((ballRadius * sin(ballAngle)) >> 14);

                // sin is read as fixed point with 14 fraction bits. The angle runs from 180 to 360
                // as ballRadius goes from 0 to length, so height1 is negative mid-segment and
                // lifts the ball above its shadow. At ballRadius = length/2 the angle is 270,
                // giving height1 = -height at the peak.
                height1 = (height * sin((ballRadius * 180 / length)+180)) >> 14;
                ballY = ballY +height1;

                if(ballRadius>=length){
                    if(noofmove>0 && ballForce>0){
                        // noofmove counts the remaining bounces. After the first segment, the ball
                        // is turned to 270 + deviationAngle, with 70% height and 60% of totLength.
                        // For example, totLength 200 and height 100 give length 120 and height 70.
                        // The minimums of 30 and 25 keep very short deliveries visible.
                        if(noofmove==3) {
                            ballAngle = 270 + deviationAngle;
                            ballForce += 2;
                            height = height * 70 / 100;
                            length = totLength * 60 / 100;

                            if(length<30)
                                length = 30;

                            if(height<25)
                                height = 25;
                        }else if(noofmove==2 || noofmove==1){
                            ballForce = ballForce + 2;

                            if(heightVariation>1)
                                heightVariation--;

                            height = height * 50 / 100;
                            length = totLength * 50 / 100;

                            // Fielders are chosen and the wide is judged only at the last bounce,
                            // and only when the bat was missed.
                            if(noofmove==1 && !isCollideWithBat){
                                determineTheSelectedFielders();
                                checkThisAsWideball();
                            }
                        }

                        ballRadius = 0;

                        if(noofmove==2 && bowlerType==0)
                            ballForce = ballForce + 2;

                        ballOX=ballShadowX = ballX;
                        ballOY=ballShadowY = ballY;
                        noofmove--;
                        if(noofmove<0)
                            noofmove = 0;
                    }else if(noofmove==0){
                        // With length 0, the next frame takes the rolling branch below, where
                        // friction slowly drains ballForce.
                        length = 0;
                        ballForce =1+ ballForce;
                        height = 0;
                    }
                }

                // The camera follows only once the ball is more than 25 px above the batsman.
                if(ballY < (batsManY - 25)) {   // keep the camera on the ball
                    ptrX = ballShadowX;
                    ptrY = ballShadowY + adjustPtrY;
                    translateMap();
                }
            }else if(ballForce>0){
                height = 0;
                height1 = 0;
                ballFriction++;
                // Above force 5, the ball loses one unit every 6 frames. Below that, it loses one
                // every 5 frames, so it settles faster.
                if(ballForce>5){
                    if((ballFriction%6)==0)
                        ballForce--;
                }else{
                    if((ballFriction%5)==0)
                        ballForce--;
                }
                ballRadius+=ballForce;
                ballX = ballShadowX = ballOX + ((ballRadius * cos(ballAngle)) >> 14);
                ballY = ballShadowY = ballOY + ((ballRadius * sin(ballAngle)) >> 14);
                if(ballForce<1)
                {
                    ballForce=0;
                    ballFriction=0;
                }
                ptrX=ballShadowX;
                ptrY=ballShadowY;

                if(ballY < (batsManY - 25)) {   // keep the camera on the ball
                    ptrX = ballShadowX;
                    ptrY = ballShadowY + adjustPtrY;
                    translateMap();
                }
            }
        }

        // Running becomes possible once the ball has passed above the keeper.
        if(ballY<keeperY && canTakeRun==0)
            canTakeRun=1;
    }

    // offsets the ball to the throwing fielder's hand according to the fielder's facing angle
    public void setballXYAtThrow(byte index) {
        // The ranges share their end values, so the first matching branch wins. For example, 68
        // takes only the +15 on Y. Angles 114 to 157 leave the ball unchanged.
        if(fieldersAngle[index]>=68 && fieldersAngle[index]<=113){
            ballY+=15;
        }else if(fieldersAngle[index]>=23 && fieldersAngle[index]<=68){
            ballX+=10;
            ballY+=20;
        }else if((fieldersAngle[index]>=338 && fieldersAngle[index]<=360) || (fieldersAngle[index]>=0 && fieldersAngle[index]<=23)){
            ballX+=10;
            ballY+=10;
        }else if(fieldersAngle[index]>=292 && fieldersAngle[index]<=338){
            ballY+=15;
        }else if(fieldersAngle[index]>=248 && fieldersAngle[index]<=292){
            ballX+=5;
            ballY+=15;
        }else if(fieldersAngle[index]>=203 && fieldersAngle[index]<=248){
            ballX-=10;
            ballY+=15;
        }else if(fieldersAngle[index]>=158 && fieldersAngle[index]<=203){
            ballY+=15;
        }
    }

    public void resetStumpingThrowToBowler() {
        if(ballY>(pitchY + imgGroundPitch.getHeight())) {
            bowlerY = pitchY + imgGroundPitch.getHeight() - 45;
            bowlerX = (WORLD_WIDTH >> 1) - (bowlerFrameWidth >> 1) - 5;
        }
        else {
            bowlerY = pitchY + imgGroundPitch.getHeight();
            bowlerX = (WORLD_WIDTH >> 1) - (bowlerFrameWidth >> 1) + 10;
        }

        if(ballX < (WORLD_WIDTH>>1)) {
            ballAngle = findAngle(ballX, ballY - 30, (WORLD_WIDTH >> 1) - (bowlerFrameWidth >> 1) - 10, bowlerY);
            length = distance_angl(ballX, ballY - 30, (WORLD_WIDTH >> 1) - (bowlerFrameWidth >> 1) - 10, bowlerY, ballAngle);
        }
        else {
            ballAngle = findAngle(ballX, ballY - 30, (WORLD_WIDTH >> 1) + (bowlerFrameWidth >> 1) - 10, bowlerY);
            length = distance_angl(ballX, ballY-30, (WORLD_WIDTH >> 1) + (bowlerFrameWidth >> 1) - 10, bowlerY, ballAngle);
        }

        // For a short throw, for example length 300, force is 7 + 8 = 15 and height is 45. For
        // length 760, force is 20 and height is 76. Any length of 375 or more gives a force of at
        // least 9, so the division is never by zero.
        ballForce = length / 38;

        if(length < 375) {
            height = 15 + (length / 10);
            ballForce += 8;
        }else {
            height = (length / ballForce) + (length / ballForce);
        }
    }

    public void resetStumpingThrowToKeeper() {
        keeperX = (WORLD_WIDTH>>1) - 8;
        keeperY = batsManY - 10;
        ballAngle = findAngle(ballX, ballY - 40, WORLD_WIDTH >> 1, keeperY + (keeperFrameHeight +5));
        length = distance_angl(ballX, ballY - 40, WORLD_WIDTH >> 1, keeperY + (keeperFrameHeight +5), ballAngle);

        ballForce = length / 32;

        // Keeping force at 2 or more keeps ballForce>>1 at 1 or more in the long-throw formula.
        // For example, length 400 gives force 12 and height 33 + 66 = 99.
        if(ballForce<2)
            ballForce = 2;

        if(length < 375) {
            height = 15 + (length / 10);
            ballForce += 10;
        }else {
            height = (length / ballForce) + (length / (ballForce>>1));
        }
    }

    // Starts a fielder's throw: restarts the ball path from the fielder,
    // resets the keeper and bowler animation frames and places the bowler near the pitch.
    public void resetStumpingThrow(byte i) {
        ballOX = ballShadowX = ballX - 5;
        ballOY = ballShadowY = ballY;
        ballRadius = 0;
        // Math.abs of a remainder by 4 is 0 to 3, so ballSpeed is 2 to 5.
        ballSpeed = 2 + Math.abs(rand.nextInt()%4);
        // Mode 5 marks a fielder's throw, and it makes checkThisAsWideball return at once.
        BowlingMode = 5;

        fieldersAction[i] = 2; // throwing action
        fieldersFrameNo[i] = 0;
        keeperX = (WORLD_WIDTH>>1)-8;
        keeperY = batsManY-10;

        // ball still in the air: start from the release frame
        if(Math.abs(height1)>2){
            fieldersFrameNo[i] = 3;
            setballXYAtThrow(i);
            fieldersAngle[cachedFielderIndex] = ballAngle;
        }
        keeperAction = -1;
        keeperFrameNo = 0;
        bowlerFrameNo = 0;
        counter = 0;

        if(bowlerAction==0){
            if(ballY>(pitchY + imgGroundPitch.getHeight())) {
                bowlerY = pitchY + imgGroundPitch.getHeight() - 45;
                bowlerX = (WORLD_WIDTH>>1) - (bowlerFrameWidth>>1) - 5;
            }else {
                bowlerY = pitchY + imgGroundPitch.getHeight();
                bowlerX = (WORLD_WIDTH>>1) - (bowlerFrameWidth>>1) + 10;
            }
        }
    }

    /**
     * Boundary scoring. The isSix and isFour flags stop the same hit from being scored twice.
     */
    public void checkThisAsSixOrFour() {
        if(!isCatchedByFielders) {
            if(!isSix && canCatchByFielders){
                if(distance_angl(WORLD_WIDTH >> 1, WORLD_HEIGHT >> 1, ballX, ballY, ballAngle) >= fourLineDistance) {
                    isSix = true;
                    // A negative counter keeps moveTheBall advancing the ball after the boundary.
                    // The minimum force of 2 lets it visibly roll past the rope.
                    counter = -3;
                    if(ballForce<2)
                        ballForce = 2;
                    if(keeperAction==2)
                        keeperAction = -1;

                    midlet.playSound(2);
                    playerTeam.takenSix[batsMan1Index]++;
                    runs+=6;
                    isMaidenOver=false;
                    playerTeam.takenRuns[batsMan1Index] += 6;
                    opponentTeam.givenRuns[bowlerIndex] += 6;
                }
            }else if(!isFour && !isSix){
                if(distance_angl(WORLD_WIDTH >> 1, WORLD_HEIGHT >> 1, ballX, ballY, ballAngle) >= fourLineDistance) {
                    isFour = true;
                    counter = -3;
                    if(ballForce<2)
                        ballForce = 2;
                    if(keeperAction==2)
                        keeperAction = -1;

                    playerTeam.takenFours[batsMan1Index]++;
                    runs+=4;
                    midlet.playSound(2);
                    isMaidenOver=false;
                    playerTeam.takenRuns[batsMan1Index] += 4;
                    opponentTeam.givenRuns[bowlerIndex] += 4;
                }
            }
        }
    }

    public void moveTheBall() {
        if(!isCatchedByKeeper) {
            // The ball moves only after it has hit the bat. Once a four or six is scored, it moves
            // only while counter is still negative.
            if(isCollideWithBat && (!isFour || (isFour && counter<0)) && (!isSix || (isSix && counter<0))){

                if(length>0 && ballForce>0){
                    // A struck ball travels 1.5 times its force, plus ballSpeed, on each frame.
                    ballRadius += ballForce+(ballForce>>1)+ballSpeed;    // advance along the flight path
                    ballX = ballShadowX = ballOX + ((ballRadius * cos(ballAngle)) >> 14);
                    ballY = ballShadowY = ballOY + ((ballRadius * sin(ballAngle)) >> 14);

                    // Same arc as in bowling: height1 reaches -height halfway along length and
                    // returns to 0 at both ends of the segment.
                    height1 = (height * sin((ballRadius * 180/length)+180)) >> 14;
                    ballY=ballY+height1;

                    if(ballRadius>=length){
                        if(noofmove>0 && ballForce>0){
                            // Each bounce after a shot uses two moves. Height is ballForce shifted
                            // by heightVariation. For example, force 6 and variation 2 give height
                            // 24 and length totLength/2 + 24.
                            noofmove-=2;
                            ballForce--;

                            if(heightVariation>1)
                                heightVariation--;

                            height = ballForce<<heightVariation;
                            length = ( ( totLength * 50 ) / 100 ) + height;
                            ballRadius = 0;
                            ballOX=ballShadowX = ballX;
                            ballOY=ballShadowY = ballY;
                            if(noofmove<0)
                                    noofmove= 0;

                        }else if(noofmove==0){
                            length = 0;
                            ballForce = 1+ ballForce;
                            height = 0;
                        }
                        // The boundary check must run before canCatchByFielders is cleared. A six
                        // is scored only when the first airborne segment ends beyond
                        // fourLineDistance. Every later segment can only give a four.
                        checkThisAsSixOrFour();
                        canCatchByFielders = false;
                    }
                    ptrX = ballShadowX;
                    ptrY = ballShadowY + adjustPtrY;
                }else if(ballForce>0){
                    height = 0;
                    height1 = 0;
                    ballFriction++;

                    if(ballForce>5){
                        if((ballFriction%6)==0){
                            ballForce--;
                        }
                    }
                    else{
                        // A slow struck ball loses force only every 9 frames, so it rolls farther
                        // than a bowled ball.
                        if((ballFriction%9)==0){
                            ballForce--;
                        }
                    }

                    ballRadius += ballForce;
                    ballX = ballShadowX = ballOX + ((ballRadius * cos(ballAngle)) >> 14);
                    ballY = ballShadowY = ballOY + ((ballRadius * sin(ballAngle)) >> 14);
                    if(ballForce<1){
                        ballForce=0;
                        ballFriction=0;
                    }

                    ptrX=ballShadowX;
                    ptrY=ballShadowY + adjustPtrY;
                }

                // stop the ball at the world edges once it is near the ground
                if(Math.abs(height1)<25){
                    if(ballShadowX<50){
                        ballForce=0;
                        ballShadowX=50;
                        ptrX = ballShadowX;
                        ballForce=0;
                        ballFriction=0;
                        length=totLength=0;
                    }else if(ballShadowX>(WORLD_WIDTH+50)){
                        ballShadowX=WORLD_WIDTH+50;
                        ptrX = ballShadowX;
                        ballForce=0;
                        ballFriction=0;
                        length=totLength=0;
                    }

                    if(ballShadowY<50){
                        ballShadowY=50;
                        ptrY = ballShadowY;
                        ballForce=0;
                        ballFriction=0;
                        length=totLength=0;
                    }else if(ballShadowY>(WORLD_HEIGHT+50)){
                        ballShadowY=WORLD_HEIGHT+50;
                        ptrY = ballShadowY;
                        ballForce=0;
                        ballFriction=0;
                        length=totLength=0;
                    }
                }
            }
            moveTheFielders();
        }
    }

    /*
     * Game canvas that runs the fielding side: fielder chasing, catches, throws and collision spacing.
     */

    public void moveTheFielders() {

        if (!(isFour || isSix || isCatchedByFielders || isStumpOut || isCatchedByKeeper)) {
            if (cachedFielderIndex == -1) {
                //activate bowler if ball stops near him
                if (ballForce == 0 && bowlerAction == 0 && ballY > pitchY + 50) {
                    bowlerAngle = findAngle(bowlerX, bowlerY, ballX, ballY);
                    int tempDistance = distance_angl(bowlerX, bowlerY, ballX, ballY, bowlerAngle);
                    if (tempDistance < 200) {
                        bowlerAction = 1;
                        // The last slot of each fielder array belongs to the bowler; he enters it
                        // offset 20 right and 50 down from his run-up position.
                        isSelectedFielders[fieldersX.length - 1] = true;
                        fieldersX[fieldersX.length - 1] = bowlerX + 20;
                        fieldersY[fieldersX.length - 1] = bowlerY + 50;
                        fieldersAction[fieldersX.length - 1] = 1;
                        fieldersAngle[fieldersX.length - 1] = bowlerAngle;
                        fieldersFrameNo[fieldersX.length - 1] = 0;
                    }
                }
                // The bowler's slot is left out of the loop unless he is running.
                int n = fieldersX.length - 1;
                if (bowlerAction > 0) {
                    n++;
                }
                int angle = 0;
                int distance = 0;
                byte i = 0;
                int tempBallX, tempBallY;
                int previousAngle = -1;
                for (i = 0; i < n; i++) {
                    angle = findAngle(fieldersX[i], fieldersY[i], ballShadowX, ballShadowY);
                    distance = distance_angl(fieldersX[i], fieldersY[i], ballShadowX, ballShadowY, angle);
                    //get fielders 
                    if (isSelectedFielders[i] || (noofselectedFielders == 0 && distance < 1800)) {
                        //to fill radius line by single fielder
                        if (previousAngle > -1) {
                            // Once some fielders are selected, a fielder whose bearing to the ball
                            // equals the previous fielder's bearing ends the whole loop, so one
                            // fielder covers each line of approach and later fielders are not
                            // moved this frame.
                            if (noofselectedFielders > 0 && previousAngle == angle) {
                                break;
                            }
                        }
                        fieldersAction[i] = 1;//trace start position 
                        //calculate intersaction scale
                        if (ballForce >= 4 && Math.abs(height1) >= 3) {
                            // Fielders within 200 keep the bearing to the ball shadow computed
                            // above.
                            if (distance > 200) {
                                //get intersection point
                                tempBallX = ballOX + ((ballRadius + 50) * cos(ballAngle) >> 14);
                                tempBallY = ballOY + ((ballRadius + 50) * sin(ballAngle) >> 14);
                                angle = findAngle(fieldersX[i], fieldersY[i], tempBallX, tempBallY);

                                findIntercept:
                                if (Math.abs(angle - ballAngle) > 5) {
                                    int t1 = 0;
                                    int d1 = 0;
                                    int pd1 = 5000;
                                    int ii = 1;
                                    int tempRadius = 0;
                                    while (true) {
                                        // Samples the ball's path every 50 units from its origin
                                        // along ballAngle; a sample radius of 150 puts the sample
                                        // point 150 units out from ballOX, ballOY.
                                        tempRadius = ii * 50;
                                        tempBallX = ballOX + ((tempRadius) * cos(ballAngle) >> 14);
                                        tempBallY = ballOY + ((tempRadius) * sin(ballAngle) >> 14);
                                        //if line is found then check it is near four line or not
                                        t1 = findAngle(WORLD_WIDTH >> 1, WORLD_HEIGHT >> 1, tempBallX, tempBallY);
                                        d1 = distance_angl(WORLD_WIDTH >> 1, WORLD_HEIGHT >> 1, tempBallX, tempBallY, t1);
                                        // Giving up once a sample reaches fourLineDistance from
                                        // the ground centre leaves angle at its last value, so the
                                        // fielder does not head for a point on or past the
                                        // boundary.
                                        if (d1 >= fourLineDistance) {
                                            break findIntercept;
                                        }
                                        //if line is found then its radius should be near fielder's radius
                                        t1 = findAngle(fieldersX[i], fieldersY[i], tempBallX, tempBallY);
                                        d1 = distance_angl(fieldersX[i], fieldersY[i], tempBallX, tempBallY, t1);

                                        // The search stops when the sample stops getting closer to
                                        // the fielder; angle then still points at the previous,
                                        // nearer sample.
                                        if (d1 >= pd1) {
                                            break findIntercept;//it is in the previous radius if there is no line possible between ground rings
                                        }

                                        // A sample within 50 of the fielder counts as the
                                        // intercept point.
                                        if (d1 <= 50) {
                                            break;
                                        }
                                        pd1 = d1;
                                        angle = t1;
                                        ii++;
                                    }
                                    // Fast shots (ballForce plus ballSpeed above 8) make the
                                    // fielder stop and face the ball instead of running to the
                                    // intercept.
                                    if ((ballForce + ballSpeed) > 8) {//if it is near four then he can get catch at top of bush sometimes  
                                        fieldersAction[i] = -1;
                                        fieldersFrameNo[i] = 0;//action end 
                                        angle = findAngle(fieldersX[i], fieldersY[i], ballX, ballY);
                                    }
                                } else {
                                    int d1 = distance_angl(fieldersX[i], fieldersY[i], tempBallX, tempBallY, angle);
                                    if (d1 < 50 || ballForce > 15) {
                                        fieldersAction[i] = -1;
                                        fieldersFrameNo[i] = 0;//action end 
                                    }
                                }
                            }
                        } else {
                            angle = findAngle(fieldersX[i], fieldersY[i], ballX, ballY);
                            fieldersAngle[i] = angle;

                        }

                        if (fieldersAction[i] == 1) {
                            if (!itisInTheScreen(fieldersX[i], fieldersY[i], 100, 100)) {
                                // The shift by 14 treats cos and sin as fixed point with a scale
                                // of 16384, so 20 * 16384 >> 14 moves 20 units along angle.
                                fieldersX[i] += (20 * cos(angle)) >> 14;
                                fieldersY[i] += (20 * sin(angle)) >> 14;
                            } else {
                                int tempAngle = findAngle(WORLD_WIDTH >> 1, WORLD_HEIGHT >> 1, fieldersX[i], fieldersY[i]);
                                int tempDistance = distance_angl(WORLD_WIDTH >> 1, WORLD_HEIGHT >> 1, fieldersX[i], fieldersY[i], tempAngle);
                                // On-screen speed grows with distance from the ground centre: 2800
                                // units out gives 10 + 2800 / 280 = 20 units per frame.
                                fieldersX[i] += ((10 + tempDistance / 280) * cos(angle)) >> 14;
                                fieldersY[i] += ((10 + tempDistance / 280) * sin(angle)) >> 14;
                            }
                        }
                        // The ball is gathered when it is within 20 horizontally, 15 vertically
                        // and height1 magnitude is under 32.
                        if (Math.abs(fieldersX[i] - ballX) < 20 && Math.abs(fieldersY[i] - ballY) < 15 && Math.abs(height1) < 32) {
                            //if fielder reaches ball                     
                            cachedFielderIndex = i;
                            for (byte j = 0; j < n; j++) {
                                if (j != i) {
                                    fieldersAction[i] = -1;//action end
                                    fieldersFrameNo[i] = 0;
                                }
                            }
                            //when fielder cached ball if catch mode on then check whether it is a catch

                            ballOX = ballShadowX = ballX;//fiedlder standing point
                            ballOY = ballShadowY = ballY;
                            ptrX = ballShadowX;
                            ptrY = ballShadowY + adjustPtrY;
                            // A catch needs catch mode on, the ball off the ground (height1
                            // magnitude above 2) and not a six.
                            if (canCatchByFielders && Math.abs(height1) > 2 && !isSix) {
                                //fielders catch ball
                                ballForce = 0;
                                length = 0;
                                ballRadius = 0;
                                isCatchedByFielders = true;
                                if (keeperAction == 2) {
                                    keeperAction = -1; //keeper cancel catch
                                }
                                // A catch off a no-ball or free hit ends the delivery but adds no
                                // wicket and marks no batsman out.
                                if (!isNoBall && !isFreeHit) {
                                    wickets++;
                                    checkThisAsHattrick();
                                    playerTeam.wickets = (byte) wickets;
                                    playerTeam.isOut[batsMan1Index] = 2;//out caught by fielders
                                    opponentTeam.takenWickets[bowlerIndex]++;
                                }
                                BowlingMode = 6;
                                fieldersAction[i] = 0;//stand                            
                                fieldersFrameNo[i] = 0;
                                fieldersAngle[i] = findAngle(fieldersX[i], fieldersY[i], (WORLD_WIDTH >> 1), (WORLD_HEIGHT >> 1));
                                //High or low catch
                                if (Math.abs(height1) > 2 && Math.abs(height1) < 8) {
                                    catchType = 2;
                                } else if (Math.abs(height1) < 25) {
                                    catchType = 0;
                                } else {
                                    catchType = 1;
                                }
                                outBatsManIndex = batsMan1Index;
                                umpireCounter = 0;
                                counter = 0;
                            } else {
                                //if ball is past the middle of the pitch and the bowler is standing
                                if (ballY > pitchY + (imgGroundPitch.getHeight() >> 1) && bowlerAction == 0) {
                                    //fielders send ball to bowler
                                    isShowUmpire = false;
                                    fieldersX[i] = ballX;
                                    fieldersY[i] = ballY;
                                    // Snaps the fielder onto the ball using frame 2 of the sprite
                                    // for his facing; the ranges are 45 degree sectors around 90,
                                    // 45, 0, 315, 270, 225, 180 and 135, shared edges go to the
                                    // first matching branch, and 360 counts as 0.
                                    if (fieldersAngle[i] >= 68 && fieldersAngle[i] <= 113) {
                                        fieldersY[i] -= fielding0FrameHeight[2] >> 1;
                                    } else if (fieldersAngle[i] >= 23 && fieldersAngle[i] <= 68) {
                                        fieldersX[i] -= (fielding1FrameWidth[2] >> 1) - 12;
                                        fieldersY[i] -= (fielding1FrameHeight[2] >> 1) - 2;
                                    } else if ((fieldersAngle[i] >= 338 && fieldersAngle[i] <= 360) || (fieldersAngle[i] >= 0 && fieldersAngle[i] <= 23)) {
                                        fieldersX[i] -= (fielding2FrameWidth[2] >> 1) - 12;
                                        fieldersY[i] -= (fielding2FrameHeight[2] >> 1) - 5;
                                    } else if (fieldersAngle[i] >= 292 && fieldersAngle[i] <= 338) {
                                        fieldersX[i] -= (fielding3FrameWidth[2] >> 1) - 10;
                                        fieldersY[i] -= (fielding3FrameHeight[2] >> 1) - 5;
                                    } else if (fieldersAngle[i] >= 248 && fieldersAngle[i] <= 292) {
                                        fieldersX[i] -= (fielding0FrameWidth[2] >> 1) - 4;
                                        fieldersY[i] += (fielding0FrameHeight[2] >> 1) - 17;
                                    } else if (fieldersAngle[i] >= 203 && fieldersAngle[i] <= 248) {
                                        fieldersX[i] += (fielding5FrameWidth[2] >> 1) - 20;
                                        fieldersY[i] -= (fielding5FrameHeight[2] >> 1);
                                    } else if (fieldersAngle[i] >= 158 && fieldersAngle[i] <= 203) {
                                        fieldersX[i] += (fielding6FrameWidth[2] >> 1) - 15;
                                        fieldersY[i] -= (fielding6FrameHeight[2] >> 1);
                                    } else if (fieldersAngle[i] >= 113 && fieldersAngle[i] <= 158) {
                                        fieldersX[i] += (fielding1FrameWidth[2] >> 1) - 22;
                                        fieldersY[i] -= (fielding1FrameHeight[2] >> 1) - 17;
                                    }
                                    resetStumpingThrowToBowler();
                                    isThrowingToBowler = true;

                                } else {

                                    //fielders send ball to keeper
                                    fieldersX[i] = ballX;
                                    fieldersY[i] = ballY;
                                    if (fieldersAngle[i] >= 68 && fieldersAngle[i] <= 113) {
                                        fieldersY[i] -= fielding0FrameHeight[2] >> 1;
                                    } else if (fieldersAngle[i] >= 23 && fieldersAngle[i] <= 68) {
                                        fieldersX[i] -= (fielding1FrameWidth[2] >> 1) - 12;
                                        fieldersY[i] -= (fielding1FrameHeight[2] >> 1) - 2;
                                    } else if ((fieldersAngle[i] >= 338 && fieldersAngle[i] <= 360) || (fieldersAngle[i] >= 0 && fieldersAngle[i] <= 23)) {
                                        fieldersX[i] -= (fielding2FrameWidth[2] >> 1) - 12;
                                        fieldersY[i] -= (fielding2FrameHeight[2] >> 1) - 5;
                                    } else if (fieldersAngle[i] >= 292 && fieldersAngle[i] <= 338) {
                                        fieldersX[i] -= (fielding3FrameWidth[2] >> 1) - 10;
                                        fieldersY[i] -= (fielding3FrameHeight[2] >> 1) - 5;
                                    } else if (fieldersAngle[i] >= 248 && fieldersAngle[i] <= 292) {
                                        fieldersX[i] -= (fielding0FrameWidth[2] >> 1) - 4;
                                        fieldersY[i] += (fielding0FrameHeight[2] >> 1) - 17;
                                    } else if (fieldersAngle[i] >= 203 && fieldersAngle[i] <= 248) {
                                        fieldersX[i] += (fielding5FrameWidth[2] >> 1) - 20;
                                        fieldersY[i] -= (fielding5FrameHeight[2] >> 1);
                                    } else if (fieldersAngle[i] >= 158 && fieldersAngle[i] <= 203) {
                                        fieldersX[i] += (fielding6FrameWidth[2] >> 1) - 15;
                                        fieldersY[i] -= (fielding6FrameHeight[2] >> 1);
                                    } else if (fieldersAngle[i] >= 113 && fieldersAngle[i] <= 158) {
                                        fieldersX[i] += (fielding1FrameWidth[2] >> 1) - 22;
                                        fieldersY[i] -= (fielding1FrameHeight[2] >> 1) - 17;
                                    }
                                    resetStumpingThrowToKeeper();
                                    isThrowingToBowler = false;

                                }
                                resetStumpingThrow(i);
                            }

                            if (cachedFielderIndex > -1) {
                                // Every other fielder stops and turns to face the ball.
                                for (byte k = 0; k < n; k++) {
                                    if (k != cachedFielderIndex) {
                                        fieldersAction[k] = -1;
                                        fieldersFrameNo[k] = 0;
                                        fieldersAngle[k] = findAngle(fieldersX[k], fieldersY[k], ballX, ballY);
                                    }
                                }
                            }
                            // Leaving the loop here keeps the remaining fielders from moving in
                            // the frame the ball is gathered.
                            break;
                        }
                    }
                    fieldersAngle[i] = angle;//normal direction
                    // Collision back-off applies only while nobody holds the ball and some
                    // fielders are selected: 20 units back while the ball moves, 30 once it has
                    // stopped.
                    if (cachedFielderIndex == -1 && noofselectedFielders > 0 && isCollideWithOther(i)) {
                        if (ballForce > 0) {

                            fieldersX[i] -= (20 * cos(angle)) >> 14;
                            fieldersY[i] -= (20 * sin(angle)) >> 14;

                        } else {
                            fieldersX[i] -= (30 * cos(angle)) >> 14;
                            fieldersY[i] -= (30 * sin(angle)) >> 14;
                        }
                    }
                    previousAngle = angle;
                }

            }
        } else if (cachedFielderIndex == -1) {
            // With the ball dead (boundary, catch or stumping) and nobody holding it, every slot
            // including the bowler's stops and faces the ball.
            for (byte i = 0; i < fieldersX.length; i++) {

                fieldersAction[i] = -1;
                fieldersFrameNo[i] = 0;
                fieldersAngle[i] = findAngle(fieldersX[i], fieldersY[i], ballX, ballY);
            }
        }
        if (cachedFielderIndex == -1) {
            byte temp = 0;
            // Same slot count rule as above: the bowler's slot is included only while he runs.
            int n = fieldersY.length - 1;
            if (bowlerAction > 0) {
                n++;
            }
            // Leaves fieldersPositionSorted holding fielder indices in ascending y order, with
            // tempFieldersY holding the matching y values; an exchange sort, quadratic in fielder
            // count.
            for (byte i = 0; i < n; i++) {//sort fielder indices by y position
                tempFieldersY[i] = fieldersY[i];
                fieldersPositionSorted[i] = i;

            }
            for (byte i = 0; i < n; i++) {
                for (int j = i + 1; j < n; j++) {
                    if (tempFieldersY[i] > tempFieldersY[j]) {
                        int tempY = tempFieldersY[i];
                        tempFieldersY[i] = tempFieldersY[j];
                        tempFieldersY[j] = tempY;
                        //sort positionindex of tempY
                        tempY = fieldersPositionSorted[i];
                        fieldersPositionSorted[i] = fieldersPositionSorted[j];
                        fieldersPositionSorted[j] = (byte) tempY;

                    }
                }
            }
        }
    }

    /**
     *
     * @param k fielders x and y index
     */
    public boolean isCollideWithOther(byte k) {
        //check for fielder collision 
        boolean isCollide = false;
        int n = fieldersX.length - 1;
        if (bowlerAction > 0) {
            n++;
        }
        // Checks fielder k against every other active slot; only the first fielder inside the 50
        // by 50 box is handled.
        for (byte i = 0; i < n; i++) {
            if (i != k) {
                if (Math.abs(fieldersX[i] - fieldersX[k]) < 50 && Math.abs(fieldersY[i] - fieldersY[k]) < 50) {

                    isCollide = true;
                    // move this fielder a little forward if he is not farther from the ball than the other
                    int tempDist1 = distance_angl(fieldersX[k], fieldersY[k], ballX, ballY, fieldersAngle[k]);
                    int tempDist2 = distance_angl(fieldersX[i], fieldersY[i], ballX, ballY, fieldersAngle[i]);
                    // Fielder k steps forward along his own facing only if he is not farther from
                    // the ball than the other fielder: 20 units when the ball has stopped, 5 while
                    // it moves.
                    if (ballForce == 0) {
                        if (tempDist1 <= tempDist2) {
                            fieldersX[k] += (20 * cos(fieldersAngle[k])) >> 14;
                            fieldersY[k] += (20 * sin(fieldersAngle[k])) >> 14;
                        }
                    } else if (tempDist1 <= tempDist2) {

                        fieldersX[k] += (5 * cos(fieldersAngle[k])) >> 14;
                        fieldersY[k] += (5 * sin(fieldersAngle[k])) >> 14;
                    }
                    break;
                }
            }
        }
        return isCollide;
    }

    public void fieldersAnimations() {
        // Start at the cached fielder when there is one (-1 means none). If that index is not
        // below n, nothing is animated this frame.
        byte i = 0;
        if (cachedFielderIndex > -1)
            i = cachedFielderIndex;


        // The last slot of the fielder arrays is only animated while bowlerAction is above zero.
        // Otherwise the loop stops one short of it.
        int n = fieldersX.length - 1;
        if (bowlerAction > 0)
            n++;

        // Each angle sector uses its own sprite set and catch animation order
        for (; i < n; i++) {

            // Sector bounds share their edge values (68, 23, 338, 292, 248, 203, 158, 113), so the
            // first matching branch in this chain wins. For example, 113 goes to front 0, not back
            // 6. An angle below 0 or above 360 matches no branch, and that fielder's frame is left
            // unchanged.
            if ((fieldersAngle[i] >= 68 && fieldersAngle[i] <= 113)) //front 0
            {
                switch (fieldersAction[i]) {

                    case -1:
                        fieldersFrameNo[i] = 0;
                        break;
                    case 0:
                        // Action 0 plays the catch sequence for the current catchType once. Its
                        // frame limit comes from the catch order row, not from the sprite set.
                        if (fieldersFrameNo[i] < fielding0CatchAnimOrder[catchType].length - 1) {
                            // fieldersFrameNo is a byte, so no sequence used here may be longer
                            // than 128 frames. A longer one would make the counter wrap negative
                            // before it reaches the limit.
                            fieldersFrameNo[i]++;
                        } else if (isFreeHit || isNoBall) {



                            // Once the catch sequence has finished on a free hit or no ball, the
                            // ball goes back to the bowler if ballY is past the vertical midpoint
                            // of the pitch image, and to the keeper otherwise.
                            if (ballY > pitchY + (imgGroundPitch.getHeight() >> 1))
                                resetStumpingThrowToBowler();
                            else
                                resetStumpingThrowToKeeper();
                            resetStumpingThrow(cachedFielderIndex);
                            isNotOut = true;

                        }
                        break;
                    case 1:
                        // Action 1 loops, wrapping to frame 0 after its last frame. Sprite sets
                        // are indexed by the action value, so every set needs entries at 1 and 2.
                        if (fieldersFrameNo[i] < spritefielding0[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        } else {
                            fieldersFrameNo[i] = 0;
                        }
                        break;
                    case 2:
                        // Action 2 plays once and then holds on its last frame.
                        if (fieldersFrameNo[i] < spritefielding0[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        }

                        break;

                }
            } //front 0
            else if ((fieldersAngle[i] >= 23 && fieldersAngle[i] <= 68)) // front 1
            {
                switch (fieldersAction[i]) {

                    case -1:
                        fieldersFrameNo[i] = 0;
                        break;
                    case 0:
                        if (fieldersFrameNo[i] < fielding1CatchAnimOrder[catchType].length - 1) {
                            fieldersFrameNo[i]++;
                        } else if (isFreeHit || isNoBall) {


                            if (ballY > pitchY + (imgGroundPitch.getHeight() >> 1))
                                resetStumpingThrowToBowler();
                            else
                                resetStumpingThrowToKeeper();
                            resetStumpingThrow(cachedFielderIndex);
                            isNotOut = true;

                        }
                        break;
                    case 1:
                        if (fieldersFrameNo[i] < spritefielding1[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        } else {
                            fieldersFrameNo[i] = 0;
                        }
                        break;
                    case 2:
                        if (fieldersFrameNo[i] < spritefielding1[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        }

                        break;

                }
            }//front 1
            else if ((fieldersAngle[i] >= 338 && fieldersAngle[i] <= 360) || (fieldersAngle[i] >= 0 && fieldersAngle[i] <= 23)) // front 2
            {
                switch (fieldersAction[i]) {

                    case -1:
                        fieldersFrameNo[i] = 0;
                        break;
                    case 0:
                        if (fieldersFrameNo[i] < fielding2CatchAnimOrder[catchType].length - 1) {
                            fieldersFrameNo[i]++;
                        } else if (isFreeHit || isNoBall) {
                            if (ballY > pitchY + (imgGroundPitch.getHeight() >> 1))
                                resetStumpingThrowToBowler();
                            else
                                resetStumpingThrowToKeeper();
                            resetStumpingThrow(cachedFielderIndex);
                            isNotOut = true;

                        }
                        break;
                    case 1:
                        if (fieldersFrameNo[i] < spritefielding2[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        } else {
                            fieldersFrameNo[i] = 0;
                        }
                        break;
                    case 2:
                        if (fieldersFrameNo[i] < spritefielding2[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        }

                        break;

                }
            }// front 2

            else if ((fieldersAngle[i] >= 292 && fieldersAngle[i] <= 338)) // front 3
            {

                switch (fieldersAction[i]) {

                    case -1:
                        fieldersFrameNo[i] = 0;
                        break;
                    case 0:
                        if (fieldersFrameNo[i] < fielding3CatchAnimOrder[catchType].length - 1) {
                            fieldersFrameNo[i]++;
                        } else if (isFreeHit || isNoBall) {


                            if (ballY > pitchY + (imgGroundPitch.getHeight() >> 1))
                                resetStumpingThrowToBowler();
                            else
                                resetStumpingThrowToKeeper();
                            resetStumpingThrow(cachedFielderIndex);
                            isNotOut = true;

                        }
                        break;
                    case 1:
                        if (fieldersFrameNo[i] < spritefielding3[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        } else {
                            fieldersFrameNo[i] = 0;
                        }
                        break;
                    case 2:
                        if (fieldersFrameNo[i] < spritefielding3[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        }

                        break;

                }
            }// front 3

            else if ((fieldersAngle[i] >= 248 && fieldersAngle[i] <= 292)) // front 4
            {

                switch (fieldersAction[i]) {

                    case -1:
                        fieldersFrameNo[i] = 0;
                        break;
                    case 0:
                        if (fieldersFrameNo[i] < fielding4CatchAnimOrder[catchType].length - 1) {
                            fieldersFrameNo[i]++;
                        } else if (isFreeHit || isNoBall) {


                            if (ballY > pitchY + (imgGroundPitch.getHeight() >> 1))
                                resetStumpingThrowToBowler();
                            else
                                resetStumpingThrowToKeeper();
                            resetStumpingThrow(cachedFielderIndex);
                            isNotOut = true;

                        }
                        break;
                    case 1:
                        if (fieldersFrameNo[i] < spritefielding4[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        } else {
                            fieldersFrameNo[i] = 0;
                        }
                        break;
                    case 2:
                        if (fieldersFrameNo[i] < spritefielding4[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        }

                        break;
                }

            }// front 4

            else if ((fieldersAngle[i] >= 203 && fieldersAngle[i] <= 248)) // back 4
            {

                // The back sectors reuse front catch orders: back 4 uses fielding3, back 5 uses
                // fielding2 and back 6 uses fielding1.
                switch (fieldersAction[i]) {

                    case -1:
                        fieldersFrameNo[i] = 0;
                        break;
                    case 0:
                        if (fieldersFrameNo[i] < fielding3CatchAnimOrder[catchType].length - 1) {
                            fieldersFrameNo[i]++;
                        } else if (isFreeHit || isNoBall) {

                            if (ballY > pitchY + (imgGroundPitch.getHeight() >> 1))
                                resetStumpingThrowToBowler();
                            else
                                resetStumpingThrowToKeeper();
                            resetStumpingThrow(cachedFielderIndex);
                            isNotOut = true;

                        }
                        break;
                    case 1:
                        if (fieldersFrameNo[i] < spritefielding3[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        } else {
                            fieldersFrameNo[i] = 0;
                        }
                        break;
                    case 2:
                        if (fieldersFrameNo[i] < spritefielding5[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        }

                        break;
                }

            } // back 4

            else if ((fieldersAngle[i] >= 158 && fieldersAngle[i] <= 203)) // back 5
            {

                switch (fieldersAction[i]) {

                    case -1:
                        fieldersFrameNo[i] = 0;
                        break;
                    case 0:
                        if (fieldersFrameNo[i] < fielding2CatchAnimOrder[catchType].length - 1) {
                            fieldersFrameNo[i]++;
                        } else if (isFreeHit || isNoBall) {


                            if (ballY > pitchY + (imgGroundPitch.getHeight() >> 1))
                                resetStumpingThrowToBowler();
                            else
                                resetStumpingThrowToKeeper();
                            resetStumpingThrow(cachedFielderIndex);
                            isNotOut = true;

                        }
                        break;
                    case 1:
                        if (fieldersFrameNo[i] < spritefielding2[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        } else {
                            fieldersFrameNo[i] = 0;
                        }
                        break;
                    case 2:
                        if (fieldersFrameNo[i] < spritefielding6[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        }

                        break;
                }

            }// back 5

            else if ((fieldersAngle[i] >= 113 && fieldersAngle[i] <= 158)) // back 6
            {

                switch (fieldersAction[i]) {

                    case -1:
                        fieldersFrameNo[i] = 0;
                        break;
                    case 0:
                        if (fieldersFrameNo[i] < fielding1CatchAnimOrder[catchType].length - 1) {
                            fieldersFrameNo[i]++;
                        } else if (isFreeHit || isNoBall) {

                            if (ballY > pitchY + (imgGroundPitch.getHeight() >> 1))
                                resetStumpingThrowToBowler();
                            else
                                resetStumpingThrowToKeeper();
                            resetStumpingThrow(cachedFielderIndex);
                            isNotOut = true;

                        }
                        break;
                    case 1:
                        if (fieldersFrameNo[i] < spritefielding1[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        } else {
                            fieldersFrameNo[i] = 0;
                        }
                        break;
                    case 2:
                        if (fieldersFrameNo[i] < spritefielding1[fieldersAction[i]].spriteFrames.length - 1) {
                            fieldersFrameNo[i]++;
                        }

                        break;
                }

            }// back 6
            // Only the cached fielder is animated when one is set
            if (cachedFielderIndex > -1)
                break;
        }
    }

    public void throwTheBall() {

        // A keeper in action 2 is set back to -1 on every call, even when no fielder is cached.
        if (keeperAction == 2)
        {
            keeperAction = -1;
        }

        if (cachedFielderIndex > -1) {

            // Each call moves the throw forward by ballForce + ballSpeed. ballRadius times a cos
            // or sin value must fit in an int, so ballRadius has to stay below 131072 (2^31 /
            // 2^14).
            ballRadius += ballForce + ballSpeed;

            // Fixed-point position along the throw, scaled by 2^14
            ballX = ballShadowX = ballOX + (ballRadius * cos(ballAngle) >> 14);
            // With the 2^14 scale, a cos value of 16384 and a ballRadius of 100 give 1,638,400 >>
            // 14 = 100 pixels from ballOX. ballY is worked out the same way from ballOY.
            ballY = ballShadowY = ballOY + (ballRadius * sin(ballAngle) >> 14);

            // The sine argument runs from 180 to 360 as ballRadius goes from 0 to length. That
            // makes height1 zero at the start and end of the throw and largest in size at the
            // midpoint: with length 200 and ballRadius 100 the argument is 180 + 90 = 270. length
            // must not be zero, or this division throws.
            height1 = (height * sin(180 + ((ballRadius * 180) / length)) >> 14);

            // Only ballY gets the arc offset and the shadow stays on the ground line, so the catch
            // tests below measure the raised ball, not its shadow.
            ballY += height1;

            // The pointer follows the shadow, offset by adjustPtrY, not the raised ball.
            ptrX = ballShadowX;
            ptrY = ballShadowY + adjustPtrY;

            // A bowler catch needs the bowler idle (bowlerAction 0), the ball within 24 px on both
            // axes, and less than 15 px of arc height.
            if ((isThrowingToBowler && bowlerAction == 0) && ((Math.abs(bowlerX - ballX) < 25 && Math.abs(bowlerY - ballY) < 25) && Math.abs(height1) < 15)) {
                ballForce = 0;
                BowlingMode = 8;
                bowlerFrameNo = 0;
                bowlerY = pitchY + imgGroundPitch.getHeight() - 45;
                isCatchedByBowler = true;
                ptrX = bowlerX;
                ptrY = bowlerY;
                // counter and KEY both start from zero in the new bowling mode.
                counter = 0;
                KEY = 0;
            } else if (!isThrowingToBowler && (Math.abs(keeperX - ballX) < 30 && Math.abs((keeperY + (keeperFrameHeight >> 1)) - ballY) < 25) && Math.abs(height1) < 25) {
                ballForce = 0;
                keeperFrameNo = 0;
                isCatchedByKeeper = true;
                BowlingMode = 9;
                keeperAction = 1;
                // The keeper is placed in a fixed catching pose: a 30 by 40 frame, 8 px left of
                // the world's horizontal centre and 10 px above batsManY.
                keeperFrameWidth = 30;
                keeperFrameHeight = 40;
                keeperX = (WORLD_WIDTH >> 1) - 8;
                keeperY = batsManY - 10;
                ptrX = keeperX;
                ptrY = keeperY;
                counter = 0;
                KEY = 0;
            } else if (ballRadius >= length) {
                if (isThrowingToBowler) {
                    ballForce = 0;
                    BowlingMode = 8;
                    bowlerFrameNo = 0;
                    bowlerY = pitchY + imgGroundPitch.getHeight() - 45;
                    isCatchedByBowler = true;
                    ptrX = bowlerX;
                    ptrY = bowlerY;
                    counter = 0;
                    KEY = 0;
                } else if (!isThrowingToBowler) {
                    ballForce = 0;
                    keeperFrameNo = 0;
                    isCatchedByKeeper = true;
                    BowlingMode = 9;
                    keeperAction = 1;
                    keeperFrameWidth = 30;
                    keeperFrameHeight = 40;
                    keeperX = (WORLD_WIDTH >> 1) - 8;
                    keeperY = batsManY - 10;
                    ptrX = keeperX;
                    ptrY = keeperY;
                    counter = 0;
                    KEY = 0;
                }
                counter = 0;
                KEY = 0;
            }

            // translateMap runs on every step while a fielder is cached, including the step that
            // ends the throw.
            translateMap();

        }
    }

    // Replaces the base kit colours with the team's colours; pixels equal to the first pixel become transparent
    public Image setTheCountry(Image img, byte countryId)
    {


        // The colour table is allocated once, sized from baseColor, and shared by every call, and
        // each call overwrites it. baseColor must already be set and hold at least 11 entries,
        // because every team case writes indexes 0 to 10. Any entries past index 10 would map to 0
        // on first use.
        if (countryColor == null) {
            countryColor = new int[baseColor.length];

        }

        switch (countryId) {
            case 0:
                // Every team value lies between -16777216 and -1, so its top byte is 0xFF and the
                // replacement colours are fully opaque.
                countryColor[0] = -7885149;
                countryColor[1] = -10581892;
                countryColor[2] = -11963287;
                countryColor[3] = -12293026;
                countryColor[4] = -13017007;
                countryColor[5] = -14465226;
                countryColor[6] = -12866438;
                countryColor[7] = -13017007;
                countryColor[8] = -13412024;
                countryColor[9] = -14268106;
                countryColor[10] = -15453920;
                break;
            case 1:
                countryColor[0] = -269455;
                countryColor[1] = -739784;
                countryColor[2] = -2253283;
                countryColor[3] = -4094710;
                countryColor[4] = -6066687;
                countryColor[5] = -10337792;
                countryColor[6] = -14272719;
                countryColor[7] = -12168356;
                countryColor[8] = -15195350;
                countryColor[9] = -14668233;
                countryColor[10] = -16709103;
                break;
            case 2:
                countryColor[0] = -10307716;
                countryColor[1] = -11824031;
                countryColor[2] = -12683185;
                countryColor[3] = -13078712;
                countryColor[4] = -13473726;
                countryColor[5] = -14330573;
                countryColor[6] = -6876132;
                countryColor[7] = -14573779;
                countryColor[8] = -15763431;
                countryColor[9] = -15640808;
                countryColor[10] = -15975920;
                break;
            case 3:
                countryColor[0] = -7545870;
                countryColor[1] = -10173957;
                countryColor[2] = -13065758;
                countryColor[3] = -13925189;
                countryColor[4] = -14914918;
                countryColor[5] = -16105375;
                countryColor[6] = -15395563;
                countryColor[7] = -11645876;
                countryColor[8] = -14277339;
                countryColor[9] = -15132905;
                countryColor[10] = -16119286;
                break;
            case 4:
                // Keeps the original image colours
                opponentColor = -13922328;
                return img;
            case 5:
                countryColor[0] = -12352837;
                countryColor[1] = -13939090;
                countryColor[2] = -14600115;
                countryColor[3] = -15061183;
                countryColor[4] = -15522765;
                countryColor[5] = -15918555;
                countryColor[6] = -16729502;
                countryColor[7] = -14659714;
                countryColor[8] = -16309183;
                countryColor[9] = -16181983;
                countryColor[10] = -16709874;
                break;
            case 6:
                countryColor[0] = -13980991;
                countryColor[1] = -15829882;
                countryColor[2] = -15772319;
                countryColor[3] = -15971498;
                countryColor[4] = -16236985;
                countryColor[5] = -16371400;
                countryColor[6] = -15395050;
                countryColor[7] = -15178359;
                countryColor[8] = -16369585;
                countryColor[9] = -16372932;
                countryColor[10] = -16704993;
                break;
            case 7:
                countryColor[0] = -9408400;
                countryColor[1] = -12105913;
                countryColor[2] = -13685202;
                countryColor[3] = -14671840;
                countryColor[4] = -15724528;
                countryColor[5] = -16777216;
                countryColor[6] = -13867355;
                countryColor[7] = -11119532;
                countryColor[8] = -15461870;
                countryColor[9] = -14869219;
                countryColor[10] = -16185079;
                break;
            case 8:
                countryColor[0] = -84080;
                countryColor[1] = -1017513;
                countryColor[2] = -1681619;
                countryColor[3] = -3127522;
                countryColor[4] = -4047851;
                countryColor[5] = -7396348;
                countryColor[6] = -15132391;
                countryColor[7] = -3654123;
                countryColor[8] = -6544384;
                countryColor[9] = -9692671;
                countryColor[10] = -14087423;
                break;
            case 9:
                countryColor[0] = -10380663;
                countryColor[1] = -13543348;
                countryColor[2] = -14271178;
                countryColor[3] = -15061464;
                countryColor[4] = -15654628;
                countryColor[5] = -16181999;
                countryColor[6] = -11499198;
                countryColor[7] = -13469071;
                countryColor[8] = -15516874;
                countryColor[9] = -16703460;
                countryColor[10] = -15920367;
                break;
            case 10:
                countryColor[0] = -361600;
                countryColor[1] = -2538422;
                countryColor[2] = -3596237;
                countryColor[3] = -7597280;
                countryColor[4] = -9628899;
                countryColor[5] = -10613225;
                countryColor[6] = -3753585;
                countryColor[7] = -956562;
                countryColor[8] = -2081467;
                countryColor[9] = -8844778;
                countryColor[10] = -11664371;
                break;
            case 11:
                countryColor[0] = -10061461;
                countryColor[1] = -12826817;
                countryColor[2] = -14735583;
                countryColor[3] = -15262696;
                countryColor[4] = -15657710;
                countryColor[5] = -16052982;
                countryColor[6] = -10769079;
                countryColor[7] = -10456221;
                countryColor[8] = -12892355;
                countryColor[9] = -15854833;
                countryColor[10] = -16514044;
                break;
            case 12:
                countryColor[0] = -9856847;
                countryColor[1] = -12751736;
                countryColor[2] = -13676440;
                countryColor[3] = -13940897;
                countryColor[4] = -14402222;
                countryColor[5] = -15061441;
                countryColor[6] = -2516709;
                countryColor[7] = -14396286;
                countryColor[8] = -16177856;
                countryColor[9] = -16110000;
                countryColor[10] = -16705490;
                break;
            case 13:
                countryColor[0] = -6118222;
                countryColor[1] = -9276027;
                countryColor[2] = -10657677;
                countryColor[3] = -11052952;
                countryColor[4] = -11776933;
                countryColor[5] = -13421505;
                countryColor[6] = -3062195;
                countryColor[7] = -11776933;
                countryColor[8] = -12237486;
                countryColor[9] = -13224385;
                countryColor[10] = -14606041;
                break;
            case 14:
                countryColor[0] = -3184529;
                countryColor[1] = -5293503;
                countryColor[2] = -8313558;
                countryColor[3] = -9364704;
                countryColor[4] = -10481643;
                countryColor[5] = -12254201;
                countryColor[6] = -1855681;
                countryColor[7] = -8432045;
                countryColor[8] = -12309462;
                countryColor[9] = -13691115;
                countryColor[10] = -15269375;
                break;
            case 15:
                countryColor[0] = -1680027;
                countryColor[1] = -3393215;
                countryColor[2] = -5299670;
                countryColor[3] = -6874334;
                countryColor[4] = -7991273;
                countryColor[5] = -10616827;
                countryColor[6] = -6876132;
                countryColor[7] = -2746350;
                countryColor[8] = -9763325;
                countryColor[9] = -8125183;
                countryColor[10] = -13696511;
                break;
            // Unknown ids return the input image untouched, as case 4 does.
            default:
                return img;

        }

        // The buffer holds one int per pixel, so a 64 by 64 image needs 4096 ints (16 KB).
        int rgb[] = new int[img.getWidth() * img.getHeight()];
        int transparency;
        img.getRGB(rgb, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
        // The top-left pixel is the colour key. A base colour equal to it becomes transparent
        // rather than recoloured, because this test comes first.
        transparency = rgb[0];
        for (int i = 0; i < rgb.length; i++) {
            if (rgb[i] != transparency) {
                for (byte j = 0; j < baseColor.length; j++) {
                    // Matches compare the full ARGB value, alpha included. The first matching base
                    // colour wins, and pixels with no match keep their colour.
                    if (rgb[i] == baseColor[j]) {
                        rgb[i] = countryColor[j];
                        break;
                    }
                }
            } else {
                rgb[i] = 0x00000000;
            }
        }

        // With processAlpha true, the zeroed key pixels come out transparent. A new image is
        // returned and img is only read, never changed.
        return Image.createRGBImage(rgb, img.getWidth(), img.getHeight(), true);
    }

    /*
     * Game canvas that also runs its own thread and handles commands; this part covers bat-ball
     * collisions, wicketkeeper animation, simulated opponent batting and hat-trick tracking.
     */
      


    /**
     * Each collisionWith method below handles one shot type: it does nothing unless the ball is
     * inside that shot's hit window, and otherwise relaunches the ball with new angle, force,
     * height, speed and travel length.
     */
    public void collisionWithLateCut()
    {
        // Only counts as a hit when bowlRand is above 1 and height1 is more than 10 either way.
        if(bowlRand > 1 && ballX < batsManX + 10 && ballY < (batsManY +(batsManFrameHeight>>1))+8 && Math.abs(height1)>10 ){

            // Math.abs of nextInt() % n gives 0..n-1, since Java's remainder keeps the sign of a
            // negative nextInt(); here heightVariation is 0..4, so the shift below multiplies by 1
            // to 16.
            heightVariation = (byte )Math.abs(DisplayableCanvas.rand.nextInt() % 5);
            ballAngle = 180+Math.abs(DisplayableCanvas.rand.nextInt() % 80);
            if(Math.abs(DisplayableCanvas.rand.nextInt() %3) == 0){

                ballForce = 2+Math.abs(DisplayableCanvas.rand.nextInt() % 5);
                // Example: force 5 with heightVariation 4 gives height 80.
                height = ballForce<<heightVariation;
                ballSpeed = 2+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
                totLength = (ballForce * 60);
             }
            else
            {

                 // The later the batsman's frame compared with batsManNoofFrameNo-3, the more
                 // force the shot gets; Math.abs keeps the force from going negative.
                 ballForce = Math.abs(batsManFrameNo-(batsManNoofFrameNo-3) + Math.abs(DisplayableCanvas.rand.nextInt() % 8) +Math.abs(DisplayableCanvas.rand.nextInt() % 5));
                 // Adds to the height already held rather than replacing it, unlike the other
                 // branch.
                 height += ballForce<<heightVariation;
                 ballSpeed = 3+Math.abs(DisplayableCanvas.rand.nextInt() % 8);
                 totLength = (ballForce * 80);
            }
             // From here on the relaunch is the same as in the other shot methods: full length
             // left, moves derived from force, new origin at the bat, radius reset, and mode 4
             // marks the ball as struck and catchable.
             length = totLength;
             noofmove = (ballForce>>1);
             ballOX = ballX; ballOY = ballY = (batsManY + (batsManFrameHeight>>1))-15;
             ballRadius = 0;
             BowlingMode = 4;
             canCatchByFielders = true;
             isCollideWithBat = true;
             midlet.playSound(1);

          }

    }

    public void collisionWithSweepShot()
    {
        if(ballX > batsManX - 10 && ballY < (batsManY +(batsManFrameHeight>>1))+5){

            heightVariation = (byte )Math.abs(DisplayableCanvas.rand.nextInt() % 5);
            // The angle is 281..360, within 79 of 360.
            ballAngle = 360-Math.abs(DisplayableCanvas.rand.nextInt() % 80);
            if(Math.abs(DisplayableCanvas.rand.nextInt() %3) == 0){

                ballForce = 2+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
                height = ballForce<<heightVariation;
                ballSpeed = 2+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
                totLength = (ballForce * 60);
            }
            else
            {

                 ballForce = Math.abs(batsManFrameNo-(batsManNoofFrameNo-3) + Math.abs(DisplayableCanvas.rand.nextInt() % 8) +Math.abs(DisplayableCanvas.rand.nextInt() % 5));
                 height += ballForce<<heightVariation;
                 ballSpeed = 3+Math.abs(DisplayableCanvas.rand.nextInt() % 8);
                 totLength = (ballForce * 80);
            }
             length = totLength;
             noofmove = (ballForce>>1);
             ballOX = ballX; ballOY = ballY = (batsManY + (batsManFrameHeight>>1))-15;
             ballRadius = 0;
             BowlingMode = 4;
             canCatchByFielders = true;
             isCollideWithBat = true;
             midlet.playSound(1);
          }

    }

    public void collisionWithSquareCut()
    {
      if(ballX < batsManX + 10 && ballY < (batsManY +(batsManFrameHeight>>1))+10 && Math.abs(height1)>10){

       heightVariation = (byte)Math.abs(DisplayableCanvas.rand.nextInt() % 5);
       // No Math.abs here, so the offset is -21..21 and the angle is 159..201.
       ballAngle = 180+(DisplayableCanvas.rand.nextInt() % 22);

       int randNo = Math.abs(DisplayableCanvas.rand.nextInt() % 10);
       if(randNo == 0)
       {
          ballForce = (ballForce>>1)+(2+Math.abs(DisplayableCanvas.rand.nextInt() % 4));
          height = ballForce<<heightVariation;
          ballSpeed = 2+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
          totLength = (ballForce * 80);
       }
       else if(randNo == 1)
       {
          heightVariation = 6;
           // Lofted branch: totLength is WORLD_WIDTH/2 plus -399..399, and force comes from
           // distance; for example a world width of 2000 gives a length of 601..1399 and a force
           // of 2..5.
           totLength = (WORLD_WIDTH>>1)+(DisplayableCanvas.rand.nextInt() % 400);
           ballForce = totLength/250;
           // The shift grows with force itself, so a force of 4 gives 4<<2 = 16.
           height = (ballForce<<(ballForce>>1));
           ballSpeed = 6+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
        }
        else
        {
          ballForce = Math.abs(batsManFrameNo-(batsManNoofFrameNo-3) + (ballForce>>1)+(4+Math.abs(DisplayableCanvas.rand.nextInt() % 5)));
          height += ballForce<<heightVariation;
          ballSpeed = 3+Math.abs(DisplayableCanvas.rand.nextInt() % 8);
          totLength = (ballForce * 80);
        }
       length = totLength;
       noofmove = (ballForce>>1);
       // Unlike the other shots, this origin is 20 ahead of ballX and 20 above the batsman's
       // centre line.
       ballOX = ballX+20; ballOY = ballY = (batsManY + (batsManFrameHeight>>1))-20;
       ballRadius = 0;
       BowlingMode = 4;
       canCatchByFielders = true;
       isCollideWithBat = true;
       midlet.playSound(1);
       
        }


    }

     public void collisionWithDefence()
    {

       // Hit only when the ball, less 15, is within one frame width of batsManX.
       if(Math.abs(ballX-15 - batsManX)< batsManFrameWidth && ballY < (batsManY +(batsManFrameHeight>>1))+10){

            heightVariation = (byte)Math.abs(DisplayableCanvas.rand.nextInt() % 5);
            // About 80% of the time the ball goes to 5..219 degrees, otherwise to 340..379.
            if(Math.abs(DisplayableCanvas.rand.nextInt() % 10) < 8)
               ballAngle = 5+Math.abs(DisplayableCanvas.rand.nextInt() % 215);
            else
               ballAngle = 340+Math.abs(DisplayableCanvas.rand.nextInt() % 40);
               
            ballForce = 2+Math.abs(DisplayableCanvas.rand.nextInt() % 3);
            height = ballForce<<heightVariation;
            ballSpeed = 3+Math.abs(DisplayableCanvas.rand.nextInt() % 8);
            totLength = ((ballForce * 100));
            // Multiplying by 100 and then dividing by 100 leaves length equal to totLength.
            length = totLength*100/100;
            noofmove = (ballForce>>1);
            ballOX = ballX; ballOY = ballY = (batsManY + (batsManFrameHeight>>1))-8;
            ballRadius = 0;
            BowlingMode = 4;
            canCatchByFielders = true;
            isCollideWithBat = true;
            midlet.playSound(1);
            
          }

    }

    public void collisionWithStraight()
    {
        if(Math.abs(ballX-15 - batsManX)< batsManFrameWidth && ballY < (batsManY +(batsManFrameHeight>>1))+5){


            heightVariation = (byte )Math.abs(DisplayableCanvas.rand.nextInt() % 5);
            // The offset is -21..21 around 90, so the angle is 69..111.
            ballAngle = 90+(DisplayableCanvas.rand.nextInt() % 22);

            int randNo = Math.abs(DisplayableCanvas.rand.nextInt() % 10);
         
            if(randNo < 2)
            {
               ballForce = (ballForce>>1)+2+Math.abs(DisplayableCanvas.rand.nextInt() % 6);
               height = ballForce<<heightVariation;
               ballSpeed = 2+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
               totLength = (ballForce * 80);
            }
            else if(randNo > 8)
            {
               heightVariation = 6;
               totLength = (WORLD_WIDTH>>1)+(DisplayableCanvas.rand.nextInt() % 500);
               ballForce = totLength/400;
               // Force is 2^force here, so a force of 3 adds 24 to height1.
               height = height1+(ballForce<<(ballForce));
               ballSpeed = 8+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
            }
            else
            {
                ballForce = Math.abs(batsManFrameNo-(batsManNoofFrameNo-3) + (ballForce>>1) + 4 + Math.abs(DisplayableCanvas.rand.nextInt() % 10));
                height += ballForce<<heightVariation;
                ballSpeed = 3+Math.abs(DisplayableCanvas.rand.nextInt() % 8);
                totLength = (ballForce * 100);
            }

            length = totLength;
            noofmove = (ballForce>>1);
            ballOX = ballX; ballOY = ballY = (batsManY + (batsManFrameHeight>>1))-15;
            ballRadius = 0;
            BowlingMode = 4;
            canCatchByFielders = true;
            isCollideWithBat = true;
            midlet.playSound(1);
          
           }

    }

    public void collisionWithPullShot()
    {
        if(ballX > batsManX - 15 && ballY < (batsManY +(batsManFrameHeight>>1))+5){

            heightVariation = (byte)Math.abs(DisplayableCanvas.rand.nextInt() % 5);
 
            // Half the time the angle is 0..21, otherwise 339..360, so either way the pull stays
            // within 21 degrees of 0.
            if(Math.abs(DisplayableCanvas.rand.nextInt() % 2) == 0)
                ballAngle = Math.abs(DisplayableCanvas.rand.nextInt() % 22);
            else
                ballAngle = 360-Math.abs(DisplayableCanvas.rand.nextInt() % 22);
            

            // Most branches below overwrite this force, but the randNo == 0 branch builds on it by
            // halving it.
            ballForce = (batsManFrameNo-(batsManNoofFrameNo-3))+ (ballForce>>1) + (4+Math.abs(DisplayableCanvas.rand.nextInt() % 8)) + (Math.abs(DisplayableCanvas.rand.nextInt() % 5));
            int randNo = Math.abs(DisplayableCanvas.rand.nextInt() % 10);
            if(randNo == 0)
            {
               ballSpeed =2+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
               ballForce = Math.abs((ballForce>>1)+(2+Math.abs(DisplayableCanvas.rand.nextInt() % 4)));
               height = ballForce<<heightVariation;
               totLength = (ballForce * 80);
            }
            else if(randNo == 1)
            {
               heightVariation = 3;
               // Length is WORLD_WIDTH/2 - 500 with a -99..99 offset; force is that length divided
               // by 200.
               totLength = (WORLD_WIDTH>>1)-500+(DisplayableCanvas.rand.nextInt() % 100);
               ballForce = totLength/200;
               height += ballForce<<(ballForce>>1);
               ballSpeed = 8+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
             }
            else
            {
               ballSpeed = 3+Math.abs(DisplayableCanvas.rand.nextInt() % 5);
               ballForce = Math.abs(batsManFrameNo-(batsManNoofFrameNo-3) + (ballForce>>1) + (4 + Math.abs(DisplayableCanvas.rand.nextInt() % 8)));
               height = height1 + (ballForce<<heightVariation);
               totLength = (ballForce * 70);
            }
            length = totLength;
            noofmove = (ballForce>>1);
            ballOX = ballX; ballOY = ballY = (batsManY + (batsManFrameHeight>>1))-15;
            ballRadius = 0;
            BowlingMode = 4;
            canCatchByFielders = true;
            isCollideWithBat = true;
            midlet.playSound(1);
        }
    }

    public void collisionWithOffDrive()
    {
        // The hit window depends on handedness (10 or 20 past batsManX) and on bowlerType (14 or
        // 12 below the centre line).
        if(ballX + 2 < batsManX+((isRightHandBatsMan)?10:20) && ballY + 10 < (batsManY +(batsManFrameHeight>>1))+((bowlerType == 0)?14:12)){

            heightVariation = (byte )Math.abs(DisplayableCanvas.rand.nextInt() % 5);
            ballAngle = 135+(DisplayableCanvas.rand.nextInt() % 22);

            int randNo = Math.abs(DisplayableCanvas.rand.nextInt() % 15);
            // randNo runs 0..14, so 3 of the 15 values give the soft branch and 13 or 14 give the
            // lofted one.
            if((randNo <2) || (randNo == 10 ))
            {
               ballForce = Math.abs((ballForce>>1)+(2+Math.abs(DisplayableCanvas.rand.nextInt() % 4)));
               height = 2+(ballForce<<heightVariation);
               ballSpeed = 3+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
               totLength = (ballForce * 80);
            }
            else if(randNo > 12)
            {
               heightVariation = 4;
               totLength = (WORLD_WIDTH>>1)+(DisplayableCanvas.rand.nextInt() % 250);
               ballForce = totLength/250;
               height = height + (ballForce<<(ballForce>>1))+Math.abs(DisplayableCanvas.rand.nextInt() % 8);
               ballSpeed = 9+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
            }
            else
            {
               ballForce = Math.abs(batsManFrameNo-(batsManNoofFrameNo-3) +(ballForce>>1) + (4 + Math.abs(DisplayableCanvas.rand.nextInt() % 8)));
               height = (ballForce<<heightVariation)+height1;
               totLength = (ballForce * 70);
               ballSpeed = 5+Math.abs(DisplayableCanvas.rand.nextInt() % 8);
            }
            length = totLength;
            noofmove = (ballForce>>1);
            ballOX = ballX+5; ballOY = ballY = (batsManY +(batsManFrameHeight>>1))-20;
            ballRadius = 0;
            BowlingMode = 4;
            canCatchByFielders = true;
            isCollideWithBat = true;
            midlet.playSound(1);
          }

    }

    public void collisionWithOnDrive()
    {
      if(ballX > batsManX - 10 ){

            heightVariation = (byte )Math.abs(DisplayableCanvas.rand.nextInt() % 5);
            ballAngle = 45+(DisplayableCanvas.rand.nextInt() % 22);

            // Soft for 0, 1 or 10; lofted for 8 (fixed length) or 9 (random length); the rest give
            // the ordinary drive.
            int randNo = Math.abs(DisplayableCanvas.rand.nextInt() % 15);
            if((randNo <2) || (randNo == 10 ))
            {
               ballForce = Math.abs((ballForce>>1)+(2+Math.abs(DisplayableCanvas.rand.nextInt() % 4)));
               height = (ballForce<<heightVariation);
               ballSpeed = 4+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
               totLength = (ballForce * 80);
            }
            else if(randNo == 8)
            {
               heightVariation = 5;
               totLength = (WORLD_WIDTH>>1);
               // Force is length / 500 and height grows by force << force.
               ballForce = totLength/500;
               height +=ballForce<<ballForce;
               ballSpeed = 10+Math.abs(DisplayableCanvas.rand.nextInt() % 4);
            }
            else if(randNo == 9)
            {
               heightVariation = 5;
               totLength = (WORLD_WIDTH>>1)+(DisplayableCanvas.rand.nextInt() % 500);
               ballForce = totLength/500;
               height +=ballForce<<ballForce;
               ballSpeed = 10;
            }
            else
            {
               ballForce = Math.abs(batsManFrameNo-(batsManNoofFrameNo-3) +(ballForce>>1) + (4 + Math.abs(DisplayableCanvas.rand.nextInt() % 8)));
               height = height1+(ballForce<<heightVariation);
               ballSpeed = 5+Math.abs(DisplayableCanvas.rand.nextInt() % 8);
               totLength = (ballForce * 60);
            }
            
            length = totLength;
            noofmove = (ballForce>>1);
            ballOX = ballX-5; ballOY = ballY = (batsManY +(batsManFrameHeight>>1))-20;
            ballRadius = 0;
            BowlingMode = 4;
            canCatchByFielders = true;
            isCollideWithBat = true;
            midlet.playSound(1);
          }


    }


    /**
     * Per-frame keeper step. Action 0 tracks and catches the delivery; action 1 plays the stumping
     * after a catch.
     */
    public void keeperAnimations() {
     switch (keeperAction)
     {
     case 0:
          // The keeper reacts only once the ball is within 40 of the batsman's Y.
          if(ballY < batsManY + 40)
          {
            if(keeperFrameNo < (spriteKeeperCatch.spriteFrames.length)-1)
                keeperFrameNo++;

            // The keeper only shuffles while within 40 of the pitch centre, in steps of 4 toward
            // ballX, and stays put when within 2 of it.
            if(Math.abs(keeperX-(WORLD_WIDTH>>1)) < 40 && Math.abs(keeperX-ballX) > 2)
            {
                if(ballX < keeperX )
                   keeperX -= 4;
               else if(ballX > keeperX )
                   keeperX += 4;
            }
            if(!isCatchedByKeeper)
            {
                // The catch box is 20 either way around a point 15 above keeperY.
                if(Math.abs(keeperX-ballX) < 20 && Math.abs((keeperY-15)-ballY) < 20)
                {
                 
                    isCatchedByKeeper = true;
                    ballForce = 0;
                    length = 0;
                    // Catching stops the ball (force and length 0), switches to mode 7 and clears
                    // the pending key.
                    counter = -5;
                    BowlingMode = 7;
                    checkThisAsWideball();
                    KEY = 0;

                }
                // A ball that has passed the keeper is also checked as a possible wide.
                if(ballY < keeperY )
                {
                    checkThisAsWideball();
                }
             }

          }

          break;

      case 1:
           if(isCatchedByKeeper)
           {
              
              if(isStumpOut && keeperStumpFrameNo < (imgStumps.length)-1)
                 keeperStumpFrameNo++;

              // A stumping is attempted only when canTakeRun is 2 or 3; otherwise the keeper holds
              // at frame 1 and nothing more happens.
              if(!(canTakeRun == 2 || canTakeRun == 3))
              {
                 if(keeperFrameNo < 1 )
                    keeperFrameNo++;
                 
                  break;
              }

              if(keeperFrameNo < (spriteKeeperStump.spriteFrames.length)-1)
              {
                 keeperFrameNo++;
                 // The out decision is made once, on the step to frame 1.
                 if(keeperFrameNo == 1)
                 {
                    // Out only when both batsMan1Y and batsMan2Y are above 2435; otherwise the
                    // batsman is marked not out.
                    if(batsMan1Y > 2435 && batsMan2Y > 2435)
                    {
                       bowlerFrameNo = 1;
                       wickets++;
                       checkThisAsHattrick();
                       playerTeam.wickets = (byte)wickets;
                       counter = 0;
                       isStumpOut = true;
                       isNotOut = false;
                       midlet.playSound(3);
                       keeperStumpFrameNo = 0;
                       // The out batsman is the one whose direction is 1, batsman 1 first; if
                       // neither is, the earlier outBatsManIndex stays.
                       if(batsMan1Direction == 1)
                          outBatsManIndex = batsMan1Index;
                       else if(batsMan2Direction == 1)
                          outBatsManIndex = batsMan2Index;
                       playerTeam.isOut[outBatsManIndex] = 2;  
                   }
                    else
                       isNotOut = true;
                 }
               }
            }

     break;

    default:
       break;

    }

   }



   /**
    * Simulates the opponent's innings on its own thread (AutoPlay), which writes the
    * runs, wickets and balls that the autoplay screen and the score cards read.
    */
   public void autoPlayBattingByOpponent()
   {
     // Runs are reset before the thread starts, so the simulation begins from zero.
     opponentTeam.resetTheRuns();
     Thread auto = new AutoPlay(this);
     auto.start();
   }

   /**
    * Counts wickets only while yesLastWicketTakened is set; on the third it shows the hat-trick
    * and starts the count again.
    */
   public void checkThisAsHattrick()
   {
      if(yesLastWicketTakened)
      {
         hattrickCount++;
         if(hattrickCount == 3)
         {
            showHattrick = true;
            // The image is loaded once and then reused; a failed load is ignored and leaves it
            // null.
            if(imgHattrick == null)
               try{
                 imgHattrick = Image.createImage("/res/hattrick.png");
              }catch(Exception e){
              }
              hattrickCount = 0;
         }
        }
   }

    /*
     * Class to take the state of objects and Infaces.
     */
    /** Update the attributes of midlet objects.*/
    public void run()
    {
        Thread t2 = Thread.currentThread();
        // The loop runs until t1 is pointed at another thread or set to null, which is how this
        // frame loop is stopped.
        while(t2 == t1)
        {
            if( isShown())
            {
                duration = System.currentTimeMillis();
                try
                {
                    // counter is the frame clock; many steps below test its low bits or a
                    // remainder, and several branches reset it to 0 to time the next phase from
                    // that moment.
                    counter++;
                    input();
                    switch(GAME_MODE)
                    {
                        case MENU:
                            menu.run();
                            break;
                        case GAME_PLAY:

                            if(BowlingMode ==2||BowlingMode ==3)
                            {
                                if(isStumpOut )
                                {
                                    // Once the stumps are hit, the keeper-end stump image advances
                                    // one frame per tick and holds on the last. The fall is not
                                    // animated on a no ball or free hit.
                                    if((!isNoBall && !isFreeHit) && keeperStumpFrameNo < imgStumps.length-1)
                                        keeperStumpFrameNo++;
                                }
                                else if((Math.abs(stumpX +(imgStumps[0]).getWidth()/2 - ballX)) < imgStumps[0].getWidth() && (ballY <stumpY) && Math.abs(ballY - stumpY)<25 && Math.abs(height1) < 23 && (!isNoBall && !isFreeHit))
                                {
                                    wickets++;
                                    checkThisAsHattrick();
                                    // The team's wicket count is a byte copy of the int counter.
                                    playerTeam.wickets = (byte)wickets;
                                    // isOut value 2 marks this batsman as dismissed.
                                    playerTeam.isOut[batsMan1Index] =2;
                                    isStumpOut = true;
                                    midlet.playSound(3);
                                    outBatsManIndex = batsMan1Index;
                                    // Restarting umpireCounter times the umpire's signal from this
                                    // wicket.
                                    umpireCounter = 0;
                                    // Starting at 1 lets the stump animation above run from its
                                    // second frame.
                                    keeperStumpFrameNo  =1;
                                    opponentTeam.takenWickets[bowlerIndex]++;                                    
                                }
                                keeperAnimations();
                            }
                            if(canTakeRun > 1 && !isStopTakeRun)
                            {
                                    // Runners move only on even frames, 3 units per step. From
                                    // 2435 the striker needs 21 steps to pass 2496 (2435 + 63 =
                                    // 2498), then three more to reach the 2506 snap.
                                    if((counter & 1) == 0)
                                    {
                                        batsMan1FrameNo++;
                                        if(batsMan1Direction == 0)
                                        {
                                            // Below 2496 the looping run frames are used; past it,
                                            // batsMan1RunFrameNo steps through the three arrival
                                            // frames and stops on the last.
                                            if(batsMan1Y < 2496)
                                            {
                                                batsMan1Y+=3;
                                                if(batsMan1FrameNo > runningOrderTopToBottom0.length-1)
                                                    batsMan1FrameNo = 0;
                                                batsMan1RunFrameNo = -1;
                                                if(batsMan1Y >= 2496)
                                                {
                                                    batsMan1FrameNo = batsMan1RunFrameNo = 0;
                                                }
                                            }
                                            else 
                                            {
                                                batsMan1Y+=3;
                                                if(batsMan1RunFrameNo < runningOrderTopToBottom1.length-1)
                                                    batsMan1RunFrameNo++;
                                            }
                                                
                                            if(batsMan1Y >= 2506)
                                            {
                                                // Arrival at the bottom crease snaps both runners,
                                                // so batsman 2 lands at 2435 at the same moment and
                                                // the two never drift apart.
                                                batsMan1Y = 2506;
                                                batsMan2Y = 2435;
                                                batsMan1FrameNo = 0;                                                
                                                // If the ball is dead (wicket, catch or boundary)
                                                // the run is not counted and running stops for the
                                                // rest of the delivery.
                                                if ((!isStumpOut &&!isCatchedByBowler && !isCatchedByKeeper && !isFour && !isSix && !isCatchedByFielders))
                                                {
                                                    // A run is counted only when canTakeRun is not 3;
                                                    // canTakeRun is then set to 1, so another run starts
                                                    // only when something sets it above 1 again.
                                                    if(canTakeRun != 3)    
                                                        tempRunningRun++;
                                                    
                                                    if(batsMan1Direction == 0)
                                                        batsMan1Direction =  1;
                                                    else batsMan1Direction =  0;
                                                    
                                                    if(batsMan2Direction == 0)
                                                        batsMan2Direction =  1;
                                                    else batsMan2Direction =  0;                                                    
                                                    
                                                    canTakeRun = 1;
                                                }
                                                else
                                                     isStopTakeRun = true;                                                    
                                            }
                                        }
                                        else if(batsMan1Direction == 1)
                                        {
                                            // The top end mirrors the bottom: running frames until
                                            // 2445, arrival frames after, and a snap to 2440 with
                                            // batsman 2 set to 2506.
                                            if(batsMan1Y > 2445)
                                            {
                                                batsMan1Y-=3;
                                                if(batsMan1FrameNo > runningOrderBottomToTop0.length-1)
                                                    batsMan1FrameNo = 0;
                                                batsMan1RunFrameNo = -1;
                                                if(batsMan1Y <= 2445)
                                                {
                                                    batsMan1FrameNo = batsMan1RunFrameNo = 0;
                                                }
                                            }
                                            else
                                            {
                                                batsMan1Y-=3;
                                                if(batsMan1RunFrameNo < runningOrderBottomToTop1.length-1)
                                                    batsMan1RunFrameNo++;
                                            }
                                            
                                            if(batsMan1Y <= 2440)
                                            {
                                                batsMan2Y = 2506;
                                                batsMan1Y = 2440;
                                                batsMan1FrameNo = 0;
                                                if ((!isStumpOut &&!isCatchedByBowler && !isCatchedByKeeper && !isFour && !isSix && !isCatchedByFielders))
                                                {
                                                    if(canTakeRun != 3)
                                                        tempRunningRun++;
                                                    if(batsMan1Direction == 0)
                                                        batsMan1Direction =  1;
                                                    else batsMan1Direction =  0;
                                                    
                                                    if(batsMan2Direction == 0)
                                                        batsMan2Direction =  1;
                                                    else batsMan2Direction =  0;                                                    
                                                    
                                                    canTakeRun = 1;
                                                }
                                                else
                                                     isStopTakeRun = true;                                                    
                                            }                                            
                                        }
                                        // This is checked again because a completed run by batsman
                                        // 1 sets canTakeRun to 1; on that frame batsman 2 is not
                                        // moved, since batsman 1's arrival has already snapped him
                                        // to the other crease.
                                        if(canTakeRun > 1&& !isStopTakeRun)
                                        {
                                            batsMan2FrameNo++;
                                            if(batsMan2Direction == 0)
                                            {
                                                if(batsMan2Y < 2496)
                                                {
                                                    batsMan2Y+=3;
                                                    if(batsMan2FrameNo > runningOrderTopToBottom0.length-1)
                                                        batsMan2FrameNo = 0;
                                                    batsMan2RunFrameNo = -1;
                                                    if(batsMan2Y >= 2496)
                                                    {
                                                        batsMan2FrameNo = batsMan2RunFrameNo = 0;
                                                    }
                                                }
                                                else 
                                                {
                                                    batsMan2Y+=3;
                                                    if(batsMan2RunFrameNo < runningOrderTopToBottom1.length-1)
                                                        batsMan2RunFrameNo++;
                                                }
                                                    
                                                if(batsMan2Y >= 2506)
                                                {
                                                    batsMan2Y = 2506;
                                                    batsMan1Y = 2435;
                                                    batsMan2FrameNo = 0;                                                
                                                    // Batsman 2's arrival never counts a run; it only
                                                    // stops the running when the ball is already dead.
                                                    if(isStumpOut||isCatchedByBowler||isCatchedByKeeper||isFour||isSix ||isCatchedByFielders)
                                                        isStopTakeRun = true;
                                                }
                                            }
                                            else if(batsMan2Direction == 1)
                                            {
                                                if(batsMan2Y > 2386)
                                                {
                                                    batsMan2Y-=3;
                                                    if(batsMan2FrameNo > runningOrderBottomToTop0.length-1)
                                                        batsMan2FrameNo = 0;
                                                    batsMan2RunFrameNo = -1;
                                                    if(batsMan2Y <= 2386)
                                                    {
                                                        batsMan2FrameNo = batsMan2RunFrameNo = 0;
                                                    }
                                                }
                                                else
                                                {
                                                    batsMan2Y-=3;
                                                    if(batsMan2RunFrameNo < runningOrderBottomToTop1.length-1)
                                                        batsMan2RunFrameNo++;
                                                }
                                                
                                                if(batsMan2Y <= 2435)
                                                {
                                                    batsMan1Y = 2506;
                                                    batsMan2Y = 2435;
                                                    batsMan2FrameNo = 0;
                                                    if(isStumpOut||isCatchedByBowler||isCatchedByKeeper||isFour||isSix ||isCatchedByFielders)
                                                        isStopTakeRun = true;
                                                }                                            
                                            }
                                        }
                                }
                            }
                            else if(batsManShotType == IDLE &&(counter & 3) == 0)
                            {
                                batsManFrameNo++;
                                if(batsManFrameNo > batsManIdleFrameOrder.length -1)
                                    batsManFrameNo = 0;
                            }
                            switch(BowlingMode)
                            {
                                case 2://Ball Flight
                                    bowlingTheBall();
                                    // Fielders only chase while ballForce is below 2.
                                    if(ballForce <2)
                                        moveTheFielders();
                                    break;
                                case 3://Bat swing animation
                                    bowlingTheBall();
                                    if(ballForce <2)
                                        moveTheFielders();
                                    batsManFrameNo++;
                                    // The swing holds on its last frame and hands over to the idle
                                    // phase; counter restarts so mode 4 times from here.
                                    if(batsManFrameNo > batsManNoofFrameNo -1 )
                                    {
                                        batsManFrameNo = (byte)(batsManNoofFrameNo -1);
                                        counter = 0;
                                        BowlingMode = 4;//Return bat to Idle
                                    }
                                    // Contact is tested only on the last two swing frames: with 8
                                    // frames, frames 6 and 7. The ball must be between 15 and half
                                    // the frame height plus 15 below batsManY, and within frame
                                    // width plus 10 of the pitch centre line.
                                    if(!isStumpOut && batsManFrameNo > batsManNoofFrameNo -3)//Shooting Contiion check at swing end
                                    {
                                        if(ballY > batsManY +15 && ballY < batsManY + batsManFrameHeight/2 +15)
                                            if(Math.abs(ballX - (WORLD_WIDTH>>1) ) < batsManFrameWidth + 10)
                                            {
                                                 // Side-specific shots are mirrored for a left-handed
                                                 // batsman: 1 and 2 swap late cut and sweep, 3 and 5
                                                 // swap square cut and pull, 6 and 8 swap off and on
                                                 // drive. Defence (4) and straight (7) are the same
                                                 // for both.
                                                 switch(batsManShotType)
                                                 {
                                                      case LATE_CUT:
                                                        if(isRightHandBatsMan)
                                                             collisionWithLateCut();
                                                        else
                                                            collisionWithSweepShot();
                                                        // Late cuts and sweeps are always played along the
                                                        // ground, whatever the collision routine set.
                                                        isLoftShot = false;
                                                        break;
                                                     case SWEEP_SHOT:
                                                        if(isRightHandBatsMan)
                                                             collisionWithSweepShot();
                                                        else
                                                            collisionWithLateCut();                                                       
                                                        isLoftShot = false;
                                                        break;
                                                     case SQUARE_CUT:
                                                        if(isRightHandBatsMan)
                                                             collisionWithSquareCut();
                                                        else
                                                            collisionWithPullShot();
                                                        break;
                                                     case DEFENCE_SHOT://When Defence is pressed
                                                        collisionWithDefence();
                                                        break;
                                                     case PULL_SHOT:
                                                        if(isRightHandBatsMan)
                                                             collisionWithPullShot();
                                                        else
                                                            collisionWithSquareCut();                                                       
                                                        break;
                                                     case OFF_DRIVE://for OFF DRIVE
                                                        if(isRightHandBatsMan)
                                                             collisionWithOffDrive();
                                                        else
                                                            collisionWithOnDrive();
                                                        break;
                                                     case STRAIGHT:
                                                        collisionWithStraight();
                                                        break;
                                                     case ON_DRIVE://for ON DRIVE
                                                        if(isRightHandBatsMan)
                                                             collisionWithOnDrive();
                                                        else
                                                            collisionWithOffDrive();                                                       
                                                        break;
                                                 }
                                                 counter = 0;
                                                 isHitted = true;
                                                 canTakeRun = 1;
                                                 // A catchable lofted hit with force above 2 gets a
                                                 // new random carry. rand.nextInt() % 100 ranges from
                                                 // -99 to 99, so these lengths can fall either side
                                                 // of the base.
                                                 if(canCatchByFielders && ballForce > 2)
                                                 {
                                                    if(isLoftShot)
                                                    {                                                    
                                                        heightVariation = (byte)5;
                                                        int randField = Math.abs(rand.nextInt() % 3);
                                                        // About one loft in three is the shorter carry. With
                                                        // fourLineDistance 600: totLength is about 300 + 300
                                                        // = 600, ballForce 600 / 300 = 2, and height gains
                                                        // 22 + (2 << 2) = 30 plus the raised ballSpeed.
                                                        if(randField == 0)
                                                        {
                                                            totLength = 300+(fourLineDistance>>1)+rand.nextInt()%100;
                                                            length = totLength;
                                                            ballForce = totLength/300;
                                                            ballSpeed = ballSpeed + 6; 
                                                            height = height +(22 + (ballForce << ballForce)) + ballSpeed;
                                                        }
                                                        else
                                                        {
                                                            // The other branch carries at least to about the
                                                            // boundary distance minus 99. With fourLineDistance
                                                            // 600 and totLength 650, ballForce is 650 / 500 = 1
                                                            // and height gains (1 << 1) + ballSpeed - 3.
                                                            totLength = fourLineDistance+Math.abs(rand.nextInt()%100)+rand.nextInt()%100;
                                                            length = totLength;
                                                            ballForce = totLength/500;
                                                            ballSpeed = ballSpeed + 8; 
                                                            height = height +((ballForce << ballForce)) + ballSpeed - 3;
                                                        }                                                               
                                                        
                                                     }
                                                    canTakeRun = 1;
                                                    isShowUmpire = false;
                                                    // Running restarts from fixed positions: the striker
                                                    // at 2435 heading down (direction 0), the partner
                                                    // heading up (direction 1).
                                                    batsMan1X = batsManX;
                                                    batsMan1Y = 2435;
                                                    batsMan1Direction = 0;
                                                    batsMan2Direction = 1;
                                                    batsMan1FrameNo = 0;
                                                    batsMan2FrameNo = 0;
                                                 }
                                                 // Fielder selection runs for every contact, caught
                                                 // or not.
                                                 determineTheSelectedFielders();
                                            }
                                    }
                                    break;
                                case 4://Bat Idle
                                    // After a hit, the bat finishes its swing and then every 20
                                    // frames shows frame batsManNoofFrameNo, one past the last
                                    // swing frame. Without a hit this happens every 30 frames.
                                    if(canTakeRun > 0)
                                    {
                                        if(batsManFrameNo < batsManNoofFrameNo -1)
                                            batsManFrameNo++;
                                        else if(counter %20 == 0)
                                            batsManFrameNo = batsManNoofFrameNo;
                                    }
                                    else if(counter %30 == 0)
                                    {
                                       batsManFrameNo = batsManNoofFrameNo;
                                    }
                                    if((counter&1) == 0)
                                    {
                                        fieldersAnimations();
                                        keeperAnimations();
                                    }
                                    // An unhit ball keeps its bowled flight until its force drops
                                    // below 1, then rolls on through moveTheBall.
                                    if(!isCollideWithBat)
                                    {
                                        bowlingTheBall();
                                        if(ballForce < 1)
                                            moveTheBall();
                                    }
                                    else
                                         moveTheBall();
                                    checkThisAsSixOrFour();
                                    if(isCollideWithBat || noofmove < 2)
                                    {
                                        {

                                            // adjustPtrY eases back toward 0 by one unit per
                                            // frame, so the camera offset set by the umpire view
                                            // fades out instead of jumping.
                                            if(adjustPtrY > 0)
                                                adjustPtrY--;
                                            else if(adjustPtrY < 0)
                                                adjustPtrY++;                            
                                            translateMap();
                                        }           
                                    }
                                    break;
                                case 5://Fielder throwing
                                     if((counter&1) == 0 )
                                        fieldersAnimations();                                    
                                    // Fielder frame 4 is the release: the fielder turns to
                                    // ballAngle and the ball starts 40 units above the throw
                                    // point, recorded in ballOY as the throw's origin. From frame
                                    // 6 on, the throw is flown each frame.
                                    if(fieldersFrameNo[cachedFielderIndex] == 4)
                                    {
                                        fieldersAngle[cachedFielderIndex] = ballAngle;
                                        setballXYAtThrow(cachedFielderIndex);
                                        ballY-=40;
                                        ballOY = ballY;
                                    }
                                    else if(fieldersFrameNo[cachedFielderIndex] >= 6)
                                    {
                                        throwTheBall();
                                    }
                                    break;
                                case 6:
                                    if((counter&1) == 0 )
                                        fieldersAnimations();
                                    break;
                                case 7:
                                case 8://run out at the bowler's end
                                case 9:
                                    // A wide in state 1 moves to state 2 only once, and
                                    // umpireCounter restarts so the wide signal is timed from
                                    // here.
                                    if(isWideBall ==1)
                                    {
                                        isWideBall = 2;
                                        umpireCounter =0;
                                    }
                                    if(BowlingMode == 8)
                                    {
                                        // The run-out check at the bowler's end runs only while
                                        // the bowler is on frame 0, on even frames. The batsman
                                        // out is whoever is heading toward 2506 (direction 0). If
                                        // neither is, outBatsManIndex keeps its earlier value.
                                        if(bowlerFrameNo ==0 && (counter & 1) ==0)
                                        {
                                            if(batsMan1Y < 2506 && batsMan2Y <2506)
                                            {
                                                wickets++;
                                                checkThisAsHattrick();
                                                playerTeam.wickets = (byte)wickets;
                                                bowlerFrameNo = 1;
                                                counter = 0;
                                                isStumpOut = true;
                                                isNotOut = false;
                                                midlet.playSound(3);
                                                bowlerStumpFrameNo = 0;
                                                if(batsMan1Direction ==0)
                                                    outBatsManIndex = batsMan1Index;
                                                else
                                                    if(batsMan2Direction ==0)
                                                        outBatsManIndex = batsMan2Index;                                                
                                                 playerTeam.isOut[outBatsManIndex] = 2;
                                            }                                            
                                        }
                                        else if(isStumpOut)
                                        {
                                            // After the run out, the bowler-end stump image
                                            // advances to its last frame and holds.
                                            if(bowlerStumpFrameNo < imgStumps.length-1)
                                                bowlerStumpFrameNo++;
                                        }                                        
                                    }
                                    else if(BowlingMode ==9)
                                    {
                                        keeperAnimations();
                                    }
                                    
                                    if(BowlingMode == 9)
                                    {
                                        if(counter == 35)
                                        {
                                            // At frame 35, a keeper who has finished the stumping
                                            // animation with action 1 is set to action -1 and
                                            // placed 10 units above the batsman.
                                            if(keeperAction ==1 && keeperFrameNo == spriteKeeperStump.spriteFrames.length-1)
                                            {
                                                keeperAction = -1;
                                                keeperY = batsManY - 10;
                                            }
                                        }                                              
                                        // A keeper stumping (mode 9) stays on screen for 60
                                        // frames; modes 7 and 8 end after 25. Either way the next
                                        // ball is counted, reset and the game returns to mode 0
                                        // with no key held.
                                        if( counter > 60)
                                        {
                                            ballForce = 0;
                                            increaseTheBallNo();
                                            resetTheBall();
                                            BowlingMode = 0;
                                            KEY = 0;
                                        }
                                    }
                                    else
                                    {
                                        if(counter > 25)
                                        {
                                            ballForce = 0;
                                            increaseTheBallNo();
                                            resetTheBall();
                                            BowlingMode = 0;
                                            KEY = 0;
                                        }                                        
                                    }
                                    break;
                            }
                            /** Bowling logic updated and animated here */
                            if(BowlingMode >0 && BowlingMode < 5)
                            {
                                // The bowler's run-up advances only every third frame.
                                if(counter%3 == 0)
                                {
                                    isBowlIt = false;
                                    if(bowlerAction == 0)
                                    {
                                        if(bowlerType == 0)
                                        {
                                            // The fast run-up repeats frames 2 to 5 in
                                            // fastBowlerFrameOrder. Each step moves the bowler up
                                            // 2 units, plus one more on a small random chance, so
                                            // the final bowlerY varies between deliveries. That
                                            // matters for the no-ball test below.
                                            if(bowlerFrameNo < fastBowlerFrameOrder.length-1)
                                            {
                                                bowlerFrameNo++;
                                                bowlerY-=2;
                                                if((Math.abs(rand.nextInt()%30)) < 3)
                                                {
                                                    bowlerY--;
                                                }
                                            }
                                            if(bowlerFrameNo == 10)
                                            {
                                                midlet.playSound(6);
                                            }
                                            // Until the release frame (13 fast, 12 spin) the
                                            // camera pointer follows the bowler.
                                            if(bowlerFrameNo < 13)
                                            {
                                                ptrX = bowlerX;// default value for pointer
                                                ptrY = bowlerY;//default value
                                            }
                                            else if(bowlerFrameNo ==13)
                                            {
                                                isBowlIt = true;
                                            }
                                        }
                                        else if(bowlerType == 1)
                                        {
                                            // The spin run-up moves one unit per step. After
                                            // release it drifts one more unit per step until the
                                            // last frame, which returns to image 0.
                                            if(bowlerFrameNo < spinBowlerFrameOrder.length -1)
                                            {
                                                bowlerFrameNo++;
                                                bowlerY--;
                                            }
                                            if(bowlerFrameNo < 12)
                                            {
                                                ptrX = bowlerX;// default value for pointer
                                                ptrY = bowlerY;//default value
                                            }
                                            else if(bowlerFrameNo == 12)
                                            {
                                                isBowlIt = true;
                                            }
                                            else if(bowlerFrameNo < spinBowlerFrameOrder.length -1)
                                            {
                                                bowlerY--;
                                            }                                            
                                        }
                                    }
                                    // The frame number stops at the end of its order, so release
                                    // frames 13 and 12 are each reached once and the ball is
                                    // released only once per delivery.
                                    if(isBowlIt)
                                    {
                                        KEY = 0;
                                        overCompleteShowScoreCard = false;
                                        // Math.abs of nextInt() % 2 makes ballSpeed 0 or 1.
                                        ballSpeed = Math.abs(rand.nextInt()%2);
                                        heightVariation = (byte)2;
                                        ballRadius = 7;
                                        // The release point depends on the batsman's hand: half
                                        // the bowler's frame width minus 5 for a right-hander, a
                                        // fixed 6 units in for a left-hander. The ball starts 45
                                        // units below bowlerY.
                                        if(isRightHandBatsMan)
                                        {
                                            ballOX=ballShadowX=
                                                ballX=bowlerX+(bowlerFrameWidth>>1)-5;
                                        }
                                        else
                                        {
                                            ballOX=ballShadowX=
                                                ballX=bowlerX+6;                                            
                                        }
                                        ballOY=ballShadowY=
                                            ballY=bowlerY+45;                             
                                        ptrX = ballShadowX;
                                        ptrY = ballShadowY;
                                        noofmove = 3;
                                        BowlingMode = 2;
                                        // The base deviation is -24 to 24. When |nextInt() % 8| is
                                        // 2, about 2 draws in 15, up to ±21 more is added, giving
                                        // up to ±45 for a possible wide.
                                        deviationAngle = rand.nextInt()%25;
                                        if(Math.abs(rand.nextInt()%8) ==2)//Can be wide for both fast and spin
                                        {
                                            System.out.println("isWideball trying------------");
                                            deviationAngle += rand.nextInt()%22;
                                        }
                                        keeperAction = 0;
                                        keeperFrameWidth = 29;
                                        keeperFrameHeight = 42;
                                        keeperX = WORLD_WIDTH>>1;

                                        // counter restarts so the flight in mode 2 is timed from
                                        // the release.
                                        counter = 0;
                                        keeperFrameNo = 0;
                                        // a fast bowler overstepping the crease bowls a no ball
                                        if(!isFreeHit)
                                        {
                                            if(bowlerType == 0)
                                            {
                                                 // Only a fast bowler can bowl a no ball, and never
                                                 // on a free hit. It is called when the bowler's
                                                 // run-up ends more than 75 units above the pitch
                                                 // image's bottom edge. It adds one extra to the
                                                 // score and to the bowler's conceded runs, and ends
                                                 // any maiden.
                                                 if((bowlerY) < pitchY+imgGroundPitch.getHeight()-75)
                                                 {

                                                    isNoBall = true;
                                                    runs++;
                                                    isMaidenOver = false;
                                                    playerTeam.extras++;
                                                    opponentTeam.givenRuns[bowlerIndex]++;
                                                 }
                                            }
                                        }
                                        KEY=0;
                                    }
                                    
                                }
                                // oversA rises 10 per frame while a ball is live and falls 10 per
                                // frame in mode 0. It is clamped to 0..100, which keeps it inside
                                // byte range.
                                if(oversA < 100)
                                {
                                    oversA+=10;
                                    if(oversA > 100)
                                         oversA = 100;
                                }
                            }                        
                            else if(BowlingMode ==0)
                            {
                                if(oversA > 0)
                                {
                                    oversA-=10;
                                    if(oversA<0)
                                        oversA = 0;
                                }                                
                            }                            
                            // tempBallAngle is the ball's angle from the world centre, recomputed
                            // every frame.
                            tempBallAngle = findAngle(WORLD_WIDTH>>1 ,WORLD_HEIGHT>>1, ballX, ballY);               
                            // By Java precedence the no-ball and free-hit guards here bind only to
                            // isCatchedByFielders; a four, a six, a stumping or a wide (state 2)
                            // starts the umpire sequence whatever the delivery was.
                            if(isFour || isSix|| isStumpOut||isWideBall ==2|| isCatchedByFielders && !(isNoBall ) && !(isFreeHit) )
                            {
                                // A dead ball clears canTakeRun 1 so running cannot start; values
                                // above 1 are left, letting a run already under way finish its
                                // snap.
                                if(canTakeRun==1)
                                    canTakeRun = 0;
                                umpireCounter++;
                                // For the first 14 frames after the event the umpire is held on
                                // frame 0; from frame 15 he is shown.
                                if(umpireCounter < 15)
                                 {
                                    umpireFrameNo = 0;
                                 }
                                 else
                                 {

                                    isShowUmpire = true;
                                    // In a run out at the bowler's end (mode 8) the bowler stays
                                    // where he is; otherwise he is moved back to 45 units above
                                    // the pitch's bottom edge.
                                    if(BowlingMode !=8)
                                        bowlerY = (pitchY+(imgGroundPitch.getHeight()))-45;
                                    // Umpire signals advance every fifth frame and hold on the
                                    // last frame of their own order.
                                    if(counter%5 ==0)
                                    {
                                        if(isFour)
                                        {
                                            if(umpireFrameNo < umpire4Order.length-1)
                                                umpireFrameNo++;
                                        }
                                        else if(isSix)
                                        {
                                            if(umpireFrameNo < umpire6Order.length-1)
                                                umpireFrameNo++;
                                        }
                                        else if(isStumpOut||isCatchedByFielders )
                                        {
                                             if(umpireFrameNo < umpireOutOrder.length-1)
                                                 umpireFrameNo++;
                                        }     
                                        else if(isWideBall ==2)
                                        {
                                             if(umpireFrameNo < umpireWideOrder.length-1)
                                                 umpireFrameNo++;
                                        }                                         
                                    }                                                                  

                                    // The camera centres on the umpire, 12 units lower; mode 4
                                    // later eases this offset back to 0.
                                    adjustPtrY = 12;
                                    ptrX = WORLD_WIDTH>>1;
                                    ptrY = (WORLD_HEIGHT>>1)+adjustPtrY;

                                    translateMap();
                                 }
                                // After 120 frames from the event the delivery ends and the next
                                // ball is set up.
                                if(umpireCounter ==120)
                                {
                                    ballForce = 0;
                                    increaseTheBallNo();
                                    resetTheBall();
                                    BowlingMode = 0;
                                    KEY = 0;
                                }
                            }
                            // A boundary ball keeps moving while the umpire signals.
                            if(isSix|| isFour)
                            {
                                moveTheBall();
                            }
                            
                            break;
                        case 2:
                                translateMap();
                            break;
                        case PLAYERS_INITIAL_ENTRY:
                            // After 60 frames (50 in mode 5) a left soft key press is simulated
                            // through input(). KEY is cleared straight after so it does not
                            // repeat.
                            if(counter > 60)
                            {
                                KEY = KEY_LEFT_SOFT;
                                input();
                                KEY = 0;
                            }
                            break;
                        case PLAYER_EXIT_ENTRY:
                            if(counter > 50)
                            {
                                KEY = KEY_LEFT_SOFT;
                                input();
                                KEY = 0;                            
                            }
                            break;
                    }
                    repaint();
                    duration = System.currentTimeMillis() - duration;
                    // The frame budget is 40 ms. A frame that took less sleeps 40 + sleepTime ms;
                    // a longer frame does not sleep.
                    if(duration < 40)
                        Thread.sleep(40 + sleepTime );
                }
                catch(Exception e)
                {
                    // Any exception in a frame is printed and the loop goes on to the next frame.
                    e.printStackTrace();
                }
            }
            // While hidden (a text box is up) the loop must not spin without a call, or a JIT
            // may keep the stale isShown() and the game never resumes.
            else
                Thread.yield();
        }
    }
		
		public  void initGame(){
			yesLastWicketTakened = false;
			tempMode = -1;
			showHattrick = false;
			hattrickCount = 0;
			isFour=false;
			isSix=false;
			isStumpOut=false;
			
			overCompleteShowScoreCard=false;
			isWideBall=0;
			isNoBall=false;
			isFreeHit=false;
			isStumpOut=false;
			isCatchedByFielders=false;
			
			tempRunningRun=0;			
			bowlerFrameNo=0;
			
			// Counters are taken from the team so a saved innings carries on where it stopped.
			ballNo=playerTeam.runballNo;
			runs=playerTeam.totalRuns;
			wickets=playerTeam.wickets;
		
			batsMan1FrameNo=0;
			batsMan2FrameNo=0;
			
			batsManFrameNo=0;
			batsManShotType = IDLE;
			
			menu.clearTheMenu();
			// Mode 2 starts batting, mode 8 starts bowling.
			if(menu.isSelectedBatting)//Batting
				resetMode(2);
			else
				resetMode(AUTOPLAY_BATTING);
			translateMap();
		}
		
		/**
		 * Counts players whose isOut status is 2.
		 */
		public byte findTheNoofOuts(CricketTeam num){
			byte noofouts=0;
			
			for(byte i=0;i<num.playersNames.length;i++){
				if(num.isOut[i]==2)
					noofouts++;			
			}			
			return noofouts;
		}
		
		public void increaseTheBallNo(){
			// a wide ball is not counted as faced by the batsman
			if(isWideBall ==0){				
				playerTeam.takenBalls[batsMan1Index]++;
			}					
			
			// A no-ball is not a legal delivery, so neither the ball count nor the bowler's balls
			// move.
			if(!isNoBall){
				ballNo++;				
				opponentTeam.givenBalls[bowlerIndex]++;
				
				// Sets the flag on every sixth legal ball, e.g. ballNo 12.
				if(ballNo > 0 && ballNo % 6==0)
					overCompleteShowScoreCard = true;
			}
																
			KEY=0;			
		}
		
		
		public void resetTheBall(){
						
			bowlerAction = 0;
			bowlerFrameNo=0;			
			noofselectedFielders=0;
			menu.isSaveAndContinue = false;
			// Checked before overCompleteShowScoreCard is cleared further down, so the maiden is
			// credited to the bowler of the over just finished.
			if(overCompleteShowScoreCard && isMaidenOver)
			{	
				opponentTeam.maidenOvers[bowlerIndex]++;
				isMaidenOver = false;
			}
			isNotOut=false;
			
						
			//update current team
			
			playerTeam.runballNo=ballNo;	
			
			//update bowling team
			opponentTeam.bowlingBallNo = ballNo;
			
			//Free Hit Logic Starts Here
			if(isFreeHit)//free hit
				if(isCatchedByFielders){		
					isCatchedByFielders = false;	
					
				}
			
			//No Ball
			if(isNoBall)
			{				
				isCatchedByFielders = false;
				isFreeHit = true;
			}
			else
				isFreeHit = false;
		
						
			// Running runs count only when there was no boundary and no catch; they go to the
			// striker if the bat made contact, otherwise to extras.
			if(tempRunningRun > 0 && !isFour && !isSix && !isCatchedByFielders){
				
				runs+=tempRunningRun;
				opponentTeam.givenRuns[bowlerIndex] += tempRunningRun;					
				
				isMaidenOver = false;
																
				if(!isCollideWithBat)
					playerTeam.extras += tempRunningRun;
				else
					playerTeam.takenRuns[batsMan1Index] += tempRunningRun;
			}
			
			isCollideWithBat = false;
			tempRunningRun=0;
			canTakeRun = 0;
			//Innings ends when all wickets fall or all overs are bowled
			
			if(findTheNoofOuts(playerTeam)==10 || ballNo / 6 == totalOvers ){
				
				if(inningsCount==1){
					playerTeam.isPlaying = 2;
					opponentTeam.isPlaying = 0;	
					
					// Game type 0 saves both teams into slots 0 and 1, any other type into slots 2
					// and 3.
					saveTheMatchIndex(menu.selectedGameType,matchIndex);	
					if(menu.selectedGameType==0){
						playerTeam.saveInToRMS(0);
						opponentTeam.saveInToRMS(1);
					}else{
						playerTeam.saveInToRMS(2);
						opponentTeam.saveInToRMS(3);
					}	
					resetMode(FIRST_INNINGS_OVER_SCREEN);
				}
				else{
					if(menu.selectedGameType==0)
						resetMode(QUICKPLAY_RESULT);
					else
						resetMode(TOURNAMENT_RESULT);
				}
			}
			else{	
							
				if(overCompleteShowScoreCard){
				
					// Moves to the next player whose isBowlerType is below 3, wrapping round the
					// team, so at least one such player must exist.
					do{
						bowlerIndex = (byte) ((bowlerIndex + 1) % (opponentTeam.playersNames.length));			
					}while(opponentTeam.isBowlerType[bowlerIndex] >= 3);
								
					int tempOldBowlType = bowlerType; 
						
					if(opponentTeam.isBowlerType[bowlerIndex]==0)
						bowlerType=0;
					else
						bowlerType=1;
					
					isRightHandBowler = opponentTeam.isRightHandBowler[bowlerIndex];
					
					// The bowler is reloaded only when the new bowler's type differs from the last
					// one.
					if(bowlerType != tempOldBowlType){						
						loadTheBowler();
					}
					
					//change the batsman indexes
					byte tempBatsMan1Index = batsMan1Index;
					batsMan1Index = batsMan2Index;
					batsMan2Index = tempBatsMan1Index;
					isMaidenOver = true;					
					
					yesLastWicketTakened = false;
					hattrickCount = 0;
					showHattrick = false;
					tempMode = -1;
				}
				if(isStumpOut || isCatchedByFielders){
					isStumpOut=false;
					isCatchedByFielders = false;
					overCompleteShowScoreCard=false;
					resetMode(PLAYER_EXIT_ENTRY);
				}
				else{
					// Hat-trick tracking carries over only when the previous mode was 5; any other
					// ball clears it.
					if(tempMode != PLAYER_EXIT_ENTRY){
						yesLastWicketTakened = false;
						hattrickCount = 0;
						showHattrick = false;
					}
					tempMode = -1;	
					
					// The batsmen swap when the striker finished in the far half of the field and
					// the ball was not a boundary.
					if(!isFour && !isSix && (batsMan1Y > (WORLD_HEIGHT >> 1)))
					{
						byte tempBatsMan1Index = batsMan1Index;
						batsMan1Index = batsMan2Index;
						batsMan2Index = tempBatsMan1Index;
					}
					
					
					isRightHandBatsMan = playerTeam.isRightHandBatsman[batsMan1Index];
					
					if(isRightHandBatsMan)
					{
						batsManX=stumpX + 5;
						batsManY=stumpY + 2;
						bowlerX = (WORLD_WIDTH >> 1) - 23;
					}
					else
					{
						batsManX=stumpX;
						batsManY=stumpY + 2;	
						bowlerX = (WORLD_WIDTH >> 1) + 12;
					}

					
										
					batsMan1X = batsManX;
					batsMan1Y = batsManY;
					
					
					batsManShotType = IDLE;	
					batsManFrameNo=0;
					 
										
					bowlerFrameNo = 0;
					
					batsMan1Direction=0;
					batsMan2Direction=1;
					
					// The bowler's start row depends on bowlerType, 30 or 48 pixels above the
					// bottom of the pitch image.
					if(bowlerType==0){
						bowlerY = stumpY + imgGroundPitch.getHeight() -30;
					}
					else{						
						bowlerY = stumpY + imgGroundPitch.getHeight() -48;
					}			
					
					
					resetTheShotsFrameWH();			
					isStumpOut=false;
					isFour=false;
					isSix=false;		
					isWideBall=0;
					isNoBall=false;
					isHitted = false;
					isCatchedByFielders = false;
					isCatchedByKeeper = false;
					isCatchedByBowler = false;
					isShowUmpire = true;
					isLoftShot=false;
					isStopTakeRun = false;
																								
					batsMan2FrameNo=0;
					if(isRightHandBatsMan)
						batsMan2X=(WORLD_WIDTH >> 1) + 23;
					else
						batsMan2X=(WORLD_WIDTH >> 1) - 40;
										
					batsMan2Y=2506;
										
					isRightHandBatsman2 = playerTeam.isRightHandBatsman[batsMan2Index];
										
					batsManRunningFrameWidth = 22;
					batsManRunningFrameHeight = 46;
								
					
					ballX = bowlerX;
					ballY = bowlerY;
					ballOX = ballX;
					ballOY = ballY;
				
					
					ballRadius = 0;
					ballForce =0;
					
					totLength=0;
					length=0;
					
					keeperStumpFrameNo = 0;
					bowlerStumpFrameNo= 0;
					
					oversA = 100;
					
					ptrCatched = false;				
					
					//Pointer	
					ptrX = (WORLD_WIDTH >> 1);
					
					ptrY =  (WORLD_HEIGHT >> 1) - 25;
					adjustPtrY = 25;			
					
					keeperAction = -1;
					keeperX=(WORLD_WIDTH >> 1);
					if(bowlerType==0)
						keeperY = batsManY  - 20;
					else
						keeperY = batsManY  - 18;
					
					keeperFrameNo = 0;
					keeperFrameWidth = 29;
					keeperFrameHeight = 42;
				
					
					cachedFielderIndex = -1;
					
						
					isPowerPlay = true;
					
					// Power play ends after a set number of overs; with 20 overs, ballNo 36 gives
					// 36 / 6 = 6, so it stops from the seventh over. Totals not listed keep it for
					// the whole innings.
					switch(totalOvers){
					
					case 2:
					{
						if(ballNo > 1){
							
							if(Math.abs(rand.nextInt()) == 0)
								isPowerPlay = true;
							else
								isPowerPlay=false;
							
						}
						else
							isPowerPlay=true;
					}
					break;
					
					case 5:
						{
							if(ballNo / 6 >= 2 )
								isPowerPlay=false;
							
								
						}
						break;
						
					case  10:
						{
							if(ballNo / 6 >= 3 )
								isPowerPlay = false;
							
							
						}
						break;
					
					case  15:
						{
							if(ballNo / 6 >= 5 )
								isPowerPlay = false;
							
						}
						break;
						
					case  20:
						{
							if(ballNo / 6>= 6 )
								isPowerPlay = false;
							
						}
						break;
					case  25:
						{
							if(ballNo / 6 >= 8 )
								isPowerPlay = false;
							
						}
						break;					
					
					case  30:
						{
							if(ballNo / 6 >= 9 )
								isPowerPlay = false;
							
						}
						break;	
					}
					
					
					setTheFieldersSetUp();	
					translateMap();
						
					// The score card shows only after every field for the next ball has been set.
					if(overCompleteShowScoreCard){						
						overCompleteShowScoreCard = false;
						resetMode(BATTING_SCORE_CARD);
					}				
						
				}
				
				playerTeam.isPlaying = 1;
				if(inningsCount==1)
					opponentTeam.isPlaying = 0;
				else
					opponentTeam.isPlaying = 2;
						
				
			}	
			batsMan1RunFrameNo = -1;
			batsMan2RunFrameNo = -1;
			
			umpireFrameNo = 0;
			umpireCounter = 0;
			
			// Checked last, so in the second innings passing the opponent's total ends the match
			// whatever mode was chosen above.
			if(inningsCount==2){
				if(runs>opponentTeam.totalRuns){
					if(menu.selectedGameType==0)
						resetMode(QUICKPLAY_RESULT);
					else
						resetMode(TOURNAMENT_RESULT);
				}
			}
					
		}
		
		
		/**
		 * Sets frame count and frame size for the current shot type; a type outside 0 to 8 keeps
		 * the previous values.
		 */
		public void resetTheShotsFrameWH(){

			switch(batsManShotType){
			case IDLE:
				{
					batsManNoofFrameNo = 5;					
					batsManFrameWidth 		= 20;
					batsManFrameHeight 		= 41;
				}
				break;
			
			case LATE_CUT:
				{
					batsManNoofFrameNo = 7;	
			
					batsManFrameWidth 		= 44;
					batsManFrameHeight 		= 63;
				}
				break;
			
			case SWEEP_SHOT:
				{
					batsManNoofFrameNo = 7;	
					
					batsManFrameWidth 		= 44;
					batsManFrameHeight 		= 45;
				}
				break;
				
			case SQUARE_CUT:
				{
					batsManNoofFrameNo = 6;
				
					batsManFrameWidth 		= 45;
					batsManFrameHeight 		= 66;
				}
				break;
			
			case DEFENCE_SHOT:
				{
					batsManNoofFrameNo = 6;
					
					batsManFrameWidth 		= 28;
					batsManFrameHeight 		= 41;
				}
				break;
			
			case PULL_SHOT:
				{
					batsManNoofFrameNo = 6;
					
					batsManFrameWidth 		= 42;
					batsManFrameHeight 		= 52;
				}
				break;	
			
			case OFF_DRIVE:
				{
					batsManNoofFrameNo = 6;
					
					batsManFrameWidth 		= 36;
					batsManFrameHeight 		= 45;
				}
				break;	
				
				case STRAIGHT:
				{
					batsManNoofFrameNo = 7;
					
					batsManFrameWidth 		= 29;
					batsManFrameHeight 		= 50;
				}
				break;
				
				case ON_DRIVE:
				{
					batsManNoofFrameNo = 6;
					
					
					
					batsManFrameWidth 		= 31;
					batsManFrameHeight 		= 60;
				}
				break;	
			}
		}
	
	/**
	 * Handles one pending key per call, dispatched by GAME_MODE. Almost every branch sets KEY back
	 * to 0 so the same key is not handled twice; while the batsman is being moved (BowlingMode 1)
	 * and on the tournament table, KEY is left as it is.
	 */
	public void input()
	{
		// No input is taken while loading, saving or cleaning, so a second save cannot start
		// during one.
		if(isLoading || isSaving || isCleaning)
		{
			KEY = 0;
			return;
		}
		
		switch (GAME_MODE)
		{
			case MENU:
				menu.input(KEY);
				KEY = 0;
				return;
			case GAME_PLAY:
				
				if(KEY  == '0')
				{
					KEY = 0;
					return;
				}
				
				
				if(KEY == KEY_LEFT_SOFT)
				{
					// The pause menu opens only when no four, six, stumping or catch is still
					// being resolved.
					if(!isFour && !isSix && !isStumpOut && !isCatchedByFielders)
						resetMode(GAME_PAUSED);
					
					KEY = 0;
				}
				else if(KEY == KEY_RIGHT_SOFT)
				{
					
					// While no ball is in play (BowlingMode below 2), or in mode 2 with noofmove
					// at 3, this key toggles the loft shot. Otherwise it drives the run-taking
					// state.
					if(BowlingMode >= 2 && (BowlingMode != 2 || noofmove != 3))
					{
						if((BowlingMode == 3 || BowlingMode == 4 || BowlingMode == 5 || BowlingMode == 2) && canTakeRun > 0 && !isStopTakeRun)
						{
							// A canTakeRun of 0 means no run is possible. A value of 1 or 3 moves
							// to 2. A value of 2 moves to 3 and reverses both batsmen's running
							// directions, so pressing repeatedly alternates between the two
							// states.
							switch (canTakeRun)
							{
								case 1:
								case 3:
									canTakeRun = 2;
									break;
								case 2:
									canTakeRun = 3;
									
									if(batsMan1Direction == 0)
										batsMan1Direction = 1;
									else
										batsMan1Direction = 0;
									
									if(batsMan2Direction == 0)
										batsMan2Direction = 1;
									else
										batsMan2Direction = 0;
									
									break;
							}
						}
					}
					else
						isLoftShot = !isLoftShot;
					KEY = 0;
				}
				else if(KEY != 0 && BowlingMode == 2)
				{
					// The right-hander's key layout is mirrored for a left-hander: '1' and '3',
					// '4' and '6', and '7' and '9' swap, while '2', '5' and '8' stay the same. Any
					// other key leaves -1.
					batsManShotType = -1;
					
					if(isRightHandBatsMan)
					{
						
						if(KEY == '1')
							batsManShotType = LATE_CUT;
						else if(KEY == '3')
							batsManShotType = SWEEP_SHOT;
						else if(KEY == '4')
							batsManShotType = SQUARE_CUT;
						else if(KEY == '5' || KEY == '2')
							batsManShotType = DEFENCE_SHOT;
						else if(KEY == '8')
							batsManShotType = STRAIGHT;
						else if(KEY == '6')
							batsManShotType = PULL_SHOT;
						else if(KEY == '7')
							batsManShotType = OFF_DRIVE;
						else if(KEY == '9')
							batsManShotType = ON_DRIVE;
					}
					else
					{
						if(KEY == '3')
							batsManShotType = LATE_CUT;
						else if(KEY == '1')
							batsManShotType = SWEEP_SHOT;
						else if(KEY == '6')
							batsManShotType = SQUARE_CUT;
						else if(KEY == '5' || KEY == '2')
							batsManShotType = DEFENCE_SHOT;
						else if(KEY == '8')
							batsManShotType = STRAIGHT;
						else if(KEY == '4')
							batsManShotType = PULL_SHOT;
						else if(KEY == '9')
							batsManShotType = OFF_DRIVE;
						else if(KEY == '7')
							batsManShotType = ON_DRIVE;
					}
					
					// Only a recognised shot moves the ball to mode 3 and restarts the shot
					// animation. An unmapped key keeps the game waiting in mode 2.
					if(batsManShotType > -1)
					{
						BowlingMode = 3;
						batsManFrameNo = 0;
						resetTheShotsFrameWH();
					}
					KEY = 0;
				}
				else if(BowlingMode == 0)
				{
					if(KEY == '5')// Releasing the Ball KEY_NUM5
					{
						bowlerFrameNo = 0;
						totLength = imgGroundPitch.getHeight();
				
						
						
						// nextInt() can be negative, so the remainder lies in -7..7 and Math.abs
						// folds it to 0..7. The eight cases pick a length from 48% down to 34% of
						// the pitch image height. With totLength 200, case 0 gives 96 and case 7
						// gives 68.
						bowlRand = Math.abs(rand.nextInt()%8);
						
						
						switch (bowlRand)
						{
							case 0:
								length = (totLength*48)/100;
								break;
							case 1: 
								length = (totLength*46)/100;
								break;
							case 2: 
								length = (totLength*44)/100;
								break;
							case 3:
								length = (totLength*42)/100;
								break;
							case 4:
								length = (totLength*40)/100;
								break;
							case 5:
								length = (totLength*38)/100;
								break;
							case 6: 
								length = (totLength*36)/100;
								break;
							case 7: 
								length = (totLength*34)/100;
								break;
						}
						
	
						if(isRightHandBatsMan)
							ballAngle = 282+Math.abs(rand.nextInt()%3);
						else
							ballAngle = 250;
						
						// The first six balls are always bowled at force 2. After that a fast
						// bowler (type 0) bowls at 3 or 4 and a spinner at 2 or 3.
						if(ballNo < 6)
							ballForce = 2;
						else if(bowlerType == 0)
						{
							ballForce = 3+Math.abs(rand.nextInt()%2);
						}
						else
							ballForce = 2+Math.abs(rand.nextInt()%2);
							
						height = 45;
						
						
						// fixed-point trig: sin/cos are scaled by 2^14
						bowlRingX = bowlerX+(bowlerFrameWidth >> 1)-8+(((length*cos(ballAngle))) >> 14);
						
						
						if(bowlerType == 0)
							bowlRingY = pitchY+(imgGroundPitch.getHeight()-32)+(((length*sin(ballAngle))) >> 14);
						else
							bowlRingY = pitchY+(imgGroundPitch.getHeight()-32)+(((length*sin(ballAngle))) >> 14);
						
						
						BowlingMode = 1;
						
						// The first delivery after a hattrick is shown clears all hattrick
						// tracking.
						if(showHattrick)
						{
							showHattrick = false;
							yesLastWicketTakened = false;
							hattrickCount = 0;
						}
					}
				}
				// This also runs right after a '5' release has set mode 1. The batsman moves 2 per
				// key and is clamped to within 25 of the world centre. With WORLD_WIDTH 240, the
				// range is 95..145.
				if(BowlingMode == 1)
				{
					if(KEY == '4')// Moving Target Area of the bat KEY_NUM4
						batsManX -= 2;
					else if(KEY == '6')// KEY_NUM6
						batsManX += 2;
					
					if(batsManX < ((WORLD_WIDTH >> 1) - 25))
						batsManX = ((WORLD_WIDTH >> 1) - 25);
					else if(batsManX > ((WORLD_WIDTH >> 1) + 25))
						batsManX = ((WORLD_WIDTH >> 1) + 25);
				}
				else
					KEY = 0;
				break;
			case 2:
				KEY = 0;
				break;
			case GAME_PAUSED:
				if(menu.showTheAlert)
				{
					if(KEY == '5')
					{
						// yesNoIndex 0 saves, 1 discards by storing -1 as the match index, and 2
						// only closes the alert.
						switch (menu.yesNoIndex)
						{
							case 0:
								isSaving = true;
								menu.msg = "SAVING PLEASE WAIT...";
								// The repaint and short sleep let the saving message be drawn
								// before the save runs on this thread.
								repaint();
								try
								{
									Thread.sleep(40);
								}catch (Exception e) {}
								
								saveTheMatchIndex(menu.selectedGameType, matchIndex);
								// Game type 0 uses save slots 0 and 1; every other type uses slots
								// 2 and 3.
								if(menu.selectedGameType == 0)
								{
									playerTeam.saveInToRMS(0);
									opponentTeam.saveInToRMS(1);
								}
								else
								{
									playerTeam.saveInToRMS(2);
									opponentTeam.saveInToRMS(3);
								}
	 							resetMode(MENU);
								menu.showTheAlert = false;
								isSaving = false;
								break;
							case 1:
								saveTheMatchIndex(menu.selectedGameType, -1);
								menu.showTheAlert = false;
								resetMode(MENU);
								break;
							case 2:
								menu.showTheAlert = false;
								break;
						}
					}
					else if(KEY == '6')
						menu.yesNoIndex = (byte) ((menu.yesNoIndex+1)%3);
					else if(KEY == '4')
						menu.yesNoIndex = (byte) ((menu.yesNoIndex+2)%3);
					
					KEY = 0;
					return;
				}
				if(KEY == KEY_LEFT_SOFT)
				{
					midlet.stopSound();
					midlet.playSound(0);
					GAME_MODE = GAME_PLAY;
				}
				else if(KEY == KEY_RIGHT_SOFT || KEY == '5')
				{
					switch (menu.selectIndex)
					{
						case 0:
							menu.fromMode = GAME_PAUSED;
							resetMode(BATTING_STATS);
							break;
						case 1:
							menu.fromMode = GAME_PAUSED;
							resetMode(BOWLING_STATS);
							break;
						case 2:
							menu.fromMode = GAME_PAUSED;
							GAME_MODE = MENU;
							menu.resetMode(menu.SETTINGS);
							break;
						case 3:
							menu.fromMode = GAME_PAUSED;
							GAME_MODE = MENU;
							menu.resetMode(menu.HELP);
							break;
						case 4://Setting the save Dialoge
							menu.loadTheYesNoButton();
							menu.buttonYes.setY(menu.buttonYes.y-10);
							menu.buttonNo.setY(menu.buttonNo.y-10);
							menu.buttonCancel.setY(menu.buttonCancel.y-10);
							menu.msg = "Do you want to save?";
							menu.showTheAlert = true;
							break;
					}
				}
				else if(KEY == '8')
					menu.selectIndex = (menu.selectIndex+1)%5;
				else if(KEY == '2')
					menu.selectIndex = (menu.selectIndex+4)%5;
				KEY = 0;
				break;
			case PLAYERS_INITIAL_ENTRY:
			case PLAYER_EXIT_ENTRY:
				if(KEY == KEY_LEFT_SOFT || KEY == '5')
				{
					System.gc();
					resetMode(BATTING_SCORE_CARD);
				}
				KEY = 0;
				break;
			case BATTING_SCORE_CARD://Batting cards
			case BATTING_STATS:
				// Modes 6 and 14 share this screen. Mode 6 moves on to the bowling card; mode 14
				// returns to menu.fromMode.
				if((GAME_MODE == BATTING_SCORE_CARD) && (KEY == KEY_RIGHT_SOFT || KEY == '5'))
					resetMode(BOWLING_SCORE_CARD);
				else if((GAME_MODE == BATTING_STATS) && (KEY == KEY_LEFT_SOFT || KEY == '5'))
					resetMode(menu.fromMode);
				else 
				{
					if(KEY == '4' || KEY == '6')
					{
						if(menu.selectIndex == 0)
							menu.selectIndex = 1;
						else
							menu.selectIndex = 0;
					}
					else if(KEY == '8')
					{
						if(menu.selectIndex == 0)
						{
							// Scrolling is simulated as a press, an 8-pixel drag and a release on
							// the selected scroll view.
							scrollViewPlayerBattingCard.isPressed(GAME_WIDTH/2, GAME_HEIGHT/2);
							scrollViewPlayerBattingCard.isScrolled(GAME_WIDTH/2, GAME_HEIGHT/2-8);
							scrollViewPlayerBattingCard.isReleased(GAME_WIDTH/2, GAME_HEIGHT/2-8);
						}
						else
						{
							scrollViewOppBattingCard.isPressed(GAME_WIDTH/2, GAME_HEIGHT/2);
							scrollViewOppBattingCard.isScrolled(GAME_WIDTH/2, GAME_HEIGHT/2-8);
							scrollViewOppBattingCard.isReleased(GAME_WIDTH/2, GAME_HEIGHT/2-8);
						}
					}
					else if(KEY == '2')
					{
						if(menu.selectIndex == 0)
						{
							scrollViewPlayerBattingCard.isPressed(GAME_WIDTH/2, GAME_HEIGHT/2);
							scrollViewPlayerBattingCard.isScrolled(GAME_WIDTH/2, GAME_HEIGHT/2+8);
							scrollViewPlayerBattingCard.isReleased(GAME_WIDTH/2, GAME_HEIGHT/2+8);
						}
						else
						{
							scrollViewOppBattingCard.isPressed(GAME_WIDTH/2, GAME_HEIGHT/2);
							scrollViewOppBattingCard.isScrolled(GAME_WIDTH/2, GAME_HEIGHT/2+8);
							scrollViewOppBattingCard.isReleased(GAME_WIDTH/2, GAME_HEIGHT/2+8);
						}
					}
				}
				KEY = 0;
				break;
			case BOWLING_SCORE_CARD: 
			case BOWLING_STATS:
				// Leaving the post-innings bowling card (mode 7) resets the ball and starts a new
				// delivery in play mode.
				if((GAME_MODE == BOWLING_SCORE_CARD) && (KEY == KEY_RIGHT_SOFT || KEY == '5'))
				{
					resetTheBall();
					BowlingMode = 0;
					resetMode(GAME_PLAY);
					KEY = 0;
				}
				else if((GAME_MODE == BOWLING_STATS) && (KEY == KEY_LEFT_SOFT || KEY == '5'))
					resetMode(menu.fromMode);
				else 
				{
					if(KEY == '4' || KEY == '6')
					{
						if(menu.selectIndex == 0)
							menu.selectIndex = 1;
						else
							menu.selectIndex = 0;
					}
					else if(KEY == '8')
					{
						if(menu.selectIndex == 0)
						{
							scrollViewPlayerBowlingCard.isPressed(GAME_WIDTH/2, GAME_HEIGHT/2);
							scrollViewPlayerBowlingCard.isScrolled(GAME_WIDTH/2, GAME_HEIGHT/2-8);
							scrollViewPlayerBowlingCard.isReleased(GAME_WIDTH/2, GAME_HEIGHT/2-8);
						}
						else
						{
							scrollViewOppBowlingCard.isPressed(GAME_WIDTH/2, GAME_HEIGHT/2);
							scrollViewOppBowlingCard.isScrolled(GAME_WIDTH/2, GAME_HEIGHT/2-8);
							scrollViewOppBowlingCard.isReleased(GAME_WIDTH/2, GAME_HEIGHT/2-8);
						}
					}
					else if(KEY == '2')
					{
						if(menu.selectIndex == 0)
						{
							scrollViewPlayerBowlingCard.isPressed(GAME_WIDTH/2, GAME_HEIGHT/2);
							scrollViewPlayerBowlingCard.isScrolled(GAME_WIDTH/2, GAME_HEIGHT/2+8);
							scrollViewPlayerBowlingCard.isReleased(GAME_WIDTH/2, GAME_HEIGHT/2+8);
						}
						else
						{
							scrollViewOppBowlingCard.isPressed(GAME_WIDTH/2, GAME_HEIGHT/2);
							scrollViewOppBowlingCard.isScrolled(GAME_WIDTH/2, GAME_HEIGHT/2+8);
							scrollViewOppBowlingCard.isReleased(GAME_WIDTH/2, GAME_HEIGHT/2+8);
						}
					}
				}
				KEY = 0;
				break;
			case AUTOPLAY_BATTING://Game Complete
				if(KEY == KEY_RIGHT_SOFT || KEY == '5') 
				{
					// This acts only when isAutoPlayExit is set. After the first innings the sides
					// swap for the innings-end screen. After the second, game type 0 goes to mode
					// 10 and other types go to mode 12.
					if(isAutoPlayExit)
					{
						if(inningsCount == 1)
						{
							playerTeam.isPlaying = 0;
							opponentTeam.isPlaying = 2;
							resetMode(FIRST_INNINGS_OVER_SCREEN);
							midlet.playSound(7);
						}
						else
						{
							if(menu.selectedGameType == 0)
								resetMode(QUICKPLAY_RESULT);
							else
								resetMode(TOURNAMENT_RESULT);
						}
					}
				}
				KEY = 0;
				break;
			case FIRST_INNINGS_OVER_SCREEN://Innings End
				if(KEY == KEY_RIGHT_SOFT || KEY == '5')
				{
					// The batting side is flipped for the second innings.
					inningsCount = 2;
					
					if(menu.isSelectedBatting)
						menu.isSelectedBatting = false;
					else
						menu.isSelectedBatting = true;
					isMaidenOver = true;
					menu.resetMode(menu.PLAYERS_LIST);
					GAME_MODE = MENU;
				}
				KEY = 0;
				break;
			case QUICKPLAY_RESULT:
				if(KEY == KEY_LEFT_SOFT)
				{
					isMaidenOver = true;
					clearTheGame();
					GAME_MODE = MENU;
					menu.resetMode(menu.TOSS);
				}
				else if((KEY == KEY_RIGHT_SOFT || KEY == '5'))
				{
					if(menu.selectIndex == 1)
					{
						clearTheFlags();
						resetMode(MENU);
					}
					else
					{
						resetMode(MATCH_SUMMARY);
					}
				}
				else if(KEY == '4' || KEY == '6')
				{
					if(menu.selectIndex == 0)
						menu.selectIndex = 1;
					else
						menu.selectIndex = 0;
				}
				KEY = 0;
				break;
			case TOURNAMENT_RESULT:
				if(KEY == KEY_LEFT_SOFT)
				{
					resetMode(TOURNAMENT_FIXTURES);
					
				}
				else if(KEY == KEY_RIGHT_SOFT || KEY == '5')
				{
					if(menu.selectIndex == 1)
					{
						// The next match is reached only while matchIndex is below 3 and the
						// player's total is at least the opponent's, so a tie advances. Otherwise
						// the series restarts from 0.
						if(matchIndex<3 && playerTeam.totalRuns >= opponentTeam.totalRuns)
						{
							isMaidenOver = true;
							clearTheFlags();
							clearTheGame();
							matchIndex++;
							menu.resetMode(menu.TOSS);
							GAME_MODE = MENU;
						}
						else
						{
							matchIndex = 0;
							clearTheFlags();
							resetMode(MENU);
						}
					}
					else
					{
						if(menu.selectIndex == 0)
							resetMode(MATCH_SUMMARY);
					}
				}
				else if(KEY == '4' || KEY == '6')
				{
					if(menu.selectIndex == 0)
						menu.selectIndex = 1;
					else
						menu.selectIndex = 0;
				}
				KEY = 0;
				break;
			case TOURNAMENT_FIXTURES: //TournamentTable
				if(KEY == '6')
				{
					// The pointer moves 10 pixels at a time and stays at least half a screen
					// inside the fixtures area.
					if(ttPtrX < FIXTURES_WIDTH-GAME_WIDTH/2)
						ttPtrX+=10;
				}
				else if(KEY == '4')
				{
					if(ttPtrX > GAME_WIDTH/2)
						ttPtrX-=10;
				}
				else if(KEY == '8')
				{
					if(ttPtrY < FIXTURES_HEIGHT-GAME_HEIGHT/2)
						ttPtrY+=10;
				}
				else if(KEY == '2')
				{
					if(ttPtrY > GAME_HEIGHT/2)
						ttPtrY-=10;
				}
				else if(KEY == KEY_LEFT_SOFT || KEY == '5')
				{
					resetMode(TOURNAMENT_RESULT);
					KEY = 0;
				}
				translateTournament();
				break;
			case MATCH_SUMMARY:
				if(KEY == KEY_LEFT_SOFT)
				{
					menu.fromMode = MATCH_SUMMARY;
					if(menu.selectedGameType == 0)
						resetMode(QUICKPLAY_RESULT);
					else
						resetMode(TOURNAMENT_RESULT);
				}
				else if((KEY == KEY_RIGHT_SOFT || KEY == '5'))
				{
					if(menu.selectIndex == 0)
					{	
						menu.fromMode = MATCH_SUMMARY;
						resetMode(BATTING_STATS);
					}
					else
					{
						menu.fromMode = MATCH_SUMMARY;
						resetMode(BOWLING_STATS);
					}
				}
				else if(KEY == '4' || KEY == '6')
				{
					if(menu.selectIndex == 0)
						menu.selectIndex = 1;
					else
						menu.selectIndex = 0;
				}
				else if(KEY == '2')
				{
					if(buttonMatchSummaryData != null)
					{
						// Each key press scrolls the summary by one text line. nameY never goes
						// below y minus (noofline lines minus height). With 10 lines of 12 pixels
						// and a height of 60, the lowest offset is -60.
						buttonMatchSummaryData.nameY += ds.size[1];
						if(buttonMatchSummaryData.nameY > buttonMatchSummaryData.y)
							buttonMatchSummaryData.nameY = buttonMatchSummaryData.y;
					}
				}
				else if(KEY == '8')
				{
					if(buttonMatchSummaryData != null)
					{
						buttonMatchSummaryData.nameY -= ds.size[1];
						if(buttonMatchSummaryData.nameY-buttonMatchSummaryData.y < -(menu.noofline*ds.size[1]-buttonMatchSummaryData.height))
							buttonMatchSummaryData.nameY = buttonMatchSummaryData.y-(menu.noofline*ds.size[1]-buttonMatchSummaryData.height);
					}
				}
				KEY = 0;
				break;
				
		}
	}
    byte keeperStumpFrameNo = 0;
    byte batsManFrameNo = 0;
    private static int[] baseColor = null;
    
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

		// Only the part of the boundary ring around the ball's angle is drawn.
		int pointIndex = tempBallAngle /3 - 8;

		// Adding the length once wraps small negative offsets. For example, tempBallAngle 10 gives
		// -5, which becomes length-5. An offset below -length would stay negative.
		if (pointIndex < 0) {
			pointIndex = fourLineX.length + pointIndex;
		}

		int totalLines = 16;

		for( int i = 0; i < totalLines; i++) {

			// Wrapping modulo length-1 keeps pointIndex+1 a valid index, so the loop never draws the
			// segment from the last point back to point 0. That closing segment is drawn
			// separately below.
			pointIndex %= fourLineX.length - 1;

			//Four boundary.
			g.setColor(0xffFFFF);
			g.drawLine(fourLineX[pointIndex], fourLineY[pointIndex], fourLineX[pointIndex+1], fourLineY[pointIndex+1]);
			//Inner Four boundary.
			g.setColor(0x83D283);
			// The inner ring is indexed with pointIndex taken from fourLineX, so innerLineX and innerLineY
			// must be at least as long as fourLineX.
			g.drawLine(innerLineX[pointIndex], innerLineY[pointIndex], innerLineX[pointIndex+1], innerLineY[pointIndex+1]);
			
			pointIndex++;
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
		
		case IDLE:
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
			
		case LATE_CUT:
                     if(isRightHandBatsMan){
                       spriteLateCut.setXandY(batsManX-(batsManFrameWidth>>1) -8, batsManY-(batsManFrameHeight>>1)-5);
                       spriteLateCut.paintTheBatsman(g,batsManFrameNo);
                     }else{
                        spriteLateCut.setXandY(batsManX-(batsManFrameWidth>>1) +18, batsManY-(batsManFrameHeight>>1)-5);
                        spriteLateCut.paintTheBatsman(g,batsManFrameNo);
                     }
    
             
			break;
			
		case SWEEP_SHOT:
                        spriteSweepShot.setXandY(batsManX-(batsManFrameWidth>>1) + 2, batsManY-(batsManFrameHeight>>1) + 2);
                        spriteSweepShot.paintTheBatsman(g,batsManFrameNo);
			break;
			
		case SQUARE_CUT:
                    if(isRightHandBatsMan){
                        spriteSquareCut.setXandY(batsManX-(batsManFrameWidth>>1) -2, batsManY-(batsManFrameHeight>>1) -5);
                        spriteSquareCut.paintTheBatsman(g,batsManFrameNo);
                    }else{
                        spriteSquareCut.setXandY(batsManX-(batsManFrameWidth>>1) +5, batsManY-(batsManFrameHeight>>1)-5);
                        spriteSquareCut.paintTheBatsman(g,batsManFrameNo);
                    }
			break;
			
		case DEFENCE_SHOT:
                        spriteDefenceShot.setXandY(batsManX-(batsManFrameWidth>>1)+5, batsManY-(batsManFrameHeight>>1)+5);
                        spriteDefenceShot.paintTheBatsman(g,batsManFrameNo);
			break;
			
		case PULL_SHOT:
                        spritePullShot.setXandY(batsManX-(batsManFrameWidth>>1)+5, batsManY-(batsManFrameHeight>>1));
                        spritePullShot.paintTheBatsman(g,batsManFrameNo);
			break;
			
		case OFF_DRIVE:
                        spriteOffDrive.setXandY(batsManX-(batsManFrameWidth>>1)+5, batsManY-(batsManFrameHeight>>1));
                        spriteOffDrive.paintTheBatsman(g,batsManFrameNo);
			break;
			
		case STRAIGHT:
                        spriteStraightShot.setXandY(batsManX-(batsManFrameWidth>>1)+5, batsManY-(batsManFrameHeight>>1));
                        spriteStraightShot.paintTheBatsman(g,batsManFrameNo);
    			break;
		
		case ON_DRIVE:
                        spriteOnDrive.setXandY(batsManX-(batsManFrameWidth>>1)+5, batsManY-(batsManFrameHeight>>1)-5);
                        spriteOnDrive.paintTheBatsman(g,batsManFrameNo);
			break;
		}
	}

    /*
     *
     * @brief class containing core code of game
     */
    //all Game Modes
    /**
     * 0-Menu mode
     * 1-Match play
     * 2-Game is loading (match play once loaded)
     * 3-Pause Screen
     * 4-Enter Field Animation-Opening batsman & party
     * 5-Opening batsman got out & new batsman enter the field
     * 6-Batting score card for both players
     * 7-Bowler Scorecard for both Players;
     * 8-Opposite Autoplay Card
     * 9-Target
     * 10-Result in Play mode
     * 12-Results in tournament
     * 13-Fixture
     * 14-Batting score card for For play Mode (without continue)
     * 15-Bowler Scorecard for Play Mode (without Continue)
     * 16-Match Summary
     *
     */
    int GAME_MODE = MENU;

    /**
     * Size of the visible play area in pixels. The ground tiling, the centred panels and the mini
     * map are all laid out against these values rather than WIDTH/HEIGHT.
     */
    static int GAME_WIDTH=0;
    static int GAME_HEIGHT=0;

    int WIDTH=0;
    int HEIGHT=0;

    boolean isBallPainted=false;

    boolean isShowUmpire=false;
    boolean isNotOut=false;


    //Fielders Variables
    byte cachedFielderIndex=0;

    byte playerCountryIndex=0;
    byte opponentCountryIndex=0;

    //BatsMan Variables
    int batsManX =0;
    int batsManFrameHeight=0;
    byte batsManShotType=0;
    int keeperFrameWidth=0,keeperFrameHeight=0;
    /**
     * Also picks the keeper sprite in paint: 1 uses spriteKeeperStump, while -1 and 0 use
     * spriteKeeperCatch (frame 0 for -1, keeperFrameNo for 0).
     */
    static byte keeperAction=0;
    int bowlerFrameWidth=0;

    /**
     * Parallel arrays indexed by fielder. paint skips the last entry unless bowlerAction is above
     * 0, in both the field loop and the mini map.
     */
    int fieldersX[]=null;
    int fieldersY[]=null;
    /**
     * Angle in degrees. paint uses it to choose a directional sprite set and whether to mirror it.
     * Values outside 0 to 360 match no sector, and that fielder is not drawn.
     */
    int fieldersAngle[]=null;

    /**
     * Painting order: each entry is an index into the fielder arrays, so later entries are drawn
     * over earlier ones.
     */
    byte fieldersPositionSorted[]=null;
    byte fieldersFrameNo[]=null;
    /**
     * -1 idle, 0 catch (frame looked up through the catch order tables), 1 and 2 use their own
     * sprite and frame sizes. Any other value draws nothing.
     */
    byte fieldersAction[]=null;

    byte[] fielding0FrameWidth=null, fielding0FrameHeight=null;
    byte[] fielding1FrameWidth=null, fielding1FrameHeight=null;
    byte[] fielding2FrameWidth=null, fielding2FrameHeight=null;
    byte[] fielding3FrameWidth=null, fielding3FrameHeight=null;
    byte[] fielding4FrameWidth=null, fielding4FrameHeight=null;
    byte[] fielding5FrameWidth=null, fielding5FrameHeight=null;
    byte[] fielding6FrameWidth=null, fielding6FrameHeight=null;

    byte catchType=0;

    private static int playerColor=0,opponentColor=0;

    static byte batsMan2Index =0, outBatsManIndex =0, newBatsManIndex =0;

    int batsMan1X=0,batsMan1Y=0,batsMan2X=0,batsMan2Y=0;

    int batsManRunningFrameWidth=0,batsManRunningFrameHeight=0;
    byte batsMan1FrameNo=0;
    byte batsMan2FrameNo=0;
    byte batsMan1RunFrameNo=0;
    byte batsMan2RunFrameNo=0;
    byte batsMan2Direction=0;
    byte batsMan1Direction=0;

    boolean isRightHandBatsman2=false;
    /**
     * Every frame starts by resetting the clip and filling the background, so state left over from
     * an aborted earlier frame cannot leak into this one.
     */
    @Override
    public void paint(Graphics g){
        try{
            //For each individual frame it clipping every modules within area of canvas
            g.setClip(0, 0, WIDTH, HEIGHT);

            //Clearing the canvas with the BG color
            g.setColor(0x03111E);
            g.fillRect(0, 0, WIDTH, HEIGHT);

            // Cases that end in return draw a full-screen menu or card. The shared match drawing
            // after the switch runs only for modes that break.
            switch(GAME_MODE){
                case MENU:menu.paint(g);return;
                case GAME_PLAY:break;
                // The bar reveals imgTab1 over imgTab0 by clipping to loadingValue pixels of
                // width. loadingValue is a byte, so it can reveal at most 127 pixels; for example,
                // 60 shows the left 60 pixels.
                case 2:if(isLoading){
                        g.drawImage(menu.imgMenuBg,0,0,Graphics.TOP|Graphics.LEFT);
                        g.drawImage(menu.imgTab0,WIDTH>>1,HEIGHT>>1, Graphics.HCENTER|Graphics.VCENTER);
                        g.setClip(((WIDTH-menu.imgTab1.getWidth())>>1), ((HEIGHT-menu.imgTab0.getHeight())>>1),loadingValue, HEIGHT);
                        g.drawImage(menu.imgTab1,WIDTH>>1,HEIGHT>>1, Graphics.HCENTER|Graphics.VCENTER);
                        g.setClip(0, 0, WIDTH, HEIGHT);
                        // Drawn after the clip is reset, so the label is not cut off by the
                        // progress clip.
                        ds.drawString("LOADING..", g,0,(HEIGHT>>1)-5,0, WIDTH, 1);
                        return;
                    }
                    break;
                case GAME_PAUSED:
                    
                    g.drawImage(menu.imgMenuBg,0,0,Graphics.TOP|Graphics.LEFT);
                    menu.drawTheTopBand(g);


                    ds.drawString("GAME PAUSED", g, 0, 7,1, WIDTH, 1);

                    //BackGround Body
                    g.setClip(0, 32, WIDTH, 107);
                    g.drawImage(menu.imgMenuBox,((WIDTH-menu.imgMenuBox.getWidth())>>1),32,Graphics.LEFT|Graphics.TOP);

                    //Middle Body
                    g.setClip(0, 137, WIDTH, 2);
                    g.drawImage(menu.imgMenuBox,((WIDTH-menu.imgMenuBox.getWidth())>>1),137,Graphics.LEFT|Graphics.TOP);

                    g.setClip(0, 0, WIDTH, HEIGHT);

                    //Painting Buttons
                    if(buttonBatStats!=null)
                    {
                    buttonBatStats.paint(g);
                    buttonBowlStats.paint(g);
                    if(buttonSettings!=null){
                        buttonSettings.paint(g);
                    }
                    buttonHelp.paint(g);
                    buttonQuitMatch.paint(g);

                    //Drawing Focus of Buttons
            switch(menu.selectIndex){
                // Focus is shown by painting the selected button once more in state 1 and then
                // restoring state 0. The restore keeps the real button state untouched for input
                // handling. The guard skips buttons that are already in a non-zero state, so a
                // pressed look is not overwritten.
                case 0:if(buttonBatStats.buttonState==0){
                        buttonBatStats.buttonState=1;
                        buttonBatStats.paint(g);
                buttonBatStats.buttonState=0;
            }break;
                case 1:if(buttonBowlStats.buttonState==0){
                        buttonBowlStats.buttonState=1;
                        buttonBowlStats.paint(g);
                buttonBowlStats.buttonState=0;
            }break;
                case 2:if(buttonSettings.buttonState==0){
                        buttonSettings.buttonState=1;
                        buttonSettings.paint(g);
                buttonSettings.buttonState=0;
            }break;
                case 3:if(buttonHelp.buttonState==0){
                        buttonHelp.buttonState=1;
                        buttonHelp.paint(g);
                buttonHelp.buttonState=0;
            }break;
                case 4:if(buttonQuitMatch.buttonState==0){
                        buttonQuitMatch.buttonState=1;
                        buttonQuitMatch.paint(g);
                buttonQuitMatch.buttonState=0;
            }break;
            }
                    }

                    // Resume and Select are painted even when buttonBatStats is null, so they are
                    // assumed to exist whenever mode 3 is shown.
                    buttonResume.paint(g);
                    buttonSelect.paint(g);
                    /**
                     * Notification MSG Box in Pause Mode
                     */
                    if(menu.showTheAlert){
                        //BG
                        menu.drawTransBg(g);
                        // While isSaving, only the message is shown, with no Yes/No/Cancel
                        // buttons, so the alert cannot be answered during the save.
                        if(!isSaving){
                            g.setColor(0x617076);
                            g.fillRect(2, (HEIGHT>>1)-45, 124, 94);
                            g.setColor(0x00);
                            g.fillRect(4, (HEIGHT>>1)-43, 120, 90);
                            ds.drawString(menu.msg, g, 4, (HEIGHT>>1)-25, 0,120,1);//Alert Message
                            menu.buttonYes.paint(g);
                            menu.buttonNo.paint(g);
                            menu.buttonCancel.paint(g);
                            switch(menu.yesNoIndex){
                                case 0:if(menu.buttonYes.buttonState==0){
                                        menu.buttonYes.buttonState=1;
                                        menu.buttonYes.paint(g);
                                menu.buttonYes.buttonState=0;
                            }break;
                                case 1:if(menu.buttonNo.buttonState==0){
                                        menu.buttonNo.buttonState=1;
                                        menu.buttonNo.paint(g);
                                menu.buttonNo.buttonState=0;
                            }break;
                                case 2:if(menu.buttonCancel.buttonState==0){
                                        menu.buttonCancel.buttonState=1;
                                        menu.buttonCancel.paint(g);
                                menu.buttonCancel.buttonState=0;
                            }break;
                            }
                        }
                        else{
                            g.setColor(0x617076);
                            g.fillRect(((WIDTH-126)>>1), ((HEIGHT-40)>>1), 126, 40);
                            g.setColor(0x00);
                            g.fillRect(((WIDTH-124)>>1), ((HEIGHT-36)>>1), 124, 36);
                            ds.drawString(menu.msg, g, 2, (HEIGHT>>1)-5,  0, WIDTH-4, 1);
                        }
                    }return;
                case PLAYERS_INITIAL_ENTRY:
                    if(imgGroundTile!=null){
            //Sets the rows and columns of ground tile sprite by dividing the canvas size by single tile size
            int row = GAME_HEIGHT/imgGroundTileHeight + 2; // Extra 2 rows upD_down so no gaps at edge
            int column = GAME_WIDTH/imgGroundTileWidth + 2; // Extra 2 columns left_right so no gaps at edge

            //Runs the loops to calculate the overall space containing in canvas in order to show the ground tiles
            for(int i=0;i<row;i++){
                for(int j=0;j<column;j++){
                    g.drawImage(imgGroundTile, j * imgGroundTileWidth, i * imgGroundTileHeight, Graphics.LEFT|Graphics.TOP);
                }
            }
        }

                    // The top band is drawn twice side by side so that two image widths span the
                    // screen. Its bottom edge sits at y 70.
                    g.drawImage(menu.imgTopBand, 0, 70-menu.imgTopBand.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.drawImage(menu.imgTopBand, menu.imgTopBand.getWidth(), 70-menu.imgTopBand.getHeight(), Graphics.LEFT | Graphics.TOP);

                    ds.drawString("OVERS: "+totalOvers, g, 0,75-menu.imgTopBand.getHeight(),0,WIDTH,1);

                    //BackGround Body
                    for (byte i = 0; i < 2; i++) {
                        g.setClip(0, 72, WIDTH, 20);
                        g.drawImage(menu.imgMenuBox,((WIDTH-menu.imgMenuBox.getWidth())>>1),72,Graphics.LEFT|Graphics.TOP);

                         g.setClip(0, 92, WIDTH, HEIGHT);
                        g.drawImage(menu.imgMenuBox,((WIDTH-menu.imgMenuBox.getWidth())>>1),-15,Graphics.LEFT|Graphics.TOP);
                    }

                    g.setClip(0, 0, WIDTH, HEIGHT);

                    // Names come from playerTeam even though batsMan1Index and batsMan2Index are
                    // static and shared with the opponent's autoplay card.
                    ds.drawString(playerTeam.playersNames[batsMan1Index]+" and "+playerTeam.playersNames[batsMan2Index]+" are entering the field",g,4,78,0,GAME_WIDTH-8,1);

                    buttonSkip.paint(g);return;
                case PLAYER_EXIT_ENTRY:
                    if(imgGroundTile!=null){
            //Sets the rows and columns of ground tile sprite by dividing the canvas size by single tile size
            int row = GAME_HEIGHT/imgGroundTileHeight + 2; // Extra 2 rows upD_down so no gaps at edge
            int column = GAME_WIDTH/imgGroundTileWidth + 2; // Extra 2 columns left_right so no gaps at edge

            //Runs the loops to calculate the overall space containing in canvas in order to show the ground tiles
            for(int i=0;i<row;i++){
                for(int j=0;j<column;j++){
                    g.drawImage(imgGroundTile, j * imgGroundTileWidth, i * imgGroundTileHeight, Graphics.LEFT|Graphics.TOP);
                }
            }
        }
                    //BackGround Body
                    for (byte i = 0; i < 2; i++) {
                        g.setClip(0, 65, WIDTH, 30);
                        g.drawImage(menu.imgMenuBox,((WIDTH-menu.imgMenuBox.getWidth())>>1),65,Graphics.LEFT|Graphics.TOP);

                        g.setClip(0, 95, WIDTH, HEIGHT);
                        g.drawImage(menu.imgMenuBox,((WIDTH-menu.imgMenuBox.getWidth())>>1),-12,Graphics.LEFT|Graphics.TOP);
                    }

                    g.setClip(0, 0, GAME_WIDTH, GAME_HEIGHT);
                    ds.drawString(playerTeam.playersNames[outBatsManIndex]+" got out."+"\n"+playerTeam.playersNames[newBatsManIndex]+" now enters the field!",g,3,70,0,GAME_WIDTH-6,1);

                    buttonSkip.paint(g);return;
                case BATTING_SCORE_CARD:
                case BATTING_STATS:
                    g.drawImage(menu.imgMenuBg,0,0,Graphics.TOP|Graphics.LEFT);
                    menu.drawTheTopBand(g);

                    ds.drawString("BAT SCORECARD", g, 0, 2,1, WIDTH, 1);
                    // Column headers start at the scroll view's left edge, just under the country
                    // tabs. The widths are NAME 65, then R, B, 4s and 6s at 15 pixels each.
                    int startX=scrollViewPlayerBattingCard.x,startY=buttonPlayerCountryTab.y+buttonPlayerCountryTab.height;
                    int tempWidth=65;
                    g.setColor(0x3DA9E1);
                    g.fillRect(0, startY, GAME_WIDTH, 15);
                    g.setColor(0x00);
                    g.drawLine(0, startY+15, GAME_WIDTH, startY+15);
                    // Centres the text in the 15-pixel header band. For example, a font height of
                    // 9 gives 3, plus 1 gives y+4.
                    startY+=(15-ds.size[1])>>1;
                    startY+=1;
                    ds.drawString("NAME", g,startX+3,startY, 0, tempWidth, 0);
                    startX+=tempWidth;tempWidth=15;ds.drawString("R", g,startX,startY, 0, tempWidth, 1);
                    startX+=tempWidth;ds.drawString("B", g,startX,startY, 0, tempWidth, 1);
                    startX+=tempWidth;ds.drawString("4s", g,startX,startY, 0, tempWidth, 1);
                    startX+=tempWidth;ds.drawString("6s", g,startX,startY, 0, tempWidth, 1);
                    switch (menu.selectIndex) {
                        case 0:
                            if(buttonPlayerCountryTab.buttonState==0){
                        buttonPlayerCountryTab.buttonState=1;
                        buttonPlayerCountryTab.paint(g);
                        buttonPlayerCountryTab.buttonState=0;
                    }
                            buttonOppCountryTab.paint(g,0);
                            scrollViewPlayerBattingCard.paintTheBattingCard(g, playerTeam);

                            // Mode 6 shows the total beside Continue (left-aligned). Mode 14
                            // right-aligns it after the Back button, because that mode has no
                            // Continue.
                            if(GAME_MODE==BATTING_SCORE_CARD){
                            ds.drawString("R:"+playerTeam.totalRuns+"/"+playerTeam.wickets+"  Ex:"+playerTeam.extras, g,1, buttonContinue.y+2,0,buttonContinue.x, 0);
                        }else{
                                ds.drawString("R:"+playerTeam.totalRuns+"/"+playerTeam.wickets+"  Ex:"+playerTeam.extras, g,buttonBack.x+buttonBack.width, buttonBack.y+2,0,WIDTH-(buttonBack.x+buttonBack.width)-2, 2);
                            }
                            break;
                        case 1:
                            if(buttonOppCountryTab.buttonState==0){
                        buttonOppCountryTab.buttonState=1;
                        buttonOppCountryTab.paint(g);
                        buttonOppCountryTab.buttonState=0;
                    }
                            buttonPlayerCountryTab.paint(g,0);
                            scrollViewOppBattingCard.paintTheBattingCard(g, opponentTeam);

                            if(GAME_MODE==BATTING_SCORE_CARD){
                                ds.drawString("R:"+opponentTeam.totalRuns+"/"+opponentTeam.wickets+"  Ex:"+opponentTeam.extras, g,1, buttonContinue.y+2,0,buttonContinue.x, 0);
                            }
                            else{
                                ds.drawString("R:"+opponentTeam.totalRuns+"/"+opponentTeam.wickets+"  Ex:"+opponentTeam.extras, g,buttonBack.x+buttonBack.width, buttonBack.y+2,0,WIDTH-(buttonBack.x+buttonBack.width)-2, 2);
                            }
                            break;
            }

        if(GAME_MODE==BATTING_SCORE_CARD){
            buttonContinue.paint(g);
        }else{
            buttonBack.paint(g);
        }

                    return;
                case BOWLING_SCORE_CARD:
                case BOWLING_STATS:
                    g.drawImage(menu.imgMenuBg,0,0,Graphics.TOP|Graphics.LEFT);
                    menu.drawTheTopBand(g);
                    ds.drawString("BWL SCORECARD", g, 0, 2,1, WIDTH, 1);
                    startX=scrollViewPlayerBowlingCard.x;
                    startY=buttonPlayerCountryTab.y+buttonPlayerCountryTab.height;
                    tempWidth=65;
                    g.setColor(0x3DA9E1);
                    g.fillRect(scrollViewPlayerBowlingCard.x, startY, scrollViewPlayerBowlingCard.width, 15);
                    g.setColor(0x00);
                    g.drawLine(scrollViewPlayerBowlingCard.x, startY+15, scrollViewPlayerBowlingCard.x+scrollViewPlayerBowlingCard.width, startY+15);
                    startY+=(15-ds.size[1])>>1;
                    startY+=1;
                    ds.drawString("NAME", g,startX+5,startY, 0, tempWidth, 0);
                    startX+=tempWidth;tempWidth=15;ds.drawString("O", g,startX,startY, 0, tempWidth, 1);
                    startX+=tempWidth;ds.drawString("M", g,startX,startY, 0, tempWidth, 1);
                    startX+=tempWidth;ds.drawString("R", g,startX,startY, 0, tempWidth, 1);
                    startX+=tempWidth;ds.drawString("W", g,startX,startY, 0, tempWidth, 1);
                    switch (menu.selectIndex) {
                        case 0:
                        if(buttonPlayerCountryTab.buttonState==0){
                            buttonPlayerCountryTab.buttonState=1;
                            buttonPlayerCountryTab.paint(g);
                            buttonPlayerCountryTab.buttonState=0;
                        }
                        buttonOppCountryTab.paint(g,0);
                        scrollViewPlayerBowlingCard.paintTheBowlingCard(g, playerTeam);
                        break;
                   case 1:
                        if(buttonOppCountryTab.buttonState==0){
                            buttonOppCountryTab.buttonState=1;
                            buttonOppCountryTab.paint(g);
                            buttonOppCountryTab.buttonState=0;
                        }

                        buttonPlayerCountryTab.paint(g,0);
                        scrollViewOppBowlingCard.paintTheBowlingCard(g, opponentTeam);
                        break;
                    }
                    if(GAME_MODE==BOWLING_SCORE_CARD){
                 switch(menu.selectIndex){
                     case 0:
                         // Ball count shown as overs.balls. For example, 27 balls gives "4.3",
                         // followed by the total overs in brackets.
                         ds.drawString("OVERS: "+(playerTeam.bowlingBallNo/6)+"."+(playerTeam.bowlingBallNo%6)+"("+totalOvers+")", g, 0, buttonContinue.y+2,0, WIDTH-4, 0);
                        break;

                     default:
                         ds.drawString("OVERS: "+(opponentTeam.bowlingBallNo/6)+"."+(opponentTeam.bowlingBallNo%6)+"("+totalOvers+")", g, 0, buttonContinue.y+2,0, WIDTH-4, 0);
                        break;
                }

                  buttonContinue.paint(g);
                      return;
                    }

                    switch (menu.selectIndex) {
                        case 0:
                            ds.drawString("OVERS: "+(playerTeam.bowlingBallNo/6)+"."+(playerTeam.bowlingBallNo%6)+"("+totalOvers+")", g, 0,buttonBack.y+2,0, WIDTH-buttonSkip.x, 2);
                            break;
                        default:
                            ds.drawString("OVERS: "+(opponentTeam.bowlingBallNo/6)+"."+(opponentTeam.bowlingBallNo%6)+"("+totalOvers+")", g, 0,buttonBack.y+2,0, WIDTH-buttonSkip.x, 2);
                            break;
                    }
                    buttonBack.paint(g);return;
                case AUTOPLAY_BATTING://opposite
                    g.drawImage(menu.imgMenuBg,0,0,Graphics.TOP|Graphics.LEFT);
                    menu.drawTheTopBand(g);
                    ds.drawString("OPP AUTOPLAY", g, 0, 3,1, WIDTH, 1);
                    g.setColor(0x3DA9E1);
                    // Subtraction binds tighter than >>, so this is (GAME_WIDTH-120)>>1, which
                    // centres a 120-pixel bar. For example, a width of 128 gives x 4.
                    g.fillRect(GAME_WIDTH-120>>1,22, 120, 11);
                    ds.drawString(opponentTeam.teamName+" "+runs+"/"+wickets+" O:"+(ballNo/6)+"."+(ballNo%6), g, 0, 23,0, GAME_WIDTH, 1);
                    ds.drawString("VS", g, 0, 82,1, GAME_WIDTH, 1);
                    g.setColor(0x3DA9E1);
                    g.fillRect(GAME_WIDTH-120>>1,98, 120, 11);
                    ds.drawString(playerTeam.teamName+" "+playerTeam.totalRuns+"/"+playerTeam.wickets, g, 0, 99,0, GAME_WIDTH, 1);

                    //BOWL and BAT scorecard
                    byte extra=15;
                    // Three rows at a 15-pixel pitch (y 34, 49, 64): header, striker and
                    // non-striker. The bowler card uses only the first two rows (y 110 and 125).
                    for (byte j = 0; j < 3; j++) {
                        if(j==0){
                            g.setColor(0x3DA9E1);
                        }else{
                            g.setColor(0x0A72AB);
                        }
                        g.fillRect(4, 34+j*extra,55, 14);
                        g.fillRect(60, 34+j*extra, extra, 14);
                        g.fillRect(76, 34+j*extra, extra, 14);
                        g.fillRect(92, 34+j*extra, extra, 14);
                        g.fillRect(108, 34+j*extra, extra, 14);

                    if(j==0){
                        ds.drawString("BAT-NAME", g,4,34+j*extra+2,0,55,1);
                        ds.drawString("R", g,60,34+j*extra+2,0,extra,1);
                        ds.drawString("B", g,76,34+j*extra+2,0,extra,1);
                        ds.drawString("4s", g,92,34+j*extra+2,0,extra,1);
                        ds.drawString("6s", g,108,34+j*extra+2,0,extra,1);
                    }
                    else if(j==1){
                        ds.drawString(opponentTeam.playersNames[batsMan1Index], g,4,34+j*extra+2,0,55,1);
                        ds.drawString(""+opponentTeam.takenRuns[batsMan1Index], g,60,34+j*extra+2,0,extra,1);
                        ds.drawString(""+opponentTeam.takenBalls[batsMan1Index], g,76,34+j*extra+2,0,extra,1);
                        ds.drawString(""+opponentTeam.takenFours[batsMan1Index], g,92,34+j*extra+2,0,extra,1);
                        ds.drawString(""+opponentTeam.takenSix[batsMan1Index], g,108,34+j*extra+2,0,extra,1);
                    }
                    else if(j==2){
                        ds.drawString(opponentTeam.playersNames[batsMan2Index], g,4,34+j*extra+2,0,55,1);
                        ds.drawString(""+opponentTeam.takenRuns[batsMan2Index], g,60,34+j*extra+2,0,extra,1);
                        ds.drawString(""+opponentTeam.takenBalls[batsMan2Index], g,76,34+j*extra+2,0,extra,1);
                        ds.drawString(""+opponentTeam.takenFours[batsMan2Index], g,92,34+j*extra+2,0,extra,1);
                        ds.drawString(""+opponentTeam.takenSix[batsMan2Index], g,108,34+j*extra+2,0,extra,1);
                    }
                
                    // The bowler rows reuse the colour set above, so the header is light blue and
                    // the data row is darker.
                    if(j<2){
                        g.fillRect(4, 110+j*extra,55, 14);
                        g.fillRect(60, 110+j*extra, extra, 14);
                        g.fillRect(76, 110+j*extra, extra, 14);
                        g.fillRect(92, 110+j*extra, extra, 14);
                        g.fillRect(108, 110+j*extra, extra, 14);

                        if(j==0){
                        ds.drawString("BWL-NAME", g,4,110+j*extra+2,0,55,1);
                        ds.drawString("O", g,60,110+j*extra+2,0,extra,1);
                        ds.drawString("M", g,76,110+j*extra+2,0,extra,1);
                        ds.drawString("R", g,92,110+j*extra+2,0,extra,1);
                    ds.drawString("W", g,108,110+j*extra+2,0,extra,1);
                        }
                        else if(j==1){
                        ds.drawString(playerTeam.playersNames[bowlerIndex], g,4,110+j*extra+2,0,55,1);
                        // Bowler overs are derived from balls given. For example, 14 gives "2.2".
                        ds.drawString(""+(playerTeam.givenBalls[bowlerIndex]/6)+"."+(playerTeam.givenBalls[bowlerIndex]%6), g,60,110+j*extra+2,0,extra,1);
                        ds.drawString(""+playerTeam.maidenOvers[bowlerIndex], g,76,110+j*extra+2,0,extra,1);
                        ds.drawString(""+playerTeam.givenRuns[bowlerIndex], g,92,110+j*extra+2,0,extra,1);
                ds.drawString(""+playerTeam.takenWickets[bowlerIndex], g,108,110+j*extra+2,0,extra,1);
                        }
                    }
                }
                    
                    // Continue appears only when isAutoPlayExit is set, so the autoplay card
                    // cannot be left before then.
                    if (isAutoPlayExit)
                buttonContinue.paint(g);

                    return;
                case FIRST_INNINGS_OVER_SCREEN:
                    g.drawImage(menu.imgMenuBg,0,0,Graphics.TOP|Graphics.LEFT);
                menu.drawTheTopBand(g);

                ds.drawString("TARGET", g, 0, 3,1, WIDTH, 1);
                g.drawImage(menu.imgMenuBox,GAME_WIDTH>>1,GAME_HEIGHT>>1,Graphics.VCENTER|Graphics.HCENTER);

                    //////////////////////
                    //CONTENTS OF TARGET//
                    /////////////////////
                    if(menu.isSelectedBatting){
                        // With no player runs, the text is written with a literal 0 rather than
                        // the total.
                        if(playerTeam.totalRuns==0)
                        {
                            ds.drawString("You need to restrict "+opponentTeam.teamName+" within 0" +
                                " runs to win the match.",g,4,36,0,GAME_WIDTH-8,1);
                        }
                        else{
                            ds.drawString("You need to restrict "+opponentTeam.teamName+" within " +
                                playerTeam.totalRuns+" runs to win the match.",g,4,36,0,GAME_WIDTH-8,1);
                        }
                    }else{
                        ds.drawString(opponentTeam.teamName+" scored "+opponentTeam.totalRuns+" runs. " +
                                "Beat their score to win.",g,4,36,0,GAME_WIDTH-8,1);
                    }
        
                    g.drawImage(imgFlags[playerCountryIndex], 30, 89, Graphics.HCENTER|Graphics.VCENTER);//Player Team Flag
                ds.drawString(playerTeam.teamName+"\n"+"("+playerTeam.totalRuns+")",g,0,107, 0, GAME_WIDTH>>1,1);//Player team name
        g.drawImage(imgFlags[opponentCountryIndex],GAME_WIDTH-31, 89, Graphics.HCENTER|Graphics.VCENTER);//Opponent Team Flag
        ds.drawString(opponentTeam.teamName+"\n"+"("+opponentTeam.totalRuns+")", g,(GAME_WIDTH>>1), 107,0, GAME_WIDTH>>1,1);//Opponent team name
                    ds.drawString("VS", g, 0, 82,1, GAME_WIDTH, 1);
                buttonContinue.paint(g);
                    return;
                case QUICKPLAY_RESULT://QUICK PLAY
                    if(menu.imgMenuBg!=null){
            g.drawImage(menu.imgMenuBg,0,0,Graphics.TOP|Graphics.LEFT);
                    menu.drawTheTopBand(g);

            ds.drawString("RESULT", g, 0, 3,1, WIDTH, 1);

                    g.drawImage(menu.imgMenuBox,GAME_WIDTH>>1,GAME_HEIGHT>>1,Graphics.VCENTER|Graphics.HCENTER);
                    
                    ///////////////////////
                    //RESULT CONTENTS///////
                    ///////////////////////

                    if(imgQuickPlayWin!=null){
                        g.drawImage(imgQuickPlayWin, 29,68, Graphics.HCENTER|Graphics.VCENTER);

                        g.drawImage(imgFlags[playerCountryIndex], 91, 51, Graphics.HCENTER|Graphics.VCENTER);//Player Team Flag
            // The result depends only on the two run totals. Equal totals show a tie.
            if(playerTeam.totalRuns>opponentTeam.totalRuns){
                ds.drawString("YOU WON"+"\n"+"THE MATCH", g, GAME_WIDTH-74, 72,1,74,1);//Win or Lose
            }else if(playerTeam.totalRuns<opponentTeam.totalRuns){
                ds.drawString("YOU LOSE"+"\n"+"THE MATCH", g, GAME_WIDTH-74, 72, 1,74,1);//Win or Lose
                    }else{
                ds.drawString("MATCH"+"\n"+"TIE", g, GAME_WIDTH-74, 72, 1,74,1);//Win or Lose
            }

                        if(buttonMatchSummary!=null)
            {
                buttonMatchSummary.paint(g);
                if(buttonHome!=null){
                    buttonHome.paint(g);
                }
            }
                switch(menu.selectIndex){
                case 0:if(buttonMatchSummary!=null&&buttonMatchSummary.buttonState==0){
                        buttonMatchSummary.buttonState=1;
                        buttonMatchSummary.paint(g);
                buttonMatchSummary.buttonState=0;
            }break;
                case 1:if(buttonHome!=null&&buttonHome.buttonState==0){
                        buttonHome.buttonState=1;
                        buttonHome.paint(g);
                buttonHome.buttonState=0;
            }break;
            }
                if(buttonRestart!=null){
                buttonRestart.paint(g);
                if(buttonSelect!=null)buttonSelect.paint(g);
                }
                    }
                }return;
                case TOURNAMENT_RESULT:
                    if(menu.imgMenuBg!=null){
            g.drawImage(menu.imgMenuBg,0,0,Graphics.TOP|Graphics.LEFT);
                    menu.drawTheTopBand(g);

                    g.drawImage(menu.imgMenuBox,GAME_WIDTH>>1,GAME_HEIGHT>>1,Graphics.VCENTER|Graphics.HCENTER);

                    // matchIndex 0 to 2 are knockout rounds, where a tie still counts as
                    // qualifying. 3 is the final, with its own trophy layout. Any other value
                    // draws only the title band and box.
                    switch (matchIndex) {
                        case 0:
                    ds.drawString("MATCH RESULT", g, 0, 3,1, WIDTH, 1);
                if(playerTeam.totalRuns>opponentTeam.totalRuns){
                    ds.drawString("YOU WON", g, 0, 28,1, GAME_WIDTH, 1);
                    ds.drawString("Congrats! You entered to Quarter Finals.", g, 4, 42,0, GAME_WIDTH-8,1);
                }else if(playerTeam.totalRuns<opponentTeam.totalRuns){
                    ds.drawString("YOU LOSE", g, 0, 28,1, GAME_WIDTH, 1);
                    ds.drawString("Sorry, Not qualified for quarter finals!", g, 4, 42,0, GAME_WIDTH-8,1);
                }else{
                   ds.drawString("MATCH TIE", g, 0, 28,1, GAME_WIDTH, 1);
                ds.drawString("Congrats! You entered to Quarter Finals.", g, 4, 42,0, GAME_WIDTH-8,1);
                }
                break;
                        case 1:
                   ds.drawString("MATCH RESULT", g, 0, 3,1, WIDTH, 1);
                if(playerTeam.totalRuns>opponentTeam.totalRuns){
                    ds.drawString("YOU WON", g, 0, 28,1, GAME_WIDTH, 1);
                    ds.drawString("Congrats! You entered to Semi Finals", g, 4, 42,0, GAME_WIDTH-8,1);
                }else if(playerTeam.totalRuns<opponentTeam.totalRuns){
                    ds.drawString("YOU LOSE", g, 0, 28,1, GAME_WIDTH, 1);
                    ds.drawString("Sorry, Not qualified for semi finals!", g, 4, 42,0, GAME_WIDTH-8,1);
                }else{
                   ds.drawString("MATCH TIE", g, 0, 28,1, GAME_WIDTH, 1);
                ds.drawString("Congrats! You entered to Semi Finals", g, 4, 42,0, GAME_WIDTH-8,1);
                }
                break;
            case 2:
                   ds.drawString("MATCH RESULT", g, 0, 3,1, WIDTH, 1);
                if(playerTeam.totalRuns>opponentTeam.totalRuns){
                    ds.drawString("YOU WON", g, 0, 28,1, GAME_WIDTH, 1);
                    ds.drawString("Congrats! You entered to Finals", g, 4, 42,0, GAME_WIDTH-8,1);
                }else if(playerTeam.totalRuns<opponentTeam.totalRuns){
                    ds.drawString("YOU LOSE", g, 0, 28,1, GAME_WIDTH, 1);
                    ds.drawString("Sorry, Not qualified for finals!", g, 4, 42,0, GAME_WIDTH-8,1);
                }else{
                   ds.drawString("MATCH TIE", g, 0, 28,1, GAME_WIDTH, 1);
                ds.drawString("Congrats! You entered to Finals", g, 4, 42,0, GAME_WIDTH-8,1);
                }
                break;
                        case 3:
                    ////////////////////////
                    //FINAL OF TOURNAMENT//
                    ////////////////////////
                   ds.drawString("RESULT", g, 0, 3,1, WIDTH, 1);
                    g.drawImage(imgTournamentWin, 29, 78, Graphics.HCENTER|Graphics.VCENTER);

                    g.drawImage(imgFlags[playerCountryIndex], 91, 61, Graphics.HCENTER|Graphics.VCENTER);//Player Team Flag
            if(playerTeam.totalRuns>opponentTeam.totalRuns){
                ds.drawString("YOU WON"+"\n"+"THE MATCH", g, GAME_WIDTH-74, 82, 1,74,1);//Win or Lose
                        ds.drawString("Congrats! You have won the tournament.", g, 4, 28,0, GAME_WIDTH-8, 1);
            }else if(playerTeam.totalRuns<opponentTeam.totalRuns){
                ds.drawString("YOU LOSE"+"\n"+"THE MATCH", g, GAME_WIDTH-74, 82, 1,74,1);//Win or Lose
                        ds.drawString("Sorry. You have to exit the tournament.", g, 4, 28,0, GAME_WIDTH-8, 1);
                    }else{
               ds.drawString("MATCH"+"\n"+"TIE", g, GAME_WIDTH-74, 82, 1,74,1);//Win or Lose
                        ds.drawString("It's a tie!", g, 0, 28,0, GAME_WIDTH, 1);
        }
                break;
            }

            // The flags and scores block belongs to rounds 0 to 2 only. The final draws its flag
            // next to the trophy above.
            if(matchIndex<3){
                g.drawImage(imgFlags[playerCountryIndex], 30, 79, Graphics.HCENTER|Graphics.VCENTER);//Player Team Flag
                        ds.drawString(playerTeam.teamName+"\n"+"("+playerTeam.totalRuns+")",
                                g,0,97, 0, GAME_WIDTH>>1,1);//Player team name

                    g.drawImage(imgFlags[opponentCountryIndex],GAME_WIDTH-31, 79, Graphics.HCENTER|Graphics.VCENTER);//Opponent Team Flag
                        ds.drawString(opponentTeam.teamName+"\n"+"("+opponentTeam.totalRuns+")",
                                g,GAME_WIDTH>>1, 97,0, GAME_WIDTH>>1,1);//Opponent team name
                        ds.drawString("VS", g, 0, 72,1, GAME_WIDTH, 1);
                    }

            // Continue and Fixtures are drawn only when the Match Summary button exists. Focus
            // covers indices 0 and 1 only.
            if(buttonMatchSummary!=null){
                    buttonMatchSummary.paint(g);if(buttonContinue!=null){
                    buttonContinue.paint(g);

                        switch(menu.selectIndex){

                            case 0:if(buttonMatchSummary.buttonState==0){
                                    buttonMatchSummary.buttonState=1;
                                    buttonMatchSummary.paint(g);
                        buttonMatchSummary.buttonState=0;
                        }break;

                        case 1:if(buttonContinue.buttonState==0)
                            {
                                    buttonContinue.buttonState=1;
                                    buttonContinue.paint(g);
                        buttonContinue.buttonState=0;
                    }
                    break;
            }
                        
                if(buttonFixtures!=null){
                    buttonFixtures.paint(g);
                    if(buttonSelect!=null)buttonSelect.paint(g);}
                }
                    }
            }return;

                case TOURNAMENT_FIXTURES:
                    g.drawImage(menu.imgMenuBg,0,0,Graphics.TOP|Graphics.LEFT);
                    menu.drawTheTopBand(g);

                    ds.drawString("FIXTURES", g, 0, 3,1, WIDTH, 1);

                    ///////////////////////////
                    //      FIXTURES         //
                    ///////////////////////////
                    //Tournament tree: the teams of both groups, then quarter finals, semi finals, final and winner


            int x=5,y=20;
            // gapX is the horizontal space between bracket columns. Connector lines use half of it
            // on each side. gapY is the vertical gap between team slots.
            int gapX=50,gapY=8,tempGapY=0;
            // Scrolls the tree by ttx/tty. The +30 keeps it below the title band. The clip set
            // next, in translated space, lands at screen y 30.
            g.translate(-ttx, -tty+30);
            g.setClip(ttx, tty, GAME_WIDTH, GAME_HEIGHT);
         // Each pass draws Group A team i (countries 0 to 7) and Group B team i+8, then the
         // later-round slots fed by that index. y and x are reset here because the inner rounds
         // advance them.
         for(byte i=0;i<8;i++){
             /**
              * All Teams which are in A And B Group name and Aloigning the Flag with the button
              */

             tempGapY=gapY;
             y=20;
                 x=5;

                 // A single button object is reused for every slot: name, position and width are
                 // rewritten before each paint.
                 buttonFixturesTeam.name=countryNames[i];

                 // Team slots sit at a pitch of height+gapY. With a height of 12 and gapY 8, team
                 // i is at y 20+20i.
                 buttonFixturesTeam.setXY(x,y+i*buttonFixturesTeam.height+i*tempGapY);

                 buttonFixturesTeam.setWidth(85);

                 buttonFixturesTeam.paint(g);

                  if(i==playerCountryIndex){
                     buttonFixturesTeam.buttonState=1;
 buttonFixturesTeam.paint(g);
 buttonFixturesTeam.buttonState=0;
                 }

                if(i==0){
                 ds.drawString("GROUP A", g,buttonFixturesTeam.x,buttonFixturesTeam.y-17,0,buttonFixturesTeam.width,1);
                 }

                 // The flag is drawn right of the 85-pixel button. The width is then widened by
                 // the flag width so that connector lines start after the flag.
                 g.drawImage(imgFlags[i],buttonFixturesTeam.x+buttonFixturesTeam.width,buttonFixturesTeam.y,Graphics.LEFT|Graphics.TOP);

                 buttonFixturesTeam.setWidth(buttonFixturesTeam.width+imgEmptyFlag.getWidth());
                 // A bracket is drawn only from even slots. It joins slot i and slot i+1 with a
                 // vertical line at x + width + gapX/2.
                 if(i%2==0){
                 g.setColor(0xffffff);

                 g.drawLine(buttonFixturesTeam.x+buttonFixturesTeam.width,buttonFixturesTeam.y+(buttonFixturesTeam.height>>1),
                         buttonFixturesTeam.x+buttonFixturesTeam.width+(gapX>>1),buttonFixturesTeam.y+(buttonFixturesTeam.height>>1));

                 g.drawLine(buttonFixturesTeam.x+buttonFixturesTeam.width,y+(i+1)*buttonFixturesTeam.height+(i+1)*tempGapY+(buttonFixturesTeam.height>>1),
                         buttonFixturesTeam.x+buttonFixturesTeam.width+(gapX>>1),y+(i+1)*buttonFixturesTeam.height+(i+1)*tempGapY+(buttonFixturesTeam.height>>1));

                 g.drawLine(buttonFixturesTeam.x+buttonFixturesTeam.width+(gapX>>1),buttonFixturesTeam.y+(buttonFixturesTeam.height>>1),
                         buttonFixturesTeam.x+buttonFixturesTeam.width+(gapX>>1),y+(i+1)*buttonFixturesTeam.height+(i+1)*tempGapY+(buttonFixturesTeam.height>>1));
                 }
                 // Group B sits below all of Group A, with 25 extra pixels. With a height of 12
                 // and gapY 8, Group B team 0 lands at y 45+8*20 = 205.
                 y+=25;

                buttonFixturesTeam.name=countryNames[i+8];

                 buttonFixturesTeam.setXY(x,y+(i+8)*buttonFixturesTeam.height+(i+8)*tempGapY);

                 buttonFixturesTeam.setWidth(85);

                 buttonFixturesTeam.paint(g);

                 if(i+8==playerCountryIndex){
                     buttonFixturesTeam.buttonState=1;
 buttonFixturesTeam.paint(g);
 buttonFixturesTeam.buttonState=0;
                 }

                 if(i+8==8){
                     ds.drawString("GROUP B", g,buttonFixturesTeam.x,buttonFixturesTeam.y-17,0,buttonFixturesTeam.width,1);
                     }

                 g.drawImage(imgFlags[i+8],buttonFixturesTeam.x+buttonFixturesTeam.width,buttonFixturesTeam.y,Graphics.LEFT|Graphics.TOP);

                 buttonFixturesTeam.setWidth(buttonFixturesTeam.width+imgEmptyFlag.getWidth());

                 if(i%2==0){
                 g.setColor(0xffffff);
                 g.drawLine(buttonFixturesTeam.x+buttonFixturesTeam.width,buttonFixturesTeam.y+(buttonFixturesTeam.height>>1),
                         buttonFixturesTeam.x+buttonFixturesTeam.width+(gapX>>1),buttonFixturesTeam.y+(buttonFixturesTeam.height>>1));

                 g.drawLine(buttonFixturesTeam.x+buttonFixturesTeam.width,y+(i+1+8)*buttonFixturesTeam.height+(i+1+8)*tempGapY+(buttonFixturesTeam.height>>1),
                         buttonFixturesTeam.x+buttonFixturesTeam.width+(gapX>>1),y+(i+1+8)*buttonFixturesTeam.height+(i+1+8)*tempGapY+(buttonFixturesTeam.height>>1));

                 g.drawLine(buttonFixturesTeam.x+buttonFixturesTeam.width+(gapX>>1),buttonFixturesTeam.y+(buttonFixturesTeam.height>>1),
                         buttonFixturesTeam.x+buttonFixturesTeam.width+(gapX>>1),y+(i+1+8)*buttonFixturesTeam.height+(i+1+8)*tempGapY+(buttonFixturesTeam.height>>1));
                 }

                 /**
                  * Aloigning the crossing Brackets of the next rounds.
                  */


                 if(i<4){

                  //Quarter matches Top to Bottom

                    y=20;

                    // Moves to the next column: the previous slot's width (flag included) plus
                    // gapX.
                    x+=buttonFixturesTeam.width+(gapX);

                    // Centres a quarter-final slot between its two feeder teams. With a height of
                    // 12 and gapY 8, the offset is (24+8-12)>>1 = 10.
                    y+=(buttonFixturesTeam.height*2+1*gapY-buttonFixturesTeam.height)>>1;
                    // Spacing between quarter-final slots: one pair of team slots, 2*height +
                    // 2*gapY. That is 40 with a height of 12 and gapY 8.
                    tempGapY=((buttonFixturesTeam.height*2)+2*(gapY));

                    buttonFixturesTeam.setXY(x, y+i*tempGapY);

                    buttonFixturesTeam.setWidth(imgEmptyFlag.getWidth());

                    // -1 marks a round not yet decided. The empty flag is drawn and the name is
                    // cleared so that no stale country shows.
                    if (groupAQuarterFianl[i] == -1) {
            buttonFixturesTeam.name="";
            g.drawImage(imgEmptyFlag, buttonFixturesTeam.x, buttonFixturesTeam.y, Graphics.LEFT | Graphics.TOP);
        } else {
                        buttonFixturesTeam.name=countryNames[groupAQuarterFianl[i]];
                        g.drawImage(imgFlags[groupAQuarterFianl[i]], buttonFixturesTeam.x, buttonFixturesTeam.y,
                                Graphics.LEFT | Graphics.TOP);
                    }

            // A blue frame marks the player's country in every round.
            if (groupAQuarterFianl[i] == playerCountryIndex) {
                        g.setColor(0x05689D);
                        g.drawRect(buttonFixturesTeam.x,buttonFixturesTeam.y,buttonFixturesTeam.width+1,buttonFixturesTeam.height);
                    }

            if (i == 0) {
                ds.drawString("QUARTER\nFINAL", g, buttonFixturesTeam.x - 24, buttonFixturesTeam.y - 35, 0, 85, 1);
            }

            g.setColor(0xffffff);
                    if (i % 2 == 0) {
            g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));

            g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width, y + (i+1) * tempGapY + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), y + (i+1) * tempGapY + (buttonFixturesTeam.height >> 1));

            g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), y + (i+1) * tempGapY + (buttonFixturesTeam.height >> 1));
                    }

            // A short line back towards the previous column meets the bracket drawn from the
            // feeder pair.
            g.drawLine(buttonFixturesTeam.x, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x - (gapX >> 1),buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));




            // Adds the same 25-pixel Group B offset used for the team list, so Group B quarter
            // finals line up with their teams.
            y+=25;buttonFixturesTeam.setXY(x, y+((i+4)*tempGapY));

            buttonFixturesTeam.setWidth(imgEmptyFlag.getWidth());

                    if (groupBQuarterFianl[i] == -1) {
            buttonFixturesTeam.name="";
            g.drawImage(imgEmptyFlag, buttonFixturesTeam.x, buttonFixturesTeam.y, Graphics.LEFT | Graphics.TOP);
        }else {
                        buttonFixturesTeam.name=countryNames[groupBQuarterFianl[i]];
                        g.drawImage(imgFlags[groupBQuarterFianl[i]], buttonFixturesTeam.x, buttonFixturesTeam.y,
                                Graphics.LEFT | Graphics.TOP);
                    }

            if (groupBQuarterFianl[i] == playerCountryIndex) {
                        g.setColor(0x05689D);
                            g.drawRect(buttonFixturesTeam.x,buttonFixturesTeam.y,buttonFixturesTeam.width+1,buttonFixturesTeam.height);
                    }

            g.setColor(0xffffff);
                    if (i % 2 == 0) {

            g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));

            g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width, y + (i+4+1) * tempGapY + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), y + (i+4+1) * tempGapY + (buttonFixturesTeam.height >> 1));

            g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), y + (i+4+1) * tempGapY + (buttonFixturesTeam.height >> 1));
                    }

            g.drawLine(buttonFixturesTeam.x, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
            buttonFixturesTeam.x - (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));


            if(i<2){
                //Semi matches Top to Bottom

                y=20;
                // Nested inside i<4, so only the first two passes draw semi-final slots. x has
                // already moved past the quarter-final column in this pass.
                x+=buttonFixturesTeam.width+(gapX);

                // Centres over four feeder slots: (4h+3gapY-h)>>1. With a height of 12 and gapY 8,
                // that is 30.
                y+=(buttonFixturesTeam.height*4+3*gapY-buttonFixturesTeam.height)>>1;

                // Spacing between semi-final slots spans four team slots: 4h + 4gapY.
                tempGapY=((buttonFixturesTeam.height*4)+(4*(gapY)));

                buttonFixturesTeam.setXY(x, y+i*tempGapY);

                buttonFixturesTeam.setWidth(imgEmptyFlag.getWidth());

                    if (groupASemiFianl[i] == -1) {
            buttonFixturesTeam.name="";
            g.drawImage(imgEmptyFlag, buttonFixturesTeam.x, buttonFixturesTeam.y, Graphics.LEFT | Graphics.TOP);
            }else {
            buttonFixturesTeam.name=countryNames[groupASemiFianl[i]];
            g.drawImage(imgFlags[groupASemiFianl[i]], buttonFixturesTeam.x, buttonFixturesTeam.y,
                    Graphics.LEFT | Graphics.TOP);
                    }

            if (groupASemiFianl[i] == playerCountryIndex) {
                    g.setColor(0x05689D);
                        g.drawRect(buttonFixturesTeam.x,buttonFixturesTeam.y,buttonFixturesTeam.width+1,buttonFixturesTeam.height);
                }

            if (i == 0) {
            ds.drawString("SEMI\nFINAL", g, buttonFixturesTeam.x - 25, buttonFixturesTeam.y - 35, 0, 85, 1);
        }
        g.setColor(0xffffff);
                    if (i % 2 == 0) {
        g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));

        g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width, y + (i+1) * tempGapY + (buttonFixturesTeam.height >> 1),
                buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), y + (i+1) * tempGapY + (buttonFixturesTeam.height >> 1));

        g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), y + (i+1) * tempGapY + (buttonFixturesTeam.height >> 1));
                    }

            g.drawLine(buttonFixturesTeam.x, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x - (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));






            // Group B semi-finals are placed at slot index i+2, plus 25, keeping them level with
            // the Group B half.
            y+=25;buttonFixturesTeam.setXY(x, y+((i+2)*tempGapY));

            buttonFixturesTeam.setWidth(imgEmptyFlag.getWidth());

                    if (groupBSemiFianl[i] == -1) {
            buttonFixturesTeam.name="";
            g.drawImage(imgEmptyFlag, buttonFixturesTeam.x, buttonFixturesTeam.y, Graphics.LEFT | Graphics.TOP);
            }else {
            buttonFixturesTeam.name=countryNames[groupBSemiFianl[i]];
                        g.drawImage(imgFlags[groupBSemiFianl[i]], buttonFixturesTeam.x, buttonFixturesTeam.y,
                                Graphics.LEFT | Graphics.TOP);
                    }

            if (groupBSemiFianl[i] == playerCountryIndex) {
                        g.setColor(0x05689D);
                            g.drawRect(buttonFixturesTeam.x,buttonFixturesTeam.y,buttonFixturesTeam.width+1,buttonFixturesTeam.height);
                    }

                    g.setColor(0xffffff);
                    if (i % 2 == 0) {
              g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));

        g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width, y + (i+2+1) * tempGapY + (buttonFixturesTeam.height >> 1),
                buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), y + (i+2+1) * tempGapY + (buttonFixturesTeam.height >> 1));

        g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), y + (i+2+1) * tempGapY + (buttonFixturesTeam.height >> 1));
                    }

            g.drawLine(buttonFixturesTeam.x, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x - (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));

            if(i<1){

                    //Final match Top to Bottom

                y=20;

                // Nested inside i<2 and i<1, so only pass 0 draws the final column.
                x+=buttonFixturesTeam.width+(gapX);

                // Centres over eight team slots: (8h+7gapY-h)>>1.
                y+=(buttonFixturesTeam.height*8+7*gapY-buttonFixturesTeam.height)>>1;

                // The distance from the Group A finalist to the Group B finalist is eight team
                // slots.
                tempGapY=((buttonFixturesTeam.height*8)+(8*(gapY)));

                buttonFixturesTeam.setXY(x, y+i*tempGapY);

                buttonFixturesTeam.setWidth(imgEmptyFlag.getWidth());

                if (groupAFianl == -1) {
                        buttonFixturesTeam.name="";
                       g.drawImage(imgEmptyFlag,buttonFixturesTeam.x,buttonFixturesTeam.y,Graphics.LEFT|Graphics.TOP);
                } else {
                        buttonFixturesTeam.name=countryNames[groupAFianl];
                    g.drawImage(imgFlags[groupAFianl],buttonFixturesTeam.x, buttonFixturesTeam.y, Graphics.LEFT|Graphics.TOP);
                }

                if (groupAFianl == playerCountryIndex) {
                    g.setColor(0x05689D);
                    g.drawRect(buttonFixturesTeam.x,buttonFixturesTeam.y,buttonFixturesTeam.width+1,buttonFixturesTeam.height);
                }

                ds.drawString("FINAL", g, buttonFixturesTeam.x - 25, buttonFixturesTeam.y - 23, 0, 85, 1);

                g.setColor(0xffffff);
        g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));

        // The extra 25 matches the Group B offset, so the bracket's lower end meets the Group B
        // finalist drawn below.
        g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width, 25+y + (i+1) * tempGapY + (buttonFixturesTeam.height >> 1),
                buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), 25+y + (i+1) * tempGapY + (buttonFixturesTeam.height >> 1));

        g.drawLine(buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                buttonFixturesTeam.x + buttonFixturesTeam.width + (gapX >> 1), 25+y + (i+1) * tempGapY + (buttonFixturesTeam.height >> 1));

            g.drawLine(buttonFixturesTeam.x, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x - (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));


                // Group B finalist

                y+=25;
                    // Group B finalist: one final-slot pitch below, plus the 25-pixel group offset
                    // added above.
                    buttonFixturesTeam.setXY(x, y+((i+1)*tempGapY));

                    buttonFixturesTeam.setWidth(imgEmptyFlag.getWidth());

                    if (groupBFianl == -1) {
            buttonFixturesTeam.name="";
            g.drawImage(imgEmptyFlag,buttonFixturesTeam.x,buttonFixturesTeam.y,Graphics.LEFT|Graphics.TOP);
                    } else {
            buttonFixturesTeam.name=countryNames[groupBFianl];
                        g.drawImage(imgFlags[groupBFianl], buttonFixturesTeam.x, buttonFixturesTeam.y,
                                Graphics.LEFT | Graphics.TOP);
                    }

            if (groupBFianl == playerCountryIndex) {
                        g.setColor(0x05689D);
                        g.drawRect(buttonFixturesTeam.x,buttonFixturesTeam.y,buttonFixturesTeam.width+1,buttonFixturesTeam.height);
                    }

            g.setColor(0xffffff);
                    g.drawLine(buttonFixturesTeam.x, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x - (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));



                // Always true inside i<1. The winner slot is centred over all 16 team slots:
                // (16h+15gapY-h)>>1.
                if (i == 0) {
                    // Winner Team
                    y=20;

                    x+=buttonFixturesTeam.width+(gapX);

                    y+=((buttonFixturesTeam.height*16+15*gapY-buttonFixturesTeam.height)>>1);

                    buttonFixturesTeam.setXY(x, y+i*tempGapY);

                    buttonFixturesTeam.setWidth(imgEmptyFlag.getWidth());
                    if (winnerTeam == -1) {
                        buttonFixturesTeam.name="";
            g.drawImage(imgEmptyFlag,buttonFixturesTeam.x,buttonFixturesTeam.y,Graphics.LEFT|Graphics.TOP);
        } else {
                        buttonFixturesTeam.name=countryNames[winnerTeam];
                        g.drawImage(imgFlags[winnerTeam],buttonFixturesTeam.x, buttonFixturesTeam.y,Graphics.LEFT|Graphics.TOP);
                    }

                    if (winnerTeam == playerCountryIndex) {
                        g.setColor(0x05689D);
                        g.drawRect(buttonFixturesTeam.x,buttonFixturesTeam.y,buttonFixturesTeam.width+1,buttonFixturesTeam.height);
                    }
                    ds.drawString("WINNER", g, buttonFixturesTeam.x - 23, buttonFixturesTeam.y - 23, 0, 85, 1);

                    g.setColor(0xffffff);
            g.drawLine(buttonFixturesTeam.x, buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1),
                    buttonFixturesTeam.x - (gapX >> 1), buttonFixturesTeam.y + (buttonFixturesTeam.height >> 1));
                }
            }
            }
         }
         }
         // Undoes the translate from above, so buttonBack is drawn in screen coordinates and does
         // not scroll with the tree.
         g.translate(ttx,tty - 30);
         buttonBack.paint(g);
                    return;
                case MATCH_SUMMARY:
                    g.drawImage(menu.imgMenuBg,0,0,Graphics.TOP|Graphics.LEFT);
                    menu.drawTheTopBand(g);
                    g.setColor(0x0D4B75);
                    g.fillRect(0, 20, GAME_WIDTH, 1);
                    ds.drawString("MATCH SUMMARY", g, 0, 3,1, WIDTH, 1);
                    // The country at countryNames[13] is printed in full. Every other team name is
                    // cut to its first three letters in upper case. substring(0,3) throws for
                    // names shorter than three characters, which ends the frame in the catch
                    // block.
                    if(playerTeam.teamName.equals(countryNames[13])){
                        ds.drawString(playerTeam.teamName+"  VS  "+opponentTeam.teamName.substring(0, 3).toUpperCase(), g, 0, 20,1, WIDTH, 1);
                    }else if(opponentTeam.teamName.equals(countryNames[13])){
                        ds.drawString(playerTeam.teamName.substring(0, 3).toUpperCase()+"  VS  "+opponentTeam.teamName, g, 0, 20,1, WIDTH, 1);
                    }else{
                        ds.drawString(playerTeam.teamName.substring(0, 3).toUpperCase()+"  VS  "+opponentTeam.teamName.substring(0, 3).toUpperCase(), g, 0, 20,1, WIDTH, 1);
                    }
                    // The menu box is split: its top 50 rows at y 32, then a lower band drawn with
                    // the image shifted up to y 9, producing a shorter box.
                    g.setClip(0, 32, WIDTH, 50);
                    g.drawImage(menu.imgMenuBox, ((WIDTH-menu.imgMenuBox.getWidth())>>1), 32, Graphics.LEFT|Graphics.TOP);
                    g.setClip(0, 32+50, WIDTH, 44);
                    g.drawImage(menu.imgMenuBox, ((WIDTH-menu.imgMenuBox.getWidth())>>1), 9, Graphics.LEFT|Graphics.TOP);

                    // All summary rows are clipped to the data button's rectangle. nameY is their
                    // scrolled top, so rows outside the window are cut off.
                    g.setClip(buttonMatchSummaryData.x, buttonMatchSummaryData.y, buttonMatchSummaryData.width,buttonMatchSummaryData.height);
                    ////////////////////////////////////
                    //**** Contents of Summary ************
                    //////////////////////////////////////

                    g.setColor(0x860303);
                    g.fillRect(buttonMatchSummaryData.x, buttonMatchSummaryData.nameY,
                            124, 14);
                    g.setColor(0x121212);
                    g.fillRect(buttonMatchSummaryData.x, buttonMatchSummaryData.nameY+14,
                            124, 14);

                    // Row layout: team name with total, then best batsman with runs (left half)
                    // and the other side's best bowler with wickets-runs (right half from x 60).
                    ds.drawString(""+playerTeam.teamName, g,1,buttonMatchSummaryData.nameY+2,0,WIDTH,0);
                    ds.drawString(""+playerTeam.totalRuns+"/"+playerTeam.wickets, g,
                            1,buttonMatchSummaryData.nameY+2,0,121,2);

                    ds.drawString(""+playerTeam.playersNames[bestPlayerBatsManIndex], g,
                            1,buttonMatchSummaryData.nameY+14+2,0,WIDTH,0);
                    ds.drawString(""+playerTeam.takenRuns[bestPlayerBatsManIndex],
                            g,1,buttonMatchSummaryData.nameY+14+2,0,55,2);

                    ds.drawString(""+opponentTeam.playersNames[bestOppBowlerIndex],
                            g,60,buttonMatchSummaryData.nameY+14+2,0,WIDTH,0);
                    ds.drawString(""+opponentTeam.takenWickets[bestOppBowlerIndex]+
                            "-"+opponentTeam.givenRuns[bestOppBowlerIndex],
                            g,60,buttonMatchSummaryData.nameY+14+2,0,62,2);

                    g.setColor(0x860303);
                    g.fillRect(buttonMatchSummaryData.x, buttonMatchSummaryData.nameY+30, 124, 14);
                    g.setColor(0x121212);
                    g.fillRect(buttonMatchSummaryData.x, buttonMatchSummaryData.nameY+30+14,
                            124, 14);


                    ds.drawString(""+opponentTeam.teamName, g,1,buttonMatchSummaryData.nameY+30+2,0,WIDTH,0);
                    ds.drawString(""+opponentTeam.totalRuns+"/"+opponentTeam.wickets,
                            g,1,buttonMatchSummaryData.nameY+30+2,0,121,2);

                    ds.drawString(""+opponentTeam.playersNames[bestOppBatsManIndex], g,1,buttonMatchSummaryData.nameY+30+14+2,0,WIDTH,0);
                    ds.drawString(""+opponentTeam.takenRuns[bestOppBatsManIndex], g,
                            1,buttonMatchSummaryData.nameY+30+14+2, 0,55,2);

                    ds.drawString(""+playerTeam.playersNames[bestPlayerBowlerIndex], g,60,buttonMatchSummaryData.nameY+30+14+2,0,WIDTH,0);
                    ds.drawString(""+playerTeam.takenWickets[bestPlayerBowlerIndex]+
                            "-"+playerTeam.givenRuns[bestPlayerBowlerIndex], g, 60,buttonMatchSummaryData.nameY+30+14+2, 0,62,2);


                    g.setColor(0x860303);
                    g.fillRect(buttonMatchSummaryData.x, buttonMatchSummaryData.nameY+30+30,
                            124, 14);
                    g.setColor(0x121212);
                    g.fillRect(buttonMatchSummaryData.x, buttonMatchSummaryData.nameY+30+30+14,
                            124, 14);

                    ds.drawString("Man of the Match", g,0,buttonMatchSummaryData.nameY+30+30+2,0,WIDTH,1);
                    // Man of the match is the player's best batsman only when the player scored
                    // more. A tie or loss picks the opponent's best batsman.
                    if(playerTeam.totalRuns>opponentTeam.totalRuns){
            ds.drawString(playerTeam.playersNames[bestPlayerBatsManIndex], g,0,buttonMatchSummaryData.nameY+60+14+2,0,WIDTH,1);
        }else{
            ds.drawString(opponentTeam.playersNames[bestOppBatsManIndex], g,0,buttonMatchSummaryData.nameY+60+14+2,0,WIDTH,1);
                    }


            g.setColor(0x860303);
            g.fillRect(buttonMatchSummaryData.x, buttonMatchSummaryData.nameY+96,124, 14);

                // The margin text follows menu.isSelectedBatting: wickets are counted as 10 minus
                // wickets lost, so 3 down reads "won by 7 wickets". Runs are the difference of the
                // totals, so 180 against 150 reads "won by 30 runs".
                if(playerTeam.totalRuns>opponentTeam.totalRuns){
            if(menu.isSelectedBatting){
                    ds.drawString(playerTeam.teamName.substring(0, 3).toUpperCase()+" won by "+(10-playerTeam.wickets)+" wickets", g,0,buttonMatchSummaryData.nameY+96+2,0,WIDTH,1);
        }
        else{
                    ds.drawString(playerTeam.teamName.substring(0, 3).toUpperCase()+" won by "+(playerTeam.totalRuns-opponentTeam.totalRuns)+" runs", g,0,buttonMatchSummaryData.nameY+96+2,0,WIDTH,1);
                }
                    }
            else{
           if(opponentTeam.totalRuns>playerTeam.totalRuns){
            if(menu.isSelectedBatting){
                    ds.drawString(opponentTeam.teamName.substring(0, 3).toUpperCase()+" won by "+(opponentTeam.totalRuns-playerTeam.totalRuns)+" runs", g,0,buttonMatchSummaryData.nameY+96+2,0,WIDTH,1);
            }
            else{
             ds.drawString(opponentTeam.teamName.substring(0, 3).toUpperCase()+" won by "+(10-opponentTeam.wickets)+" wickets", g,0,buttonMatchSummaryData.nameY+96+2,0,WIDTH,1);
        }
            }else{
                ds.drawString("It's a tie!", g,0,buttonMatchSummaryData.nameY+96+2,0,WIDTH,1);
            }
        }

        g.setClip(0, 0, WIDTH,HEIGHT);
        g.setColor(0xB8ABAB);
        // Scroll indicator strip, 2 by 71 pixels, placed just right of the summary window.
        g.fillRoundRect(buttonMatchSummaryData.x+buttonMatchSummaryData.width+1,
                buttonMatchSummaryData.y+((buttonMatchSummaryData.y-buttonMatchSummaryData.nameY)>>1),2, 71, 2, 2);
        if(buttonBatStats!=null){
                buttonBatStats.paint(g);
                if(buttonBowlStats!=null){
                    buttonBowlStats.paint(g);

                    switch (menu.selectIndex) {
                        case 0:if(buttonBatStats.buttonState==0){
                                buttonBatStats.buttonState=1;
                                buttonBatStats.paint(g);
                        buttonBatStats.buttonState=0;
                    }
                                 break;

                        case 1:if(buttonBowlStats.buttonState==0){
                                buttonBowlStats.buttonState=1;
                                buttonBowlStats.paint(g);
                        buttonBowlStats.buttonState=0;
                    }
                            break;
                      }
                  if(buttonBack!=null){
                        buttonBack.paint(g);

                  if(buttonSelect!=null){
                        buttonSelect.paint(g);}
                  }
        }
            }return;

                default:
                    return;
            }

                //Match play
                isBallPainted=false;
                // From here until the translate back, all match sprites use world coordinates. The
                // clip rectangle at WTX/WTY is exactly the visible screen.
                g.translate(-WTX, -WTY);

                g.setClip(WTX,WTY,GAME_WIDTH,GAME_HEIGHT);
                drawTheGround(g);

                // The ball has three chances to be drawn this frame (before the keeper, before the
                // batsman, after the fielders), so it appears behind whatever is nearer the bottom
                // of the screen. Here it goes under the keeper when it is above the keeper's
                // mid-height, slow (force below 3) or close to the ground (|height1| below 3).
                g.setClip(WTX,WTY,GAME_WIDTH,GAME_HEIGHT);
                /**
                 * Painting of the Ball over the Ground
                 */
                if(!isBallPainted&& (ballY<=keeperY+(keeperFrameHeight>>1)||ballForce<3||Math.abs(height1)<3))
                    drawTheBall(g);

                //Keeper
                switch(keeperAction){
                    // The keeper sprite is drawn centred on keeperX/keeperY using the frame size.
                    case -1:spriteKeeperCatch.setXandY(keeperX-(keeperFrameWidth>>1),keeperY-(keeperFrameHeight>>1));
                        spriteKeeperCatch.paintTheKeeper(g,0);
                        break;
                    case 0:spriteKeeperCatch.setXandY(keeperX-(keeperFrameWidth>>1),keeperY-(keeperFrameHeight>>1));
                        spriteKeeperCatch.paintTheKeeper(g,keeperFrameNo);
                        // Once the catch reaches frame 2, the ball is drawn in the keeper's
                        // gloves, but only while counter is below 5.
                        if(keeperFrameNo>1&&counter<5)
                        g.drawImage(imgBall, keeperX, keeperY - 10, Graphics.VCENTER | Graphics.HCENTER);
                        break;
                    case 1:
                        spriteKeeperStump.setXandY(keeperX-(keeperFrameWidth>>1),keeperY-(keeperFrameHeight>>1));
                        spriteKeeperStump.paintTheKeeper(g,keeperFrameNo);
                        break;
                }

                /**
                 * Painting of the Ball over the Ground
                 */
                g.setClip(WTX,WTY,GAME_WIDTH,GAME_HEIGHT);
                // The second chance goes under the batsman: when the ball is above the batsman's
                // mid-height, or low (|height1| below 5).
                if(!isBallPainted&&(ballY<=batsManY+(batsManFrameHeight>>1)||Math.abs(height1)<5))
                    drawTheBall(g);

                /**
                 * Batmans animation during batting and running
                 */
                if(canTakeRun>0){
                // Running in progress

                    if(canTakeRun>1){
                        // Running: RunFrameNo -1 selects the first running sequence, indexed by
                        // batsMan1FrameNo. Otherwise the second sequence is indexed by
                        // batsMan1RunFrameNo. Direction 0 runs top to bottom and 1 bottom to top.
                        // Any other direction draws nothing.
                        if(batsMan1RunFrameNo==-1){
                            if(batsMan1Direction==0){
                                spriteRunnerToptoBottom.setXandY(batsMan1X-(batsManRunningFrameWidth>>1)+5,
                                        batsMan1Y-(batsManRunningFrameHeight>>1)+3);
                                spriteRunnerToptoBottom.paintTheRunner(g, runningOrderTopToBottom0[batsMan1FrameNo],isRightHandBatsMan);
                            }
                            else if(batsMan1Direction==1){
                                spriteRunnerBottomtoTop.setXandY(batsMan1X-(batsManRunningFrameWidth>>1)+5,
                                        batsMan1Y-(batsManRunningFrameHeight>>1)+3);
                                spriteRunnerBottomtoTop.paintTheRunner(g, runningOrderBottomToTop0[batsMan1FrameNo],isRightHandBatsMan);
                            }
                        }
                        else{
                            if(batsMan1Direction==0){
                                spriteRunnerToptoBottom.setXandY(batsMan1X-(batsManRunningFrameWidth>>1)+5,
                                        batsMan1Y-(batsManRunningFrameHeight>>1)+3);
                                spriteRunnerToptoBottom.paintTheRunner(g, runningOrderTopToBottom1[batsMan1RunFrameNo],isRightHandBatsMan);
                            }
                            else if(batsMan1Direction==1){
                                spriteRunnerBottomtoTop.setXandY(batsMan1X-(batsManRunningFrameWidth>>1)+5,
                                        batsMan1Y-(batsManRunningFrameHeight>>1)+3);
                                spriteRunnerBottomtoTop.paintTheRunner(g, runningOrderBottomToTop1[batsMan1RunFrameNo],isRightHandBatsMan);
                            }
                        }

            }else {//canTakeRun=1
                    // Shot playing: the batting animation runs until batsManFrameNo reaches
                    // batsManNoofFrameNo. In BowlingMode 7, while counter is above 0, the standing
                    // runner pose is shown instead.
                    if(batsManFrameNo!=batsManNoofFrameNo&&(BowlingMode!=7||counter<=0)){
                        drawTheBatsMan(g);
                    }else{
                        if(batsMan1Direction==1){
                            spriteRunnerBottomtoTop.setXandY(batsMan1X-(batsManRunningFrameWidth>>1)+8,
                                    batsMan1Y-(batsManRunningFrameHeight>>1));
                            spriteRunnerBottomtoTop.paintTheRunner(g,0, isRightHandBatsMan);
                        }
                        else if(batsMan1Direction==0){
                            if(isRightHandBatsMan){
                                spriteRunnerToptoBottom.setXandY(batsMan1X-(batsManRunningFrameWidth>>1)+8,
                                        batsMan1Y-(batsManRunningFrameHeight>>1)+4);
                                spriteRunnerToptoBottom.paintTheRunner(g,0, isRightHandBatsMan);
                            }
                            else{
                                spriteRunnerToptoBottom.setXandY(batsMan1X-(batsManRunningFrameWidth>>1)+4,
                                        batsMan1Y-(batsManRunningFrameHeight>>1)+4);
                                spriteRunnerToptoBottom.paintTheRunner(g,0, isRightHandBatsMan);
                            }
                        }
                    }
        }
                }
                else if(batsManShotType!=IDLE&&batsManFrameNo>batsManNoofFrameNo-1){
                    // After a shot's last frame with no run available, the striker stands in the
                    // runner pose.
                    if(batsMan1Direction==1){
                            spriteRunnerBottomtoTop.setXandY(batsMan1X-(batsManRunningFrameWidth>>1)+5,
                                    batsMan1Y-(batsManRunningFrameHeight>>1)+3);
                        spriteRunnerBottomtoTop.paintTheRunner(g, 0,isRightHandBatsMan);
                    }
                    else if(batsMan1Direction==0){

                        spriteRunnerToptoBottom.setXandY(batsMan1X-(batsManRunningFrameWidth>>1)+5,
                                batsMan1Y-(batsManRunningFrameHeight>>1)+3);
                        spriteRunnerToptoBottom.paintTheRunner(g, 0,isRightHandBatsMan);
                    }
            }
                else{
                /**
                 * else anyother frame of batsman animation
                 */
                    drawTheBatsMan(g);
            }
                
                if(canTakeRun>1){
                    // The non-striker follows the same rules as the striker while running, using
                    // batsMan2 fields and its own handedness flag.
                    if(batsMan2RunFrameNo==-1){
                    if(batsMan2Direction==0){
                        spriteRunnerToptoBottom.setXandY(batsMan2X-(batsManRunningFrameWidth>>1)+5,
                                batsMan2Y-(batsManRunningFrameHeight>>1)+3);
                        spriteRunnerToptoBottom.paintTheRunner(g, runningOrderTopToBottom0[batsMan2FrameNo],isRightHandBatsman2);
                    }
                    else if(batsMan2Direction==1){
                        spriteRunnerBottomtoTop.setXandY(batsMan2X-(batsManRunningFrameWidth>>1)+5,
                                        batsMan2Y-(batsManRunningFrameHeight>>1)+3);
                        spriteRunnerBottomtoTop.paintTheRunner(g, runningOrderBottomToTop0[batsMan2FrameNo],isRightHandBatsman2);
                    }
                }
                else{
                    if(batsMan2Direction==0){
                        spriteRunnerToptoBottom.setXandY(batsMan2X-(batsManRunningFrameWidth>>1)+5,
                                batsMan2Y-(batsManRunningFrameHeight>>1)+3);
                        spriteRunnerToptoBottom.paintTheRunner(g, runningOrderTopToBottom1[batsMan2RunFrameNo],isRightHandBatsman2);
                    }
                    else if(batsMan2Direction==1){
                        spriteRunnerBottomtoTop.setXandY(batsMan2X-(batsManRunningFrameWidth>>1)+5,
                                        batsMan2Y-(batsManRunningFrameHeight>>1)+3);
                        spriteRunnerBottomtoTop.paintTheRunner(g, runningOrderBottomToTop1[batsMan2RunFrameNo],isRightHandBatsman2);
                    }
                }
         }
        else{
            //not running

                    if(batsMan2Direction==1){
                        // The non-striker at rest uses different offsets for each direction (+5,+3
                        // or +7,+6).
                        spriteRunnerBottomtoTop.setXandY(batsMan2X-(batsManRunningFrameWidth>>1)+5,
                                        batsMan2Y-(batsManRunningFrameHeight>>1)+3);
                        spriteRunnerBottomtoTop.paintTheRunner(g, 0,isRightHandBatsman2);
    }

                    else if(batsMan2Direction==0){
                        spriteRunnerToptoBottom.setXandY(batsMan2X-(batsManRunningFrameWidth>>1)+7,
                                        batsMan2Y-(batsManRunningFrameHeight>>1)+6);
                        spriteRunnerToptoBottom.paintTheRunner(g, 0,isRightHandBatsman2);
                    }

                }

                //Stump
                if(BowlingMode!=8&&BowlingMode!=5)
                g.drawImage(imgStumps[bowlerStumpFrameNo], stumpX,pitchY + imgGroundPitch.getHeight()-33, Graphics.LEFT | Graphics.TOP);

                g.setClip(WTX,WTY,GAME_WIDTH,GAME_HEIGHT);
            // BowlingMode 1 shows the aiming ring and the left/right arrows beside the batsman.
            if(BowlingMode==1){
                g.drawImage(imgBowlRing, bowlRingX, bowlRingY, Graphics.VCENTER | Graphics.HCENTER);

                g.drawImage(imgLeftArrow, batsManX-35, batsManY, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(imgRightArrow, batsManX+45, batsManY, Graphics.VCENTER | Graphics.HCENTER);
            }
                g.setColor(0xffffff);

                        // The last fielder slot is skipped unless the bowler has left the bowling
                        // action (bowlerAction above 0).
                        int  temp=fieldersX.length-1;
                        if(bowlerAction>0){
                            temp++;
                        }
                        byte index=0;

                // The loop uses a byte index, so it assumes at most 127 fielders.
                for(byte index2=0;index2<temp;index2++)
                {
                    index=fieldersPositionSorted[index2];

                    // Eight angle sectors map to five sprite sets. Sectors 113 to 248 reuse sets 1
                    // to 3 mirrored (true). A boundary angle such as 68 goes to the first sector
                    // tested.
                    if(fieldersAngle[index]>=68&&fieldersAngle[index]<=113)
                        {
                        switch (fieldersAction[index]) {
                            // Idle fielders always use sprite 0 and frame size 0, whatever their
                            // action index.
                            case -1:
                                if(itisInTheScreen(fieldersX[index] - (fielding0FrameWidth[0] >> 1), fieldersY[index] - (fielding0FrameHeight[0] >> 1),
                                        fielding0FrameWidth[0], fielding0FrameHeight[0])){
                                    spritefielding0[0].setXandY(fieldersX[index] - (fielding0FrameWidth[0] >> 1), fieldersY[index] - (fielding0FrameHeight[0] >> 1));
                                    spritefielding0[0].paintTheFielders(g, fieldersFrameNo[index], false);
                                }
                                break;
                            // Catch frames come from the catch order table for this sector,
                            // indexed by catchType and the fielder's frame number, not from the
                            // frame number directly.
                            case 0:
                                if(itisInTheScreen(fieldersX[index] - (fielding0FrameWidth[0] >> 1), fieldersY[index] - (fielding0FrameHeight[0] >> 1),
                                        fielding0FrameWidth[0], fielding0FrameHeight[0])){
                                    spritefielding0[fieldersAction[index]].setXandY(fieldersX[index] - (fielding0FrameWidth[0] >> 1), fieldersY[index] - (fielding0FrameHeight[0] >> 1));
                                    spritefielding0[fieldersAction[index]].paintTheFielders(g, fielding0CatchAnimOrder[catchType][fieldersFrameNo[index]], false);
                                }
                                break;
                            case 1:
                            case 2:
                                if(itisInTheScreen(fieldersX[index] - (fielding0FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding0FrameHeight[fieldersAction[index]] >> 1),
                                        fielding0FrameWidth[fieldersAction[index]], fielding0FrameHeight[fieldersAction[index]])){
                                    spritefielding0[fieldersAction[index]].setXandY(fieldersX[index] - (fielding0FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding0FrameHeight[fieldersAction[index]] >> 1));
                                    spritefielding0[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], false);
                                }
                                break;
                        }
                    }
                    else if(fieldersAngle[index] >= 23&&fieldersAngle[index] <= 68)
                        {
                        switch (fieldersAction[index]) {
                            case -1:
                                if(itisInTheScreen(fieldersX[index] - (fielding1FrameWidth[0] >> 1), fieldersY[index] - (fielding1FrameHeight[0] >> 1),
                                                fielding1FrameWidth[0], fielding1FrameHeight[0])){
                                            spritefielding1[0].setXandY(fieldersX[index] - (fielding1FrameWidth[0] >> 1), fieldersY[index] - (fielding1FrameHeight[0] >> 1));
                                            spritefielding1[0].paintTheFielders(g, fieldersFrameNo[index], false);
                                        }
                                break;
                            case 0:
                                if(itisInTheScreen(fieldersX[index] - (fielding1FrameWidth[0] >> 1), fieldersY[index] - (fielding1FrameHeight[0] >> 1),
                                        fielding1FrameWidth[0], fielding1FrameHeight[0])){
                                    spritefielding1[fieldersAction[index]].setXandY(fieldersX[index] - (fielding1FrameWidth[0] >> 1), fieldersY[index] - (fielding1FrameHeight[0] >> 1));
                                    spritefielding1[fieldersAction[index]].paintTheFielders(g, fielding1CatchAnimOrder[catchType][fieldersFrameNo[index]], false);
                                }break;
                            case 1:
                            case 2:
                                if(itisInTheScreen(fieldersX[index] - (fielding1FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding1FrameHeight[fieldersAction[index]] >> 1),
                                                fielding1FrameWidth[fieldersAction[index]], fielding1FrameHeight[fieldersAction[index]])){
                                    spritefielding1[fieldersAction[index]].setXandY(fieldersX[index] - (fielding1FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding1FrameHeight[fieldersAction[index]] >> 1));
                                    spritefielding1[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], false);
                                }break;
                        }
                    }
                    else if((fieldersAngle[index]>=338&&fieldersAngle[index]<=360)||(fieldersAngle[index] >= 0&&fieldersAngle[index] <= 23))
                        {
                        switch (fieldersAction[index]) {
                            case -1:
                                if(itisInTheScreen(fieldersX[index] - (fielding2FrameWidth[0] >> 1), fieldersY[index] - (fielding2FrameHeight[0] >> 1),
                                        fielding2FrameWidth[0], fielding2FrameHeight[0])){
                                    spritefielding2[0].setXandY(fieldersX[index] - (fielding2FrameWidth[0] >> 1), fieldersY[index] - (fielding2FrameHeight[0] >> 1));
                                    spritefielding2[0].paintTheFielders(g, fieldersFrameNo[index], false);
                                }break;
                            case 0:
                                if(itisInTheScreen(fieldersX[index] - (fielding2FrameWidth[0] >> 1), fieldersY[index] - (fielding2FrameHeight[0] >> 1),
                                        fielding2FrameWidth[0], fielding2FrameHeight[0])){
                                    spritefielding2[fieldersAction[index]].setXandY(fieldersX[index] - (fielding2FrameWidth[0] >> 1), fieldersY[index] - (fielding2FrameHeight[0] >> 1));
                                    spritefielding2[fieldersAction[index]].paintTheFielders(g, fielding2CatchAnimOrder[catchType][fieldersFrameNo[index]], false);
                                }
                                break;
                            case 1:
                                if(itisInTheScreen(fieldersX[index] - (fielding2FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding2FrameHeight[fieldersAction[index]] >> 1),
                                        fielding2FrameWidth[fieldersAction[index]], fielding2FrameHeight[fieldersAction[index]])){
                                    // In this sector, action 1 is drawn 20 pixels higher than its
                                    // frame box. The on-screen test still uses the unshifted box.
                                    spritefielding2[fieldersAction[index]].setXandY(fieldersX[index] - (fielding2FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding2FrameHeight[fieldersAction[index]] >> 1)-20);
                                    spritefielding2[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], false);
                                }
                                break;
                            case 2:
                                if(itisInTheScreen(fieldersX[index] - (fielding2FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding2FrameHeight[fieldersAction[index]] >> 1),
                                        fielding2FrameWidth[fieldersAction[index]], fielding2FrameHeight[fieldersAction[index]])){
                                    spritefielding2[fieldersAction[index]].setXandY(fieldersX[index] - (fielding2FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding2FrameHeight[fieldersAction[index]] >> 1));
                                    spritefielding2[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], false);
                                }
                                break;
                        }
                    }
                    else if(fieldersAngle[index] >= 292&&fieldersAngle[index] <= 338)
                        {
                        switch (fieldersAction[index]) {
                            case -1:
                                if(itisInTheScreen(fieldersX[index] - (fielding3FrameWidth[0] >> 1), fieldersY[index] - (fielding3FrameHeight[0] >> 1),
                                        fielding3FrameWidth[0], fielding3FrameHeight[0])){
                                    spritefielding3[0].setXandY(fieldersX[index] - (fielding3FrameWidth[0] >> 1), fieldersY[index] - (fielding3FrameHeight[0] >> 1));
                                    spritefielding3[0].paintTheFielders(g, fieldersFrameNo[index], false);
                                }break;
                            case 0:
                                if(itisInTheScreen(fieldersX[index] - (fielding3FrameWidth[0] >> 1), fieldersY[index] - (fielding3FrameHeight[0] >> 1),
                                        fielding3FrameWidth[0], fielding3FrameHeight[0])){
                                    spritefielding3[fieldersAction[index]].setXandY(fieldersX[index] - (fielding3FrameWidth[0] >> 1), fieldersY[index] - (fielding3FrameHeight[0] >> 1));
                                    spritefielding3[fieldersAction[index]].paintTheFielders(g, fielding3CatchAnimOrder[catchType][fieldersFrameNo[index]], false);
                                }break;
                            case 1:
                            case 2:
                                if(itisInTheScreen(fieldersX[index] - (fielding3FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding3FrameHeight[fieldersAction[index]] >> 1),
                                        fielding3FrameWidth[fieldersAction[index]], fielding3FrameHeight[fieldersAction[index]])){
                                    spritefielding3[fieldersAction[index]].setXandY(fieldersX[index] - (fielding3FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding3FrameHeight[fieldersAction[index]] >> 1));
                                    spritefielding3[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], false);
                                }break;
                        }
                    }
                    else if(fieldersAngle[index] >= 248&&fieldersAngle[index] <= 292)
                        {
                        switch (fieldersAction[index]) {
                            case -1:
                                if(itisInTheScreen(fieldersX[index] - (fielding4FrameWidth[0] >> 1), fieldersY[index] - (fielding4FrameHeight[0] >> 1),
                                        fielding4FrameWidth[0], fielding4FrameHeight[0])){
                                    spritefielding4[0].setXandY(fieldersX[index] - (fielding4FrameWidth[0] >> 1), fieldersY[index] - (fielding4FrameHeight[0] >> 1));
                                    spritefielding4[0].paintTheFielders(g, fieldersFrameNo[index], false);
                                }break;
                            case 0:
                                if(itisInTheScreen(fieldersX[index] - (fielding4FrameWidth[0] >> 1), fieldersY[index] - (fielding4FrameHeight[0] >> 1),
                                        fielding4FrameWidth[0], fielding4FrameHeight[0])){
                                    spritefielding4[fieldersAction[index]].setXandY(fieldersX[index] - (fielding4FrameWidth[0] >> 1), fieldersY[index] - (fielding4FrameHeight[0] >> 1));
                                    spritefielding4[fieldersAction[index]].paintTheFielders(g, fielding4CatchAnimOrder[catchType][fieldersFrameNo[index]], false);
                                }
                                break;
                            case 1:
                            case 2:
                                if(itisInTheScreen(fieldersX[index] - (fielding4FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding4FrameHeight[fieldersAction[index]] >> 1),
                                        fielding4FrameWidth[fieldersAction[index]], fielding4FrameHeight[fieldersAction[index]])){
                                    spritefielding4[fieldersAction[index]].setXandY(fieldersX[index] - (fielding4FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding4FrameHeight[fieldersAction[index]] >> 1));
                                    spritefielding4[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], false);
                                }break;
                        }
                    }
                    else if(fieldersAngle[index]>=203&&fieldersAngle[index]<=248)
                        {
                        switch (fieldersAction[index]) {
                            case -1:
                                // Sector 203 to 248 reuses sprite set 3 mirrored. Action 2,
                                // however, uses set 5 unmirrored, shifted 8 pixels left.
                                if(itisInTheScreen(fieldersX[index] - (fielding3FrameWidth[0] >> 1), fieldersY[index] - (fielding3FrameHeight[0] >> 1),
                                        fielding3FrameWidth[0], fielding3FrameHeight[0])){
                                    spritefielding3[0].setXandY(fieldersX[index] - (fielding3FrameWidth[0] >> 1), fieldersY[index] - (fielding3FrameHeight[0] >> 1));
                                    spritefielding3[0].paintTheFielders(g, fieldersFrameNo[index], true);
                                }break;
                            case 0:
                                if(itisInTheScreen(fieldersX[index] - (fielding3FrameWidth[0] >> 1), fieldersY[index] - (fielding3FrameHeight[0] >> 1),
                                        fielding3FrameWidth[0], fielding3FrameHeight[0])){
                                    spritefielding3[fieldersAction[index]].setXandY(fieldersX[index] - (fielding3FrameWidth[0] >> 1), fieldersY[index] - (fielding3FrameHeight[0] >> 1));
                                    spritefielding3[fieldersAction[index]].paintTheFielders(g, fielding3CatchAnimOrder[catchType][fieldersFrameNo[index]], true);
                                }break;
                            case 1:if(itisInTheScreen(fieldersX[index] - (fielding3FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding3FrameHeight[fieldersAction[index]] >> 1),
                                        fielding3FrameWidth[fieldersAction[index]], fielding3FrameHeight[fieldersAction[index]])){
                                        spritefielding3[fieldersAction[index]].setXandY(fieldersX[index] - (fielding3FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding3FrameHeight[fieldersAction[index]] >> 1)-20);
                                        spritefielding3[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], true);
                                    }break;
                            case 2:
                                if(itisInTheScreen(fieldersX[index] - (fielding5FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding5FrameHeight[fieldersAction[index]] >> 1),
                                        fielding5FrameWidth[fieldersAction[index]], fielding5FrameHeight[fieldersAction[index]])){
                                    spritefielding5[fieldersAction[index]].setXandY(fieldersX[index] - (fielding5FrameWidth[fieldersAction[index]] >> 1)-8, fieldersY[index] - (fielding5FrameHeight[fieldersAction[index]] >> 1));
                                    spritefielding5[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], false);
                                }break;
                        }
                    }
                    else if(fieldersAngle[index]>=158&&fieldersAngle[index]<=203)
                        {
                        // Sector 158 to 203 mirrors set 2. Action 2 uses set 6 unmirrored.
                        switch (fieldersAction[index]) {
                            case -1:
                                if(itisInTheScreen( fieldersX[index] - (fielding2FrameWidth[0] >> 1), fieldersY[index] - (fielding2FrameHeight[0] >> 1),
                                        fielding2FrameWidth[0], fielding2FrameHeight[0])){
                                    spritefielding2[0].setXandY(fieldersX[index] - (fielding2FrameWidth[0] >> 1), fieldersY[index] - (fielding2FrameHeight[0] >> 1));
                                    spritefielding2[0].paintTheFielders(g, fieldersFrameNo[index], true);
                                }break;
                            case 0:
                                if(itisInTheScreen( fieldersX[index] - (fielding2FrameWidth[0] >> 1), fieldersY[index] - (fielding2FrameHeight[0] >> 1),
                                        fielding2FrameWidth[0], fielding2FrameHeight[0])){
                                    spritefielding2[fieldersAction[index]].setXandY(fieldersX[index] - (fielding2FrameWidth[0] >> 1), fieldersY[index] - (fielding2FrameHeight[0] >> 1));
                                    spritefielding2[fieldersAction[index]].paintTheFielders(g, fielding2CatchAnimOrder[catchType][fieldersFrameNo[index]], true);
                                }break;
                            case 1:
                                if(itisInTheScreen( fieldersX[index] - (fielding2FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding2FrameHeight[fieldersAction[index]] >> 1),
                                        fielding2FrameWidth[fieldersAction[index]], fielding2FrameHeight[fieldersAction[index]])){
                                    spritefielding2[fieldersAction[index]].setXandY(fieldersX[index] - (fielding2FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding2FrameHeight[fieldersAction[index]] >> 1));
                                    spritefielding2[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], true);
                                }break;
                            case 2:
                                if(itisInTheScreen( fieldersX[index] - (fielding6FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding6FrameHeight[fieldersAction[index]] >> 1),
                                        fielding6FrameWidth[fieldersAction[index]], fielding6FrameHeight[fieldersAction[index]])){
                                    spritefielding6[fieldersAction[index]].setXandY(fieldersX[index] - (fielding6FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding6FrameHeight[fieldersAction[index]] >> 1));
                                    spritefielding6[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], false);
                                }break;
                        }
                    }
                    else if(fieldersAngle[index] >= 113&&fieldersAngle[index] <= 158)
                        {
                        switch (fieldersAction[index]) {
                            case -1:
                                if(itisInTheScreen(fieldersX[index] - (fielding1FrameWidth[0] >> 1), fieldersY[index] - (fielding1FrameHeight[0] >> 1),
                                        fielding1FrameWidth[0], fielding1FrameHeight[0])){
                                    spritefielding1[0].setXandY(fieldersX[index] - (fielding1FrameWidth[0] >> 1), fieldersY[index] - (fielding1FrameHeight[0] >> 1));
                                    spritefielding1[0].paintTheFielders(g, fieldersFrameNo[index], true);
                                }break;
                            case 0:
                                if(itisInTheScreen(fieldersX[index] - (fielding1FrameWidth[0] >> 1), fieldersY[index] - (fielding1FrameHeight[0] >> 1),
                                        fielding1FrameWidth[0], fielding1FrameHeight[0])){
                                    spritefielding1[fieldersAction[index]].setXandY(fieldersX[index] - (fielding1FrameWidth[0] >> 1), fieldersY[index] - (fielding1FrameHeight[0] >> 1));
                                    spritefielding1[fieldersAction[index]].paintTheFielders(g, fielding1CatchAnimOrder[catchType][fieldersFrameNo[index]], true);
                                }break;
                            case 1:
                                if(itisInTheScreen(fieldersX[index] - (fielding1FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding1FrameHeight[fieldersAction[index]] >> 1),
                                        fielding1FrameWidth[fieldersAction[index]], fielding1FrameHeight[fieldersAction[index]])){
                                    spritefielding1[fieldersAction[index]].setXandY(fieldersX[index] - (fielding1FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding1FrameHeight[fieldersAction[index]] >> 1));
                                    spritefielding1[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], true);
                                }break;
                            case 2:
                                if(itisInTheScreen(fieldersX[index] - (fielding1FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding1FrameHeight[fieldersAction[index]] >> 1),
                                        fielding1FrameWidth[fieldersAction[index]], fielding1FrameHeight[fieldersAction[index]])){
                                    spritefielding1[fieldersAction[index]].setXandY(fieldersX[index] - (fielding1FrameWidth[fieldersAction[index]] >> 1), fieldersY[index] - (fielding1FrameHeight[fieldersAction[index]] >> 1));
                                    spritefielding1[fieldersAction[index]].paintTheFielders(g, fieldersFrameNo[index], true);
                                }break;
                        }
                    }
                }
                g.setClip(WTX,WTY,GAME_WIDTH,GAME_HEIGHT);
                // Last chance: a ball at or below the batsman's mid-height is drawn over the
                // fielders.
                if(!isBallPainted&& ballY >= batsManY + (batsManFrameHeight >> 1))
                   drawTheBall(g);

                //Bowler(For stumpingaction) and stump
                if(BowlingMode==5){
                    //stump&bowleractioon
                    if(bowlerAction==0){
                        // In BowlingMode 5 the stumps were left out above so they can be ordered
                        // with the bowler: a ball more than 53 pixels below the pitch top draws
                        // the bowler first and the stumps over him, otherwise the stumps go first.
                        if(ballY>pitchY + imgGroundPitch.getHeight() - 53){
                            spritefielding0[0].setXandY( bowlerX - (fielding0FrameWidth[0]>>1), bowlerY);
                            spritefielding0[0].paintTheFielders(g, 0,false);
                            g.drawImage(imgStumps[bowlerStumpFrameNo], stumpX,pitchY+imgGroundPitch.getHeight()-33, Graphics.LEFT | Graphics.TOP);
                        }
                        else{
                            g.drawImage(imgStumps[bowlerStumpFrameNo], stumpX,pitchY+imgGroundPitch.getHeight()-33, Graphics.LEFT | Graphics.TOP);
                            spritefielding0[0].setXandY( bowlerX - (fielding0FrameWidth[0]>>1), bowlerY);
                            spritefielding0[0].paintTheFielders(g, 0,false);
                        }
                    }
                }
                else if(BowlingMode==8){
                    // BowlingMode 8 orders the stumping bowler by the fielder at
                    // cachedFielderIndex. A fielder below the pitch gets the front-facing sprite
                    // under the stumps; otherwise the back-facing sprite is drawn over them,
                    // shifted +10,+5.
                    if(fieldersY[cachedFielderIndex]>pitchY+imgGroundPitch.getHeight()){
                        spriteBowlerStumpingFront.setXandY(bowlerX-(bowlerFrameWidth>>1), bowlerY);
                        spriteBowlerStumpingFront.paintTheBowlerStumping(g, bowlerFrameNo);
                        g.drawImage(imgStumps[bowlerStumpFrameNo], stumpX,pitchY+imgGroundPitch.getHeight()-33, Graphics.LEFT | Graphics.TOP);
                    }else{
                        g.drawImage(imgStumps[bowlerStumpFrameNo], stumpX,pitchY+imgGroundPitch.getHeight()-33, Graphics.LEFT | Graphics.TOP);
                        spriteBowlerStumpingBack.setXandY(bowlerX-(bowlerFrameWidth>>1)+10, bowlerY+5);
                        spriteBowlerStumpingBack.paintTheBowlerStumping(g, bowlerFrameNo);
                    }
                }else{
                //Bowler Run+Action
                if(bowlerAction==0){
                    // The bowler is drawn only during the bowling action (bowlerAction 0). The
                    // frame goes through the order table for the bowler type. A bowlerType other
                    // than 0 or 1 draws nothing.
                    switch(bowlerType){
                        case 0:
                            spriteBowler.setXandY(bowlerX-10, bowlerY);
                            spriteBowler.paintTheBowler(g, fastBowlerFrameOrder[bowlerFrameNo]);
                            break;

                        case 1:
                            spriteBowler.setXandY(bowlerX-10, bowlerY);
                            spriteBowler.paintTheBowler(g, spinBowlerFrameOrder[bowlerFrameNo]);
                    }
                }}

                        //Umpire signals
                        if(isShowUmpire)
                        {
                            // Signal priority: four, then six. With no stumping or catch: wide
                            // (only when isWideBall is 2), then no ball, then the idle umpire
                            // offset by batsman handedness. An out signal is shown only when it is
                            // not a no ball.
                            if(isFour)
                            {
                                g.drawImage(imgUmpire4[umpire4Order[umpireFrameNo]], WORLD_WIDTH >> 1,pitchY + imgGroundPitch.getHeight() , Graphics.HCENTER | Graphics.VCENTER);
                            }
                            else if(isSix)
                            {
                                g.drawImage(imgUmpire6[umpire6Order[umpireFrameNo]], WORLD_WIDTH >> 1, pitchY + imgGroundPitch.getHeight() , Graphics.HCENTER | Graphics.VCENTER);
                            }
                            else if(!isStumpOut&& !isCatchedByFielders)
                            {
                                if(isWideBall==2)
                                    g.drawImage(imgUmpireWide[umpireWideOrder[umpireFrameNo]], WORLD_WIDTH >> 1,pitchY+imgGroundPitch.getHeight() , Graphics.HCENTER | Graphics.VCENTER);
                                else if(isNoBall)
                                    g.drawImage(imgUmpire4[0], WORLD_WIDTH >> 1,pitchY + imgGroundPitch.getHeight()-10, Graphics.HCENTER | Graphics.VCENTER);
                                else{
                                    if(isRightHandBatsMan)
                                        g.drawImage(imgUmpireTemp, (WORLD_WIDTH >> 1)+4, pitchY + imgGroundPitch.getHeight()-10, Graphics.HCENTER|Graphics.VCENTER);
                                    else
                                        g.drawImage(imgUmpireTemp, (WORLD_WIDTH >> 1)-9, pitchY + imgGroundPitch.getHeight()-10, Graphics.HCENTER|Graphics.VCENTER);
                                }
                            }
                            else if(!isNoBall)
                            {
                                    g.drawImage(imgUmpireOut[umpireOutOrder[umpireFrameNo]], WORLD_WIDTH >> 1, pitchY + imgGroundPitch.getHeight() , Graphics.HCENTER | Graphics.VCENTER);
                            }
                        }

                // Back to screen coordinates for the HUD. The clip now covers the whole play area.
                g.translate(WTX, WTY);
                g.setClip(0, 0, GAME_WIDTH, GAME_HEIGHT);
                // oversA is a horizontal slide offset. The score panel is drawn only while it is
                // below 100, shifted left by oversA.
                if (oversA < 100) {
                    g.translate(-oversA, 0);

                    // The label uses the first three letters of the player's country with the live
                    // runs/wickets. The panel is 10 pixels wider than the text.
                    tempString = countryNames[playerCountryIndex].substring(0, 3).toUpperCase()+": " + runs + "/" + wickets;
                    g.setColor(0x940000);
                    g.fillRect(0, 0, DrawString.findWidth(tempString,0) + 10, 23);
                    ds.drawString(tempString, g, 2, 2,0, WIDTH, 0);

                    ds.drawString("O: " + (ballNo / 6) + "." + (ballNo % 6)+"("+totalOvers+")", g, 2, 12,0, WIDTH, 0);

                    if (inningsCount == 2) {
                        g.setColor(0x761919);

                        // In the second innings the target is the opponent's total plus one. For
                        // example, 150 shows "TAR: 151".
                        tempString="TAR: " + (opponentTeam.totalRuns + 1);
                        g.fillRect(0, 22, DrawString.findWidth(tempString,0) + 5, 11);
                        ds.drawString(tempString, g, 2, 23,0, WIDTH, 0);
                    }
                    g.translate(oversA, 0);
                }


        // The crease map appears only while running. Each runner's marker y is 5 +
        // (worldY-2435)/2, so batsMan1Y 2515 gives 43 before the -2 centring. The striker's column
        // is x 7 for a right-hander and x 13 for a left-hander.
        if(canTakeRun>1){
        //Striker and NonStriker
                g.setColor(0xCEB26B);

                g.fillRect(0, 0, 25, 47);

                g.setColor(0xffffff);
                g.drawRect(0, 0, 25, 5);
                g.drawRect(0, 42, 25, 5);

                g.setColor(0xBD8805);
                g.drawRect(0, 0, 25, 47);

                g.setColor(playerColor);
            if(isRightHandBatsMan){
                g.fillRect(7,5+((batsMan1Y-2435)>>1)-2, 4, 4);
                g.fillRect(13,5+((batsMan2Y-2435)>>1)-2, 4, 4);

            g.setColor(0);
                g.drawRect(7,5+((batsMan1Y-2435)>>1)-2, 4, 4);
                g.drawRect(13,5+((batsMan2Y-2435)>>1)-2, 4, 4);
        }else{
                g.fillRect(13,5+((batsMan1Y-2435)>>1)-2, 4, 4);
                g.fillRect(7,5+((batsMan2Y-2435)>>1)-2, 4, 4);

                g.setColor(0);
                g.drawRect(13,5+((batsMan1Y-2435)>>1)-2, 4, 4);
                g.drawRect(7,5+((batsMan2Y-2435)>>1)-2, 4, 4);
            }
    }

            // Run controls appear only in BowlingMode 3 to 5, and not while isStopTakeRun is set.
            // The loft button appears only below mode 3.
            if(BowlingMode==3||BowlingMode==4||BowlingMode==5){
           if(canTakeRun>0&&!isStopTakeRun){
                switch(canTakeRun){
                     case 1:
                     case 3:  buttonTakeRun.paint(g);
                              break;
                     case 2:buttonCancelRun.paint(g);
                              break;
                }
                }

           }else if(BowlingMode<3){
                   buttonLoft.paint(g);
                   // While a loft shot is armed, the button is repainted in state 1 and then
                   // restored, the same way as menu focus.
                   if(isLoftShot&&buttonLoft.buttonState==0){
                       buttonLoft.buttonState=1;
                           buttonLoft.paint(g);
                       buttonLoft.buttonState=0;
                   }
           }

                // The ready prompt appears only in BowlingMode 0 outside loading. hasPointerEvents
                // chooses between tap and key wording.
                if(GAME_MODE!=2&&BowlingMode==0){

                g.drawImage(menu.imgButtons[0], (GAME_WIDTH>>1)-10, GAME_HEIGHT>>1, Graphics.HCENTER|Graphics.VCENTER);
                g.drawImage(menu.imgButtons[0], (GAME_WIDTH>>1)+10, GAME_HEIGHT>>1, Graphics.HCENTER|Graphics.VCENTER);

                if(hasPointerEvents())
                ds.drawString("TAP THIS WHEN READY TO BAT!", g, 0, (GAME_HEIGHT>>1)-5, 0, GAME_WIDTH, 1);
                else
                ds.drawString("PRESS 5 TO BAT!", g, 0, (GAME_HEIGHT>>1)-5, 0, GAME_WIDTH, 1);
        }

                //Mini map of the field
                if (oversA < 100) {
                    // The mini map slides the opposite way to the score panel (+oversA). Positions
                    // are scaled by integer division of the world size by 40. For example,
                    // WORLD_WIDTH 2000 gives a divisor of 50, so x 1000 maps to 20 pixels. World
                    // sizes under 40 divide by zero and end the frame.
                    g.translate(oversA, 0);
                    g.setColor(0xffffff);
                    g.drawArc(GAME_WIDTH - 42, 2, 40, 40, 0, 360);
                    g.drawArc(GAME_WIDTH - 31, 10, 18, 23, 0, 360);
                    temp=fieldersX.length-1;
                    for (index = 0; index < temp; index++) {
                        g.setColor(opponentColor);
                        // Each fielder marker is a 2 by 2 square in the opponent colour with a
                        // black outline. The ball is drawn last, in white, so it stays on top.
                        g.fillRect(GAME_WIDTH - 42 + fieldersX[index] / (WORLD_WIDTH / 40),
                                2 + fieldersY[index] / (WORLD_HEIGHT / 40), 2, 2);
                        g.setColor(0);
                        g.drawRect(GAME_WIDTH - 42 + fieldersX[index] / (WORLD_WIDTH / 40),
                                2 + fieldersY[index] / (WORLD_HEIGHT / 40), 2, 2);
                    }
                    g.setColor(opponentColor);
                    g.fillRect(GAME_WIDTH - 42 + bowlerX / (WORLD_WIDTH / 40), 2 + bowlerY / (WORLD_HEIGHT / 40), 2, 2);
                    g.fillRect(GAME_WIDTH - 42 + keeperX / (WORLD_WIDTH / 40), 2 + keeperY / (WORLD_HEIGHT / 40), 2, 2);
                    g.setColor(0);
                    g.drawRect(GAME_WIDTH - 42 + bowlerX / (WORLD_WIDTH / 40), 2 + bowlerY / (WORLD_HEIGHT / 40), 2, 2);
                    g.drawRect(GAME_WIDTH - 42 + keeperX / (WORLD_WIDTH / 40), 2 + keeperY / (WORLD_HEIGHT / 40), 2, 2);
                    g.setColor(0xffffff);
                    g.fillRect(GAME_WIDTH - 42 + ballX / (WORLD_WIDTH / 40), 2 + ballY / (WORLD_HEIGHT / 40), 2, 2);
                    g.translate(-oversA, 0);
                }

                // Result banners wait until umpireCounter passes 15, so they appear after the
                // umpire's signal has started. Only the first matching outcome in this order is
                // shown.
                if (umpireCounter > 15)
                {
                    if (isStumpOut) {
                        g.drawImage(imgOut, GAME_WIDTH >> 1, 55,Graphics.HCENTER | Graphics.VCENTER);
                    }
                    else if (isFour) {
            g.drawImage(imgFour, GAME_WIDTH >> 1, 55,Graphics.HCENTER | Graphics.VCENTER);
                    }
                    else if (isSix) {
            g.drawImage(imgSix, GAME_WIDTH >> 1, 55,Graphics.HCENTER | Graphics.VCENTER);
                    }
                    else if (isWideBall > 0) {
            g.drawImage(imgWide, GAME_WIDTH >> 1, 55,Graphics.HCENTER | Graphics.VCENTER);
                    }
                    else if (isCatchedByFielders) {
                        // A catch on a no ball or a free hit shows no out banner.
                        if (!isNoBall&&!isFreeHit) {
                            //On a no ball or free hit the out image isn't shown
                            g.drawImage(imgOut, GAME_WIDTH >> 1, 55,Graphics.HCENTER | Graphics.VCENTER);
                        }
                    }
                    else if (isNotOut) {
                        g.drawImage(imgNotOut, GAME_WIDTH >> 1, (GAME_HEIGHT>>1)+20,Graphics.HCENTER | Graphics.VCENTER);
                    }
                }
                // The no ball banner takes the top slot. The free-hit banner shows there only in
                // BowlingMode 0, before the delivery.
                if(isNoBall){
                        g.drawImage(imgNoBall, GAME_WIDTH >> 1, 10,Graphics.HCENTER | Graphics.VCENTER);
                    }else if(isFreeHit&&BowlingMode==0){
                        g.drawImage(imgFreeHit, GAME_WIDTH >> 1, 10,Graphics.HCENTER | Graphics.VCENTER);
                }

                if(isNotOut){
                g.drawImage(imgNotOut, GAME_WIDTH >> 1, (GAME_HEIGHT>>1)+20,Graphics.HCENTER | Graphics.VCENTER);
                }else if(showHattrick){
                    g.drawImage(imgHattrick, GAME_WIDTH >> 1, 10,Graphics.HCENTER |Graphics.VCENTER);
                }
                
                buttonPause.paint(g);

        }catch(Exception e){
            // Any exception abandons the rest of this frame. The next paint starts again from a
            // full clip and a background fill.
            e.printStackTrace();
        }
}

    /*
     * Game screen that turns key and touch input into the latched KEY value or button hits, with the
     * handling chosen by GAME_MODE. menu is static, so every instance shares one MainMenu.
     */

    protected void keyPressed(int keyCode) {

        if (isLoading) {
            return;
        }

        // Soft key codes differ between handsets
        if (Math.abs(keyCode) == 6 || Math.abs(keyCode) == 21 || keyCode == Canvas.KEY_STAR) {
            KEY = KEY_LEFT_SOFT;
        } else if (Math.abs(keyCode) == 7 || keyCode == Canvas.KEY_POUND || Math.abs(keyCode) == 22) {
            KEY = KEY_RIGHT_SOFT;
        } else if (keyCode == Canvas.KEY_NUM2) {
            KEY = Canvas.KEY_NUM2;
        } else if (keyCode == Canvas.KEY_NUM4) {
            KEY = Canvas.KEY_NUM4;
        } else if (keyCode == Canvas.KEY_NUM5 || keyCode == 103) {
            KEY = Canvas.KEY_NUM5;
        } else if (keyCode == Canvas.KEY_NUM6) {
            KEY = Canvas.KEY_NUM6;
        } else if (keyCode == Canvas.KEY_NUM7) {
            KEY = Canvas.KEY_NUM7;
        } else if (keyCode == Canvas.KEY_NUM8) {
            KEY = Canvas.KEY_NUM8;
        } else if (keyCode == Canvas.KEY_NUM9) {
            KEY = Canvas.KEY_NUM9;
        }
        else if (keyCode == Canvas.KEY_NUM1) {
            KEY = Canvas.KEY_NUM1;
        } else if (keyCode == Canvas.KEY_NUM3) {
            KEY = Canvas.KEY_NUM3;
        }else if(keyCode == Canvas.KEY_NUM0){
            KEY = Canvas.KEY_NUM0;
        } else {
            switch (getGameAction(keyCode)) {
                case Canvas.UP:
                    keyPressed(Canvas.KEY_NUM2);
                    break;
                case Canvas.DOWN:
                    keyPressed(Canvas.KEY_NUM8);
                    break;
                case Canvas.LEFT:
                    keyPressed(Canvas.KEY_NUM4);
                    break;
                case Canvas.RIGHT:
                    keyPressed(Canvas.KEY_NUM6);
                    break;
                case Canvas.FIRE:
                    keyPressed(Canvas.KEY_NUM5);
                    break;
            }
        }
    }

    protected void keyReleased(int keyCode) {
        // Any release clears the latch, even the release of a key other than the one stored.
        KEY = 0;
    }

    protected void keyRepeated(int keyCode) {

        // Only up and down are re-latched on repeat, so holding them scrolls.
        if (keyCode == Canvas.KEY_NUM2) {
            KEY = Canvas.KEY_NUM2;
        } else if (keyCode == Canvas.KEY_NUM8) {
            KEY = Canvas.KEY_NUM8;
        } else {
            switch (getGameAction(keyCode)) {
                case Canvas.UP:
                    keyPressed(Canvas.KEY_NUM2);
                    break;
                case Canvas.DOWN:
                    keyPressed(Canvas.KEY_NUM8);
                    break;
            }
        }
        // The repeat is handled at once and then cleared, so one repeat event gives one input
        // step.
        input();
        KEY = 0;
    }

    protected void showNotify() {

        // Sound is not resumed in modes 8, 1, 3, 14 and 15.
        if (GAME_MODE != AUTOPLAY_BATTING && GAME_MODE != GAME_PLAY && GAME_MODE != GAME_PAUSED && GAME_MODE != BATTING_STATS && GAME_MODE != BOWLING_STATS) {
            if (GAME_MODE == MENU) {
                // Sound stays off in this menu state until counter reaches 120. At exactly 120 it
                // plays, but counter is not clamped.
                if (menu.MENU_MODE == menu.SPLASH && counter < 120) {
                    return;
                }
            }
            if (GAME_MODE == MENU && menu.fromMode == GAME_PAUSED) {
                if (menu.MENU_MODE == menu.HELP || menu.MENU_MODE == menu.SETTINGS) {
                    return;
                }
            }

            // A larger counter is clamped to 121, so 300 becomes 121, which keeps it past the 120
            // threshold.
            if (GAME_MODE == MENU && menu.MENU_MODE == menu.SPLASH && counter > 120) {
                counter = 121;
            }
            midlet.playSound(7);
        }
    }

    protected void sizeChanged(int w, int h) {
        // A resize during play pauses the game the same way losing focus does.
        if (GAME_MODE == GAME_PLAY) {
            hideNotify();
        }
    }

    protected void hideNotify() {
        //Pause game.
        if (GAME_MODE == GAME_PLAY) {
            // Mode 3 is the pause screen, whose buttons are handled in pointerPressed.
            resetMode(GAME_PAUSED);
        }


        midlet.stopSound();
        // Cleared so that a key held when the canvas was hidden is not acted on afterwards.
        KEY = 0;
    }

    protected void pointerPressed(int x, int y) {
        // Touches are dropped while loading, saving or cleaning.
        if (isLoading || isSaving || isCleaning) {
            return;
        }
        // result only decides whether later buttons are still tested. The first hit wins, so the
        // test order is the priority order.
        boolean result = false;

        switch (GAME_MODE) {
            case MENU:
                menu.pointerPressed(x, y);
                break;
            case GAME_PLAY:
                if (KEY == 0) {
                    // In BowlingMode 2 the touch point is kept only when no key is latched. In
                    // BowlingMode 1 it is always kept.
                    if (BowlingMode == 2) {
                        touchX = x;
                        touchY = y;
                    }
                }


                // The loft button is live only before BowlingMode 2, or on move 3 of mode 2.
                if (BowlingMode < 2 || (BowlingMode == 2 && noofmove == 3)) {
                    result = buttonLoft.isPressed(x, y);
                } else if (BowlingMode == 3 || BowlingMode == 4 || BowlingMode == 5 || BowlingMode == 2) {

                    if (canTakeRun > 0) {
                        if (!isStopTakeRun) {
                            //take run
                            switch (canTakeRun) {
                                case 1:
                                    result = buttonTakeRun.isPressed(x, y);
                                    break;
                                case 2:
                                    result = buttonCancelRun.isPressed(x, y);
                                    break;
                                case 3:
                                    result = buttonTakeRun.isPressed(x, y);
                                    break;
                            }

                        }

                    }

                }
                if (BowlingMode == 1) {
                    touchX = x;
                    touchY = y;
                }
                // Pause is not offered while a four, six, stumping or catch is being shown.
                if (!result && !isFour && !isSix && !isStumpOut && !isCatchedByFielders) {
                    result = buttonPause.isPressed(x, y);
                }
                break;
            case GAME_PAUSED:
                // While the alert is up, only yes (0), no (1) and cancel (2) are tested. A miss
                // leaves yesNoIndex unchanged, and the return keeps the pause buttons behind the
                // alert from taking the touch.
                if (menu.showTheAlert) {
                   result = menu.buttonYes.isPressed(x, y);
                    if (!result) {
                        result = menu.buttonNo.isPressed(x, y);
                        if (!result) {
                            result = menu.buttonCancel.isPressed(x, y);
                    if (result) {
                                menu.yesNoIndex = 2;
                           }
                        }
                        else{
                                menu.yesNoIndex = 1;
                        }
                    }
                    else{
                            menu.yesNoIndex = 0;
                    }
                    return;
                }
                
                // Resume and Select leave selectIndex unchanged. The other buttons set it to 0 for
                // bat stats, 1 for bowl stats, 2 for settings, 3 for help and 4 for quit.
                result = buttonResume.isPressed(x, y);

                if (!result) {
                    result = buttonSelect.isPressed(x, y);
                    if (!result) {
                        result = buttonBatStats.isPressed(x, y);
                        if (!result) {
                            result = buttonBowlStats.isPressed(x, y);
                            if (!result) {
                                result = buttonSettings.isPressed(x, y);

                                if (!result) {
                                    result = buttonHelp.isPressed(x, y);
                                    if (!result) {
                                        result = buttonQuitMatch.isPressed(x, y);
                                        if (result) {
                                            menu.selectIndex = 4;
                                        }
                                    } else {
                                        menu.selectIndex = 3;
                                    }
                                } else {
                                    menu.selectIndex = 2;
                                }
                            } else {
                                menu.selectIndex = 1;
                            }
                        } else {
                            menu.selectIndex = 0;
                        }
                    }
                }


                break;

            case PLAYERS_INITIAL_ENTRY:
            case PLAYER_EXIT_ENTRY:
                result = buttonSkip.isPressed(x, y);
                break;

            case BATTING_SCORE_CARD:
            case BATTING_STATS:
                // selectIndex 0 shows the player card, so only the other tab can be pressed, and 1
                // shows the reverse.
                if (menu.selectIndex == 1) {
                    result = buttonPlayerCountryTab.isPressed(x, y);
                }
                if (!result) {
                    if (menu.selectIndex == 0) {
                        result = buttonOppCountryTab.isPressed(x, y);
                    }

                    if (!result) {
                        if (menu.selectIndex == 0) {

                            result = scrollViewPlayerBattingCard.isPressed(x, y);

                        } else {
                            result = scrollViewOppBattingCard.isPressed(x, y);
                        }

                        if (!result) {

                            if (GAME_MODE == BATTING_SCORE_CARD) {
                                result = buttonContinue.isPressed(x, y);
                                // This break leaves the switch, so Back is tested only in mode 14.
                                break;
                            }
                            result = buttonBack.isPressed(x, y);

                        }
                    }
                }
                break;

            case BOWLING_SCORE_CARD:
            case BOWLING_STATS:
                if (menu.selectIndex == 1) {
                    result = buttonPlayerCountryTab.isPressed(x, y);
                }
                if (!result) {
                    if (menu.selectIndex == 0) {
                        result = buttonOppCountryTab.isPressed(x, y);
                    }

                    if (!result) {
                        if (menu.selectIndex == 0) {

                            result = scrollViewPlayerBowlingCard.isPressed(x, y);

                        } else {
                            result = scrollViewOppBowlingCard.isPressed(x, y);
                        }
                        if (!result) {
                            // This break leaves the switch, so Back is tested only in mode 15.
                            if (GAME_MODE == BOWLING_SCORE_CARD) {
                                result = buttonContinue.isPressed(x, y);
                                break;
                            }
                            result = buttonBack.isPressed(x, y);
                        }
                    }
                }
                break;


            case AUTOPLAY_BATTING:
                // Continue reacts only once autoplay has set isAutoPlayExit.
                if (isAutoPlayExit) {
                    result = buttonContinue.isPressed(x, y);
                }
                break;

            case FIRST_INNINGS_OVER_SCREEN:
                result = buttonContinue.isPressed(x, y);
                break;

            case QUICKPLAY_RESULT:
                // The null checks are nested, so a missing button stops all later tests. For
                // example, a null buttonRestart means no button here is tested. Summary sets
                // selectIndex 0 and Home sets 1.
                if (buttonRestart != null) {
                    result = buttonRestart.isPressed(x, y);
                    if (!result) {
                        if (buttonSelect != null) {
                            result = buttonSelect.isPressed(x, y);
                            if (!result) {
                                if (buttonMatchSummary != null) {
                                    result = buttonMatchSummary.isPressed(x, y);
                                    if (result) {
                                        menu.selectIndex = 0;
                                    } else {
                                        if (buttonHome != null) {
                                            result = buttonHome.isPressed(x, y);
                                            if (result) {
                                                menu.selectIndex = 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case TOURNAMENT_RESULT:
                // Summary sets selectIndex 0 and Continue sets 1. As in mode 10, a null earlier
                // button skips the rest.
                if (buttonSelect != null) {
                    result = buttonSelect.isPressed(x, y);
                    if (!result) {
                        if (buttonFixtures != null) {
                            result = buttonFixtures.isPressed(x, y);
                            if (!result) {
                                if (buttonMatchSummary != null) {
                                    result = buttonMatchSummary.isPressed(x, y);
                                    if (result) {
                                        menu.selectIndex = 0;
                                    } else {
                                        if (buttonContinue != null) {
                                            result = buttonContinue.isPressed(x, y);
                                            if (result) {
                                                menu.selectIndex = 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case TOURNAMENT_FIXTURES:
                result = buttonBack.isPressed(x, y);
               
                // The touch point is kept here even when Back was hit.
                touchX = x;
                touchY = y;

                break;

            case MATCH_SUMMARY:
                if (buttonBack != null) {
                    result = buttonBack.isPressed(x, y);
                    if (!result) {
                        if (buttonSelect != null) {
                            result = buttonSelect.isPressed(x, y);
                            if (!result) {
                                if (buttonBatStats != null) {
                                    result = buttonBatStats.isPressed(x, y);
                                    if (result) {
                                        menu.selectIndex = 0;
                                    } else {
                                        if (buttonBowlStats != null) {
                                            result = buttonBowlStats.isPressed(x, y);
                                            if (result) {
                                                menu.selectIndex = 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This is tested whenever nothing above matched, even when an earlier button in
                // the chain was null.
                if (!result && buttonMatchSummaryData != null) {
                    result = buttonMatchSummaryData.isPressed(x, y);
                }
                break;

            // Modes with no case here, such as 2 and 11, ignore touches.
            default:
                break;

        }
    }

    /*
     * Turns touch input into the same KEY codes the soft keys and number keys produce, picked by
     * GAME_MODE.
     */
	
	/**
	 * KEY is cleared first, so a release that hits no button leaves no key pending.
	 */
	protected void pointerReleased(int x, int y) {

		KEY = 0;
		// Releases are ignored while loading, saving or cleaning.
		if (!isLoading && !isSaving && !isCleaning) {

			boolean result = false;
			switch (GAME_MODE) {
			
				case MENU :
					menu.pointerReleased(x, y);
					break;

				case GAME_PLAY: // Match play
					
					// Pause is tested first, so a release on it never counts as a swipe or shot.
					result = buttonPause.isReleased(x, y);
					if(result){
						KEY = KEY_LEFT_SOFT;
						break;
					}
					// A touch that began on the live LOFT button is LOFT's, not a swipe.
					if (KEY == 0 && BowlingMode == 2 && buttonLoft.buttonState == 0) // if key is not processed already
					{
						// the swipe direction is mapped to a number key
						swipeAngle = findAngle(touchX, touchY, x, y);
						// This local int hides the tempDistance array field.
						int tempDistance = distance_angl(touchX,
								touchY, x, y, swipeAngle);
						// A movement under 10 pixels either way counts as a tap and plays the
						// default shot.
						if (Math.abs(tempDistance) < 10) {
							keyPressed(Canvas.KEY_NUM5);
							break;
						}
						// The ranges overlap and the first match wins: 190 gives KEY_NUM1, 340
						// gives KEY_NUM3, and 68 gives KEY_NUM8. Angles in no range fall through
						// to KEY_NUM5.
						if (swipeAngle >= 180 && swipeAngle <= 260) {
							keyPressed(Canvas.KEY_NUM1);
							break;
						} else if (swipeAngle <= 360 && swipeAngle >= 280) {
							keyPressed(Canvas.KEY_NUM3);
							break;
						} else if (swipeAngle >= 158 && swipeAngle <= 203) {
							keyPressed(Canvas.KEY_NUM4);
							break;
						} else if (swipeAngle >= 68 && swipeAngle <= 113) {
							keyPressed(Canvas.KEY_NUM8);
							break;
						} else if ((swipeAngle >= 0 && swipeAngle <= 22)
								|| (swipeAngle >= 337 && swipeAngle <= 360)) {
							keyPressed(Canvas.KEY_NUM6);
							break;
						} else if (swipeAngle >= 113 && swipeAngle <= 158) {
							keyPressed(Canvas.KEY_NUM7);
							break;
						} else if (swipeAngle >= 23 && swipeAngle <= 68) {
							keyPressed(Canvas.KEY_NUM9);
							break;
						} else {
							keyPressed(Canvas.KEY_NUM5);
							break;
						}
					}
					// Here a release on the loft button only toggles the loft shot; a release
					// anywhere else sets KEY_NUM5.
					if(BowlingMode < 2 || (BowlingMode == 2 && buttonLoft.buttonState == 1) )
					{
						result = buttonLoft.isReleased(x, y);
						if(result){
							isLoftShot = !isLoftShot;
							break;
						}
						KEY = Canvas.KEY_NUM5;
						break;
					}
					if((BowlingMode == 3 || BowlingMode == 4 || BowlingMode == 5 || BowlingMode == 2) && canTakeRun>0 && !isStopTakeRun)
					{
						switch(canTakeRun)
							{
							case 1:
							case 3:
								result = buttonTakeRun.isReleased(x, y);
								if(result){
									KEY = KEY_RIGHT_SOFT;
									// The run action is handled at once through input(), and KEY
									// is then cleared so the same release is not handled a second
									// time.
									input();
									KEY = 0;
								}	
								return;
							case 2:
								result = buttonCancelRun.isReleased(x, y);
								if(result){
									KEY = KEY_RIGHT_SOFT;
									input();
									KEY = 0;
								}
								return;
							}
					}
										
					break;
					
				case GAME_PAUSED: {

					// While the alert shows, only its Yes, No and Cancel buttons are tested, and
					// each one sends KEY_NUM5.
					if (menu.showTheAlert) {
						result = menu.buttonYes.isReleased(x, y);
						if (result) {
							KEY = Canvas.KEY_NUM5;
						} else {
							result = menu.buttonNo.isReleased(x, y);
							if (result) {
								KEY = Canvas.KEY_NUM5;
							} else {
								result = menu.buttonCancel.isReleased(x, y);
								if (result) {
									KEY = Canvas.KEY_NUM5;
								}
							}
						}
						break;
					}

					result = buttonResume.isReleased(x, y);
					if (result) {
						KEY = KEY_LEFT_SOFT;
						break;
					}

					result = buttonSelect.isReleased(x, y);
					if (result) {
						KEY = KEY_RIGHT_SOFT;
						break;
					}

					result = buttonBatStats.isReleased(x, y);
					if (result) {
						KEY = KEY_RIGHT_SOFT;
						break;
					}

					result = buttonBowlStats.isReleased(x, y);
					if (result) {
						KEY = KEY_RIGHT_SOFT;
						break;
					}

					result = buttonSettings.isReleased(x, y);
					if (result) {
						KEY = KEY_RIGHT_SOFT;
						break;
					}

					result = buttonHelp.isReleased(x, y);
					if (result) {
						KEY = KEY_RIGHT_SOFT;
						break;
					}

					result = buttonQuitMatch.isReleased(x, y);
					if (result) {
						KEY = KEY_RIGHT_SOFT;
						break;
					}
										
					break;
				}

				case PLAYERS_INITIAL_ENTRY :	
				case PLAYER_EXIT_ENTRY:

					result = buttonSkip.isReleased(x, y);
					if (result) {
						KEY = KEY_LEFT_SOFT;
					}

					break;

				case BATTING_SCORE_CARD: // Batting Card Screen
				case BATTING_STATS: { 

					result = buttonPlayerCountryTab.isReleased(x, y);
					if (result) {
						menu.selectIndex = 0;
						break;
					}
					result = buttonOppCountryTab.isReleased(x, y);
					if (result) {
						menu.selectIndex = 1;
						break;
					}

					// selectIndex, set by the two tabs, picks which side's scroll view gets the
					// touch.
					if (menu.selectIndex == 0) {	
						int index = scrollViewPlayerBattingCard
								.isReleased(x, y);
						if (index > -1) {
							result = true;
						}
					} else {
						int index = scrollViewOppBattingCard
								.isReleased(x, y);
						if (index > -1) {
							result = true;
						}

					}

					// A release taken by the scroll view is not also tested against Continue or
					// Back.
					if (!result) {

						// Mode 6 offers Continue; mode 14 offers Back.
						if (GAME_MODE == BATTING_SCORE_CARD) {
							result = buttonContinue.isReleased(x, y);
							if (result) {
								KEY = KEY_RIGHT_SOFT;
							}
							break;
						}

						result = buttonBack.isReleased(x, y);
						if (result) {
							KEY = KEY_LEFT_SOFT;
						}
					}

					break;
				}

				case BOWLING_SCORE_CARD: // Bowling Card Screen
				case BOWLING_STATS:
				{

					result = buttonPlayerCountryTab.isReleased(x, y);
					if (result) {
						menu.selectIndex = 0;
						break;
					}

					result = buttonOppCountryTab.isReleased(x, y);
					if (result) {
						menu.selectIndex = 1;
						break;
					}

					if (menu.selectIndex == 0) {
						int index = scrollViewPlayerBowlingCard
								.isReleased(x, y);
						if (index > -1) {
							result = true;
						}
					} else {
						int index = scrollViewOppBowlingCard
								.isReleased(x, y);
						if (index > -1) {
							result = true;
						}
					}

					if (!result) {

						if (GAME_MODE == BOWLING_SCORE_CARD) {
							result = buttonContinue.isReleased(x, y);
							if (result) {
								KEY = KEY_RIGHT_SOFT;
							}
							break;
						}

						result = buttonBack.isReleased(x, y);
						if (result) {
							KEY = KEY_LEFT_SOFT;
						}
					}

					break;
				}

				case AUTOPLAY_BATTING: {
					if (isAutoPlayExit) {
						result = buttonContinue.isReleased(x, y);
						if (result) {
							KEY = KEY_RIGHT_SOFT;
						}
					}
					break;
				}

				case FIRST_INNINGS_OVER_SCREEN: {

					result = buttonContinue.isReleased(x, y);
					if (result) {
						KEY = KEY_RIGHT_SOFT;
					}

					break;
				}

				case QUICKPLAY_RESULT: { 
					
					if(buttonRestart !=null){
						result = buttonRestart.isReleased(x, y);
						if (result) {
							KEY = KEY_LEFT_SOFT;
							break;
						}
						
						if(buttonSelect !=null){
							result = buttonSelect.isReleased(x, y);
							if (result) {
								KEY = KEY_RIGHT_SOFT;
								break;
							}
							
							if(buttonMatchSummary !=null){	
								result = buttonMatchSummary.isReleased(x, y);
								if (result) {
									KEY = KEY_RIGHT_SOFT;
								}else{
									// Home is tested only when Match Summary exists and was not
									// hit.
									if(buttonHome !=null){
										result = buttonHome.isReleased(x, y);	
										if (result) {
											KEY = KEY_RIGHT_SOFT;
										}										
									}
									break;									
								}
							}
						}
					}
				 
					break;
				 
				}
				case TOURNAMENT_RESULT: {					 
					  
					if(buttonSelect !=null){
						result = buttonSelect.isReleased(x, y);
						if (result) {
							KEY = KEY_RIGHT_SOFT;
							break;
						}
						
						if(buttonFixtures !=null){	
							result = buttonFixtures.isReleased(x, y);
							if (result) {
								KEY = KEY_LEFT_SOFT;
							}else{
								
								if(buttonMatchSummary !=null){	
									result = buttonMatchSummary.isReleased(x,y);
									if (result) {
										KEY = KEY_RIGHT_SOFT;
									}else{
										
										if(buttonContinue !=null){
											result = buttonContinue.isReleased(x, y);	
											if (result) {
												KEY = KEY_RIGHT_SOFT;
											}
										}
										
										break;
									}
								}
								
								break;
							}
						}
					}					 
					 
					 break;
				}
				
				
				case TOURNAMENT_FIXTURES: { // Fixtures Screen
					result = buttonBack.isReleased(x, y);
					if (result) {
						KEY = KEY_LEFT_SOFT;
					}
						
					// With touchX at 0, pointerDragged stops panning the fixtures until touchX is
					// set again.
					touchX = 0;
					touchY = 0;					
					break;
				}
				
				
				case MATCH_SUMMARY: {
					result = buttonBack.isReleased(x, y);
					if (result) {
						KEY = KEY_LEFT_SOFT;
						break;
					}else{
						
						if(buttonSelect !=null){
							result = buttonSelect.isReleased(x, y);
							if (result) {
								KEY = KEY_RIGHT_SOFT;
							}else{
								
								if(buttonBatStats !=null){
									result = buttonBatStats.isReleased(x, y);
									if (result) {
										KEY = KEY_RIGHT_SOFT;
									}else{
										if(buttonBowlStats !=null){
											result = buttonBowlStats.isReleased(x, y);	
											if (result) {
												KEY = KEY_RIGHT_SOFT;
											}										
										}
									}
								}
							}
						}
					}
					
					// This button is tested on every release in this mode, and its result does not
					// change KEY.
					if(buttonMatchSummaryData !=null){
						buttonMatchSummaryData.isReleased(x, y); 
					} 
					break;
				}
				
			}  
		}
	} 
	
	/**
	 * Only isLoading blocks drags; saving and cleaning do not.
	 */
	protected void pointerDragged(int x, int y) {

		if (isLoading){return;}

		switch (GAME_MODE) {
		
			
			case MENU:
				menu.pointerDragged(x, y);
				break;
				
			case GAME_PLAY: {
				// the batsman is kept within 25 pixels of the middle
				if (BowlingMode == 1) {
					// touchX holds the last drag point, so each call adds only the movement since
					// the previous call.
					batsManX = batsManX + (x - touchX);
					touchX = x;
					// The batsman stays within 25 pixels of the middle; with WORLD_WIDTH 240 that
					// is 95 to 145.
					if (batsManX < ((WORLD_WIDTH >> 1) - 25))
					{
						batsManX = ((WORLD_WIDTH >> 1) - 25);
					}else if (batsManX > ((WORLD_WIDTH >> 1) + 25))
					{
						batsManX = ((WORLD_WIDTH >> 1) + 25);
					}
			}

			break;
		}

		case BATTING_SCORE_CARD:
		case BATTING_STATS: {
			if (menu.selectIndex == 0) {
				scrollViewPlayerBattingCard.isScrolled(x, y);
			} else {
				scrollViewOppBattingCard.isScrolled(x, y);
			}
			break;
		}

		case BOWLING_SCORE_CARD:
		case BOWLING_STATS: {
			if (menu.selectIndex == 0) {
				scrollViewPlayerBowlingCard.isScrolled(x, y);
			} else {
				scrollViewOppBowlingCard.isScrolled(x, y);
			}
			break;
		}

		case TOURNAMENT_FIXTURES: {
			if (touchX > 0) { 
				// The view moves against the finger: dragging left by 10 raises ttPtrX by 10.
				ttPtrX = ttPtrX + (touchX - x);

				touchX = x;

				ttPtrY = ttPtrY + (touchY - y);

				touchY = y;

				// ttPtrX stays between half a screen width and FIXTURES_WIDTH minus half a screen
				// width; with GAME_WIDTH 240 and FIXTURES_WIDTH 600 that is 120 to 480. The lower
				// bound is applied last, so it wins when the fixtures are narrower than the
				// screen.
				if (ttPtrX >= FIXTURES_WIDTH - (GAME_WIDTH >> 1)){
					ttPtrX = FIXTURES_WIDTH - (GAME_WIDTH >> 1);
				}

				if (ttPtrX <= GAME_WIDTH >> 1){
					ttPtrX = GAME_WIDTH >> 1;
				}

				if (ttPtrY >= FIXTURES_HEIGHT - (GAME_HEIGHT >> 1)){
					ttPtrY = FIXTURES_HEIGHT - (GAME_HEIGHT >> 1);
				}

				if (ttPtrY <= GAME_HEIGHT >> 1){
					ttPtrY = GAME_HEIGHT >> 1;
				}

				translateTournament();
			}

			break;
		}
	}
}


	public void commandAction(Command cmnd, Displayable dsplbl) {

		// Back is ignored while an alert shows and in modes 4, 5, 10 and 12.
		if (cmnd == cmdBack && !menu.showTheAlert
				&& GAME_MODE != TOURNAMENT_RESULT
				&& GAME_MODE != QUICKPLAY_RESULT
				&& GAME_MODE != PLAYERS_INITIAL_ENTRY
				&& GAME_MODE != PLAYER_EXIT_ENTRY) {

			KEY = KEY_LEFT_SOFT;

			// In menu mode 1, Back selects item 5 and sends KEY_NUM5 in place of the left soft
			// key; if the exit alert is up, yesNoIndex is set to 1.
			if (GAME_MODE == MENU) {
				if (menu.MENU_MODE == menu.MAIN_MENU) {
					menu.menuSelectIndex = 5;
					KEY = Canvas.KEY_NUM5;
					if (menu.showTheExitAlert) {
						menu.yesNoIndex = 1;
					}
				}
			}

		}

	}
}
