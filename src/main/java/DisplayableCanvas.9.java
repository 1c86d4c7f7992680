import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Game canvas that also runs its own thread and handles commands; this part covers bat-ball
 * collisions, wicketkeeper animation, simulated opponent batting and hat-trick tracking.
 */
public class DisplayableCanvas extends GameCanvas implements Runnable, CommandListener
{
    WccMidlet midlet;
    int KEY=0,counter;

    static  Random rand;
    public static int WORLD_WIDTH;

    Image[] imgStumps;


   
    byte keeperStumpFrameNo;
    int totLength,length, height,height1,ballRadius,ballForce,ballX,ballY,ballSpeed,ballOX,ballOY,ballAngle;
    byte BowlingMode,heightVariation;
    int noofmove;
    boolean isStumpOut,canCatchByFielders,isCatchedByKeeper,isNotOut,isCollideWithBat;

    int batsManX,batsManY,batsManFrameWidth,batsManFrameHeight;
    byte batsManFrameNo,batsManNoofFrameNo;
  
    int keeperX,keeperY;
    /**
     * Static, so every instance shares one keeper action and frame.
     */
    static byte keeperAction,keeperFrameNo;
    SplitSprite spriteKeeperCatch,spriteKeeperStump;

    byte bowlerType,bowlerFrameNo;
    int bowlRand;
    byte canTakeRun;

    static byte batsMan1Index,batsMan2Index,outBatsManIndex;
    int batsMan1Y,batsMan2Y;
    byte batsMan2Direction,batsMan1Direction;

   

    int wickets;

    public static CricketTeam playerTeam,opponentTeam;
    static boolean isRightHandBatsMan;

    byte hattrickCount=0;
    boolean yesLastWicketTakened,showHattrick;
    Image imgHattrick;
      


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
    * Simulates the opponent's innings on its own thread, driving the same draw routines used for
    * live play.
    */
   public void autoPlayBattingByOpponent()
   {
     // Runs are reset before the thread starts, so the simulation begins from zero.
     opponentTeam.resetTheRuns();
     Thread auto = new Thread(){
      
      public void run()
      {
          try{

             int index = 1;
             boolean isOut = false;
             while(!isOut)
             {
               sleep(10);
               while(index < opponentTeam.noOfPlayersPlaying)
               {
                   for(int i=1;i<=6;i++)
                   {
                      // Waits a random number of short pauses, ending on a 1-in-10 draw, before
                      // each ball.
                      while(Math.abs(DisplayableCanvas.rand.nextInt()%10) != 0)
                       sleep(DisplayableCanvas.rand.nextInt()%5);


                        // A 1-in-1000 chance per ball ends the whole innings and sets isOut to 0
                        // for every remaining player.
                        if(Math.abs(DisplayableCanvas.rand.nextInt() %1000) == 0)
                        {
                          isOut = true;
                          for(int j = index;j<opponentTeam.noOfPlayersPlaying;j++)
                            opponentTeam.isOut[j] = 0;
                          break;
                        }

                      // Values 0..6; 5 and 6 draw nothing, and each drawn result is followed by a
                      // sleep so its animation can play.
                      int rand = Math.abs(DisplayableCanvas.rand.nextInt()%7);

                      sleep(DisplayableCanvas.rand.nextInt()%10);

                         switch(rand)
                         {

                            case 0:
                                drawDotBall();
                                sleep(450);
                               break;

                            case 1:
                               drawSingleRun();
                               sleep(400);
                               break;

                            case 2:
                               drawTwoRun();
                               sleep(820);
                               break;

                            case 3:
                               drawThreeRun();
                               sleep(820);
                               break;

                            case 4:
                               drawFourRun();
                               sleep(820);
                               break;
                            case 5:
                               break;

                            case 6:
                               break;

                       }

                   if(ballForce > 0)
                       badmintonPlayer(0);
                   }
                index++;
                sleep(2000);
              }
            
              // isOut is written only for index values below 7.
              if(index < 7){
                 opponentTeam.isOut[index-1] = 1;
                 drawWicket();
               }
              opponentTeam.isOut[index++] = 2;

              if(index < opponentTeam.noOfPlayersPlaying )
              {
                 while(Math.abs(DisplayableCanvas.rand.nextInt()%10) != 0)
                    sleep(DisplayableCanvas.rand.nextInt()%3);
              }
         }

         // The innings ends once every playing batsman has been used.
         if(index >= opponentTeam.noOfPlayersPlaying)
           inningsCompleted();


       }
       catch(Exception e){
       }

       }
     };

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
  
}
