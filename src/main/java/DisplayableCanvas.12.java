import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class DisplayableCanvas extends GameCanvas implements Runnable, CommandListener
{
	WccMidlet midlet;
	
	static DrawString ds;
	static MainMenu menu;

	int GAME_MODE;
	
	boolean isLoading;
	
	static int GAME_WIDTH;
	static int GAME_HEIGHT;
	int KEY = 0;
	
	int KEY_LEFT_SOFT = 6;
	int KEY_RIGHT_SOFT = 7;
	
	static Random rand;
	
	public static int WORLD_WIDTH;
	
	Image imgGroundPitch;
	
	boolean isLoftShot;
	
	int pitchY;
	
	int totLength;
	int length;
	int height;
	
	int ballForce;
	int ballAngle;
	
	byte BowlingMode;// 1. Moving Target, 2. Real Time 3. Ball Thrown 4. Aligning 5. Finding 
	int noofmove;
	
	boolean isStumpOut;
	boolean isFour;
	boolean isSix;
	boolean isCatchedByFielders;
	
	int batsManX;
	byte batsManShotType;// -1 none, 1 to 8 Shots
	byte batsManFrameNo;
	
	int bowlerX;
	int bowlerFrameWidth;

	byte bowlerType;// 0 for fastBowler, 1 for spinBowler  
	byte bowlerFrameNo;
	
	int bowlRand;
	int bowlRingX;
	int bowlRingY;
	
	byte canTakeRun;
	byte batsMan2Direction;
	byte batsMan1Direction;
	boolean isStopTakeRun;
	
	int ballNo;
	
	boolean isMaidenOver;
	
	public static CricketTeam playerTeam;
	public static CricketTeam opponentTeam;
	
	Button buttonMatchSummaryData;
	
	ScrollView scrollViewPlayerBattingCard;
	ScrollView scrollViewOppBattingCard;
	
	ScrollView scrollViewPlayerBowlingCard;
	ScrollView scrollViewOppBowlingCard;
	
	byte matchIndex;
	
	int ttPtrX;
	int ttPtrY;
	
	int FIXTURES_WIDTH;
	int FIXTURES_HEIGHT;

	static boolean isRightHandBatsMan;
	
	boolean isSaving;
	boolean isCleaning;
	
	byte hattrickCount = 0;
	boolean yesLastWicketTakened;
	boolean showHattrick;
	
	static byte inningsCount;
	boolean isAutoPlayExit;
	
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
			case 0:
				menu.input(KEY);
				KEY = 0;
				return;
			case 1:
				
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
						resetMode(3);
					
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
							batsManShotType = 1;
						else if(KEY == '3')
							batsManShotType = 2;
						else if(KEY == '4')
							batsManShotType = 3;
						else if(KEY == '5' || KEY == '2')
							batsManShotType = 4;
						else if(KEY == '8')
							batsManShotType = 7;
						else if(KEY == '6')
							batsManShotType = 5;
						else if(KEY == '7')
							batsManShotType = 6;
						else if(KEY == '9')
							batsManShotType = 8;
					}
					else
					{
						if(KEY == '3')
							batsManShotType = 1;
						else if(KEY == '1')
							batsManShotType = 2;
						else if(KEY == '6')
							batsManShotType = 3;
						else if(KEY == '5' || KEY == '2')
							batsManShotType = 4;
						else if(KEY == '8')
							batsManShotType = 7;
						else if(KEY == '4')
							batsManShotType = 5;
						else if(KEY == '9')
							batsManShotType = 6;
						else if(KEY == '7')
							batsManShotType = 8;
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
			case 3:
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
	 							resetMode(0);
								menu.showTheAlert = false;
								isSaving = false;
								break;
							case 1:
								saveTheMatchIndex(menu.selectedGameType, -1);
								menu.showTheAlert = false;
								resetMode(0);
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
					GAME_MODE = 1;
				}
				else if(KEY == KEY_RIGHT_SOFT || KEY == '5')
				{
					switch (menu.selectIndex)
					{
						case 0:
							menu.fromMode = 3;
							resetMode(14);
							break;
						case 1:
							menu.fromMode = 3;
							resetMode(15);
							break;
						case 2:
							menu.fromMode = 3;
							GAME_MODE = 0;
							menu.resetMode(2);
							break;
						case 3:
							menu.fromMode = 3;
							GAME_MODE = 0;
							menu.resetMode(3);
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
			case 4:
			case 5:
				if(KEY == KEY_LEFT_SOFT || KEY == '5')
				{
					System.gc();
					resetMode(6);
				}
				KEY = 0;
				break;
			case 6://Batting cards
			case 14:
				// Modes 6 and 14 share this screen. Mode 6 moves on to the bowling card; mode 14
				// returns to menu.fromMode.
				if((GAME_MODE == 6) && (KEY == KEY_RIGHT_SOFT || KEY == '5'))
					resetMode(7);
				else if((GAME_MODE == 14) && (KEY == KEY_LEFT_SOFT || KEY == '5'))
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
			case 7: 
			case 15:
				// Leaving the post-innings bowling card (mode 7) resets the ball and starts a new
				// delivery in play mode.
				if((GAME_MODE == 7) && (KEY == KEY_RIGHT_SOFT || KEY == '5'))
				{
					resetTheBall();
					BowlingMode = 0;
					resetMode(1);
					KEY = 0;
				}
				else if((GAME_MODE == 15) && (KEY == KEY_LEFT_SOFT || KEY == '5'))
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
			case 8://Game Complete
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
							resetMode(9);
							midlet.playSound(7);
						}
						else
						{
							if(menu.selectedGameType == 0)
								resetMode(10);
							else
								resetMode(12);
						}
					}
				}
				KEY = 0;
				break;
			case 9://Innings End
				if(KEY == KEY_RIGHT_SOFT || KEY == '5')
				{
					// The batting side is flipped for the second innings.
					inningsCount = 2;
					
					if(menu.isSelectedBatting)
						menu.isSelectedBatting = false;
					else
						menu.isSelectedBatting = true;
					isMaidenOver = true;
					menu.resetMode(11);
					GAME_MODE = 0;
				}
				KEY = 0;
				break;
			case 10:
				if(KEY == KEY_LEFT_SOFT)
				{
					isMaidenOver = true;
					clearTheGame();
					GAME_MODE = 0;
					menu.resetMode(9);
				}
				else if((KEY == KEY_RIGHT_SOFT || KEY == '5'))
				{
					if(menu.selectIndex == 1)
					{
						clearTheFlags();
						resetMode(0);
					}
					else
					{
						resetMode(16);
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
			case 12:
				if(KEY == KEY_LEFT_SOFT)
				{
					resetMode(13);
					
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
							menu.resetMode(9);
							GAME_MODE = 0;
						}
						else
						{
							matchIndex = 0;
							clearTheFlags();
							resetMode(0);
						}
					}
					else
					{
						if(menu.selectIndex == 0)
							resetMode(16);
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
			case 13: //TournamentTable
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
					resetMode(12);
					KEY = 0;
				}
				translateTournament();
				break;
			case 16:
				if(KEY == KEY_LEFT_SOFT)
				{
					menu.fromMode = 16;
					if(menu.selectedGameType == 0)
						resetMode(10);
					else
						resetMode(12);
				}
				else if((KEY == KEY_RIGHT_SOFT || KEY == '5'))
				{
					if(menu.selectIndex == 0)
					{	
						menu.fromMode = 16;
						resetMode(14);
					}
					else
					{
						menu.fromMode = 16;
						resetMode(15);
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
	
}
