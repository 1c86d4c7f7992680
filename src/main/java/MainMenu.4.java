import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class MainMenu {

	DisplayableCanvas dc;

	int MENU_MODE;						// Menu_Mode
	boolean onoffBgMusic;
	boolean onoffSound;


	Button butQuickPlay;
	Button butTournament;
	Button butSetting;
	Button butHelp;
	Button butAbout;
	Button butExit;

	Button butBgMusicon;
	Button butBgMusicoff;
	Button butSoundon;
	Button butSoundoff;

	Button buttonHelpData;
	
	//===========for sending mail
	Button buttonEditPlayerData;
	Button buttonSend;
	Button buttonName, buttonFromAddress, buttonBody;
	byte isSent;

	static int selectIndex = 0;
	byte fromMode ;
	boolean nowclicked;

	Button buttonLeftArrowToUrFlag;
	Button buttonRightArrowToUrFlag;
	Button buttonLeftArrowToOppFlag;
	Button buttonRightArrowToOppFlag;
	Button buttonPlay, buttonHead, buttonTail, buttonBatting, buttonBowling, buttonBack, buttonSelect, buttonContinue, buttonSave, buttonCancel;

	boolean showTheTossAnim;
	byte tossIndex;
	byte tossResultIndex;

	Button buttonPlayerCountryTab;
	Button buttonOppCountryTab;
	ScrollView scrollViewPlayersList;
	ScrollView scrollViewOppPlayersList;
	Button buttonLeftArrowToOvers;
	Button buttonRightArrowToOvers;
	Button buttonFeedBack;
	Button buttonFaceBook;

	byte editedPlayerIndex;

	static byte playerListSelectIndex;
	static byte opponentListSelectIndex;

	Button buttonEditName;
	Button buttonCaptain;
	Button buttonKeeper;
	Button buttonLeftHandBat;
	Button buttonRightHandBat;

	Button buttonLeftHandBowl;
	Button buttonRightHandBowl;
	Button buttonFastBowl;
	Button buttonLegSpinBowl;
		Button buttonOffSpinBowl;
		Button buttonDontBowl;


	boolean showTheAlert, showTheAutoPlayAlert, showTheExitAlert;
	Button buttonYes, buttonNo;

	/**
	 * Turns a touch release into the same key codes the keypad path uses, per MENU_MODE. Buttons
	 * are tested in order and the first hit wins, so overlapping buttons resolve to the earlier
	 * one.
	 */
	protected void pointerReleased(int x,   int y){
		boolean result = false;
		switch(MENU_MODE){

		case 1 : // main menu screen.
			// While an alert is up, only its own buttons respond and the menu underneath is never
			// hit-tested.
			if(showTheExitAlert){
				result = buttonYes.isReleased(x, y);
				if(result){
					dc.KEY = dc.KEY_NUM5;
				}else{
					result = buttonNo.isReleased(x, y);
					if(result){
						dc.KEY = dc.KEY_NUM5;
					}
				}
				return;
			}
			if(showTheAlert){

				result = buttonYes.isReleased(x, y);
				if(result){
					dc.KEY = dc.KEY_NUM5;
				}else{
					result = buttonNo.isReleased(x, y);
					if(result){
						dc.KEY = dc.KEY_NUM5;
					}else{
						result = buttonCancel.isReleased(x, y);
						if(result){
							dc.KEY = dc.KEY_NUM5;
						}
					}
				}
				return;
			}

			result = butQuickPlay.isReleased(x, y); // for moving to Quick Play Coin Toss Mode
			if (result) {
				dc.KEY = dc.KEY_NUM5;
				break;
			}

			result = butTournament.isReleased(x, y); // for moving to Tournament Mode.
			if (result) {
				dc.KEY = dc.KEY_NUM5;
				break;
			}

			result = butSetting.isReleased(x, y); // for moving to Setting Mode.
			if (result) {
				selection();
				break;
			}

			result = butHelp.isReleased(x, y); // for moving to Help Mode
			if (result) {
				selection();
				break;
			}

			result = butAbout.isReleased(x, y); // for moving to About Mode.
			if (result) {
				selection();
				break;
			}

			result = butExit.isReleased(x, y);
			if (result) {
				selection();
			}

			break;

		case 2: // settings screen

			// Taps are ignored until dc.counter is above zero; turning sound on sets it to -15,
			// which blocks the screen again.
			if (dc.counter > 0) {

				if (onoffBgMusic) {

					result = butBgMusicoff.isReleased(x, y);
					if (result) {
						nowclicked = false;
						onoffBgMusic = false;
						dc.midlet.stopSound();
					}
				} else {
					result = butBgMusicon.isReleased(x, y);
					{
						if (result) {
							// nowclicked is only set when this screen was opened from mode 3, and
							// Back clears it for the same case.
							if (fromMode == 3) {
								nowclicked = true;
							}
							onoffBgMusic = true;
							dc.midlet.playSound(7);
						}
					}
				}

				// From here on, result reflects only the sound toggle, so Back is checked whenever
				// that toggle was missed.
				if (onoffSound) {
					result = butSoundoff.isReleased(x, y);
					{
						
						if (result) {
							onoffSound = false;
							// player5 is stopped only if it exists and is playing; stop() may
							// throw MediaException, which is only printed.
							if(dc.midlet.player5!=null)
							if(dc.midlet.player5.getState()==Player.STARTED)
								try {
									dc.midlet.player5.stop();
								} catch (MediaException e) {
									e.printStackTrace();
								}
						}
					}
				} else {
					result = butSoundon.isReleased(x, y);
					{
						if (result) {
							onoffSound = true;
							dc.midlet.stopSound();
							dc.midlet.playSound(4);
							dc.counter = -15;
						}
					}
				}

				if(!result){
					result = buttonBack.isReleased(x, y);
					if(result){
						if (fromMode == 3) {
							nowclicked = false;
						}
						input(dc.KEY_LEFT_SOFT);
					}
				}
			}

			break;

		case 3: // help screen

			result = buttonBack.isReleased(x, y);
			if(result){
				input(dc.KEY_LEFT_SOFT);
			}else{
				if(buttonHelpData!=null)
					buttonHelpData.isReleased(x, y);
			}

			break;
		case 4: // about screen
			result = buttonBack.isReleased(x, y);
			if(result){
				input(dc.KEY_LEFT_SOFT);
			}else{
				result = buttonSelect.isReleased(x, y);
				if(result){
					input(dc.KEY_RIGHT_SOFT);
				}else{
					//feedback
					result = buttonFeedBack.isReleased(x, y);
					if(result){
						input(dc.KEY_NUM5);
					}else{
						
						result = buttonFaceBook.isReleased(x, y);
						if(result){
							input(dc.KEY_NUM5);
						}
					}
				}
				
			}
			break;
		case 5: // feedback screen
			// Once isSent is non-zero, every tap on the feedback screen is ignored.
			if(isSent!=0) return;
			result = buttonName.isReleased(x, y);
			if(result){
				input(dc.KEY_NUM5);
			}else{
				result = buttonFromAddress.isReleased(x, y);
				if(result){
					input(dc.KEY_NUM5);
				}else{
					result = buttonBody.isReleased(x, y);
					if(result){
						input(dc.KEY_NUM5);
					}else{
						result = buttonBack.isReleased(x, y);
						if(result){
							input(dc.KEY_LEFT_SOFT);
						}else{
							result = buttonSend.isReleased(x, y);
							if(result){
								input(dc.KEY_RIGHT_SOFT);
							}
						}
					}
				}
			}
			break;
		case 7: // country and overs selection

			result = buttonLeftArrowToUrFlag.isReleased(x, y);
			if(result){
				// Adding length-1 before the modulo steps left without a negative result, which
				// Java's % would give for -1; with 10 countries, index 0 becomes (0+9)%10 = 9.
				dc.playerCountryIndex = (byte) ((dc.playerCountryIndex + (DisplayableCanvas.countryNames.length-1))% DisplayableCanvas.countryNames.length);
				// Both sides must never hold the same country, so one more step skips the
				// opponent's index; one step is enough because only one index is taken.
				if(dc.playerCountryIndex==dc.opponentCountryIndex){
					dc.playerCountryIndex = (byte) ((dc.playerCountryIndex + (DisplayableCanvas.countryNames.length-1))% DisplayableCanvas.countryNames.length);
				}
				selectIndex =0;
			}else{
				result = buttonRightArrowToUrFlag.isReleased(x, y);
				if(result){
					// The pre-increment writes the field, but the assignment then overwrites it,
					// so the net effect is (index+1) % length, wrapping the last country back to
					// 0.
					dc.playerCountryIndex = (byte) ((++dc.playerCountryIndex) % DisplayableCanvas.countryNames.length);
					if(dc.playerCountryIndex==dc.opponentCountryIndex){
						dc.playerCountryIndex = (byte) (((++dc.playerCountryIndex) % DisplayableCanvas.countryNames.length));
					}
					selectIndex =0;
				}else{

					result = buttonLeftArrowToOppFlag.isReleased(x, y);
					if(result){

						dc.opponentCountryIndex = (byte) ((dc.opponentCountryIndex + (DisplayableCanvas.countryNames.length-1))% DisplayableCanvas.countryNames.length);
						if(dc.opponentCountryIndex==dc.playerCountryIndex){
							dc.opponentCountryIndex = (byte) ((dc.opponentCountryIndex + (DisplayableCanvas.countryNames.length-1))% DisplayableCanvas.countryNames.length);
						}
						selectIndex =1;
					}else{

						result = buttonRightArrowToOppFlag.isReleased(x, y);
						if(result){
							dc.opponentCountryIndex = (byte) (((++dc.opponentCountryIndex) % DisplayableCanvas.countryNames.length));
							if(dc.opponentCountryIndex==dc.playerCountryIndex){
								dc.opponentCountryIndex = (byte) (((++dc.opponentCountryIndex) % DisplayableCanvas.countryNames.length));
							}
							selectIndex =1;
						}else{

							result = buttonLeftArrowToOvers.isReleased(x, y);
							if(result){
								selectIndex =2;
								input(dc.KEY_NUM4);
							}else{
								result = buttonRightArrowToOvers.isReleased(x, y);
								if(result){
									selectIndex =2;
									input(dc.KEY_NUM6);
								}
							}
						}
					}
				}
			}
			
			if(!result){
				result = buttonBack.isReleased(x, y);
				if(result){
					input(dc.KEY_LEFT_SOFT);
				}else{
					result = buttonPlay.isReleased(x, y);
					if(result){
						input(dc.KEY_RIGHT_SOFT);
					}
				}
			}

			
			break;
		case 9: // head or tail selection

			result = buttonHead.isReleased(x, y);
			if(result){
				selectIndex = 0;
			}else{
				result = buttonTail.isReleased(x, y);
				if(result){
					selectIndex = 1;
				}else{
					// back is only available for the first match
					if(dc.matchIndex==0){
						result = buttonBack.isReleased(x, y);
					}
					if(result){
						input(dc.KEY_LEFT_SOFT);
					}else{
						result = buttonSelect.isReleased(x, y);
						if(result){
							input(dc.KEY_RIGHT_SOFT);
						}
					}
				}
			}
			break;
		case 10: // bat or bowl selection
			// Taps during the toss animation are consumed without any action.
			if(showTheTossAnim){
				result = true;
				break;
			}

			result = buttonBatting.isReleased(x, y);
			if(result){
				selectIndex = 0;
			}else{
				result = buttonBowling.isReleased(x, y);
				if(result){
					selectIndex = 1;
				}else{
					result = buttonBack.isReleased(x, y);
					if(result){
						input(dc.KEY_LEFT_SOFT);
					}else{
						// buttonSelect is live only when tossIndex equals tossResultIndex;
						// otherwise buttonContinue takes its place.
						if(tossIndex == tossResultIndex){
							result = buttonSelect.isReleased(x, y);
						}else {
							result = buttonContinue.isReleased(x, y);
						}
						
						if(result){
							input(dc.KEY_RIGHT_SOFT);
						}
					}
				}
			}
			
			break;
		case 11: // players details screen
			if(showTheAlert){
				// Taps are ignored until dc.counter passes 10; after that any tap sends KEY_NUM5.
				if(dc.counter>10)
					input(dc.KEY_NUM5);
				return;
			}
			if(showTheAutoPlayAlert){
				// Any pending key is cleared, so no input gets through while this alert shows.
				dc.KEY = 0;
				return;
			}

			result = buttonContinue.isReleased(x, y);
			if(result){
				input(dc.KEY_RIGHT_SOFT);
			}else{
				// Back is only tested in the first innings; in later innings result stays false
				// and the tabs are checked.
				if(DisplayableCanvas.inningsCount==1)
					result = buttonBack.isReleased(x, y);
				if(result){
					input(dc.KEY_LEFT_SOFT);
				}else{
					result = buttonPlayerCountryTab.isReleased(x, y);
					if(result){
						selectIndex = 0;
					}else{
						result = buttonOppCountryTab.isReleased(x, y);
						if(result){
							selectIndex = 1;
						}else{
							int index;
							// Only the list of the active tab is hit-tested; -1 means no row was
							// hit.
							if(selectIndex == 0){
								index = scrollViewPlayersList.isReleased(x, y);
								if(index>-1){
									result = true;
									// Outside the first innings a row tap still counts as handled,
									// but no player is selected for editing.
									if(DisplayableCanvas.inningsCount==1){ 
										// The row index is narrowed to byte, so lists are assumed
										// to stay within byte range.
										playerListSelectIndex = (byte) index;
										editedPlayerIndex = playerListSelectIndex;
										input(dc.KEY_NUM5);
									}
								}
							}else{
								index = scrollViewOppPlayersList.isReleased(x, y);
								if(index>-1){
									result = true;
									if(DisplayableCanvas.inningsCount==1){ 
										opponentListSelectIndex = (byte) index;
										editedPlayerIndex = opponentListSelectIndex;
										input(dc.KEY_NUM5);
									}
								}
							}
						}
					}
				}
			}
			
			break;
		case 12: // edit player data screen
			result = buttonCancel.isReleased(x, y);
			if(result){
				input(dc.KEY_LEFT_SOFT);
			}else{
				result = buttonSave.isReleased(x, y);
				if(result){
					input(dc.KEY_RIGHT_SOFT);
				}else{
					result = buttonEditName.isReleased(x, y);
					if(result){
						actionForEditing(0); // 0 is for name
					}else{
						result = buttonEditPlayerData.isReleased(x, y);
						result = false;
						result = buttonCaptain.isReleased(x, y);
						if(result){
							actionForEditing(1); // 1 is for iscapt
						}else{
							result = buttonKeeper.isReleased(x, y);
							if(result){
								actionForEditing(2); // 2 is for iskeep
							}else{
								result = buttonLeftHandBat.isReleased(x, y);
								if(result){
									actionForEditing(3); // 3 is for isLeftBat and isRightBat
								}else{
									result = buttonRightHandBat.isReleased(x, y);
									if(result){
										actionForEditing(4); // 4 is for isLeftBat and isRightBat
									}else{
										result = buttonLeftHandBowl.isReleased(x, y);
										if(result){
											actionForEditing(5); // 5 is for isLeftBowl and isRightBowl
										}else{
											result = buttonRightHandBowl.isReleased(x, y);
											if(result){
												actionForEditing(6); // 6 is for isLeftBowl and isRightBowl
											}else{
												result = buttonFastBowl.isReleased(x, y);
												if(result){
													actionForEditing(7); // 7 is for FastBow, LegSpinBow, OffSpinBow, DoesntBowl
												}else{
													result = buttonLegSpinBowl.isReleased(x, y);
													if(result){
														actionForEditing(8); // 8 is for FastBow, LegSpinBow, OffSpinBow, DoesntBowl
													}else{
														result = buttonOffSpinBowl.isReleased(x, y);
														if(result){
															actionForEditing(9); // 9 is for FastBow, LegSpinBow, OffSpinBow, DoesntBowl
														}else{
															result = buttonDontBowl.isReleased(x, y);
															if(result){
																actionForEditing(10); // 10 is for FastBow, LegSpinBow, OffSpinBow, DoesntBowl
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			break;
		case 13: // tournament country and overs selection
			result = buttonLeftArrowToUrFlag.isReleased(x, y);
			if(result){
				// Tournament mode picks only the player's country, so no step over the opponent's
				// index is made here.
				dc.playerCountryIndex = (byte) ((dc.playerCountryIndex + (DisplayableCanvas.countryNames.length-1))% DisplayableCanvas.countryNames.length);
				selectIndex =0;
				break;
			}
			result = buttonRightArrowToUrFlag.isReleased(x, y);
			if(result){
				dc.playerCountryIndex = (byte) ((dc.playerCountryIndex + 1) % DisplayableCanvas.countryNames.length);
				selectIndex =0;
				break;
			}
			result = buttonLeftArrowToOvers.isReleased(x, y);
			if(result){
				selectIndex =1;
				input(dc.KEY_NUM4);
				break;
			}
			result = buttonRightArrowToOvers.isReleased(x, y);
			if(result){
				selectIndex =1;
				input(dc.KEY_NUM6);
				break;
			}
			result = buttonBack.isReleased(x, y);
			if(result){
				input(dc.KEY_LEFT_SOFT);
				break;
			}
			result = buttonPlay.isReleased(x, y);
			if(result){
				input(dc.KEY_RIGHT_SOFT);
			}
			break;
		default:
			break;
		}
	}
}
