import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Turns touch input into the same KEY codes the soft keys and number keys produce, picked by
 * GAME_MODE.
 */
public class DisplayableCanvas extends GameCanvas implements Runnable,
		CommandListener
		{ 

	static MainMenu menu;

	int GAME_MODE;
	
	boolean isLoading; 

	static int GAME_WIDTH;
	static int GAME_HEIGHT;

	int KEY = 0;
	int KEY_LEFT_SOFT = 6;
	int KEY_RIGHT_SOFT = 7;

	public static int WORLD_WIDTH;
	 
	//-----------------To show button on the PitchArea screen------Starts Here
	Button buttonLoft;
	Button buttonPause; // for Pause in Match Screen
 
	//---------------------------------------------------------------------
	Button buttonSkip; 
	//---------------------------------------------------------------------- 
	Button buttonTakeRun;
	Button buttonCancelRun;
	boolean isLoftShot;   
	
	byte BowlingMode;  // 1: the batsman is dragged sideways, 2: a swipe picks the shot
	int noofmove;
	int batsManX;  
	int tempDistance[];  
	
	//-------------------------------------------
	byte canTakeRun;  // 1 or 3 show the take-run button, 2 the cancel-run button
	boolean isStopTakeRun;
	
	//Below are used in BattingCard and Bowling Card Screen 
	Button buttonPlayerCountryTab;
	Button buttonOppCountryTab;
	//--------------------------------------------------
	Button buttonContinue;
	Button buttonHome;
	Button buttonRestart;
	Button buttonMatchSummary;
	Button buttonMatchSummaryData;
	
	ScrollView scrollViewPlayerBattingCard;	
	ScrollView scrollViewOppBattingCard;	
	ScrollView scrollViewPlayerBowlingCard;
	ScrollView scrollViewOppBowlingCard;
	
	Button buttonResume;
	Button buttonQuitMatch;
	Button buttonBatStats;
	Button buttonBowlStats;
	Button buttonSelect;
	Button buttonSettings;
	Button buttonHelp;
	
	// for Fixtures Screen
	int ttPtrX;
	int ttPtrY;
	int FIXTURES_WIDTH;
	int FIXTURES_HEIGHT;
	Button buttonBack;
	Button buttonFixtures;
	
	Command cmdBack; 
	boolean isSaving;
	boolean isCleaning;
	boolean isAutoPlayExit;
	

	int touchX;
	int touchY;
	int swipeAngle;
	
	/**
	 * KEY is cleared first, so a release that hits no button leaves no key pending.
	 */
	protected void pointerReleased(int x, int y) {

		KEY = 0;
		// Releases are ignored while loading, saving or cleaning.
		if (!isLoading && !isSaving && !isCleaning) {

			boolean result = false;
			switch (GAME_MODE) {
			
				case 0 :
					menu.pointerReleased(x, y);
					break;

				case 1: // Match play
					
					// Pause is tested first, so a release on it never counts as a swipe or shot.
					result = buttonPause.isReleased(x, y);
					if(result){
						KEY = KEY_LEFT_SOFT;
						break;
					}
					if (KEY == 0 && BowlingMode == 2) // if key is not processed already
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
					if(BowlingMode < 2 || (BowlingMode == 2 && noofmove == 3) )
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
					
				case 3: {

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

				case 4 :	
				case 5:

					result = buttonSkip.isReleased(x, y);
					if (result) {
						KEY = KEY_LEFT_SOFT;
					}

					break;

				case 6: // Batting Card Screen
				case 14: { 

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
						if (GAME_MODE == 6) {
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

				case 7: // Bowling Card Screen
				case 15:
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

						if (GAME_MODE == 7) {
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

				case 8: {
					if (isAutoPlayExit) {
						result = buttonContinue.isReleased(x, y);
						if (result) {
							KEY = KEY_RIGHT_SOFT;
						}
					}
					break;
				}

				case 9: {

					result = buttonContinue.isReleased(x, y);
					if (result) {
						KEY = KEY_RIGHT_SOFT;
					}

					break;
				}

				case 10: { 
					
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
				case 12: {					 
					  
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
				
				
				case 13: { // Fixtures Screen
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
				
				
				case 16: {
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
		
			
			case 0:
				menu.pointerDragged(x, y);
				break;
				
			case 1: {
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

		case 6:
		case 14: {
			if (menu.selectIndex == 0) {
				scrollViewPlayerBattingCard.isScrolled(x, y);
			} else {
				scrollViewOppBattingCard.isScrolled(x, y);
			}
			break;
		}

		case 7:
		case 15: {
			if (menu.selectIndex == 0) {
				scrollViewPlayerBowlingCard.isScrolled(x, y);
			} else {
				scrollViewOppBowlingCard.isScrolled(x, y);
			}
			break;
		}

		case 13: {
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
				&& GAME_MODE != 12
				&& GAME_MODE != 10
				&& GAME_MODE != 4
				&& GAME_MODE != 5) {

			KEY = KEY_LEFT_SOFT;

			// In menu mode 1, Back selects item 5 and sends KEY_NUM5 in place of the left soft
			// key; if the exit alert is up, yesNoIndex is set to 1.
			if (GAME_MODE == 0) {
				if (menu.MENU_MODE == 1) {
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
