import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 *
 * @brief class containing core code of game
 */
public class DisplayableCanvas extends GameCanvas implements Runnable,CommandListener {

    //Variables which used by other classes
    /**
     * Text renderer
     */
    static DrawString ds;

    /**
     * Main menu
     */
    static MainMenu menu;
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
    int GAME_MODE = 0;
    /**
     * While true in GAME_MODE 2, paint shows only the loading bar. Once false, mode 2 draws the
     * match exactly like mode 1.
     */
    boolean isLoading;

    /**
     * Size of the visible play area in pixels. The ground tiling, the centred panels and the mini
     * map are all laid out against these values rather than WIDTH/HEIGHT.
     */
    static int GAME_WIDTH=0;
    static int GAME_HEIGHT=0;
    /**
     * World coordinates of the top-left corner of the visible area. Match drawing translates by
     * their negatives, so sprites are positioned in world units.
     */
    static int WTX=0,WTY=0;
    int counter=0;

    int WIDTH=0;
    int HEIGHT=0;

    public int WORLD_HEIGHT=0;
    public static int WORLD_WIDTH=0;

    //Loading variables
    byte loadingValue;
    Image imgGroundTile;
    Image imgGroundPitch;
    Image imgStumps[];
    Image imgBall;

    Button buttonLoft;
    Button buttonPause;
    Button buttonSkip;
    Button buttonTakeRun;
    Button buttonCancelRun;
    boolean isLoftShot;

    int imgGroundTileWidth;
    int imgGroundTileHeight;
    int pitchY;
    int stumpX;

    /**
     * Index into imgStumps, used wherever the stumps are drawn.
     */
    byte bowlerStumpFrameNo;


    int length=0,height=0,height1=0;
    int ballForce=0;
    int ballX=0,ballY=0;
    byte BowlingMode=0;

    boolean isBallPainted=false;

    /**
     * Stump out
     */
    boolean isStumpOut=false;
    boolean isFour=false;
    boolean isSix=false;
    boolean isCatchedByFielders=false;
    /**
     * Byte rather than boolean: any value above 0 shows the wide banner, but only the value 2
     * plays the umpire's wide signal.
     */
    byte isWideBall=0;
    boolean isNoBall=false;
    boolean isFreeHit=false;

    boolean isShowUmpire=false;
    boolean isNotOut=false;

    Image imgFreeHit;
    Image imgFour;
    Image imgSix;
    Image imgOut;
    Image imgNotOut;
    Image imgNoBall;
    Image imgWide;


    //Fielders Variables
    byte cachedFielderIndex=0;

    byte playerCountryIndex=0;
    byte opponentCountryIndex=0;

    //BatsMan Variables
    int batsManX=0,batsManY=0;
    int batsManFrameHeight=0;
    byte batsManShotType=0;

    byte batsManFrameNo=0;
    byte batsManNoofFrameNo;

    //Keeper Variables
    int keeperX=0,keeperY=0;
    int keeperFrameWidth=0,keeperFrameHeight=0;
    /**
     * Also picks the keeper sprite in paint: 1 uses spriteKeeperStump, while -1 and 0 use
     * spriteKeeperCatch (frame 0 for -1, keeperFrameNo for 0).
     */
    static byte keeperAction=0;//-1-normal,0-catchthrow,1-stumpout
    static byte keeperFrameNo=0;

    SplitSprite spriteKeeperCatch;
    SplitSprite spriteKeeperStump;

    //Bowler Variables
    int bowlerX=0,bowlerY=0;
    int bowlerFrameWidth=0;
    byte bowlerAction=0;//0-bowling action
    byte bowlerType=0;//0-fastbowler,1-spinner
    byte bowlerFrameNo=0;

    static byte bowlerIndex=0;
    /**
     * Indexed by bowlerFrameNo, so bowlerFrameNo must stay below 17. Frames 2 to 5 play twice to
     * lengthen the fast bowler's run-up before the delivery frames 6 to 12.
     */
    byte fastBowlerFrameOrder[]={0, 1, 2, 3, 4, 5, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    /**
     * Also 17 entries, so the same bowlerFrameNo range serves both bowler types. The last entry
     * goes back to frame 0.
     */
    byte spinBowlerFrameOrder[]={ 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0 };

    SplitSprite spriteBowler;
    SplitSprite spriteBowlerStumpingFront;
    SplitSprite spriteBowlerStumpingBack;

    Image imgBowlRing;
    Image imgLeftArrow,imgRightArrow;
    int bowlRingX,bowlRingY;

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
    SplitSprite spritefielding0[];
    SplitSprite spritefielding1[];
    SplitSprite spritefielding2[];
    SplitSprite spritefielding3[];
    SplitSprite spritefielding4[];
    SplitSprite spritefielding5[];
    SplitSprite spritefielding6[];

    byte[] fielding0FrameWidth=null, fielding0FrameHeight=null;
    byte[] fielding1FrameWidth=null, fielding1FrameHeight=null;
    byte[] fielding2FrameWidth=null, fielding2FrameHeight=null;
    byte[] fielding3FrameWidth=null, fielding3FrameHeight=null;
    byte[] fielding4FrameWidth=null, fielding4FrameHeight=null;
    byte[] fielding5FrameWidth=null, fielding5FrameHeight=null;
    byte[] fielding6FrameWidth=null, fielding6FrameHeight=null;

    byte catchType=0;

    byte[][] fielding0CatchAnimOrder;
    byte[][] fielding1CatchAnimOrder;
    byte[][] fielding2CatchAnimOrder;
    byte[][] fielding3CatchAnimOrder;
    byte[][] fielding4CatchAnimOrder;

    private static int playerColor=0,opponentColor=0;
    /**
     * 0 while no run is possible. 1 shows the finished shot and the Take Run button. Above 1 both
     * batsmen draw with running animations and the crease map appears. 2 shows Cancel Run, and 3
     * shows Take Run again.
     */
    byte canTakeRun=0;

    static byte batsMan1Index=0,batsMan2Index=0,outBatsManIndex=0,newBatsManIndex=0;

    int batsMan1X=0,batsMan1Y=0,batsMan2X=0,batsMan2Y=0;

    int batsManRunningFrameWidth=0,batsManRunningFrameHeight=0;
    byte batsMan1FrameNo=0;
    byte batsMan2FrameNo=0;
    byte batsMan1RunFrameNo=0;
    byte batsMan2RunFrameNo=0;
    byte batsMan2Direction=0;
    byte batsMan1Direction=0;
    /**
     * Frame indices into the top-to-bottom runner sprite, used while a runner's RunFrameNo is -1.
     * batsMan1FrameNo and batsMan2FrameNo must stay below its length of 11.
     */
    byte[] runningOrderTopToBottom0={0, 1, 2, 3, 4, 5, 1, 2, 3, 4, 5};

    boolean isRightHandBatsman2=false;

    String tempString;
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
                case 0:menu.paint(g);return;
                case 1:break;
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
                case 3:
                    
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
                case 4:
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
                case 5:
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
                case 6:
                case 14:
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
                            if(GAME_MODE==6){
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

                            if(GAME_MODE==6){
                                ds.drawString("R:"+opponentTeam.totalRuns+"/"+opponentTeam.wickets+"  Ex:"+opponentTeam.extras, g,1, buttonContinue.y+2,0,buttonContinue.x, 0);
                            }
                            else{
                                ds.drawString("R:"+opponentTeam.totalRuns+"/"+opponentTeam.wickets+"  Ex:"+opponentTeam.extras, g,buttonBack.x+buttonBack.width, buttonBack.y+2,0,WIDTH-(buttonBack.x+buttonBack.width)-2, 2);
                            }
                            break;
            }

        if(GAME_MODE==6){
            buttonContinue.paint(g);
        }else{
            buttonBack.paint(g);
        }

                    return;
                case 7:
                case 15:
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
                    if(GAME_MODE==7){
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
                case 8://opposite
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
                case 9:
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
                case 10://QUICK PLAY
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
                case 12:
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

                case 13:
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
                case 16:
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
                else if(batsManShotType!=0&&batsManFrameNo>batsManNoofFrameNo-1){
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
}
