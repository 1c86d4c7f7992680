import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class DisplayableCanvas extends GameCanvas implements Runnable,CommandListener {	
		static MainMenu menu;
		int KEY=0;

		static Random rand;
		public int ptrX, ptrY,adjustPtrY;
		public  int WORLD_HEIGHT;
		public static int WORLD_WIDTH;
		
		Image imgGroundPitch;
				
		boolean isLoftShot;
		int stumpX,stumpY;
		byte keeperStumpFrameNo,bowlerStumpFrameNo;
		int totLength,length,ballRadius,ballForce,ballX,ballY,ballOX,ballOY;
		boolean isStumpOut,isFour,isSix,isCatchedByFielders,isCatchedByKeeper,isCatchedByBowler;
		byte isWideBall;
		boolean isNoBall,isFreeHit;
		boolean isHitted,isShowUmpire,isNotOut,isCollideWithBat;
		byte cachedFielderIndex;
		
		int batsManX, batsManY,batsManFrameWidth,batsManFrameHeight;
		byte batsManShotType,batsManFrameNo,batsManNoofFrameNo;

		int keeperX, keeperY,keeperFrameWidth,keeperFrameHeight;
		static byte keeperAction,keeperFrameNo;
		
		int bowlerX, bowlerY;
		byte bowlerAction,bowlerType,bowlerFrameNo;
		static byte bowlerIndex;
		byte noofselectedFielders,canTakeRun;
		
		//Running Batsman
		static byte batsMan1Index, batsMan2Index;
 		int batsMan1X, batsMan1Y,batsMan2X,batsMan2Y,batsManRunningFrameWidth,batsManRunningFrameHeight;
		byte  batsMan1FrameNo,batsMan2FrameNo,batsMan1RunFrameNo,batsMan2RunFrameNo;
		byte batsMan2Direction,batsMan1Direction;
		boolean isRightHandBatsman2,isStopTakeRun;
		
		boolean ptrCatched;
		
		byte oversA;
		
		static int totalOvers;	
		int ballNo,tempRunningRun,runs;
		boolean isMaidenOver;
		int wickets;
		public static CricketTeam playerTeam,opponentTeam;
		
		byte matchIndex;
		byte umpireFrameNo;
		int umpireCounter;
		
		static boolean isRightHandBatsMan,isRightHandBowler;
		
		
		byte hattrickCount= 0,tempMode;
		boolean yesLastWicketTakened;
		
		boolean showHattrick;
		
		boolean isPowerPlay;
		static byte inningsCount;
		boolean overCompleteShowScoreCard;
		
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
			batsManShotType = 0;
			
			menu.clearTheMenu();
			// Mode 2 starts batting, mode 8 starts bowling.
			if(menu.isSelectedBatting)//Batting
				resetMode(2);
			else
				resetMode(8);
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
					resetMode(9);
				}
				else{
					if(menu.selectedGameType==0)
						resetMode(10);
					else
						resetMode(12);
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
					resetMode(5);
				}
				else{
					// Hat-trick tracking carries over only when the previous mode was 5; any other
					// ball clears it.
					if(tempMode != 5){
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
					
					
					batsManShotType = 0;	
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
						resetMode(6);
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
						resetMode(10);
					else
						resetMode(12);
				}
			}
					
		}
		
		
		/**
		 * Sets frame count and frame size for the current shot type; a type outside 0 to 8 keeps
		 * the previous values.
		 */
		public void resetTheShotsFrameWH(){

			switch(batsManShotType){
			case 0:
				{
					batsManNoofFrameNo = 5;					
					batsManFrameWidth 		= 20;
					batsManFrameHeight 		= 41;
				}
				break;
			
			case 1:
				{
					batsManNoofFrameNo = 7;	
			
					batsManFrameWidth 		= 44;
					batsManFrameHeight 		= 63;
				}
				break;
			
			case 2:
				{
					batsManNoofFrameNo = 7;	
					
					batsManFrameWidth 		= 44;
					batsManFrameHeight 		= 45;
				}
				break;
				
			case 3:
				{
					batsManNoofFrameNo = 6;
				
					batsManFrameWidth 		= 45;
					batsManFrameHeight 		= 66;
				}
				break;
			
			case 4:
				{
					batsManNoofFrameNo = 6;
					
					batsManFrameWidth 		= 28;
					batsManFrameHeight 		= 41;
				}
				break;
			
			case 5:
				{
					batsManNoofFrameNo = 6;
					
					batsManFrameWidth 		= 42;
					batsManFrameHeight 		= 52;
				}
				break;	
			
			case 6:
				{
					batsManNoofFrameNo = 6;
					
					batsManFrameWidth 		= 36;
					batsManFrameHeight 		= 45;
				}
				break;	
				
				case 7:
				{
					batsManNoofFrameNo = 7;
					
					batsManFrameWidth 		= 29;
					batsManFrameHeight 		= 50;
				}
				break;
				
				case 8:
				{
					batsManNoofFrameNo = 6;
					
					
					
					batsManFrameWidth 		= 31;
					batsManFrameHeight 		= 60;
				}
				break;	
			}
		}
	}
