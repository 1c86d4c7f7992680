import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Game canvas that runs the fielding side: fielder chasing, catches, throws and collision spacing.
 */
public class DisplayableCanvas extends GameCanvas implements Runnable, CommandListener {

    Thread t1;
    int counter;
    public int ptrX, ptrY;
    public int adjustPtrY;
    public int WORLD_HEIGHT;
    public static int WORLD_WIDTH;
    Image imgGroundPitch;
    int pitchY;
    int fourLineDistance;

    int length;
    int height1;
    int ballRadius;
    int ballForce;
    int ballX, ballY;
    int ballShadowX, ballShadowY;
    int ballSpeed;
    int ballOX, ballOY;//origin point of the ball's travel
    int ballAngle;//between 0 to 360
    byte BowlingMode;
    boolean isStumpOut;
    boolean isFour, isSix;
    boolean isCatchedByFielders;
    boolean canCatchByFielders;
    boolean isCatchedByKeeper;
    boolean isNoBall, isFreeHit, isShowUmpire;
    byte cachedFielderIndex;// index of the fielder who got the ball, -1 if none
    static byte keeperAction;
    //bowler
    int bowlerX, bowlerY;
    byte bowlerAction;//0-stand, 1-run
    int bowlerAngle;
    static byte bowlerIndex;
    //fielders
    int[] fieldersX, fieldersY;
    int[] fieldersAngle;
    byte[] fieldersPositionSorted;
    int[] tempFieldersY;
    boolean[] isSelectedFielders;
    byte noofselectedFielders;
    int[] tempDistance;
    byte[] fieldersFrameNo;
    byte[] fieldersAction;
    //fielding frame sizes
    byte[] fielding0FrameWidth;
    byte[] fielding0FrameHeight;
    byte[] fielding1FrameWidth;
    byte[] fielding1FrameHeight;
    byte[] fielding2FrameWidth;
    byte[] fielding2FrameHeight;
    byte[] fielding3FrameWidth;
    byte[] fielding3FrameHeight;
    byte[] fielding5FrameWidth;
    byte[] fielding5FrameHeight;
    byte[] fielding6FrameWidth;
    byte[] fielding6FrameHeight;
    byte catchType;
    static byte batsMan1Index;
    static byte outBatsManIndex;
    int wickets;
    public static CricketTeam playerTeam;
    public static CricketTeam opponentTeam;
    int umpireCounter;
    boolean isThrowingToBowler;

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

}
