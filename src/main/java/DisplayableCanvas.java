import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.rms.RecordStore;

public class DisplayableCanvas extends GameCanvas implements Runnable, CommandListener {

    /** ********------------------------------ cricket game fields -----------------------------------------******* */
    WccMidlet midlet;
    
    //menu objects
    static DrawString ds;
    static MainMenu menu;
    
    //Thread
    Thread t1;
    
    long duration;
    
    //game mode
    int GAME_MODE;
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

    //screen width and height
    static int GAME_WIDTH;
    static int GAME_HEIGHT;
    static int WTX, WTY;
    
    //key codes
    int KEY = 0;
    int KEY_LEFT_SOFT = 6;
    int KEY_RIGHT_SOFT = 7;
    
    //counter
    int counter;
    
    //canvas width and height
    int WIDTH, HEIGHT;
    static Random rand;
    //fonts                 
    Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);

    //pointer objects
    public int ptrX, ptrY, adjustPtrY;
    
    //world width and height for cricket ground
    public int WORLD_HEIGHT, LEVEL;
    public static int WORLD_WIDTH;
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
    byte keeperStumpFrameNo, bowlerStumpFrameNo;

     //fourline and inner line to check under fielding and outer fielding
    int[] fourLineX, fourLineY;
    int fourLineDistance;
    int[] innerLineX, innerLineY;
    
    //ball data
    int totLength,
            length,
            height,
            height1,
            ballRadius,
            ballForce,
            ballX,
            ballY,
            ballShadowX,
            ballShadowY,
            ballSpeed,
            ballOX,
            ballOY,
            ballAngle,
            tempBallAngle,
            ballFriction;
    static byte diveAngle = 30;
    
    //deviation angle
    static int deviationAngle;

     //bowler bowling mode
    byte BowlingMode;
    byte heightVariation;
    int noofmove;
    
    //flags
    boolean isBallPainted,
            isStumpOut,
            isFour,
            isSix,
            isCatchedByFielders,
            canCatchByFielders,
            isCatchedByKeeper,
            isCatchedByBowler;
    byte isWideBall;
    boolean isNoBall,
            isFreeHit,
            isHitted,
            isShowUmpire,
            isNotOut,
            isCollideWithBat;
    
    //free hit image
    Image imgFreeHit;
    Image imgFour,
            imgSix,
            imgOut,
            imgNotOut,
            imgNoBall,
            imgWide;
    
    //fielder catch ball index
    byte cachedFielderIndex;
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
            
     //players country index
    byte playerCountryIndex,
            opponentCountryIndex;

     //batsman x and y
    int batsManX,
            batsManY,
            batsManFrameWidth,
            batsManFrameHeight;
    
    //batsman shot type
    byte batsManShotType,
            batsManFrameNo,
            batsManNoofFrameNo;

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

     //wicket keeper
    int keeperX,
            keeperY,
            keeperFrameWidth,
            keeperFrameHeight;
    static byte keeperAction,
            keeperFrameNo;
    
    //keeper catch animation sprite and keeper stumping sprite
    SplitSprite spriteKeeperCatch,
            spriteKeeperStump;

 //bowler data
    int bowlerX,
            bowlerY,
            bowlerFrameWidth,
            bowlerFrameHeight;
    
    //bowler action and bowler type
    byte bowlerAction,
            bowlerType,
            bowlerFrameNo;
    
    //bowler angle
    int bowlerAngle;
    
    //bowler index
    static byte bowlerIndex;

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
    int bowlRand,
            bowlRingX,
            bowlRingY;

  //fielders data
    int[] fieldersX,
            fieldersY,
            fieldersAngle;
    
    //fielding position sorted
    byte[] fieldersPositionSorted;
    
    int[] tempFieldersY;
    //selected fielders
    boolean[] isSelectedFielders;
    
    //no of selected fielder
    byte noofselectedFielders;
 //distance
    int[] tempDistance;
    byte[] fieldersFrameNo,
            fieldersAction;
    
    //fielder sprites
    SplitSprite[] spritefielding0,
            spritefielding1,
            spritefielding2,
            spritefielding3,
            spritefielding4,
            spritefielding5,
            spritefielding6;
    
    //fielding frames width and frames height
    byte[] fielding0FrameWidth,
            fielding0FrameHeight,
            fielding1FrameWidth,
            fielding1FrameHeight,
            fielding2FrameWidth,
            fielding2FrameHeight,
            fielding3FrameWidth,
            fielding3FrameHeight,
            fielding4FrameWidth,
            fielding4FrameHeight,
            fielding5FrameWidth,
            fielding5FrameHeight,
            fielding6FrameWidth,
            fielding6FrameHeight;
    //catch type
    byte catchType;
    
    //fielding catch animation order
    byte[][] fielding0CatchAnimOrder,
            fielding1CatchAnimOrder,
            fielding2CatchAnimOrder,
            fielding3CatchAnimOrder,
            fielding4CatchAnimOrder;

     //colors
    private static int[] baseColor, countryColor;
    private static int playerColor, opponentColor;
    byte canTakeRun;
    
    //batsman index
    static byte batsMan1Index,
            batsMan2Index,
            outBatsManIndex,
            newBatsManIndex;
    
    //batsman data
    int batsMan1X,
            batsMan1Y,
            batsMan2X,
            batsMan2Y,
            batsManRunningFrameWidth,
            batsManRunningFrameHeight;
    
    //batsman running frames and directions
    byte batsMan1FrameNo,
            batsMan2FrameNo,
            batsMan1RunFrameNo,
            batsMan2RunFrameNo,
            batsMan2Direction,
            batsMan1Direction;
    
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
    boolean isRightHandBatsman2,
            isStopTakeRun;
    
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
    int ballNo,
            tempRunningRun,
            runs;
    
    //maiden over
    boolean isMaidenOver;
    
    //wickets
    int wickets;
    
    //flags
    public Image imgFlags[],
            imgFlagSelection,
            imgEmptyFlag;
    //game menu objects
    public static String[] countryNames = {"Afghanistan", "Australia", "Bangladesh", "England", "India", "Ireland", "Kenya", "New Zealand", "Netherland", "Pakistan", "Scotland", "South Africa", "Sri Lanka", "U.A.E", "West Indies", "Zimbabwe"};
    public static CricketTeam playerTeam,
            opponentTeam;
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
    //display fixtures
    int ttx,
            tty,
            ttPtrX,
            ttPtrY,
            FIXTURES_WIDTH,
            FIXTURES_HEIGHT;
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
    int umpireCounter;
    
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
    boolean isSaving,
            isCleaning;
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
    boolean overCompleteShowScoreCard;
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
}
