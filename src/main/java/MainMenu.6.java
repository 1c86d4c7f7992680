import javax.microedition.lcdui.Image;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Menu screens driven by MENU_MODE; input() handles one keypad code for the current screen, and
 * each screen reads only the keys it uses.
 */
public class MainMenu {

	DrawString ds;
	DisplayableCanvas dc;

	int MENU_MODE;

	int WIDTH;
	int HEIGHT;

	Image imgSplash;

	boolean isContinue, onoffBgMusic, onoffSound;
	boolean isSelectedBatting;
	
	byte selectedGameType;//0 - single match play, 1 - tournament play

	Button buttonHelpData, buttonEditPlayerData;

	Button buttonName, buttonFromAddress, buttonBody;

	byte isSent;
	
	static int selectIndex = 0;
	
	int menuSelectIndex;
	
	byte optionIndex;

	byte fromMode;
	
	boolean nowclicked;

	int noofline;
	
	boolean showTheTossAnim;
	byte tossIndex, tossResultIndex;

	ScrollView scrollViewPlayersList;
	ScrollView scrollViewOppPlayersList;

	byte[] overs;
	Button buttonOvers;
	byte overIndex;
	
	byte editedPlayerIndex;
	static byte playerListSelectIndex, opponentListSelectIndex;
	
	byte itemIndex;

	Button buttonEditName;

	byte team_captainIndex;
	byte team_keeperIndex;
	byte team_isBowlerType;
	boolean team_isRightHandBatsman;
	boolean team_isRightHandBowler;
	
	boolean showTheAlert;
	boolean isSaveAndContinue;
	
	boolean showTheAutoPlayAlert;
	
	boolean showTheExitAlert;//Exit confirmation in MENU_MODE 1
	Button buttonYes, buttonNo;
	byte yesNoIndex;

	String msg;
	
	// KEY codes: 50/56 = '2'/'8', 52/54 = '4'/'6', 53 = '5', 42 = '*', 35 = '#'
	public void input(int KEY){
		
		switch(MENU_MODE){
			
		case 1:
			
			if(showTheExitAlert){
				
				if(KEY == 53){
					
					switch(yesNoIndex){
					
					case 0:
						
						dc.midlet.stopSound();
						
						dc.midlet.saveTheSettings();
						
						dc.midlet.exit();
						
						break;
						
					case 1:
						
						showTheExitAlert = false;
						
						// Both buttons and their images are dropped here, so anything that shows
						// the exit alert again must build new ones.
						buttonYes.buttonColor = null;
						buttonYes.imgButton[0] = null;
						buttonYes.imgButton[1] = null;
						buttonYes = null;
						
						buttonNo.buttonColor = null;
						buttonNo.imgButton[0] = null;
						buttonNo.imgButton[1] = null;
						buttonNo = null;
						
						break;
					}
					
				} else if(KEY == 52 || KEY == 54){
					
					if(yesNoIndex == 0)yesNoIndex = 1;
					else yesNoIndex = 0;
					
				}
				
				// Returns rather than breaks, so the dc.KEY reset at the end of input() is skipped
				// while the exit alert is up.
				return;
			}
			
			if(showTheAlert){
				
				if(KEY == 53){
					
					switch(yesNoIndex){
					
					case 0:
						
						// Teams must exist before readFromRMS. Slots 0/1 hold the single match and
						// slots 2/3 the tournament.
						if(dc.playerTeam == null)dc.playerTeam = new CricketTeam("", dc.playerCountryIndex);
						if(dc.opponentTeam == null)dc.opponentTeam = new CricketTeam("", dc.opponentCountryIndex);
						
						if(selectedGameType == 0){

							dc.playerTeam.readFromRMS(0);
							dc.opponentTeam.readFromRMS(1);
							
						} else {
							
							dc.playerTeam.readFromRMS(2);
							dc.opponentTeam.readFromRMS(3);
							dc.readTheTournamentMap();
						}
						
						dc.playerCountryIndex = dc.playerTeam.teamIndex;
						dc.opponentCountryIndex = dc.opponentTeam.teamIndex;
						
						System.out.println("dc.playerTeam.isPlaying:"+dc.playerTeam.isPlaying);
						System.out.println("dc.opponentTeam.isPlaying:"+dc.opponentTeam.isPlaying);
						
						// An isPlaying of 2 on one side means the second innings, and the side not
						// at 2 bats. If no branch matches, inningsCount and isSelectedBatting keep
						// their earlier values.
						if(dc.playerTeam.isPlaying ==2 && dc.opponentTeam.isPlaying <2){

							DisplayableCanvas.inningsCount = 2;
							isSelectedBatting = false;
							
						} else if(dc.opponentTeam.isPlaying == 2 && dc.playerTeam.isPlaying < 2){
							
							DisplayableCanvas.inningsCount = 2;
							isSelectedBatting = true;
							
						} else if(dc.opponentTeam.isPlaying == 0 && dc.playerTeam.isPlaying == 1){
							
							DisplayableCanvas.inningsCount = 1;
							isSelectedBatting = true;
						}
						
						isSaveAndContinue = true;
						
						if(selectedGameType == 1){

							// In a tournament, both sides at 2 or both at 0 go to mode 9 instead
							// of the toss report. Both at 0 also zero the loaded scores.
							if(dc.opponentTeam.isPlaying == 2 && dc.playerTeam.isPlaying == 2){

								DisplayableCanvas.inningsCount = 1;
								resetMode(9);
								
							} else if(dc.opponentTeam.isPlaying == 0 && dc.playerTeam.isPlaying == 0){
								
								dc.playerTeam.resetTheRunsAndBowls();
								dc.opponentTeam.resetTheRunsAndBowls();
								DisplayableCanvas.inningsCount = 1;
								resetMode(9);
								
							} else resetMode(11);
							
						}else resetMode(11);
						
						break;
						
					case 1:
						
						// Index -1 drops the saved match, so the game starts fresh at match 0.
						dc.saveTheMatchIndex(selectedGameType, -1);
						
						dc.matchIndex = 0;
						
						DisplayableCanvas.inningsCount = 1;
						
						dc.isMaidenOver = true;
						
						isSaveAndContinue = false;
						
						if(selectedGameType == 0)resetMode(7);
						else resetMode(13);
						
						break;
					}
					
					// Closes the alert for any yesNoIndex, including 2, which loads and resets
					// nothing.
					showTheAlert = false;
					
				} else if(KEY == 54) yesNoIndex = (byte) ((yesNoIndex+1)%3);
				else if(KEY == 52) yesNoIndex = (byte) ((yesNoIndex+2)%3);
				
				// Break, not return: unlike the exit alert, this path still reaches the dc.KEY
				// reset at the end.
				break;
			}
			
			if(KEY == 50){
				
				// (i+5)%6 steps back one over the six entries, so 0 goes to 5.
				menuSelectIndex = (menuSelectIndex+5)%6; 
				
			} else if(KEY == 56){
				
				menuSelectIndex = (menuSelectIndex+1)%6;
				
			}else if(KEY == 53){
				
				selection();
				
				dc.KEY = 0;
			}
			
			break;
			
		case 2://Sound settings
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == 42){

				// While dc.counter is not positive, soft keys and toggles here do nothing.
				if(dc.counter>0){
					
					// When entered from game mode 3, this returns there and clears fromMode.
					// Otherwise it goes back to the main menu.
					if (fromMode ==  3){
					
						nowclicked = false;
						dc.midlet.stopSound();
						
						dc.GAME_MODE = fromMode;
						
						fromMode = -1;
						
						
					}else MENU_MODE = 1;
				}
				
			} else if(KEY == 50){

				// There are only two options, so up and down both toggle.
				if(optionIndex == 0)optionIndex = 1;
				else optionIndex = 0;
				
			} else if(KEY == 56){

				if(optionIndex == 0)optionIndex = 1;
				else optionIndex = 0;
				
			} else if(KEY == 53){

				if(dc.counter>0){

					if(optionIndex == 0){

						onoffBgMusic = !onoffBgMusic;
						
						if(onoffBgMusic ){
							
							// nowclicked is set only when this screen was opened from game mode 3.
							if(fromMode == 3)nowclicked = true;
							
							dc.midlet.playSound(7); 
							
						}
						else {
							
							nowclicked = false;
							
							dc.midlet.stopSound();
						}
						
					} else {

						onoffSound = !onoffSound;
						
						if(onoffSound){
							
							// Current playback is stopped before the effect sound starts.
							dc.midlet.stopSound();
							dc.midlet.playSound(4);
							
							// A negative counter locks this screen's actions until dc.counter
							// rises above 0 again.
							dc.counter = -15; 
						} else {

							if(dc.midlet.player5 != null){
								
								// Only a started player is stopped, and stop() can throw
								// MediaException.
								if(dc.midlet.player5.getState() == Player.STARTED){
	
									try {
										dc.midlet.player5.stop();
									} catch (MediaException e) {
										
										e.printStackTrace();
									}
								}
							}
						}
					}
				}
				
			} else if(KEY == 52 || KEY == 54){

				// Same toggles as key 5, but nowclicked is left unchanged.
				if(dc.counter>0){

					if(optionIndex == 0){

						onoffBgMusic = !onoffBgMusic;
						
						if(onoffBgMusic)dc.midlet.playSound(7);
						else dc.midlet.stopSound();
						
					} else {

						onoffSound = !onoffSound;
						
						if(onoffSound){
							
							dc.midlet.stopSound();
							dc.midlet.playSound(4);
							
							dc.counter = -15; 
						} else {

							if(dc.midlet.player5 != null){
								
								if(dc.midlet.player5.getState() == Player.STARTED){
	
									try {
										dc.midlet.player5.stop();
									} catch (MediaException e) {
										
										e.printStackTrace();
									}
								}
							}
						}
					}
				}
			}
			
			break;
			
		case 3://Help
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == 42){
				
				if(buttonHelpData!=null){
					
					buttonHelpData.name = null;
					buttonHelpData = null;
					// The help text was just released, so a collection is requested.
					System.gc();	
				}

				if (fromMode ==  3){

					dc.GAME_MODE = fromMode;
					fromMode = -1;
					
				}else MENU_MODE = 1;
				
			} 
			else if(KEY == 50){
				
				if(buttonHelpData!=null){

					// Scrolls by one line height. The top is clamped so nameY never goes below the
					// button's y.
					buttonHelpData.nameY += ds.size[1];

					if(buttonHelpData.nameY > buttonHelpData.y)
						buttonHelpData.nameY = buttonHelpData.y;
				}
				
			} 
			else if(KEY == 56){
				
				if(buttonHelpData!=null){

					buttonHelpData.nameY -= ds.size[1];

					// Lowest allowed nameY is y-(noofline*lineHeight-height). For example, 20
					// lines of 12 px in a 120 px box can scroll to y-120.
					if(buttonHelpData.nameY-buttonHelpData.y < -(noofline*ds.size[1]-buttonHelpData.height))
						buttonHelpData.nameY = buttonHelpData.y-(noofline*ds.size[1]-buttonHelpData.height);
				}
				
			} 
			
			break;
			
		case 4://Send the EM
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == 42){
				MENU_MODE = 1;
				
			}else if(KEY == dc.KEY_RIGHT_SOFT || KEY == 35 || KEY == 53){
				if(selectIndex == 0)resetMode(5);
				else if(selectIndex == 1){
					
					// The thread sets the static isSent to 3, and the key thread then sleeps 200
					// ms.
					Thread tt = new Thread(){
	
						public void run(){
							DisplayableCanvas.isSent = 3;
						}
					};
	
					tt.start();
	
					try {
						Thread.sleep(200);
					} catch(Exception e){}
				}
				
			} else if(KEY == 50){
				selectIndex = (selectIndex+1)%2;
				
			} else if(KEY == 56){
				selectIndex = (selectIndex+1)%2;
				
			} 
			
			break;
			
		case 5://Query the EMID
			
			// Any nonzero isSent, including the -1 set below, ignores all input and skips the
			// dc.KEY reset.
			if(isSent != 0)return;
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == 42){
				
				selectIndex = 0;
				MENU_MODE = 4;
				
			}else if(KEY == dc.KEY_RIGHT_SOFT || KEY == 35){
				
				// All three fields must be non-blank after trim, or nothing happens.
				if(buttonName.name.trim().length() > 0 && buttonFromAddress.name.trim().length() > 0 && buttonBody.name.trim().length() > 0){
					
					isSent = validateEmail(buttonFromAddress.name.trim());
					
					dc.counter = 0;
					
					// validateEmail returning -1 is the only case that sends.
					if(isSent == -1){
						sendEmail(buttonName.name, buttonFromAddress.name, buttonBody.name);
					}
					else{
						msg = "Invalid mail id!";
					}
				}
				
			} else if(KEY == 50){
				// (i+2)%3 steps back one of three fields.
				selectIndex = (selectIndex+2)%3;
				
			} else if(KEY == 56){
				selectIndex = (selectIndex+1)%3;
				
			} else if(KEY == 53){
				
				if(selectIndex == 0)dc.midlet.getTheNameToMail(buttonName.name);
				else if(selectIndex == 1)dc.midlet.getTheFromAddressToMail(buttonFromAddress.name);
				else if(selectIndex == 2)dc.midlet.getTheBodyToMail(buttonBody.name);
			}
			
			break;
			
		case 7://TD

			if(KEY == dc.KEY_LEFT_SOFT || KEY == 42){
				
				resetMode(1);
				
			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == 35 || KEY == 53 ){

				resetMode(9);
				
			} else if(KEY == 54){
				
				if(selectIndex == 0){
					
					// One extra step skips the other side's country. With only two countries, the
					// selection stays where it was.
					dc.playerCountryIndex = (byte) ((dc.playerCountryIndex+1)%DisplayableCanvas.countryNames.length);
					
					if(dc.playerCountryIndex == dc.opponentCountryIndex) dc.playerCountryIndex = (byte) ((dc.playerCountryIndex+1)%DisplayableCanvas.countryNames.length);//skip the opponent's country

				} else if(selectIndex == 1){
					
					dc.opponentCountryIndex = (byte) ((dc.opponentCountryIndex+1)%DisplayableCanvas.countryNames.length);
					
					if(dc.opponentCountryIndex == dc.playerCountryIndex) dc.opponentCountryIndex = (byte) ((dc.opponentCountryIndex+1)%DisplayableCanvas.countryNames.length);//skip the player's country
					
				} else if(selectIndex == 2){
					
					// Cycles the overs choices and updates both the static totalOvers and the
					// button label.
					overIndex = (byte) ((overIndex+1)%overs.length);
					DisplayableCanvas.totalOvers = overs[overIndex];
					buttonOvers.name = DisplayableCanvas.totalOvers+"";
				}
				
			} else if(KEY == 52){
				
				if(selectIndex == 0){
					
					// Adding length-1 before % steps back without a negative remainder, so 0 goes
					// to the last country.
					dc.playerCountryIndex = (byte) ((dc.playerCountryIndex+DisplayableCanvas.countryNames.length-1)%DisplayableCanvas.countryNames.length);

					if(dc.playerCountryIndex == dc.opponentCountryIndex) dc.playerCountryIndex = (byte) ((dc.playerCountryIndex+DisplayableCanvas.countryNames.length-1)%DisplayableCanvas.countryNames.length);//skip the opponent's country
					
				} else if(selectIndex == 1){
					
					dc.opponentCountryIndex = (byte) ((dc.opponentCountryIndex+DisplayableCanvas.countryNames.length-1)%DisplayableCanvas.countryNames.length);

					if(dc.opponentCountryIndex == dc.playerCountryIndex) dc.opponentCountryIndex = (byte) ((dc.opponentCountryIndex+DisplayableCanvas.countryNames.length-1)%DisplayableCanvas.countryNames.length);//skip the player's country
					
				} else if(selectIndex == 2){
					
					overIndex = (byte) ((overIndex+overs.length-1)%overs.length);
					DisplayableCanvas.totalOvers = overs[overIndex];
					buttonOvers.name = DisplayableCanvas.totalOvers+"";
				}
				
			} else if(KEY == 50){
				selectIndex = (selectIndex+2)%3;
				
			} else if(KEY == 56){
				selectIndex = (selectIndex+1)%3;
				
			} 
			
			break;
			
		case 9://DM
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == 42){

				// Going back is allowed only at match 0, and it discards both teams.
				if(dc.matchIndex == 0){

					if(dc.playerTeam!= null){

						dc.playerTeam.clear();
					}
					dc.playerTeam = null;
					if(dc.opponentTeam!= null){

						dc.opponentTeam.clear();
					}
					dc.opponentTeam = null;

					if(selectedGameType == 0)resetMode(7);
					else resetMode(13);

				} 

			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == 35 || KEY == 53 ){
				
				System.out.println("EEntered here");
				
				// Records the draft screen as the origin before the toss.
				fromMode = 9;
				resetMode(10);
				
			} else if(KEY == 52){

				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			} else if(KEY == 54){
				
				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			}
			
			break;
			
		case 10://Toss
			
			// Keys are ignored during the toss animation.
			if(showTheTossAnim)break;

			if(KEY == dc.KEY_LEFT_SOFT || KEY == 42){

				resetMode(9);
				
			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == 35 || KEY == 53 ){
				
				DisplayableCanvas.inningsCount = 1;
				
				// selectIndex picks bat or bowl only when the toss is won. A lost toss leaves
				// isSelectedBatting as it was.
				if(tossIndex == tossResultIndex){

					if(selectIndex == 0){
						
						isSelectedBatting = true;
						
						resetMode(11);
						
					} else if(selectIndex == 1){
						
						isSelectedBatting = false;
						
						resetMode(11);
						
					}
					
				} else {
					
					resetMode(11);
					
				}
				
				System.out.println("isSelectedBatting==="+isSelectedBatting);
				
			} else if(KEY == 52){

				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			} else if(KEY == 54){
				
				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			}
			
			break;
			
		case 11://TOSS report
			
			if(showTheAlert){
				
				if(KEY == 53)showTheAlert = false;
				
				return;
			}
			
			// While the autoplay alert shows, every key is swallowed. The return also skips the
			// dc.KEY reset.
			if(showTheAutoPlayAlert){

				KEY = 0;
				return;
			}
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == 42){


				// Back to the toss is possible only in the first innings and when the player
				// team's isPlaying is not 1.
				if(DisplayableCanvas.inningsCount == 1 && dc.playerTeam.isPlaying != 1)resetMode(10);
				
			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == 35 ){

				byte noofbowler = checkTheNoofBowlersInYourTeam();
				
				// Each team needs 5 to 7 bowlers. Your team is checked first, so its message wins
				// when both fail.
				if(noofbowler >= 5 && noofbowler <= 7){
					
					noofbowler = checkTheNoofBowlersInOppTeam();
					
					if(noofbowler >= 5 && noofbowler <= 7){
						
						if(isSelectedBatting){
							
							// The splash and both lists are released before initGame.
							imgSplash = null;
							
							if(scrollViewPlayersList != null){
								scrollViewPlayersList.clear();
								scrollViewPlayersList = null;
							}
							
							if(scrollViewOppPlayersList != null){
								scrollViewOppPlayersList.clear();
								scrollViewOppPlayersList = null;
							}
							
							dc.initGame();
							isContinue = true;
							
						} else {
							
							dc.counter = 0;
							msg = "OVERS: "+DisplayableCanvas.totalOvers+"\n\nTHE OPPONENT AUTOPLAY WILL START...";
							showTheAutoPlayAlert = true;
						}
						
					} else {
						
						dc.counter = 0;
						msg = "There should be a minimum 5 and maximum 7 bowlers in opponent team!";
						showTheAlert = true;
					}
					
				} else {
					
					dc.counter = 0;
					msg = "There should be a minimum 5 and maximum 7 bowlers in your team!";
					showTheAlert = true;
				}
				
			} else if(KEY == 52){
				
				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			} else if(KEY == 54){
				
				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			} else if(KEY == 53){//Team players
				
				if(DisplayableCanvas.inningsCount == 1){

					if(selectIndex == 0)editedPlayerIndex = playerListSelectIndex;
					else editedPlayerIndex = opponentListSelectIndex;
					
					if(dc.playerTeam.isPlaying != 1)resetMode(12);
					
				} else input(dc.KEY_RIGHT_SOFT);
				
			} else if(KEY == 56){

				if(DisplayableCanvas.inningsCount != 2 && dc.playerTeam.isPlaying != 1){
					
					if(selectIndex == 0){
						
						// Moves the selection. Past half the list, a synthetic 6 px drag scrolls
						// the view to keep it visible.
						if(playerListSelectIndex < scrollViewPlayersList.datas.length-1){

							playerListSelectIndex++;
							if(playerListSelectIndex>scrollViewPlayersList.datas.length>>1){
								
								scrollViewPlayersList.isPressed(WIDTH>>1, HEIGHT>>1);
								scrollViewPlayersList.isScrolled(WIDTH>>1, (HEIGHT>>1)-6);
								scrollViewPlayersList.isReleased(WIDTH>>1, (HEIGHT>>1)-6);
							}
						}


					} else {

						if(opponentListSelectIndex < scrollViewOppPlayersList.datas.length-1){

							opponentListSelectIndex++;
							
							if(opponentListSelectIndex>scrollViewOppPlayersList.datas.length>>1){
								
								scrollViewOppPlayersList.isPressed(WIDTH>>1, HEIGHT>>1);
								scrollViewOppPlayersList.isScrolled(WIDTH>>1, (HEIGHT>>1)-6);
								scrollViewOppPlayersList.isReleased(WIDTH>>1, (HEIGHT>>1)-6);
							}
						}
					} 
					
				} else {
					
					// While the lists are locked, up and down only scroll the view and leave the
					// selection alone.
					if(selectIndex == 0){

						scrollViewPlayersList.isPressed(WIDTH>>1, HEIGHT>>1);
						scrollViewPlayersList.isScrolled(WIDTH>>1, (HEIGHT>>1)-6);
						scrollViewPlayersList.isReleased(WIDTH>>1, (HEIGHT>>1)-6);
						
					} else {
						
						scrollViewOppPlayersList.isPressed(WIDTH>>1, HEIGHT>>1);
						scrollViewOppPlayersList.isScrolled(WIDTH>>1, (HEIGHT>>1)-6);
						scrollViewOppPlayersList.isReleased(WIDTH>>1, (HEIGHT>>1)-6);
					} 
				}
				
			} else if(KEY == 50){

				if(DisplayableCanvas.inningsCount != 2 && dc.playerTeam.isPlaying != 1){

					if(selectIndex == 0){

						if(playerListSelectIndex > 0){

							playerListSelectIndex--;

							if(playerListSelectIndex < scrollViewPlayersList.datas.length>>1){

								scrollViewPlayersList.isPressed(WIDTH>>1, HEIGHT>>1);
								scrollViewPlayersList.isScrolled(WIDTH>>1, (HEIGHT>>1)+6);
								scrollViewPlayersList.isReleased(WIDTH>>1, (HEIGHT>>1)+6);
							}
						}

					} else {

						if(opponentListSelectIndex > 0){

							opponentListSelectIndex--;
							
							if(opponentListSelectIndex < scrollViewOppPlayersList.datas.length>>1){

								scrollViewOppPlayersList.isPressed(WIDTH>>1, HEIGHT>>1);
								scrollViewOppPlayersList.isScrolled(WIDTH>>1, (HEIGHT>>1)+6);
								scrollViewOppPlayersList.isReleased(WIDTH>>1, (HEIGHT>>1)+6);
							}
						}
					} 

				} else {

					if(selectIndex == 0){

						scrollViewPlayersList.isPressed(WIDTH>>1, HEIGHT>>1);
						scrollViewPlayersList.isScrolled(WIDTH>>1, (HEIGHT>>1)+6);
						scrollViewPlayersList.isReleased(WIDTH>>1, (HEIGHT>>1)+6);

					} else {

						scrollViewOppPlayersList.isPressed(WIDTH>>1, HEIGHT>>1);
						scrollViewOppPlayersList.isScrolled(WIDTH>>1, (HEIGHT>>1)+6);
						scrollViewOppPlayersList.isReleased(WIDTH>>1, (HEIGHT>>1)+6);
					} 
				}
			} 
			
			break;
			
		case 12://TEAM Player Data
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == 42){
				
				fromMode = 12;
				resetMode(11);

			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == 35 ){
				
				if(selectIndex == 0){

					// If the edited player is captain and the captain flag is off, captaincy
					// passes to the next player, wrapping. With 11 players, 10 goes to 0.
					if(dc.playerTeam.captainIndex == editedPlayerIndex){
						
						if(team_captainIndex == -1){

							dc.playerTeam.captainIndex = (byte) ((dc.playerTeam.captainIndex+1)%dc.playerTeam.playersNames.length);
							
						} else {

							dc.playerTeam.captainIndex = team_captainIndex;
						}
						
					} else {
						
						if(team_captainIndex > -1){
							
							dc.playerTeam.captainIndex = editedPlayerIndex;
						}
					}
					
					if(dc.playerTeam.keeperIndex == editedPlayerIndex){

						if(team_keeperIndex == -1){

							dc.playerTeam.keeperIndex = (byte) ((dc.playerTeam.keeperIndex+1)%dc.playerTeam.playersNames.length);
						}
						
					} else {
						
						// A new keeper is first given bowler type 3. The write at 866 then
						// replaces that, so the order matters.
						if(team_keeperIndex > -1){
							
							dc.playerTeam.keeperIndex = editedPlayerIndex;
							dc.playerTeam.isBowlerType[editedPlayerIndex] = 3;
						}
					}

					dc.playerTeam.isRightHandBatsman[editedPlayerIndex] = team_isRightHandBatsman;
					dc.playerTeam.isRightHandBowler[editedPlayerIndex] = team_isRightHandBowler;
					dc.playerTeam.isBowlerType[editedPlayerIndex] = team_isBowlerType;
					// A keeper whose new type is below 3 loses the role to the next player.
					if(dc.playerTeam.isBowlerType[editedPlayerIndex] < 3 && dc.playerTeam.keeperIndex == editedPlayerIndex)dc.playerTeam.keeperIndex = (byte) ((dc.playerTeam.keeperIndex+1)%dc.playerTeam.playersNames.length);
					
					dc.playerTeam.playersNames[editedPlayerIndex] = buttonEditName.name;
					
				} else {

					// Same rules as the player team, applied to the opponent.
					if(dc.opponentTeam.captainIndex == editedPlayerIndex){
						
						if(team_captainIndex == -1){

							dc.opponentTeam.captainIndex = (byte) ((dc.opponentTeam.captainIndex+1)%dc.opponentTeam.playersNames.length);
							
						} else {

							dc.opponentTeam.captainIndex = team_captainIndex;
						}
						
					} else {
						
						if(team_captainIndex > -1){
							
							dc.opponentTeam.captainIndex = editedPlayerIndex;
						}
					}
					
					if(dc.opponentTeam.keeperIndex == editedPlayerIndex){

						if(team_keeperIndex == -1){

							dc.opponentTeam.keeperIndex = (byte) ((dc.opponentTeam.keeperIndex+1)%dc.opponentTeam.playersNames.length);
						}
						
					} else {
						
						if(team_keeperIndex > -1){
							
							dc.opponentTeam.keeperIndex = editedPlayerIndex;
							dc.opponentTeam.isBowlerType[editedPlayerIndex] = 3;
						}
					}

					dc.opponentTeam.isRightHandBatsman[editedPlayerIndex] = team_isRightHandBatsman;
					dc.opponentTeam.isRightHandBowler[editedPlayerIndex] = team_isRightHandBowler;
					dc.opponentTeam.isBowlerType[editedPlayerIndex] = team_isBowlerType;
					if(dc.opponentTeam.isBowlerType[editedPlayerIndex] < 3 && dc.opponentTeam.keeperIndex == editedPlayerIndex)dc.opponentTeam.keeperIndex = (byte) ((dc.opponentTeam.keeperIndex+1)%dc.opponentTeam.playersNames.length);
					
					dc.opponentTeam.playersNames[editedPlayerIndex] = buttonEditName.name;
				}

				
				fromMode = 12;
				resetMode(11);
				
			} else if(KEY == 50){

				// itemIndex stays within 0..10. The view shifts 4 lines per step only below item 8
				// going up, or above item 2 going down, and is clamped as in help.
				if(itemIndex>0)itemIndex--;
				
				if(itemIndex<8){
					
					buttonEditPlayerData.nameY += 4*ds.size[1];
					
					if(buttonEditPlayerData.nameY > buttonEditPlayerData.y)
						buttonEditPlayerData.nameY = buttonEditPlayerData.y;
				}

				setY();
				
			} else if(KEY == 56){
				
				if(itemIndex<10)itemIndex++;
				
				if(itemIndex>2){
					
					buttonEditPlayerData.nameY -= 4*ds.size[1];
					
					if(buttonEditPlayerData.nameY-buttonEditPlayerData.y < -(noofline*ds.size[1]-buttonEditPlayerData.height))
						buttonEditPlayerData.nameY = buttonEditPlayerData.y-(noofline*ds.size[1]-buttonEditPlayerData.height);
				}

				setY();
				
			} else if(KEY == 53){
				
				actionForEditing(itemIndex);
			}
			
			break;
			
		case 13://Team
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == 42){

				resetMode(1);
				
			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == 35 || KEY == 53 ){

				resetMode(9);
				
			} else if(KEY == 54){
				
				// Unlike mode 7, this does not skip the opponent's country.
				if(selectIndex == 0){
					
					dc.playerCountryIndex = (byte) ((dc.playerCountryIndex+1)%DisplayableCanvas.countryNames.length);

				} else if(selectIndex == 1){
					
					overIndex = (byte) ((overIndex+1)%overs.length);
					DisplayableCanvas.totalOvers = overs[overIndex];
					buttonOvers.name = DisplayableCanvas.totalOvers+"";
				}
				
			} else if(KEY == 52){
				
				if(selectIndex == 0){
					
					dc.playerCountryIndex = (byte) ((dc.playerCountryIndex+DisplayableCanvas.countryNames.length-1)%DisplayableCanvas.countryNames.length);

				} else if(selectIndex == 1){
					
					overIndex = (byte) ((overIndex+overs.length-1)%overs.length);
					DisplayableCanvas.totalOvers = overs[overIndex];
					buttonOvers.name = DisplayableCanvas.totalOvers+"";
					
				}
				
			} else if(KEY == 50){

				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			} else if(KEY == 56){

				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
			}
			
			break;
		}

		// Clears the stored key once it has been handled. The early returns above skip this.
		dc.KEY = 0;
	}

}
