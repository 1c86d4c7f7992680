import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainMenu {
	
	// misc
	DrawString ds;
	DisplayableCanvas dc;
	
	// the display objects
	int MENU_MODE;
	int WIDTH, HEIGHT;
	
	// splash screen
	Image imgLogoGameLoft, imgLogoNextwave, imgSplash;
	
	// the menu box
	Image imgMenuBox;
	
	// used to adjust the continuation
	boolean isContinue;
	
	// used to adjust the batting
	boolean isSelectedBatting;
	
	
	Button buttonEditPlayerData;
	byte isSent;
	
	// selected index
	static int selectIndex = 0;
	
	byte fromMode;
	
	boolean nowclicked;
	
	byte[] tossAnimOrder;
	boolean showTheTossAnim;
	int tossX, tossY;
	
	// scales the toss trajectory
	byte tossForce;
	byte tossRadius;
	
	// transient tost index values
	byte tossIndex;
	byte tossResultIndex;
	
	
	
	
	// team selection scrollviews
	ScrollView scrollViewPlayersList;
	ScrollView scrollViewOppPlayersList;
	
	// top band
	Image imgTopBand;
	
	// player editing properties
	byte editedPlayerIndex;
	byte itemIndex;
	Button buttonEditName;
	Button buttonCaptain, buttonKeeper;
	Button buttonLeftHandBat, buttonRightHandBat;
	Button buttonLeftHandBowl, buttonRightHandBowl;
	Button buttonFastBowl, buttonLegSpinBowl,  buttonOffSpinBowl, buttonDontBowl;
	
	byte team_captainIndex, team_keeperIndex;
	byte team_isBowlerType;
	boolean team_isRightHandBatsman;
	boolean team_isRightHandBowler;
	
	// check box images
	Image[] imgCheckBox;
	
	// radio buttons
	Image[] imgRadioButton;
	
	// should we show the alert?
	boolean showTheAlert;
	boolean showTheAutoPlayAlert;
	
	
	// player editing methods
	public void actionForEditing(int itemIndex) {
		// itemIndex 0..10 matches the highlight order in drawTheEditingPage. Any other value
		// changes nothing. The captain and keeper indexes use -1 for none.
		switch(itemIndex) {
		
		case 0:
			// edit name
			dc.midlet.getTheName(buttonEditName.name);
			break;
		
		case 1:
			// set captain
			
			// if captain is alredy set, freeup the capt index
			if(team_captainIndex == editedPlayerIndex)
				team_captainIndex = -1;
			else
				team_captainIndex = editedPlayerIndex;
			break;
		
		case 2:
			// set keeper
			
			// change the keeper index, if keeper is alredy set
			if(team_keeperIndex == editedPlayerIndex)
				team_keeperIndex = -1;
			else {
				// A keeper is forced to "don't bowl" (type 3). In turn, picking bowler types 0-2
				// below clears the keeper.
				team_keeperIndex = editedPlayerIndex;
				
				// a keeper doesn't bowl
				team_isBowlerType = 3;
			}
			
			break;
			
		case 3:
			// left hand batsman
			team_isRightHandBatsman = false;
			
			break;
			
		case 4:
			// right hand batsman
			team_isRightHandBatsman = true;
			break;
			
		case 5:
			// left hand bowler
			team_isRightHandBowler = false;
			break;
			
		case 6:
			// right hand bowler
			team_isRightHandBowler = true;
			break;
			
		case 7:
			// fast bowler
			team_isBowlerType = 0;
			
			// if the wicketkeping index matches this, make it -1
			if(team_keeperIndex == editedPlayerIndex)
				team_keeperIndex = -1;
			break;
			
		case 8:
			// leg spin bowler
			team_isBowlerType = 1;
			
			// if the wicketkeping index matches this, make it -1
			if(team_keeperIndex == editedPlayerIndex)
				team_keeperIndex = -1;
			break;
			
		case 9:
			// off spinner
			team_isBowlerType = 2;
			
			// if the wicketkeping index matches this, make it -1
			if(team_keeperIndex == editedPlayerIndex)
				team_keeperIndex = -1;
			break;
			
		// "Don't bowl" leaves the keeper index untouched, since a keeper already has type 3.
		case 10:
			// don't bowl
			team_isBowlerType = 3;
			break;
		}
	}
	
	public void run() {
		switch(MENU_MODE) {
			
		case 0:
			// splash screen
			if(dc.counter == 60) {
				// The reference is dropped before System.gc() so the image memory can be
				// reclaimed.
				imgLogoGameLoft = null;
				
				System.gc();
			}
			else if(dc.counter == 120){
				imgLogoNextwave = null;

				dc.midlet.playSound(7);
			}
			
			if(dc.counter > 180) {
				imgSplash = null;
				
				System.gc();
				
				resetMode(1);
			}

			break;
			
		case 2:
			if(dc.counter < 0 && dc.counter == -1) {
				if(fromMode == 3 && !nowclicked)
					break;
				dc.midlet.playSound(7);
			}
			break;
			
		case 5:
			// State 11 fires the left soft key by itself after 20 ticks. The break skips the
			// generic reset below.
			if(isSent == 11) {
				if(dc.counter > 20) {
					isSent = 0;
					
					input(dc.KEY_LEFT_SOFT);
				}
				break;
			}
			
			// Any other nonzero isSent clears after 20 ticks.
			if(isSent != 0 && dc.counter > 20)
				isSent = 0;
			break;
			
		case 10:
			// animate the toss
			if(showTheTossAnim) {
				// grow the radius
				tossRadius += 2;
				// The product is shifted right by 14, i.e. divided by 16384, so the x offset grows
				// with tossForce and tossRadius. Shift binds looser than *, so the multiply
				// happens first.
				tossX = (WIDTH >> 1) + (tossForce * (dc.cos(270) * tossRadius) >> 14);
				// The last term is tossRadius squared over 5 in integer math (radius 22 gives 484
				// / 5 = 96). It pulls the coin back down as the radius grows, so tossY eventually
				// passes the mid line.
				tossY =  (HEIGHT >> 1) + 12 + (tossForce * (dc.sin(270) * tossRadius) >> 14) + (10 * tossRadius * tossRadius / 10 / 5);
				
				// toss result
				if(tossResultIndex < tossAnimOrder.length - 1)
					tossResultIndex++;
				else
					tossResultIndex = 0;
					
				// if radius > 20 and tossY crosses the mid line
				if(tossRadius > 20 && tossY > (HEIGHT >> 1) + 12) {
					// stop the toss
					tossY = (HEIGHT >> 1) + 12;
					
					// set the permanent toss result index
					tossResultIndex = (byte)Math.abs(dc.rand.nextInt() % 2);
					
					
					// disable the toss drawing
					showTheTossAnim = false;
					
					// set the selecting batting flag
					if(tossIndex != tossResultIndex) {
						// decide whether it is batting or bowling
						selectIndex = Math.abs(dc.rand.nextInt() % 2);
						
						if(selectIndex == 0)
							isSelectedBatting = false;
						else
							isSelectedBatting = true;
					}
				}
			}
			break;
			
		case 11:
			// The plain alert takes priority. The autoplay alert is timed only once it is gone.
			if(showTheAlert) {
				// sHow the alert time
				if(dc.counter > 80) {
					showTheAlert = false;
				}
			} else if(showTheAutoPlayAlert) {				
				if(dc.counter > 60) { 					
					showTheAutoPlayAlert = false;
					
					imgSplash = null;
					
					// clear the scrollbard
					if(scrollViewPlayersList != null) {
						// Each view is cleared before the reference is dropped, and only if it
						// still exists, so running this twice is harmless.
						scrollViewPlayersList.clear();
						scrollViewPlayersList = null;
					}
					if(scrollViewOppPlayersList != null) {
						scrollViewOppPlayersList.clear();
						scrollViewOppPlayersList = null;
					}
					
					// init the game
					dc.initGame();
					
					// set the continue flag to true
					isContinue = true;
				}
			}
			break;
		}
	}

	// draw the top band
	public void drawTheTopBand(Graphics g) {
		// draw the top band twice, side by side
		g.drawImage(imgTopBand, 0, 0, Graphics.TOP | Graphics.LEFT);
		// The second copy starts where the first ends, covering screens up to twice the band
		// width.
		g.drawImage(imgTopBand, imgTopBand.getWidth(), 0, Graphics.TOP | Graphics.LEFT);
	}
	
	public void drawTheEditingPage(Graphics g, CricketTeam team) {
		// The name row is drawn before the clip is set, so it is never cut by the edit panel.
		ds.drawString("Name", g, 5, 24, 0, WIDTH, 0);
		buttonEditName.paint(g);
		if(itemIndex == 0) {
			g.setColor(0x00f8e31a);
			
			g.drawRect(buttonEditName.x, buttonEditName.y, buttonEditName.width, buttonEditName.height);
		}
		
		// clip the other options to the edit panel
		g.setClip(buttonEditPlayerData.x, buttonEditPlayerData.y, buttonEditPlayerData.width, buttonEditPlayerData.height);
		
		// the option buttons, only captain and keeper
		if(team_captainIndex == editedPlayerIndex)
			g.drawImage(imgCheckBox[1], buttonCaptain.x, buttonCaptain.y, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(imgCheckBox[0], buttonCaptain.x, buttonCaptain.y, Graphics.TOP | Graphics.LEFT);
		
		ds.drawString("Captain", g, buttonCaptain.x + imgCheckBox[1].getWidth() + 2, buttonCaptain.y, 0, WIDTH, 0);
		if(itemIndex == 1) {
			g.setColor(0x00f8e31a);
			
			g.drawRect(buttonCaptain.x - 1, buttonCaptain.y - 1, buttonCaptain.width, buttonCaptain.height);
		}
		
		if(team_keeperIndex == editedPlayerIndex)
			g.drawImage(imgCheckBox[1], buttonKeeper.x, buttonKeeper.y, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(imgCheckBox[0], buttonKeeper.x, buttonKeeper.y, Graphics.TOP | Graphics.LEFT);
		
		ds.drawString("Wicket keeper", g, buttonKeeper.x + imgCheckBox[1].getWidth() + 2, buttonKeeper.y, 0, WIDTH, 0);
		if(itemIndex == 2) {
			g.setColor(0x00f8e31a);
			
			g.drawRect(buttonKeeper.x - 1, buttonKeeper.y - 1, buttonKeeper.width, buttonKeeper.height);
		}
		
		// batting details option
		g.setColor(0x00041b26);
		// Minus binds tighter than >>, so this is (WIDTH - box width) / 2, which centres the band.
		// For example, 176 wide with a 160 box gives x = 8.
		g.fillRect((WIDTH - imgMenuBox.getWidth() >> 1), buttonLeftHandBat.y - 23, imgMenuBox.getWidth(), 15);
		ds.drawString("BATSMAN", g, buttonLeftHandBat.x, buttonLeftHandBat.y - 21, 0, WIDTH, 0);
		
		if(team_isRightHandBatsman == false)
			// a left hand batsman selects the left button
			g.drawImage(imgRadioButton[1], buttonLeftHandBat.x, buttonLeftHandBat.y, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(imgRadioButton[0], buttonLeftHandBat.x, buttonLeftHandBat.y, Graphics.TOP | Graphics.LEFT);

		ds.drawString("Left hand", g, buttonLeftHandBat.x + imgRadioButton[1].getWidth() + 2, buttonLeftHandBat.y + 2, 0, WIDTH, 0);
		if(itemIndex == 3) {
			g.setColor(0x00f8e31a);
			
			g.drawRect(buttonLeftHandBat.x, buttonLeftHandBat.y, buttonLeftHandBat.width, buttonLeftHandBat.height);
		}
		
		if(team_isRightHandBatsman == true)
			g.drawImage(imgRadioButton[1], buttonRightHandBat.x, buttonRightHandBat.y, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(imgRadioButton[0], buttonRightHandBat.x, buttonRightHandBat.y, Graphics.TOP | Graphics.LEFT);
		
		ds.drawString("Right hand", g, buttonRightHandBat.x + imgRadioButton[1].getWidth() + 2, buttonRightHandBat.y + 2, 0, WIDTH, 0);
		if(itemIndex == 4) {
			g.setColor(0x00f8e31a);
			
			g.drawRect(buttonRightHandBat.x, buttonRightHandBat.y, buttonRightHandBat.width, buttonRightHandBat.height);
		}
		
		// bowling details option
		g.setColor(0x00041b26);
		g.fillRect((WIDTH - imgMenuBox.getWidth() >> 1), buttonLeftHandBowl.y - 23, imgMenuBox.getWidth(), 15);
		ds.drawString("BOWLER", g, buttonLeftHandBowl.x, buttonLeftHandBowl.y - 21, 0, WIDTH, 0);
		
		if(team_isRightHandBowler == false)
			// a left hand bowler selects the left button
			g.drawImage(imgRadioButton[1], buttonLeftHandBowl.x, buttonLeftHandBowl.y, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(imgRadioButton[0], buttonLeftHandBowl.x, buttonLeftHandBowl.y, Graphics.TOP | Graphics.LEFT);


		ds.drawString("Left hand", g, buttonLeftHandBowl.x + imgRadioButton[1].getWidth() + 2, buttonLeftHandBowl.y + 2, 0, WIDTH, 0);
		if(itemIndex == 5) {
			g.setColor(0x00f8e31a);
						
			g.drawRect(buttonLeftHandBowl.x, buttonLeftHandBowl.y, buttonLeftHandBowl.width, buttonLeftHandBowl.height);
		}
		
		if(team_isRightHandBowler == true)
			g.drawImage(imgRadioButton[1], buttonRightHandBowl.x, buttonRightHandBowl.y, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(imgRadioButton[0], buttonRightHandBowl.x, buttonRightHandBowl.y, Graphics.TOP | Graphics.LEFT);

		ds.drawString("Right hand", g, buttonRightHandBowl.x + imgRadioButton[1].getWidth() + 2, buttonRightHandBowl.y + 2, 0, WIDTH, 0);
		if(itemIndex == 6) {
			g.setColor(0x00f8e31a);
			
			g.drawRect(buttonRightHandBowl.x, buttonRightHandBowl.y, buttonRightHandBowl.width, buttonRightHandBowl.height);
		}
		
		// bowler kind options
		g.setColor(0x00041b26);
		g.fillRect((WIDTH - imgMenuBox.getWidth() >> 1), buttonFastBowl.y - 23, imgMenuBox.getWidth(), 15);
		ds.drawString("BOWLER TYPE", g, buttonFastBowl.x, buttonFastBowl.y - 21, 0, WIDTH, 0);
		
		if(team_isBowlerType == 0)
			g.drawImage(imgRadioButton[1], buttonFastBowl.x, buttonFastBowl.y, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(imgRadioButton[0], buttonFastBowl.x, buttonFastBowl.y, Graphics.TOP | Graphics.LEFT);

		ds.drawString("Fast", g, buttonFastBowl.x + imgRadioButton[1].getWidth() + 2, buttonFastBowl.y + 2, 0, WIDTH, 0);
		if(itemIndex == 7) {
			g.setColor(0x00f8e31a);
			
			g.drawRect(buttonFastBowl.x, buttonFastBowl.y, buttonFastBowl.width, buttonFastBowl.height);
		}
		
		if(team_isBowlerType == 1)
			g.drawImage(imgRadioButton[1], buttonLegSpinBowl.x, buttonLegSpinBowl.y, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(imgRadioButton[0], buttonLegSpinBowl.x, buttonLegSpinBowl.y, Graphics.TOP | Graphics.LEFT);

		ds.drawString("Leg spin", g, buttonLegSpinBowl.x + imgRadioButton[1].getWidth() + 2, buttonLegSpinBowl.y + 2, 0, WIDTH, 0);
		if(itemIndex == 8) {
			g.setColor(0x00f8e31a);
			
			g.drawRect(buttonLegSpinBowl.x, buttonLegSpinBowl.y, buttonLegSpinBowl.width, buttonLegSpinBowl.height);
		}
		
		if(team_isBowlerType == 2)
			g.drawImage(imgRadioButton[1], buttonOffSpinBowl.x, buttonOffSpinBowl.y, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(imgRadioButton[0], buttonOffSpinBowl.x, buttonOffSpinBowl.y, Graphics.TOP | Graphics.LEFT);

		ds.drawString("Off spin", g, buttonOffSpinBowl.x + imgRadioButton[1].getWidth() + 2, buttonOffSpinBowl.y + 2, 0, WIDTH, 0);
		if(itemIndex == 9) {
			g.setColor(0x00f8e31a);
			
			g.drawRect(buttonOffSpinBowl.x, buttonOffSpinBowl.y, buttonOffSpinBowl.width, buttonOffSpinBowl.height);
		}
		
		if(team_isBowlerType == 3)
			g.drawImage(imgRadioButton[1], buttonDontBowl.x, buttonDontBowl.y, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(imgRadioButton[0], buttonDontBowl.x, buttonDontBowl.y, Graphics.TOP | Graphics.LEFT);

		ds.drawString("Don't bowl", g, buttonDontBowl.x + imgRadioButton[1].getWidth() + 2, buttonDontBowl.y + 2, 0, WIDTH, 0);
		if(itemIndex == 10) {
			g.setColor(0x00f8e31a);
			
			g.drawRect(buttonDontBowl.x, buttonDontBowl.y, buttonDontBowl.width, buttonDontBowl.height);
		}
		
		// full clip
		g.setClip(0, 0, WIDTH, HEIGHT);
		
		// draw the scrollbar
		g.setColor(0x00b8abab);
		// The thumb moves a quarter of the distance between the panel's y and nameY.
		g.fillRoundRect(buttonEditPlayerData.x + buttonEditPlayerData.width, (buttonEditPlayerData.y - 2) + ((buttonEditPlayerData.y - buttonEditPlayerData.nameY) >> 2), 3, 38, 2, 2);
		}

}
