import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainMenu {

	DrawString ds;
	DisplayableCanvas dc;

	int MENU_MODE;
	int WIDTH;

	Button buttonHelpData;
	Button buttonEditPlayerData;

	static int selectIndex = 0;

	int menuSelectIndex;

	byte selectedGameType;

	int noofline;

	Button buttonCancel;

	ScrollView scrollViewPlayersList;
	ScrollView scrollViewOppPlayersList;

	Image[] imgCommands;

	boolean showTheAlert;
	boolean isSaveAndContinue;
	boolean showTheExitAlert;
	Button buttonYes;
	Button buttonNo;
	byte yesNoIndex;

	String msg;

	protected void pointerDragged(int x, int y) {
		if (MENU_MODE == 3) {
			if (buttonHelpData.buttonState == 1) {
				buttonHelpData.nameY += (y - buttonHelpData.touchY);
				buttonHelpData.touchY = y;
				// Dragging moves the help text by the finger's delta, clamped so its top never
				// goes below y.
				if (buttonHelpData.nameY > buttonHelpData.y) {
					buttonHelpData.nameY = buttonHelpData.y;
				} else if (buttonHelpData.nameY < buttonHelpData.y - ((noofline * ds.size[1]) - buttonHelpData.height)) {
					buttonHelpData.nameY = buttonHelpData.y - ((noofline * ds.size[1]) - buttonHelpData.height);
				}
			}
		} else if (MENU_MODE == 11) {
			// While scrollState is 1, a drag under 3 px from the touch point is ignored, so a tap
			// is not taken as a scroll.
			if (scrollViewPlayersList.scrollState == 1 && Math.abs(dc.touchY - y) < 3) {
				return;
			}
			// selectIndex picks which list scrolls: 0 for the player list, anything else for the
			// opponent list.
			if (selectIndex == 0) {
				scrollViewPlayersList.isScrolled(x, y);
			} else {
				scrollViewOppPlayersList.isScrolled(x, y);
			}
		} else if (MENU_MODE == 12) {
			if (buttonEditPlayerData.buttonState == 1) {
				buttonEditPlayerData.nameY += (y - buttonEditPlayerData.touchY);
				buttonEditPlayerData.touchY = y;
				if (buttonEditPlayerData.nameY > buttonEditPlayerData.y) {
					buttonEditPlayerData.nameY = buttonEditPlayerData.y;
				} else if (buttonEditPlayerData.nameY < buttonEditPlayerData.y - ((noofline * ds.size[1]) - buttonEditPlayerData.height)) {
					buttonEditPlayerData.nameY = buttonEditPlayerData.y - ((noofline * ds.size[1]) - buttonEditPlayerData.height);
				}
				setY();
			}
		}
	}

	public void loadTheYesNoButton() {
		// Buttons are built once, and later calls only reposition them.
		if (buttonYes == null) {
			buttonYes = new Button(10, 87, imgCommands[0], imgCommands[1]);
			buttonYes.height = dc.buttonHeight;
			buttonYes.name = "YES";
			buttonYes.textType = 0;
			buttonYes.textAlignMent = Graphics.HCENTER;
			buttonNo = new Button(buttonYes.x + buttonYes.width + 5, buttonYes.y, imgCommands[0], imgCommands[1]);
			buttonNo.height = dc.buttonHeight;
			buttonNo.name = "NO";
			buttonNo.textType = 0;
			buttonNo.textAlignMent = Graphics.HCENTER;
			// Cancel is centred using buttonYes's width.
			buttonCancel = new Button((WIDTH >> 1) - (buttonYes.width >> 1), buttonYes.y + buttonYes.height + 5, imgCommands[0],
					 imgCommands[1]);
			buttonCancel.height = dc.buttonHeight;
			buttonCancel.name = "CANCEL";
			buttonCancel.textType = 0;
			buttonCancel.textAlignMent = Graphics.HCENTER;
		} else {
			buttonYes.setXY(10, 87);
			buttonNo.setXY(buttonYes.x + buttonYes.width + 5, buttonYes.y);
			buttonCancel.setXY((WIDTH >> 1) - (buttonYes.width >> 1), buttonYes.y + buttonYes.height + 5);
		}
	}
	
	private void selection() {
		switch (menuSelectIndex) {
		case 0:
			dc.matchIndex = 0;
			isSaveAndContinue = false;
			selectedGameType = 0;
			dc.matchIndex = dc.readTheSavedMatchIndex(selectedGameType);
			// A saved match index above -1 means an unfinished game, so the player is asked before
			// anything is reset.
			if (dc.matchIndex > -1) {
				loadTheYesNoButton();
				msg = "You have an unfinished game. Do you wish to continue?";
				showTheAlert = true;
			} else {
				dc.isMaidenOver = true;
				dc.matchIndex = 0;
				DisplayableCanvas.inningsCount = 1;
				resetMode(7);
			}
			break;
		case 1:
			dc.matchIndex = 0;
			isSaveAndContinue = false;
			selectedGameType = 1;
			dc.matchIndex = dc.readTheSavedMatchIndex(selectedGameType);
			if (dc.matchIndex > -1) {
				loadTheYesNoButton();
				msg = "You have an unfinished game. Do you wish to continue?";
				showTheAlert = true;
			} else {
				dc.isMaidenOver = true;
				resetMode(13);
			}
			break;
		case 2:
			resetMode(2);
			break;
		case 3:
			resetMode(3);
			break;
		case 4:
			resetMode(4);
			break;
		case 5:
			showTheExitAlert = true;
			// This replaces buttonYes and buttonNo, so a later loadTheYesNoButton call moves these
			// instead of creating new ones.
			buttonYes = new Button((WIDTH >> 1) - ((imgCommands[0].getWidth()) + 5), 86, imgCommands[0], imgCommands[1]);
			buttonYes.height = dc.buttonHeight;
			buttonYes.name = "YES";
			buttonYes.textType = 0;
			buttonYes.textAlignMent = Graphics.HCENTER;
			buttonNo = new Button((WIDTH >> 1) + 5, buttonYes.y, imgCommands[0], imgCommands[1]);
			buttonNo.height = dc.buttonHeight;
			buttonNo.name = "NO";
			buttonNo.textType = 0;
			buttonNo.textAlignMent = Graphics.HCENTER;
			msg = "Do you want to exit?";
			yesNoIndex = 0;
			break;
		}
	}

	public byte checkTheNoofBowlersInOppTeam() {
		byte n = 0;
		// isBowlerType must be at least as long as playersNames.
		for (byte i = 0; i < dc.opponentTeam.playersNames.length; i++) {
			if (dc.opponentTeam.isBowlerType[i] < 3) {
				n++;
			}
		}
		return n;
	}

	public byte checkTheNoofBowlersInYourTeam() {
		byte n = 0;
		for (byte i = 0; i < dc.playerTeam.playersNames.length; i++) {
			if (dc.playerTeam.isBowlerType[i] < 3) {
				n++;
			}
		}
		return n;
	}

}
