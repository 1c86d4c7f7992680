import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class DisplayableCanvas extends GameCanvas implements Runnable, CommandListener {
    int KEY = 0;
    int counter;
    // Pointer
    public int ptrX;
    public int ptrY;
    public int adjustPtrY;
    public static int WORLD_WIDTH;
    Image imgGroundPitch;
    int pitchY;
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
    /**
     * Set to 8 when the bowler takes the throw and to 9 when the keeper does.
     */
    byte BowlingMode;
    boolean isCatchedByKeeper;
    boolean isCatchedByBowler;
    boolean isNoBall;
    boolean isFreeHit;
    boolean isNotOut;
    /**
     * A value of -1 means no fielder is cached; both fieldersAnimations and throwTheBall test for
     * > -1.
     */
    byte cachedFielderIndex;
    int batsManY;
    //--------------- Keeper------------------
    int keeperX;
    int keeperY;
    int keeperFrameWidth;
    int keeperFrameHeight;
    static byte keeperAction;
    static byte keeperFrameNo;
    //Bowler
    int bowlerX;
    int bowlerY;
    byte bowlerAction;
    byte bowlerFrameNo;
    //------------ Fielders-------------------
    int[] fieldersX;
    int[] fieldersAngle;
    byte[] fieldersFrameNo;
    byte[] fieldersAction;
    SplitSprite[] spritefielding0;
    SplitSprite[] spritefielding1;
    SplitSprite[] spritefielding2;
    SplitSprite[] spritefielding3;
    SplitSprite[] spritefielding4;
    SplitSprite[] spritefielding5;
    SplitSprite[] spritefielding6;
    byte catchType;
    byte[][] fielding0CatchAnimOrder;
    byte[][] fielding1CatchAnimOrder;
    byte[][] fielding2CatchAnimOrder;
    byte[][] fielding3CatchAnimOrder;
    byte[][] fielding4CatchAnimOrder;
    private static int[] baseColor;
    private static int[] countryColor;
    private static int opponentColor;
    boolean isThrowingToBowler;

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
}
