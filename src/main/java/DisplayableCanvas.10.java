import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/*
 * Class to take the state of objects and Infaces.
 */
public class DisplayableCanvas extends GameCanvas implements Runnable, CommandListener
{
    WccMidlet midlet;
    static MainMenu menu;

    Thread t1;
    long duration;

    int GAME_MODE;
    int KEY = 0;
    int KEY_LEFT_SOFT = 6;
    /** counter is used for definig timmings. */
    int counter;
    static Random rand;
    public int ptrX;
    public int ptrY;
    public int adjustPtrY;
    public int WORLD_HEIGHT;
    public static int WORLD_WIDTH;
    byte sleepTime = 0;
    /** UI*/
    Image imgGroundPitch;
    Image[] imgStumps;
    /** To eneble the loft shots. */
    boolean isLoftShot;
    int pitchY;
    int stumpX;
    int stumpY;
    byte keeperStumpFrameNo;
    byte bowlerStumpFrameNo;
    int fourLineDistance;
    int totLength;
    int length;
    int height;
    int height1;
    int ballRadius;
    int ballForce;
    int ballX;
    int ballY;
    int ballShadowX;
    int ballShadowY;
    int ballSpeed;
    int ballOX;
    int ballOY;
    int ballAngle;
    int tempBallAngle;
    static int deviationAngle;
    byte BowlingMode;
    byte heightVariation;
    int noofmove;
    boolean isStumpOut;
    boolean isFour;
    boolean isSix;
    boolean isCatchedByFielders;
    boolean canCatchByFielders;
    boolean isCatchedByKeeper;
    boolean isCatchedByBowler;
    byte isWideBall;
    boolean isNoBall;
    boolean isFreeHit;
    boolean isHitted;
    boolean isShowUmpire;
    boolean isNotOut;
    boolean isCollideWithBat;
    byte cachedFielderIndex;
    int batsManX;
    int batsManY;
    int batsManFrameWidth;
    int batsManFrameHeight;
    byte batsManShotType;
    byte batsManFrameNo;
    byte batsManNoofFrameNo;
    byte[] batsManIdleFrameOrder = {0, 1, 2, 3, 4, 3, 2, 1, 2, 3, 4, 3, 2, 1};
    int keeperX;
    int keeperY;
    int keeperFrameWidth;
    int keeperFrameHeight;
    static byte keeperAction;
    static byte keeperFrameNo;
    SplitSprite spriteKeeperStump;
    int bowlerX;
    int bowlerY;
    int bowlerFrameWidth;
    byte bowlerAction;
    byte bowlerType;
    byte bowlerFrameNo;
    static byte bowlerIndex;
    /**
     * Run-up order for the fast bowler. Indices 2 to 5 repeat as the stride, and index 13 of this
     * order is the release frame.
     */
    byte fastBowlerFrameOrder[] = {0, 1, 2, 3, 4, 5, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    byte[] spinBowlerFrameOrder = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0};
    boolean isBowlIt;
    int[] fieldersAngle;
    byte[] fieldersFrameNo;
    byte canTakeRun;
    static byte batsMan1Index;
    static byte batsMan2Index;
    static byte outBatsManIndex;
    int batsMan1X;
    int batsMan1Y;
    int batsMan2Y;
    byte batsMan1FrameNo;
    byte batsMan2FrameNo;
    byte batsMan1RunFrameNo;
    byte batsMan2RunFrameNo;
    byte batsMan2Direction;
    byte batsMan1Direction;
    /**
     * Running frames are split into a looping stride (…0) and a short arrival sequence (…1) played
     * near the far crease.
     */
    byte[] runningOrderTopToBottom0 = {0, 1, 2, 3, 4, 5, 1, 2, 3, 4, 5};
    byte[] runningOrderTopToBottom1 = {6, 7, 8};
    byte[] runningOrderBottomToTop0 = {1, 2, 3, 4, 5, 6, 7, 1, 2, 3, 4, 5, 6};
    byte[] runningOrderBottomToTop1 = {8, 9, 9};
    boolean isStopTakeRun;
    byte oversA;
    int tempRunningRun;
    int runs;
    boolean isMaidenOver;
    int wickets;
    public static CricketTeam playerTeam;
    public static CricketTeam opponentTeam;
    byte umpireFrameNo;
    /**
     * Umpire signal frame orders. The umpire frame index is clamped to each order's length.
     */
    byte[] umpire4Order = {0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0};
    byte[] umpire6Order = {0, 0, 1};
    byte[] umpireOutOrder = {0, 1, 2, 2, 2};
    byte[] umpireWideOrder = {0, 0, 1, 1, 1, 1};
    int umpireCounter;
    static boolean isRightHandBatsMan;
    boolean overCompleteShowScoreCard;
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
                        case 0:
                            menu.run();
                            break;
                        case 1:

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
                            else if(batsManShotType == 0 &&(counter & 3) == 0)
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
                                                      case 1:
                                                        if(isRightHandBatsMan)
                                                             collisionWithLateCut();
                                                        else
                                                            collisionWithSweepShot();
                                                        // Late cuts and sweeps are always played along the
                                                        // ground, whatever the collision routine set.
                                                        isLoftShot = false;
                                                        break;
                                                     case 2:
                                                        if(isRightHandBatsMan)
                                                             collisionWithSweepShot();
                                                        else
                                                            collisionWithLateCut();                                                       
                                                        isLoftShot = false;
                                                        break;
                                                     case 3:
                                                        if(isRightHandBatsMan)
                                                             collisionWithSquareCut();
                                                        else
                                                            collisionWithPullShot();
                                                        break;
                                                     case 4://When Defence is pressed
                                                        collisionWithDefence();
                                                        break;
                                                     case 5:
                                                        if(isRightHandBatsMan)
                                                             collisionWithPullShot();
                                                        else
                                                            collisionWithSquareCut();                                                       
                                                        break;
                                                     case 6://for OFF DRIVE
                                                        if(isRightHandBatsMan)
                                                             collisionWithOffDrive();
                                                        else
                                                            collisionWithOnDrive();
                                                        break;
                                                     case 7:
                                                        collisionWithStraight();
                                                        break;
                                                     case 8://for ON DRIVE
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
                        case 4:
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
                        case 5:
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
        }
    }

}
