import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Match canvas holding the state of the ball, fielders, keeper and bowler, and moving them on each
 * frame.
 */
public class DisplayableCanvas extends GameCanvas implements Runnable, CommandListener { 
    WccMidlet midlet;

    // Game world dimensions and view
    static int GAME_WIDTH;
    static int GAME_HEIGHT;
    static int WTX = 0;
    static int WTY = 0;

    // Animation counter
    int counter = 0;

    static Random rand;

    // Pointer/camera positions
    public int ptrX = 0;
    public int ptrY = 0;
    public int adjustPtrY = 0; // Vertical camera offset while following the ball

    public int WORLD_HEIGHT = 0;
    public static int WORLD_WIDTH = 0;

    // Pitch position and boundary distance
    Image imgGroundPitch;
    int pitchY;
    int fourLineDistance;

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

    byte cachedFielderIndex;

    // Batsman position
    int batsManY = 0;

    int keeperX = 0, keeperY = 0, keeperFrameHeight;

    static byte keeperAction, keeperFrameNo = 0;

    int bowlerX = 0, bowlerY = 0, bowlerFrameWidth;

    byte bowlerAction = 0, bowlerType = 0;
    byte bowlerFrameNo = 0;
    static byte bowlerIndex = 0;
    int bowlRand = 0;

    int fieldersX[];
    int fieldersY[];
    int fieldersAngle[];
    boolean isSelectedFielders[];
    byte noofselectedFielders = 0;
    byte fieldersFrameNo[];
    byte fieldersAction[];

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

    static boolean isRightHandBatsMan;
    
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

}
