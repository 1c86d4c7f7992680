/*
 * Runs every screen before a match starts: splash, main menu, settings, help, about, feedback
 * form, team and overs selection, toss, toss result, players list and player editing. MENU_MODE
 * names the current screen. resetMode builds that screen's buttons, lists and images and frees
 * those of other screens. run, paint, input and the three pointer handlers each switch on
 * MENU_MODE. Touch mostly marks a control on press and acts on release, usually by passing a key
 * code to input, so the keypad and touch go through one path. State is split between this class
 * and the shared DisplayableCanvas (countries, teams, overs, match index, tick counter), so
 * resetMode must have built a mode's controls before paint or input use them.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.media.MediaException;
import java.util.Vector;
public class MainMenu {

    /**
     * Text renderer used for every label and message; its size[1] serves throughout as the height
     * of one text line when the help and edit panels scroll or clamp.
     */
    DrawString ds;
    /**
     * Shared canvas that supplies screen size, button height, the tick counter, the random source,
     * country names and indexes, both teams, the overs total, and the midlet that plays and stops
     * sound.
     */
    DisplayableCanvas dc;
    /**
     * Current screen, one of the byte constants below. run, paint, input and the pointer handlers
     * all switch on it. resetMode writes it last, and input writes it directly when returning to
     * MAIN_MENU or ABOUT without a rebuild.
     */
    int MENU_MODE;
    final byte SPLASH = 0;
    final byte MAIN_MENU = 1;
    final byte SETTINGS = 2;
    final byte HELP = 3;
    final byte ABOUT = 4;
    final byte FEEDBACK = 5;
    final byte QUICKPLAY_SELECT_THE_TEAMS = 7;
    final byte TOSS = 9;
    final byte TOSS_RESULT = 10;
    final byte PLAYERS_LIST = 11;
    final byte EDIT_PLAYER = 12;
    final byte TOURNAMENT_SELECT_THE_TEAM = 13;

/////////////////Images////////////////////
    int WIDTH;
    int HEIGHT;
    Image imgLogoGameLoft;
    Image imgLogoNextwave;
    Image imgSplash;
    Image imgMenuTitle;
    Image imgAboutlogo;
    Image imgMenuBox;
    Image imgMenuBg;
    Image[] imgFont;
    Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);

/////////////////Settings////////////////////
    boolean isContinue;
    /**
     * Background music switch. resetMainMenu and the TOSS setup start music 7 or stop sound to
     * match it, and the settings screen flips it by touch or key.
     */
    boolean onoffBgMusic = true;
    /**
     * Effect sound switch. Turning it off stops midlet.player5 if that player exists and is
     * running; turning it on plays sound 4 once and holds the settings screen for a few ticks.
     */
    boolean onoffSound = true;
    byte bgMusicLevel;
    byte soundLevel;
    /**
     * True when the human side bats first. It is set by the BAT or BOWL choice after a won toss,
     * drawn at random by run after a lost toss, or restored from a save. It chooses the opening
     * tab of the players list and whether the match starts at once or after the auto-play alert.
     */
    boolean isSelectedBatting;

/////////////////Button////////////////////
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
    Button buttonEditPlayerData;
    Button buttonSend;
    Button buttonName;
    Button buttonFromAddress;
    Button buttonBody;
    /**
     * Feedback form state. Any non-zero value blocks form input and shows msg in an overlay.
     * sendEmail uses 10 while sending, 11 after success and 5 on failure; a failed address check
     * stores validateEmail's code here. run returns it to 0 after 20 ticks.
     */
    byte isSent = 0;
    /**
     * Focused item of the current screen, with a different meaning per mode: team tab, heads or
     * tails, bat or bowl, form field, flag or overs row. EDIT_PLAYER reads the players list value,
     * 0 or 1, to choose which team is edited.
     */
    static int selectIndex = 0;
    static int selectedOperatorIndex;
    static int selectedCountryIndex;
    /**
     * Main menu focus, 0 to 5 in button order from EXHIBITION to EXIT. pointerPressed and the NUM2
     * and NUM8 keys set it, and selection() acts on it.
     */
    int menuSelectIndex;
    /**
     * 0 for exhibition, 1 for tournament. It chooses the save slots, whether the toss setup looks
     * up the opponent in the bracket, and which selection screen Back from the toss returns to.
     */
    byte selectedGameType;
    /**
     * mode from in the application
     */
    byte fromMode = -1;
    /**
     * Set when background music is switched on from settings opened over a paused game. run checks
     * it so that the delayed music restart after a sound change is skipped over a paused game
     * unless music was switched on there.
     */
    boolean nowclicked = false;
    /**
     * Text lines in the scrolling panel now shown. It is measured for the help text and fixed at
     * 31 for the edit panel. The drag and key clamps take noofline times the line height as the
     * content height.
     */
    int noofline = 0;
    Button buttonLeftArrowToUrFlag;
    Button buttonRightArrowToUrFlag;
    Button buttonLeftArrowToOppFlag;
    Button buttonRightArrowToOppFlag;
    Button buttonBuy;
    Button buttonPlay;
    Button buttonHead;
    Button buttonTail;
    Button buttonBatting;
    Button buttonBowling;
    Button buttonBack;
    Button buttonSelect;
    Button buttonContinue;
    Button buttonSave;
    Button buttonCancel;
    Image imgQuickPlayIcon;
    Image imgTournamentIcon;
    Image imgHeadCoin;
    Image imgTailCoin;
    Image[] imgTossAnim;
    byte[] tossAnimOrder = new byte[]{
        0, 1, 2, 3, 4, 0, 1, 2, 3, 4, 0, 1, 2, 3, 4
    };
    /**
     * True while the coin flies on the toss result screen. run moves it each tick, paint draws
     * only the flight, and touches and keys are ignored until the coin lands.
     */
    boolean showTheTossAnim;
    /**
     * Coin position on screen. The TOSS setup places it just below the centre, and run recomputes
     * it on every flight tick from tossRadius and tossForce.
     */
    int tossX;
    int tossY;
    /**
     * Random 6, 7 or 8, drawn on every TOSS entry. It scales the sine and cosine part of the
     * flight, so a larger force throws the coin higher before the fall term takes over.
     */
    byte tossForce;
    /**
     * Flight progress. It starts at 0 in the TOSS setup and run adds 2 per tick; the coin can only
     * land once it is above 20.
     */
    byte tossRadius;
    /**
     * Player's call, 0 heads or 1 tails. It is copied from the TOSS screen's selectIndex when that
     * screen hands over to the result screen.
     */
    byte tossIndex;
    /**
     * During the flight, a position from 0 to 14 in tossAnimOrder that picks the frame to draw.
     * After landing it holds the result, 0 or 1, which is compared with tossIndex to decide who
     * won the toss.
     */
    byte tossResultIndex;
    /**
     * Loaded together with imgRow0 and imgRow1 on the first players list entry. The null check
     * there means they are loaded only once and then kept for the rest of the run.
     */
    static Image[] imgSkills;
    Button buttonPlayerCountryTab;
    Button buttonOppCountryTab;
    /**
     * Name lists of the two teams. They are built on entering the players list, refreshed in place
     * after editing, and cleared when the toss result screen is entered or the match starts.
     */
    ScrollView scrollViewPlayersList;
    ScrollView scrollViewOppPlayersList;
    String tempString;
//////////////////////////ints,bytes,chars,strings for quick play////////////
    byte[] overs = {2, 5, 10, 15, 20, 25, 30};
    Button buttonLeftArrowToOvers;
    Button buttonRightArrowToOvers;
    Button buttonOvers;
    /**
     * Index into overs, the seven choices 2, 5, 10, 15, 20, 25 and 30. It wraps both ways, so
     * stepping left from index 0 gives index 6, which is 30 overs. It is never reset, so the last
     * choice is shown again on later visits.
     */
    byte overIndex;
    Image imgTopBand;
    Image imgTab0;
    Image imgTab1;
    Image imgTab2;
    Image imgSettingBg;
    Image imgSettingButton0;
    Image imgSettingButton1;
    /**
     * Row image whose height sets the list row height, 2 pixels more than the image, and also
     * trims the list view so one row's worth of space stays free above Continue.
     */
    static Image imgRow0;
    static Image imgRow1;
    Image[] imgCommands;
    Image[] imgButtons;
    Button buttonFeedBack;
    Button buttonFaceBook;
    /**
     * Index of the player being edited, taken from the focused or tapped row of the open list; it
     * applies to whichever team selectIndex names.
     */
    byte editedPlayerIndex;
    /**
     * Focused row in each list for keypad use. NUM2 and NUM8 move it, NUM5 opens that player for
     * editing, and a fresh list build resets both to 0.
     */
    static byte playerListSelectIndex;
    static byte opponentListSelectIndex;
    /**
     * Focused control on the edit screen: 0 name, 1 captain, 2 keeper, 3 and 4 batting hand, 5 and
     * 6 bowling hand, 7 to 10 bowler type. actionForEditing and drawTheEditingPage use the same
     * numbers.
     */
    byte itemIndex;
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
    /**
     * Working copy of the edited player's settings. Captain and keeper hold editedPlayerIndex when
     * ticked and -1 when not. input copies all of these into the team only on Save; Cancel
     * discards them.
     */
    byte team_captainIndex;
    byte team_keeperIndex;
    /**
     * 0 fast, 1 leg spin, 2 off spin, 3 does not bowl, as labelled on the edit screen. Values
     * below 3 count as bowlers in the team checks.
     */
    byte team_isBowlerType;
    boolean team_isRightHandBatsman;
    boolean team_isRightHandBowler;
    Image[] imgCheckBox;
    Image[] imgRadioButton;
    Image imgQuickPlay;
    Image imgTournament;
    Image imgTransBox;
    /**
     * Modal message flag. On the main menu it means the yes, no and cancel prompt for an
     * unfinished game; on the players list it means the bowler count warning.
     */
    boolean showTheAlert;
    /**
     * True when the match was loaded from a save by answering Yes to the unfinished game prompt,
     * and false for any fresh start.
     */
    boolean isSaveAndContinue;
    /**
     * Shown when the human side bowls first. Input is ignored while it shows, and after 60 ticks
     * run frees the lists and starts the match.
     */
    boolean showTheAutoPlayAlert;
    boolean showTheExitAlert;
    Button buttonYes;
    Button buttonNo;
    Button buttonOk;
    /**
     * Focused alert button: 0 yes, 1 no, 2 cancel. Cancel exists only in the unfinished game
     * prompt; the exit prompt uses 0 and 1.
     */
    byte yesNoIndex;
    String msg;
    /**
     * creates a menus
     *
     * @param dc a reference to the DisplayableCanvas
     * @param ds a reference to the DrawString
     */
    public MainMenu(DisplayableCanvas dc, DrawString ds) {
        // dc and ds must be set before any reset method runs, as every one reads dc's button
        // height, sizes and midlet. WIDTH and HEIGHT are copied once here and are not read from dc
        // again.
        this.dc = dc;
        this.ds = ds;
        WIDTH = dc.WIDTH;
        HEIGHT = dc.HEIGHT;
    }

    /**
     * the resources for the Menu(splash) are loaded in this
     */
    public void resetSplash() {
        // A failed load is only printed, and MENU_MODE still moves to SPLASH.
        try {
            imgLogoGameLoft = Image.createImage("/res/menu/gameloftlogo.png");
            imgLogoNextwave = Image.createImage("/res/menu/nextwavelogo.png");
            imgSplash = Image.createImage("/res/menu/splash.png");
        } catch (Exception io) {
            io.printStackTrace();
        }
        MENU_MODE = SPLASH;
    }//resetSplash

    /**
     * Drops the main menu, about, feedback and help controls, clearing each one's colour, images
     * or text before dropping the reference, then asks for garbage collection. dc.isCleaning stays
     * true for the whole call. Each group is guarded by a null check on one of its members and
     * freed as a whole, matching the way resetMainMenu and resetMode build them.
     */
    public void clearTheMenu() {
        dc.isCleaning = true;
        if (butQuickPlay != null) {
            butQuickPlay.buttonColor = null;
            butQuickPlay.imgButton[0] = null;
            butQuickPlay.imgButton[1] = null;
            butQuickPlay = null;
            butTournament.buttonColor = null;
            butTournament.imgButton[0] = null;
            butTournament.imgButton[1] = null;
            butTournament = null;
            butSetting.buttonColor = null;
            butSetting.imgButton[0] = null;
            butSetting.imgButton[1] = null;
            butSetting = null;
            butHelp.buttonColor = null;
            butHelp.imgButton[0] = null;
            butHelp.imgButton[1] = null;
            butHelp = null;
            butAbout.buttonColor = null;
            butAbout.imgButton[0] = null;
            butAbout.imgButton[1] = null;
            butAbout = null;
            butExit.buttonColor = null;
            butExit.imgButton[0] = null;
            butExit.imgButton[1] = null;
            butExit = null;
        }
        if (buttonFaceBook != null) {
            buttonFeedBack.buttonColor = null;
            buttonFeedBack.imgButton[0] = null;
            buttonFeedBack.imgButton[1] = null;
            buttonFeedBack = null;
            buttonFaceBook.buttonColor = null;
            buttonFaceBook.imgButton[0] = null;
            buttonFaceBook.imgButton[1] = null;
            buttonFaceBook = null;
        }
        if (buttonSend != null) {
            buttonSend.buttonColor = null;
            buttonSend.imgButton[0] = null;
            buttonSend.imgButton[1] = null;
            buttonSend = null;
            buttonName.buttonColor = null;
            buttonName.name = null;
            buttonName = null;
            buttonFromAddress.buttonColor = null;
            buttonFromAddress.name = null;
            buttonFromAddress = null;
            buttonBody.buttonColor = null;
            buttonBody.name = null;
            buttonBody = null;
        }
        if (buttonHelpData != null) {
            buttonHelpData.name = null;
            buttonHelpData = null;

        }
        System.gc();
        dc.isCleaning = false;
    }

    /**
     * the image and other resources for the mainmenu are loaded in this
     */
    public void resetMainMenu() {
        if (buttonBack != null) {
            buttonBack.name = "BACK";
        }
        // Clearing fromMode means settings or help opened from this menu return to the main menu
        // rather than to a paused game.
        fromMode = -1;
        // Team tabs and the buy button belong to the team select and players list screens, so they
        // are released on the way back to the menu.
        if (buttonPlayerCountryTab != null) {
            buttonPlayerCountryTab.buttonColor = null;
            buttonPlayerCountryTab.imgButton = null;
        }
        buttonPlayerCountryTab = null;
        if (buttonOppCountryTab != null) {
            buttonOppCountryTab.buttonColor = null;
            buttonOppCountryTab.imgButton = null;
        }
        buttonOppCountryTab = null;
        if (buttonBuy != null) {
            buttonBuy.buttonColor = null;
            buttonBuy.imgButton = null;
        }
        buttonBuy = null;
        System.gc();

        // Images load only when missing, so later visits to the menu reuse them. imgMenuBg and
        // imgMenuBox each guard a separate group.
        if (imgMenuBg == null) {
            try {
                imgAboutlogo = Image.createImage("/res/menu/logoversion.png");
                imgMenuBg = Image.createImage("/res/menu/menubg.png");
            } catch (java.io.IOException ex) {
                ex.printStackTrace();
            }
        }
        if (imgMenuBox == null) {
            try {
                imgMenuBox = Image.createImage("/res/menu/menubox.png");
                imgCommands = new Image[2];
                imgCommands[0] = Image.createImage("/res/menu/commands0.png");
                imgCommands[1] = Image.createImage("/res/menu/commands1.png");
                imgTab0 = Image.createImage("/res/menu/tab0.png");
                imgTab1 = Image.createImage("/res/menu/tab1.png");
                imgTab2 = Image.createImage("/res/menu/tab2.png");
                imgTopBand = Image.createImage("/res/menu/topband.png");
                imgSettingBg = Image.createImage("/res/menu/settingbg.png");
                imgSettingButton0 = Image.createImage("/res/menu/settingbutton0.png");
                imgSettingButton1 = Image.createImage("/res/menu/settingbutton1.png");
                imgQuickPlayIcon = Image.createImage("/res/menu/quickplayIcon.png");
                imgTournamentIcon = Image.createImage("/res/menu/tournamentIcon.png");
                imgTransBox = Image.createImage("/res/blackbox.png");
            } catch (java.io.IOException ex) {
                ex.printStackTrace();
            }
        }

        // Entries 0 and 1 are the two states of the wide button used by feedback, buy and others;
        // entries 2 and 3 are those of the heads, tails, bat and bowl buttons. A failed load is
        // ignored without a message.
        if (imgButtons == null) {
            try {
                imgButtons = new Image[4];
                imgButtons[0] = Image.createImage("/res/menu/rateapp0.png");
                imgButtons[1] = Image.createImage("/res/menu/rateapp1.png");
                imgButtons[2] = Image.createImage("/res/menu/head0.png");
                imgButtons[3] = Image.createImage("/res/menu/head1.png");
            } catch (Exception e) {
            }
        }

        if (butQuickPlay == null) {
            // Six menu buttons 90 pixels wide, centred at (WIDTH - 90) >> 1, which is 19 on a
            // 128-pixel screen. They are stacked from y 30 with a 5-pixel gap, each y taken from
            // the button above, so changing one height moves all the buttons below it.
            butQuickPlay = new Button((WIDTH - 90) >> 1, 30, imgTab0, imgTab1);
            butQuickPlay.height = dc.buttonHeight;
            butQuickPlay.width = 90;
            butQuickPlay.name = "EXHIBITION";
            butQuickPlay.textType = 0;
            butQuickPlay.textAlignMent = Graphics.HCENTER;

            butTournament = new Button(butQuickPlay.x, butQuickPlay.y + butQuickPlay.height + 5, imgTab0, imgTab1);
            butTournament.height = dc.buttonHeight;
            butTournament.width = butQuickPlay.width;
            butTournament.name = "TOURNAMENT";
            butTournament.textType = 0;
            butTournament.textAlignMent = Graphics.HCENTER;

            butSetting = new Button(butQuickPlay.x, butTournament.y + butTournament.height + 5, imgTab0, imgTab1);
            butSetting.height = dc.buttonHeight;
            butSetting.width = butQuickPlay.width;
            butSetting.name = "SETTINGS";
            butSetting.textType = 0;
            butSetting.textAlignMent = Graphics.HCENTER;

            butHelp = new Button(butQuickPlay.x, butSetting.y + butSetting.height + 5, imgTab0, imgTab1);
            butHelp.height = dc.buttonHeight;
            butHelp.width = butQuickPlay.width;
            butHelp.name = "HELP";
            butHelp.textType = 0;
            butHelp.textAlignMent = Graphics.HCENTER;

            butAbout = new Button(butQuickPlay.x, butHelp.y + butHelp.height + 5, imgTab0, imgTab1);
            butAbout.height = dc.buttonHeight;
            butAbout.width = butQuickPlay.width;
            butAbout.name = "ABOUT";
            butAbout.textType = 0;
            butAbout.textAlignMent = Graphics.HCENTER;

            butExit = new Button(butQuickPlay.x, butAbout.y + butAbout.height + 5, imgTab0, imgTab1);
            butExit.height = dc.buttonHeight;
            butExit.width = butQuickPlay.width;
            butExit.name = "EXIT";
            butExit.textType = 0;
            butExit.textAlignMent = Graphics.HCENTER;
        }
        if (buttonBack == null) {
            // Shared soft keys: Back at the bottom left, with Select and Continue in the same spot
            // at the bottom right. Later screens place PLAY, SAVE and SEND from buttonBack's
            // position and width.
            buttonBack = new Button(0, HEIGHT - dc.buttonHeight, imgCommands[0], imgCommands[1]);
            buttonBack.height = dc.buttonHeight;
            buttonBack.name = "BACK";
            buttonBack.textType = 0;
            buttonBack.textAlignMent = Graphics.HCENTER;
        }
        if (buttonSelect == null) {
            buttonSelect = new Button(WIDTH - buttonBack.width, buttonBack.y, imgCommands[0], imgCommands[1]);
            buttonSelect.height = dc.buttonHeight;
            buttonSelect.name = "SELECT";
            buttonSelect.textType = 0;
            buttonSelect.textAlignMent = Graphics.HCENTER;
        }
        if (buttonContinue == null) {
            buttonContinue = new Button(WIDTH - buttonBack.width, buttonBack.y, imgCommands[0], imgCommands[1]);
            buttonContinue.height = dc.buttonHeight;
            buttonContinue.name = "CONTINUE";
            buttonContinue.textType = 0;
            buttonContinue.textAlignMent = Graphics.HCENTER;
        }
        // Each menu visit resets the two team choices to countries 0 and 1, which differ, as the
        // exhibition selection screen requires.
        dc.playerCountryIndex = 0;
        dc.opponentCountryIndex = 1;
        selectIndex = 0;
        // menu music already playing: keep it unless music is switched off
        if (dc.midlet.player8 != null && dc.midlet.player8.getState() == Player.STARTED) {
            if (!onoffBgMusic) {
                dc.midlet.stopSound();
            }
            MENU_MODE = MAIN_MENU;
            return;
        }
        // Music is not running at this point: start music 7 if it is enabled, whether or not the
        // player exists yet; otherwise stop sound.
        if (onoffBgMusic && dc.midlet.player8 != null) {
            if (dc.midlet.player8.getState() != Player.STARTED) {
                dc.midlet.playSound(7);
            }
        } else if (onoffBgMusic) {

            dc.midlet.playSound(7);
        } else {
            dc.midlet.stopSound();
        }

        MENU_MODE = MAIN_MENU;
    }

    /**
     * Builds the help panel once and keeps it until Back frees it. noofline is measured at the
     * panel width so that drag and key scrolling can stop when the last line reaches the panel
     * bottom.
     */
    public void resetHelp() {
        if (buttonHelpData == null) {
            buttonHelpData = new Button(5, 28, WIDTH - 15, 105, -1, -1);
            buttonHelpData.setMovable(true);
            buttonHelpData.nameX = buttonHelpData.x;
            buttonHelpData.nameY = buttonHelpData.y;
            buttonHelpData.name = "GAME FLOW:\n\nSelect a mode - Exhibition match or Tournament.\n\nEXHIBITION:\n\nOne match ranging from 2 overs to 30 overs, this is your chance to prove your batting skills-the quick and easy way.\nChoose your team and your opponent's team.\n\nChoose your side on the Toss and if you win, pick your option to start the game with Batting or Bowling.\n\nIf you choose to bowl, the batting score will be auto-generated, for your opponent.\n\nTOURNAMENT:\n\nPlay the traditional way of winning a championship- prove your might until the end.\n\nTo win a tournament you have to win 4 matches in a row.\n\nIn the Tournament mode, choose the country you wish to play for.\n\nThe countries are divided into two groups - Group A and Group B.\n\nYou Contest against one country in each round and upon winning, get qualified for the next round.\n\nThis format is known as Knock-out.\n\nYou have to win all matches to become the champion of the tournament.\n\nTIP:\n\nClick on the player name to edit the player settings.\n\nYou can edit your player's name, and assign batting styles to each.\n\n" + "Check your Batting statistics in the screen that appears after every over.\n\n" + "You can also pause the game to access this screen.\n\n" + "KEYPAD:\nCONTROLS:\n\n" + "To move the batsman position, use the keys 4 and 6.\n" + "For Lofted shot press Right soft key.\n" + "To make the batsmen run between the wickets, press Right soft key.\n\n" + "BATTING SHOTS:\nKEYS:\n\n" + "NUM1-->LATE CUT\nNUM3-->SWEEP SHOT\nNUM4-->SQUARE CUT\nNUM5-->DEFENCE_SHOT\nNUM6-->PULL SHOT\nNUM7-->OFF DRIVE\nNUM8-->STRAIGHT SHOT\nNUM9-->ON DRIVE\n\n";
            noofline = DrawString.findLines(buttonHelpData.name, 0, buttonHelpData.width);

        }
        // Opens at the top of the text on every entry, even when the panel is kept from an earlier
        // visit.
        buttonHelpData.nameY = buttonHelpData.y;

    }

	/**
	 * Builds the buttons, lists and images for menuMode and frees those of other screens to save
	 * memory. Some modes read fields built by earlier ones, such as buttonBack and buttonSelect.
	 */
	public void resetMode(int menuMode) {
		switch (menuMode) {
			// splash
			case SPLASH:
				{
					resetSplash();
				}
				break;
			// main menu
			case MAIN_MENU:
				{
					resetMainMenu();
				}
				break;
			// settings
			case SETTINGS:
				{
					// Each settings row is an ON and OFF pair side by side, with the ON button
					// ending at the screen centre and OFF starting there. New buttons are made on
					// every entry.
					butBgMusicon = new Button(WIDTH / 2 - imgSettingButton0.getWidth(), 57,
							imgSettingButton0, imgSettingButton1);
					butBgMusicon.name = "ON";
					butBgMusicon.textType = 0;
					// textAlignMent 1 is the same value as Graphics.HCENTER, which other builders
					// in this class pass by name.
					butBgMusicon.textAlignMent = 1;

					butBgMusicoff = new Button(butBgMusicon.x
							+ butBgMusicon.width, butBgMusicon.y,
							imgSettingButton0, imgSettingButton1);
					butBgMusicoff.name = "OFF";
					butBgMusicoff.textType = 0;
					butBgMusicoff.textAlignMent = 1;

					butSoundon = new Button(butBgMusicon.x, 105,
							imgSettingButton0, imgSettingButton1);
					butSoundon.name = "ON";
					butSoundon.textType = 0;
					butSoundon.textAlignMent = 1;

					butSoundoff = new Button(butSoundon.x
							+ butSoundon.width, butSoundon.y,
							imgSettingButton0, imgSettingButton1);
					butSoundoff.name = "OFF";
					butSoundoff.textType = 0;
					butSoundoff.textAlignMent = 1;
				}
				break;
			// help
			case HELP:
				{
					resetHelp();
				}
				break;
			// feedback menu
			case ABOUT:
				{
					// Back is rebuilt on every About entry. The two About buttons are built once,
					// centred horizontally at y 90 and y 115.
					selectIndex = 0;
					buttonBack = new Button(0, HEIGHT - dc.buttonHeight,
							imgCommands[0], imgCommands[1]);
					buttonBack.height = dc.buttonHeight;
					buttonBack.name = "BACK";
					buttonBack.textType = 0;
					buttonBack.textAlignMent = 1;

					if (buttonFaceBook == null) {
						buttonFeedBack = new Button(0, 0, imgButtons[0],
								imgButtons[1]);
						buttonFeedBack.height = dc.buttonHeight;
						buttonFeedBack.name = "FEEDBACK";
						buttonFeedBack.textType = 0;
						buttonFeedBack.textAlignMent = 1;

						buttonFaceBook = new Button(0, 0, imgButtons[0],
								imgButtons[1]);
						buttonFaceBook.height = dc.buttonHeight;
						buttonFaceBook.name = "FACEBOOK";
						buttonFaceBook.textType = 0;
						buttonFaceBook.textAlignMent = 1;

						buttonFeedBack.setXY((WIDTH - buttonFeedBack.width) >> 1, 90);
						buttonFaceBook.setXY(buttonFeedBack.x, buttonFeedBack.y + 25);
					}
				}
				break;
			// message form
			case FEEDBACK:
				{
					// Resetting isSent to 0 lets the form accept touches and keys again.
					selectIndex = 0;
					isSent = 0;
					if (buttonSend == null) {
						// SEND mirrors Back: its x is WIDTH minus Back's left margin and width, so
						// it sits at the same inset from the right edge.
						buttonSend = new Button(WIDTH - buttonBack.x
								- buttonBack.width, buttonBack.y, imgCommands[0], imgCommands[1]);
						buttonSend.height = dc.buttonHeight;
						buttonSend.name = "SEND";
						buttonSend.textType = 0;
						buttonSend.textAlignMent = 1;

						// Three text boxes start empty. Each box sits 16 pixels below the one
						// above to leave room for the label that paint draws 10 pixels above it;
						// the comments box is 30 pixels high instead of 25.
						buttonName = new Button(2, 30, WIDTH - 4, 25, 0, 0x61422);
						buttonName.textType = 0;
						buttonName.textAlignMent = 0;
						buttonName.name = "";

						buttonFromAddress = new Button(2, buttonName.y
								+ buttonName.height + 16, buttonName.width, 25, 0, 0x61422);
						buttonFromAddress.textType = 0;
						buttonFromAddress.textAlignMent = 0;
						buttonFromAddress.name = "";

						buttonBody = new Button(2, buttonFromAddress.y
								+ buttonFromAddress.height + 16,
								buttonName.width, 30, 0, 0x61422);
						buttonBody.textType = 0;
						buttonBody.textAlignMent = 0;
						buttonBody.name = "";
					}

					selectIndex = 0;
				}

				break;

			// bat or bowl choice after the toss
			case TOSS_RESULT:
				{
					// Reached from the toss or by Back from the players list. The lists, heads and
					// tails buttons and team tabs are freed before the toss frames load.
					if (scrollViewPlayersList != null) {
						scrollViewPlayersList.clear();
						scrollViewPlayersList = null;
					}
					if (scrollViewOppPlayersList != null) {
						scrollViewOppPlayersList.clear();
						scrollViewOppPlayersList = null;
					}

					if (buttonHead != null) {
						buttonHead.buttonColor = null;
						buttonHead.imgButton = null;
					}
					buttonHead = null;
					if (buttonTail != null) {
						buttonTail.buttonColor = null;
						buttonTail.imgButton = null;
					}
					buttonTail = null;

					if (buttonPlayerCountryTab != null) {
						buttonPlayerCountryTab.buttonColor = null;
						buttonPlayerCountryTab.imgButton = null;
					}
					buttonPlayerCountryTab = null;
					if (buttonOppCountryTab != null) {
						buttonOppCountryTab.buttonColor = null;
						buttonOppCountryTab.imgButton = null;
					}
					buttonOppCountryTab = null;
					System.gc();


					if (buttonBatting == null) {

						// BAT sits at x 14 and BOWL is centred in the right half. With WIDTH 128
						// and a 50-pixel button, BOWL's x is 64 + ((64 - 50) >> 1) = 71, since the
						// shift binds after the subtraction. Both sit 25 pixels above Select.
						buttonBatting = new Button(14, buttonSelect.y - 25,
								imgButtons[2], imgButtons[3]);
						buttonBatting.height = dc.buttonHeight;
						buttonBatting.name = "BAT";
						buttonBatting.textType = 0;
						buttonBatting.textAlignMent = 1;

						buttonBowling = new Button((WIDTH >> 1)
								+ ((WIDTH >> 1) - buttonBatting.width >> 1),
								buttonSelect.y - 25, imgButtons[2],
								imgButtons[3]);
						buttonBowling.height = dc.buttonHeight;
						buttonBowling.name = "BOWL";
						buttonBowling.textType = 0;
						buttonBowling.textAlignMent = 1;
					}

					// Five flight frames named 0 to 4 under /res/toss, loaded once; a failure is
					// ignored.
					if (imgTossAnim == null) {
						try {
							imgTossAnim = new Image[5];
							for (byte i = 0; i < imgTossAnim.length; i++) {
								imgTossAnim[i] = Image.createImage("/res/toss/" + i + ".png");
							}
						} catch (Exception e) {
						}
					}

					// coming from the toss menu: play the coin animation for the chosen side
					if (fromMode == TOSS) {
						// selectIndex still holds the TOSS screen's choice here, 0 heads or 1
						// tails. It is cleared only after the switch, so this copy must come
						// first.
						tossIndex = (byte) selectIndex;
						tossResultIndex = 0;
						showTheTossAnim = true;
					}

				}
				// Both are cleared for every TOSS_RESULT entry. A return by Back from the players
				// list has no fromMode set and shows the last result without a new flight.
				selectIndex = 0;
				fromMode = -1;
				break;

			// players list
			case PLAYERS_LIST:
				{
					// The toss frames and the bat and bowl buttons are not used again once the
					// list is shown.
					showTheAutoPlayAlert = false;
					if (imgTossAnim != null) {
						for (byte i = 0; i < imgTossAnim.length; i++) {
							imgTossAnim[i] = null;
						}
					}
					imgTossAnim = null;
					
	
					if (buttonBatting != null) {
						buttonBatting.buttonColor = null;
						buttonBatting.imgButton = null;
					}
					buttonBatting = null;
					if (buttonBowling != null) {
						buttonBowling.buttonColor = null;
						buttonBowling.imgButton = null;
					}
					buttonBowling = null;
	
	
					// imgRow0, imgRow1 and imgSkills are static and load only once for the rest of
					// the run; a failure is ignored.
					if (imgRow0 == null) {
						try {
							imgRow0 = Image.createImage("/res/menu/imgRow0.png");
							imgRow1 = Image.createImage("/res/menu/imgRow1.png");
	
							imgSkills = new Image[4];
							imgSkills[0] = Image.createImage("/res/menu/bat.png");
							imgSkills[1] = Image.createImage("/res/menu/bowler.png");
							imgSkills[2] = Image.createImage("/res/menu/keeper.png");
							imgSkills[3] = Image.createImage("/res/menu/batandbowl.png");
						} catch (Exception e) {
						}
					}
	
					System.gc();
	
					if (buttonContinue == null) {
						buttonContinue = new Button(WIDTH - buttonBack.width,
								buttonBack.y, imgCommands[0], imgCommands[1]);
						buttonContinue.height = dc.buttonHeight;
						buttonContinue.name = "CONTINUE";
						buttonContinue.textType = 0;
						buttonContinue.textAlignMent = 1;
					}
					if (buttonPlayerCountryTab == null) {
						buttonPlayerCountryTab = new Button(0, 22, imgTopBand,
								imgTab2);
					}
					// Tab labels follow the current countries on every entry, including returns
					// from editing.
					buttonPlayerCountryTab.name = dc.countryNames[dc.playerCountryIndex];
					buttonPlayerCountryTab.width = 64;
					buttonPlayerCountryTab.textType = 0;
					buttonPlayerCountryTab.textAlignMent = 1;
	
					if (buttonOppCountryTab == null) {
						buttonOppCountryTab = new Button(64,
								buttonPlayerCountryTab.y, imgTopBand, imgTab2);
					}
	
					buttonOppCountryTab.name = dc.countryNames[dc.opponentCountryIndex];
					buttonOppCountryTab.width = 64;
					buttonOppCountryTab.textType = 0;
					buttonOppCountryTab.textAlignMent = 1;
					// back from editing a player: only refresh the names in the existing lists
					if (fromMode == EDIT_PLAYER) {
						// Only the row text is replaced, so each list's scroll position, focus row
						// and open tab stay as they were before editing. The " (c)" suffix moves
						// with the captain if Save changed it.
						for (byte i = 0; i < dc.playerTeam.playersNames.length; i++) {
							if (dc.playerTeam.captainIndex == i)
								((StringItem) scrollViewPlayersList.datas[i]).str = dc.playerTeam.playersNames[i] + " (c)";
							else
								((StringItem) scrollViewPlayersList.datas[i]).str = dc.playerTeam.playersNames[i];
							if (dc.opponentTeam.captainIndex == i)
								((StringItem) scrollViewOppPlayersList.datas[i]).str = dc.opponentTeam.playersNames[i] + " (c)";
							else
								((StringItem) scrollViewOppPlayersList.datas[i]).str = dc.opponentTeam.playersNames[i];
						}
					} else {
						int scrollViewY = buttonPlayerCountryTab.y + buttonPlayerCountryTab.height;
						int scrollViewWidth = WIDTH - 4;
						// Simplifies to buttonContinue.y - tabY - tabHeight - rowImageHeight + 8,
						// so the list fills the space between the tabs and the Continue row, less
						// one row plus 8. With Continue at 140, a 20-pixel tab at y 22 and
						// 20-pixel rows, the height is 140 - 22 - 20 - 20 + 8 = 86.
						int scrollViewHeight = HEIGHT - (HEIGHT - buttonContinue.y + buttonPlayerCountryTab.y + buttonPlayerCountryTab.height) - (imgRow0.getHeight() - 8);
	
						scrollViewPlayersList = new ScrollView(0, scrollViewY,
								scrollViewWidth, scrollViewHeight, dc.playerTeam.playersNames.length, (byte) 0, dc);
	
						// Every row is as wide as the view and 2 pixels taller than the row image;
						// the captain's row carries the " (c)" suffix.
						for (byte i = 0; i < scrollViewPlayersList.datas.length; i++) {
							if (dc.playerTeam.captainIndex == i)
								scrollViewPlayersList.addItemByEqualSize(dc.playerTeam.playersNames[i] + " (c)", scrollViewPlayersList.width, 2 + imgRow0.getHeight());
							else
								scrollViewPlayersList.addItemByEqualSize(dc.playerTeam.playersNames[i], scrollViewPlayersList.width, 2 + imgRow0.getHeight());
						}
	
						// The opponent list copies the first list's rectangle and row height, so
						// switching tabs keeps the same layout.
						scrollViewOppPlayersList = new ScrollView(scrollViewPlayersList.x,
								scrollViewPlayersList.y,
								scrollViewPlayersList.width,
								scrollViewPlayersList.height,
								dc.playerTeam.playersNames.length, (byte) 0, dc);
						for (byte i = 0; i < scrollViewOppPlayersList.datas.length; i++) {
							if (dc.opponentTeam.captainIndex == i)
								scrollViewOppPlayersList.addItemByEqualSize(dc.opponentTeam.playersNames[i] + " (c)", scrollViewOppPlayersList.width, scrollViewPlayersList.equalHeight);
							else
								scrollViewOppPlayersList.addItemByEqualSize(dc.opponentTeam.playersNames[i], scrollViewOppPlayersList.width, scrollViewPlayersList.equalHeight);
						}
						// Opens on your team's tab when you bat first and on the opponent's tab
						// when you bowl first.
						if (isSelectedBatting)
							selectIndex = 0;
						else
							selectIndex = 1;
	
						playerListSelectIndex = 0;
						opponentListSelectIndex = 0;
					}
					fromMode = -1;
					System.out.println("PLAYERS_LIST isSaveAndContinue:" + isSaveAndContinue);
				}
				break;
				
			// team flag selection
			case QUICKPLAY_SELECT_THE_TEAMS:
				{
					// A new exhibition always starts at match 0.
					dc.matchIndex = 0;
	
					if (buttonHead != null) {
						buttonHead.buttonColor = null;
						buttonHead.imgButton = null;
					}
					buttonHead = null;
					if (buttonTail != null) {
						buttonTail.buttonColor = null;
						buttonTail.imgButton = null;
					}
					buttonTail = null;
	
	
					// A null buttonBuy means the arrows and PLAY must be built. The toss setup
					// drops buttonBuy and PLAY, so coming back rebuilds them here. The arrows are
					// 8 by 13 pixels, the opponent row sits 57 pixels below yours, and the buy
					// button 38 pixels below that.
					if (buttonBuy == null) {
						buttonPlay = new Button(WIDTH - buttonBack.width,
												buttonBack.y, imgCommands[0], imgCommands[1]);
						buttonPlay.height = dc.buttonHeight;
						buttonPlay.name = "PLAY";
						buttonPlay.textType = 0;
						buttonPlay.textAlignMent = 1;
	
						try {
							Image imgLeftArrow = Image.createImage("/res/flagsmall/left.png");
							Image imgRightArrow = Image.createImage("/res/flagsmall/right.png");
	
							buttonLeftArrowToUrFlag = new Button(61, 32, imgLeftArrow, imgLeftArrow);
							buttonLeftArrowToUrFlag.width = 8;
							buttonLeftArrowToUrFlag.height = 13;
							buttonRightArrowToUrFlag = new Button(WIDTH - 3 - buttonLeftArrowToUrFlag.width, buttonLeftArrowToUrFlag.y, imgRightArrow, imgRightArrow);
							buttonRightArrowToUrFlag.width = 8;
							buttonRightArrowToUrFlag.height = 13;
	
							buttonLeftArrowToOppFlag = new Button(buttonLeftArrowToUrFlag.x, buttonLeftArrowToUrFlag.y + 57, imgLeftArrow, imgLeftArrow);
							buttonLeftArrowToOppFlag.width = 8;
							buttonLeftArrowToOppFlag.height = 13;
							buttonRightArrowToOppFlag = new Button(buttonRightArrowToUrFlag.x, buttonLeftArrowToOppFlag.y, imgRightArrow, imgRightArrow);
							buttonRightArrowToOppFlag.width = 8;
							buttonRightArrowToOppFlag.height = 13;
							
							buttonBuy = new Button(0, buttonLeftArrowToOppFlag.y + 38,
									imgButtons[0], imgButtons[1]);
							buttonBuy.height = dc.buttonHeight;
							buttonBuy.setX((WIDTH - buttonBuy.width) >> 1);
							buttonBuy.name = "BUY FULL GAME";
							buttonBuy.textType = 0;
							buttonBuy.textAlignMent = 1;
	
	
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (buttonOvers == null) {
						try {
							Image imgOvers0 = Image.createImage("/res/menu/oversButton0.png");
							Image imgOvers1 = Image.createImage("/res/menu/oversButton1.png");
							tempString = "2";
							// The overs picker sits 44 pixels from the right and 33 from the
							// bottom, with its arrows inset from the opponent arrows. On later
							// entries it is only moved, because the tournament screen places it
							// elsewhere.
							buttonOvers = new Button(WIDTH - 44, HEIGHT - 33, imgOvers0, imgOvers1);
							buttonOvers.name = tempString;
	
							buttonOvers.height = dc.buttonHeight;
	
							buttonOvers.textType = 0;
							buttonOvers.textAlignMent = 1;
	
							// The overs arrows reuse the flag arrows' images, so the flag arrows
							// must be built before them.
							buttonLeftArrowToOvers = new Button(buttonLeftArrowToOppFlag.x + 12, buttonOvers.y, buttonLeftArrowToUrFlag.imgButton[0], buttonLeftArrowToUrFlag.imgButton[1]);
							buttonLeftArrowToOvers.width = 8;
							buttonLeftArrowToOvers.height = 13;
	
							buttonRightArrowToOvers = new Button(buttonRightArrowToOppFlag.x - 11, buttonLeftArrowToOvers.y, buttonRightArrowToUrFlag.imgButton[0],
																 buttonRightArrowToUrFlag.imgButton[1]);
							buttonRightArrowToOvers.width = 8;
							buttonRightArrowToOvers.height = 13;
						} catch (Exception e) {
						}
					} else {
						buttonOvers.setXY(WIDTH - 44, HEIGHT - 33);
						buttonLeftArrowToOvers.setXY(buttonLeftArrowToOppFlag.x + 12, buttonOvers.y);
						buttonRightArrowToOvers.setXY(buttonRightArrowToOppFlag.x - 11, buttonLeftArrowToOvers.y);
					}
					dc.loadTheFlags(menuMode);
	
					selectIndex = 0;
					// Shows the remembered overs choice rather than the "2" the button was built
					// with.
					dc.totalOvers = overs[overIndex];
					buttonOvers.name = dc.totalOvers + "";
				}
				break;
			// toss
			case TOSS:
				{
					// Puts the coin at the screen centre, 7 pixels lower, and draws a force of 6,
					// 7 or 8, since the absolute remainder of nextInt() % 3 is 0 to 2.
					tossRadius = 0;
					tossX = WIDTH >> 1;
					tossY = HEIGHT >> 1;
					tossY += 7;
					tossForce = (byte) (6 + Math.abs(dc.rand.nextInt() % 3));
	
					// Frees the team select and toss result controls. buttonOvers is dropped as
					// well, so both selection screens rebuild it on their next entry.
					if (buttonBuy != null) {
						buttonBuy.buttonColor = null;
						buttonBuy.imgButton = null;
					}
					buttonBuy = null;
				
					if (buttonPlay != null) {
						buttonPlay.buttonColor = null;
						buttonPlay.imgButton = null;
					}
					buttonPlay = null;
	
					if (buttonBatting != null) {
						buttonBatting.buttonColor = null;
						buttonBatting.imgButton = null;
					}
					buttonBatting = null;
					if (buttonBowling != null) {
						buttonBowling.buttonColor = null;
						buttonBowling.imgButton = null;
					}
					buttonBowling = null;
					if (buttonOvers != null) {
						buttonOvers.buttonColor = null;
						buttonOvers.imgButton = null;
					}
					buttonOvers = null;
					System.gc();
	
					// A null buttonHead means this group must be built. PLAY is made again here
					// after being freed above.
					if (buttonHead == null) {
						buttonPlay = new Button(WIDTH - buttonBack.width,
								buttonBack.y, imgCommands[0], imgCommands[1]);
						buttonPlay.height = dc.buttonHeight;
						buttonPlay.name = "PLAY";
						buttonPlay.textType = 0;
						buttonPlay.textAlignMent = 1;
	
	
						buttonHead = new Button(14, buttonPlay.y - 25,
								imgButtons[2], imgButtons[3]);
						buttonHead.height = dc.buttonHeight;
						buttonHead.name = "HEADS";
						buttonHead.textType = 0;
						buttonHead.textAlignMent = 1;
	
						buttonTail = new Button((WIDTH >> 1) + ((WIDTH >> 1) - buttonHead.width >> 1), buttonHead.y, imgButtons[2], imgButtons[3]);
						buttonTail.height = dc.buttonHeight;
						buttonTail.name = "TAILS";
						buttonTail.textType = 0;
						buttonTail.textAlignMent = 1;
	
						try {
							imgHeadCoin = Image.createImage("/res/menu/headCoin.png");
							imgTailCoin = Image.createImage("/res/menu/tailCoin.png");
						} catch (Exception e) {
						}
					}
						selectIndex = 0;
						// tournament: pick the opponent from the bracket of the current round
						if (selectedGameType == 1) {
							switch (dc.matchIndex) {
							case 0:
								// First round: neighbours by index play each other. An even
								// country meets the next one and an odd country the previous one,
								// so 6 plays 7 and 7 plays 6.
								if (dc.playerCountryIndex % 2 == 0) {
									dc.opponentCountryIndex = (byte) (dc.playerCountryIndex + 1);
								} else {
									dc.opponentCountryIndex = (byte) (dc.playerCountryIndex - 1);
								}
								System.out.println("0 dc.opponentCountryIndex:" + dc.opponentCountryIndex);
								break;
	
							case 1:
								// Later rounds search the player's group bracket array, where
								// indexes below 8 are group A, and pair the slot found with its
								// neighbour in the same way: slot 2 with 3, and slot 3 with 2.
								if (dc.playerCountryIndex < 8) {
									for (byte i = 0; i < dc.groupAQuarterFianl.length; i++) {
										if (dc.groupAQuarterFianl[i] == dc.playerCountryIndex) {
											if (i % 2 == 0)
												dc.opponentCountryIndex = dc.groupAQuarterFianl[i + 1];
											else
												dc.opponentCountryIndex = dc.groupAQuarterFianl[i - 1];
											break;
										}
									}
								} else {
									for (byte i = 0; i < dc.groupBQuarterFianl.length; i++) {
										if (dc.groupBQuarterFianl[i] == dc.playerCountryIndex) {
											if (i % 2 == 0)
												dc.opponentCountryIndex = dc.groupBQuarterFianl[i + 1];
											else
												dc.opponentCountryIndex = dc.groupBQuarterFianl[i - 1];
											break;
										}
									}
								}
								System.out.println("1 dc.opponentCountryIndex:"
										+ dc.opponentCountryIndex);
								break;
							case 2:
								if (dc.playerCountryIndex < 8) {
									for (byte i = 0; i < dc.groupASemiFianl.length; i++) {
										if (dc.groupASemiFianl[i] == dc.playerCountryIndex) {
											if (i % 2 == 0)
												dc.opponentCountryIndex = dc.groupASemiFianl[i + 1];
											else
												dc.opponentCountryIndex = dc.groupASemiFianl[i - 1];
											break;
										}
									}
								} else {
									for (byte i = 0; i < dc.groupBSemiFianl.length; i++) {
										if (dc.groupBSemiFianl[i] == dc.playerCountryIndex) {
											if (i % 2 == 0)
												dc.opponentCountryIndex = dc.groupBSemiFianl[i + 1];
											else
												dc.opponentCountryIndex = dc.groupBSemiFianl[i - 1];
											break;
										}
									}
								}
								System.out.println("2 dc.opponentCountryIndex:"
										+ dc.opponentCountryIndex);
								break;
	
							case 3:
								
								// In the final the opponent is the other group's winner.
								if (dc.playerCountryIndex < 8)
									dc.opponentCountryIndex = dc.groupBFianl;
								else
									dc.opponentCountryIndex = dc.groupAFianl;
								System.out.println("3 dc.opponentCountryIndex:"
										+ dc.opponentCountryIndex);
								break;
							}
						}
	
						// Teams are created only once and kept across tournament matches; only
						// their names are refreshed from the current indexes.
						if (dc.playerTeam == null)
							dc.playerTeam = new CricketTeam(dc.countryNames[dc.playerCountryIndex], dc.playerCountryIndex);
						
						if (dc.opponentTeam == null)
							dc.opponentTeam = new CricketTeam(dc.countryNames[dc.opponentCountryIndex], dc.opponentCountryIndex);
						
						dc.playerTeam.teamName = dc.countryNames[dc.playerCountryIndex];
						dc.opponentTeam.teamName = dc.countryNames[dc.opponentCountryIndex];
	
						// Both batsman indexes start at 0 for the coming match.
						dc.batsMan1Index = dc.batsMan2Index = 0;
	
						// Flags load only after the opponent is fixed above, so the toss screen
						// draws the right pair.
						dc.loadTheFlags(menuMode);
	
					// keep the background music running if it already plays, otherwise follow the setting
					if (dc.midlet.player8 != null && dc.midlet.player8.getState() == Player.STARTED) {
						if (!onoffBgMusic)
							dc.midlet.stopSound();
					} else if (onoffBgMusic && dc.midlet.player8 != null) {
						if (dc.midlet.player8.getState() != Player.STARTED)
							dc.midlet.playSound(7);
					} else if (onoffBgMusic) {
						dc.midlet.playSound(7);
					} else {
						dc.midlet.stopSound();
					}
	
					System.out.println("dc.matchIndex===" + dc.matchIndex);
				}
				break;
			// new tournament
			case TOURNAMENT_SELECT_THE_TEAM:
				{
					// A tournament start resets the match index and builds a new bracket before
					// the flags load.
					dc.matchIndex = 0;
					dc.createTheNewTournament();
					dc.loadTheFlags(menuMode);
	
					if (buttonPlay == null) {
						tempString = "PLAY";
						buttonPlay = new Button(WIDTH - buttonBack.width,
								buttonBack.y, imgCommands[0], imgCommands[1]);
						buttonPlay.height = dc.buttonHeight;
						buttonPlay.name = tempString;
						buttonPlay.textType = 0;
						buttonPlay.textAlignMent = 1;
					}
					try {
						// The tournament screen shows only your flag. Its arrows are built here if
						// the exhibition screen never ran; otherwise they are moved to this
						// screen's places.
						if (buttonLeftArrowToUrFlag == null) {
							Image imgLeftArrow = Image.createImage("/res/flagsmall/left.png");
							Image imgRightArrow = Image.createImage("/res/flagsmall/right.png");
							buttonLeftArrowToUrFlag = new Button(50, 41, imgLeftArrow, imgLeftArrow);
							buttonLeftArrowToUrFlag.width = 8;
							buttonLeftArrowToUrFlag.height = 13;
							buttonRightArrowToUrFlag = new Button(WIDTH - 14 - buttonLeftArrowToUrFlag.width, buttonLeftArrowToUrFlag.y, imgRightArrow, imgRightArrow);
							buttonRightArrowToUrFlag.width = 8;
							buttonRightArrowToUrFlag.height = 13;
						} else {
							buttonLeftArrowToUrFlag.setXY(50, 41);
							buttonRightArrowToUrFlag.setXY(WIDTH - 14 - buttonLeftArrowToUrFlag.width, buttonLeftArrowToUrFlag.y);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (buttonOvers == null) {
						try {
							Image imgOvers0 = Image.createImage("/res/menu/oversButton0.png");
							Image imgOvers1 = Image.createImage("/res/menu/oversButton1.png");
							tempString = "2";
							// The picker is centred at y 110, with the left arrow at x 30 and the
							// right arrow mirrored at the same inset from the right. On later
							// entries the buttons are only moved.
							buttonOvers = new Button((WIDTH - imgOvers0.getWidth()) >> 1, 110, imgOvers0, imgOvers1);
							buttonOvers.name = tempString;

							buttonOvers.height = dc.buttonHeight;
							buttonOvers.textType = 0;
							buttonOvers.textAlignMent = 1;
							
							buttonLeftArrowToOvers = new Button(30, buttonOvers.y - 1, buttonLeftArrowToUrFlag.imgButton[0], buttonLeftArrowToUrFlag.imgButton[1]);
							buttonLeftArrowToOvers.width = 8;
							buttonLeftArrowToOvers.height = 13;
							
							buttonRightArrowToOvers = new Button(WIDTH - buttonLeftArrowToOvers.x - buttonLeftArrowToOvers.width, buttonLeftArrowToOvers.y, buttonRightArrowToUrFlag.imgButton[0],
																 buttonRightArrowToUrFlag.imgButton[1]);
							buttonRightArrowToOvers.width = 8;
							buttonRightArrowToOvers.height = 13;
						} catch (Exception e) {
						}
					} else {
						buttonOvers.setXY((WIDTH - buttonOvers.width) >> 1, 110);
						buttonLeftArrowToOvers.setXY(20, buttonOvers.y - 1);
						buttonRightArrowToOvers.setXY(WIDTH - buttonLeftArrowToOvers.x - buttonLeftArrowToOvers.width, buttonLeftArrowToOvers.y);
					}

					dc.loadTheFlags(menuMode);
	
					dc.totalOvers = overs[overIndex];
					buttonOvers.name = dc.totalOvers + "";
	
					selectIndex = 0;
					
				}
				break;
				
			// edit player
			case EDIT_PLAYER:
				{
					
					if (buttonCancel == null) {
						buttonCancel = new Button(buttonBack.x, buttonBack.y, imgCommands[0], imgCommands[1]);
						buttonCancel.height = dc.buttonHeight;
						buttonCancel.name = "CANCEL";
						buttonCancel.textType = 0;
						buttonCancel.textAlignMent = 1;
					}
					// buttonCancel is shared with the unfinished game prompt, which places it
					// mid-screen, so it is moved back to the Back slot on every entry.
					buttonCancel.setXY(buttonBack.x, buttonBack.y);
					
					if (buttonSave == null) {
						buttonSave = new Button(WIDTH - buttonBack.width,
												buttonBack.y, imgCommands[0], imgCommands[1]);
						buttonSave.height = dc.buttonHeight;
						buttonSave.name = "SAVE";
						buttonSave.textType = 0;
						buttonSave.textAlignMent = 1;
					}
					
					if (buttonEditPlayerData == null) {
						// Scrolling panel that clips the option rows. Its nameY is the scroll
						// offset from which setY lays the rows out.
						buttonEditPlayerData = new Button(1, 46, WIDTH - 5, 90, -1, -1);
						buttonEditPlayerData.setMovable(true);
						buttonEditPlayerData.nameX = buttonEditPlayerData.x;
						buttonEditPlayerData.nameY = buttonEditPlayerData.y;
					}
					// nameY and noofline are set back on every entry, not just the first.
					buttonEditPlayerData.nameY = buttonEditPlayerData.y;
					noofline = 31;
					
					if (buttonEditName == null) {
						buttonEditName = new Button(36, 20, 80, 16, 0x679B6, 0x679B6);
					}
					
					// selectIndex is still the players list tab: 0 edits your team and 1 the
					// opponent. Captain and keeper take editedPlayerIndex when this player holds
					// the role and -1 otherwise.
					if (selectIndex == 0) {
						buttonEditName.name = dc.playerTeam.playersNames[editedPlayerIndex];
						if(editedPlayerIndex == dc.playerTeam.captainIndex)
	    					team_captainIndex = dc.playerTeam.captainIndex;
						else
							team_captainIndex = -1;
						
						if(editedPlayerIndex == dc.playerTeam.keeperIndex)
	    					team_keeperIndex = dc.playerTeam.keeperIndex;
						else
							team_keeperIndex = -1;
	    				
						team_isBowlerType = dc.playerTeam.isBowlerType[editedPlayerIndex];
						
						team_isRightHandBatsman = dc.playerTeam.isRightHandBatsman[editedPlayerIndex];
						team_isRightHandBowler = dc.playerTeam.isRightHandBowler[editedPlayerIndex];
					}
					else {
						buttonEditName.name = dc.opponentTeam.playersNames[editedPlayerIndex];
						
						if(editedPlayerIndex == dc.opponentTeam.captainIndex)
	    					team_captainIndex = dc.opponentTeam.captainIndex;
						else
							team_captainIndex = -1;
						
						if(editedPlayerIndex == dc.opponentTeam.keeperIndex)
							team_keeperIndex = dc.opponentTeam.keeperIndex;
						else
							team_keeperIndex = -1;
						
						team_isBowlerType = dc.opponentTeam.isBowlerType[editedPlayerIndex];
						
						team_isRightHandBatsman = dc.opponentTeam.isRightHandBatsman[editedPlayerIndex];
						team_isRightHandBowler = dc.opponentTeam.isRightHandBowler[editedPlayerIndex];
					}
			
					
					buttonEditName.textType = 0;
					buttonEditName.textAlignMent = 1;
					
					// Option rows are hit boxes without images, rebuilt on every entry with widths
					// that roughly match their labels. setY places them below the panel's scroll
					// offset.
					buttonCaptain = new Button(10, 0, 52, 12, -1, -1);
					buttonKeeper = new Button(buttonCaptain.x, 0, 86, 12, -1, -1);
					
					buttonLeftHandBat = new Button(buttonCaptain.x, 0, 67, 13, -1, -1);
					buttonRightHandBat = new Button(buttonCaptain.x, 0, 70, 13, -1, -1);
					
					buttonLeftHandBowl = new Button(buttonCaptain.x, 0, 67, 13, -1, -1);
					buttonRightHandBowl = new Button(buttonCaptain.x, 0, 70, 13, -1, -1);
					
					buttonFastBowl = new Button(buttonCaptain.x, 0, 39, 13, -1, -1);
					buttonLegSpinBowl = new Button(buttonCaptain.x, 0, 57, 13, -1, -1);
					buttonOffSpinBowl = new Button(buttonCaptain.x, 0, 57, 13, -1, -1);
					buttonDontBowl = new Button(buttonCaptain.x, 0, 69, 13, -1, -1);
					setY();
					
					// Focus starts on the name field.
					itemIndex = 0;
					
					// Checkbox and radio images load only once.
					if (imgCheckBox == null) {
						try {
							imgCheckBox = new Image[2];
							imgCheckBox[0] = Image.createImage("/res/menu/checkbox0.png");
							imgCheckBox[1] = Image.createImage("/res/menu/checkbox1.png");
							
							imgRadioButton = new Image[2];
							imgRadioButton[0] = Image.createImage("/res/menu/radiobutton0.png");
							imgRadioButton[1] = Image.createImage("/res/menu/radiobutton1.png");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				break;
		}
		// MENU_MODE is set last, after the branch has built the controls that the new screen
		// paints and tests.
		MENU_MODE = menuMode;
	};
	byte optionIndex = 0;
	
	/**
	 * Lays out the ten option rows from the panel's scroll offset: captain 2 pixels below nameY,
	 * keeper 25 below that, and each section's first row (batting hand, bowling hand, bowler type)
	 * 45 below the previous row to leave room for its title band. It runs after every scroll so
	 * the hit boxes follow the drawn rows.
	 */
	public void setY(){

		buttonCaptain.setY(buttonEditPlayerData.nameY	 +2 );
		buttonKeeper.setY(buttonCaptain.y +25);		
		buttonLeftHandBat.setY(buttonKeeper.y+45);	
		buttonRightHandBat.setY(buttonLeftHandBat.y+25);
		buttonLeftHandBowl.setY(buttonRightHandBat.y+45);
		buttonRightHandBowl.setY(buttonLeftHandBowl.y+25);	
		buttonFastBowl.setY(buttonRightHandBowl.y +45);	
		buttonLegSpinBowl.setY(buttonFastBowl.y + 25);	
		buttonOffSpinBowl.setY(buttonLegSpinBowl.y + 25);
		buttonDontBowl.setY(buttonOffSpinBowl.y + 25);
	}
	
	// Tiles the translucent box image over the whole screen.
	public void drawTransBg( Graphics g){
		// One extra row and column cover the remainder: a HEIGHT of 160 with a 50-pixel tile gives
		// 4 rows, 200 pixels.
		int row = HEIGHT/imgTransBox.getHeight()+1;
		int col = WIDTH/imgTransBox.getWidth()+1;

		for(byte i=0;i<row;i++) {
			for(byte j=0;j<col;j++) {

				g.drawImage(imgTransBox,(0+j*imgTransBox.getWidth()),(0+i*imgTransBox.getHeight()),Graphics.TOP | Graphics.LEFT);
			}
		}
	}

	
	/**
	 * A press only works out which control was hit and updates the focus indexes; the action waits
	 * for pointerReleased. Most chains stop at the first hit, so earlier buttons win where hit
	 * boxes overlap.
	 */
	protected void pointerPressed(  int x,int y)
	{
		boolean result=false;
		switch(MENU_MODE){
		case MAIN_MENU:{
			
				// While a prompt is up only its buttons are tested, and the menu underneath
				// ignores the touch.
				if(showTheExitAlert){
					result = buttonYes.isPressed(x, y);
					if (!result) {
						result = buttonNo.isPressed(x, y);
						if(result)
							yesNoIndex = 1;
					}else{
						yesNoIndex = 0;
					}
					return;				
				}
				if(showTheAlert){
					result = buttonYes.isPressed(x, y);
					if (!result) {
						result = buttonNo.isPressed(x, y);
						if (!result) {
							result = buttonCancel.isPressed(x, y);
							if(result)
								yesNoIndex = 2;
						}else{
							yesNoIndex = 1;
						}
					}else{
						yesNoIndex = 0;
					}
					return;				
				}			
				
			// menuSelectIndex must be set here, because the release handler calls selection(),
			// which reads it.
			result = butQuickPlay.isPressed( x,y);
			if(result)
				menuSelectIndex = 0;
			else{
				result = butTournament.isPressed( x,y);
				if(result)
					menuSelectIndex = 1;
				else{
					result = butSetting.isPressed( x,y);
					if(result)
						menuSelectIndex = 2;
					else{
						result = butHelp.isPressed( x,y);																				
						if(result)
							menuSelectIndex = 3;
						else{
							result = butAbout.isPressed( x,y);
							if(result)
								menuSelectIndex = 4;
							else{
								result = butExit.isPressed( x,y);
								if(result)
									menuSelectIndex = 5;							
							}					
						}
					}
				}
			}
			System.out.println("selectIndex:"+selectIndex);
		
		
		}break;
		case SETTINGS:{
			// Switching sound on sets dc.counter to -15, and touches here wait until the counter
			// is above 0 again.
			if(dc.counter>0){
				
				// Only the button opposite the current state is live: while music is on only OFF
				// is tested, and the same holds for sound.
				if (onoffBgMusic) {
					result = butBgMusicoff.isPressed( x,y);
					if(result)
						optionIndex =0;
				}else{
					result = butBgMusicon.isPressed( x,y);
					if(result)
						optionIndex =0;
				}
				if (onoffSound){
					result = butSoundoff.isPressed( x,y);
					if(result)
						optionIndex =1;
				}else{
					result = butSoundon.isPressed( x,y);
					if(result)
						optionIndex =1;
				}
				
	
				if(!result)
					result = buttonBack.isPressed(x, y);
			}
		}break;


		
		// A press on the help panel starts a drag that pointerDragged follows while the panel's
		// buttonState is 1.
		case HELP : {
			if (buttonHelpData!=null) {
				result = buttonHelpData.isPressed(x, y);
				if(!result){
					result = buttonBack.isPressed(x, y);
				}
			}
			
		}
			break;
			

		case ABOUT:{
			
			result = buttonBack.isPressed(x, y);
			if(!result){
				result = buttonSelect.isPressed(x, y);
				if(!result){
					result = buttonFeedBack.isPressed(x, y);
					if(!result){
						result = buttonFaceBook.isPressed(x, y);
						if(result)
							selectIndex = 1;	
					}else{
						selectIndex = 0;	
					}
				}
			}

		}break;
		
		
		case FEEDBACK:{
		
			// Touches are ignored while a send is running or a message is shown.
			if(isSent!=0){
				return;
			}
		
			result = buttonName.isPressed( x,y);
			if(!result){
			result = buttonFromAddress.isPressed( x,y);
			if(!result){
				result = buttonBody.isPressed( x,y);
					if(result)
						selectIndex =2;
				else{
					result = buttonBack.isPressed( x,y);
					if(!result)
						result = buttonSend.isPressed( x,y);

				}
				}
				else
					selectIndex =1;
			}else
				selectIndex =0;
			
			return;
		}
		
		case EDIT_PLAYER:{
			
			// Option rows are tested only when the touch lands inside the edit panel, so rows
			// scrolled out of view cannot be hit.
			result = buttonCancel.isPressed(x, y);
			if (!result) {
				result = buttonSave.isPressed(x, y);
				if (!result) {
					result = buttonEditName.isPressed(x, y);
					if (!result) {
						result = buttonEditPlayerData.isPressed(x, y);
						if (result) {
							result = false;
							result = buttonCaptain.isPressed(x, y);
							if (!result) {
								result = buttonKeeper.isPressed(x, y);
								if (!result) {
									result = buttonLeftHandBat.isPressed(x, y);
									if (!result) {
										result = buttonRightHandBat.isPressed(x, y);
										if(!result){
											result = buttonLeftHandBowl.isPressed(x, y);
											if(!result){
											result = buttonRightHandBowl.isPressed(x, y);
											if(!result){
											result = buttonFastBowl.isPressed(x, y);
											if(!result){
											result = buttonLegSpinBowl.isPressed(x, y);
											if(!result){
											result = buttonOffSpinBowl.isPressed(x, y);
											if(!result){
											result = buttonDontBowl.isPressed(x, y);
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
		}
		break;
			
		case QUICKPLAY_SELECT_THE_TEAMS:{
			
			result = buttonLeftArrowToUrFlag.isPressed(x, y);
			if(!result)
				result = buttonRightArrowToUrFlag.isPressed(x, y);
			if(!result)
				result = buttonLeftArrowToOppFlag.isPressed(x, y);
			if(!result)
				result = buttonRightArrowToOppFlag.isPressed(x, y);
			if(!result)
				result = buttonLeftArrowToOvers.isPressed(x, y);
			if(!result)
				result = buttonRightArrowToOvers.isPressed(x, y);

			if(!result)
				result = buttonBack.isPressed(x, y);		
			if(!result)
				result = buttonPlay.isPressed(x, y);		
						
		
		}
		break;
		
		case TOSS:{
				
			result=buttonHead.isPressed(x, y);
			if(!result)	result=buttonTail.isPressed(x, y);

			// Back exists only at match 0, that is, before the first tournament match or in an
			// exhibition.
			if(!result && dc.matchIndex==0)	result=buttonBack.isPressed(x, y);
			if(!result)	result=buttonSelect.isPressed(x, y);
		}
		break;
		
		case TOSS_RESULT:{
			if(showTheTossAnim)
				return;
			
			result=buttonBatting.isPressed(x, y);
			if(!result)	result=buttonBowling.isPressed(x, y);
			if(!result)	result=buttonBack.isPressed(x, y);
			if(!result){
				// Select is live when the toss was won and Continue when it was lost, matching
				// what paint shows.
				if(tossIndex==tossResultIndex)
					result=buttonSelect.isPressed(x, y);
				else
					result=buttonContinue.isPressed(x, y);				
			}
			
		}
		break;


		case PLAYERS_LIST:{


			if(showTheAlert)
				return;
			if(showTheAutoPlayAlert)
				return;
			
			// Back works only in the first innings, and only the tab that is not open is tested.
			result=buttonContinue.isPressed(x,y);
			if(!result)	
				if(dc.inningsCount==1)
					result=buttonBack.isPressed(x,y);
			if(!result){
				if(selectIndex==1)
					result=buttonPlayerCountryTab.isPressed(x,y);
				if(!result){
					if(selectIndex==0)
						result=buttonOppCountryTab.isPressed(x,y);
					if(!result){
							// touchY is stored so pointerDragged can ignore small moves and let
							// them count as a tap.
							dc.touchY=y;
								if(selectIndex ==0)
								result=scrollViewPlayersList.isPressed(x,y);
								else
								result=scrollViewOppPlayersList.isPressed(x,y);
					}
				}
			}
			
		}
		break;
		
		case TOURNAMENT_SELECT_THE_TEAM:{

			result=buttonLeftArrowToUrFlag.isPressed(x, y);
			if(!result)
				result = buttonRightArrowToUrFlag.isPressed(x, y);
			if(!result)
				result = buttonLeftArrowToOvers.isPressed(x, y);
			if(!result)
				result = buttonRightArrowToOvers.isPressed(x, y);
			
			if(!result)
				result=buttonPlay.isPressed(x, y);
			if(!result)
				result = buttonBack.isPressed(x, y);		

		}
		break;
		
		}
	}

	/**
	 * Completes a touch. Most hits become a key code passed to input, so touch follows the same
	 * rules as the keypad. On the main menu, exhibition, tournament and both prompts store
	 * KEY_NUM5 in dc.KEY instead, while settings, help, about and exit call selection() directly.
	 */
	protected void pointerReleased(int x,   int y){
		boolean result = false;
		switch(MENU_MODE){

		case MAIN_MENU : // main menu screen.
			// The focused button was chosen in pointerPressed; storing NUM5 confirms the current
			// yesNoIndex.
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

		case SETTINGS: // settings screen

			// Music and sound switches act here directly rather than through input.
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
							// Records that music was switched on over a paused game, so run's
							// delayed restart is not skipped.
							if (fromMode == DisplayableCanvas.GAME_PAUSED) {
								nowclicked = true;
							}
							onoffBgMusic = true;
							dc.midlet.playSound(7);
						}
					}
				}

				if (onoffSound) {
					result = butSoundoff.isReleased(x, y);
					{
						
						if (result) {
							onoffSound = false;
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
							// Plays sound 4 once, and the negative counter blocks this screen for
							// 15 ticks; run restarts music 7 when the counter reaches -1.
							dc.midlet.playSound(4);
							dc.counter = -15;
						}
					}
				}

				// Back is tested only if the sound switch test before it missed.
				if(!result){
					result = buttonBack.isReleased(x, y);
					if(result){
						if (fromMode == DisplayableCanvas.GAME_PAUSED) {
							nowclicked = false;
						}
						input(dc.KEY_LEFT_SOFT);
					}
				}
			}

			break;

		case HELP: // help screen

			result = buttonBack.isReleased(x, y);
			if(result){
				input(dc.KEY_LEFT_SOFT);
			}else{
				// A release on the panel ends its drag.
				if(buttonHelpData!=null)
					buttonHelpData.isReleased(x, y);
			}

			break;
		case ABOUT: // about screen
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
		case FEEDBACK: // feedback screen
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
		case QUICKPLAY_SELECT_THE_TEAMS: // country and overs selection

			result = buttonLeftArrowToUrFlag.isReleased(x, y);
			if(result){
				// Adding length - 1 steps back one place with no negative remainder: with n
				// countries, index 0 becomes n - 1. If that lands on the opponent it steps once
				// more, so the two teams never share a country.
				dc.playerCountryIndex = (byte) ((dc.playerCountryIndex + (DisplayableCanvas.countryNames.length-1))% DisplayableCanvas.countryNames.length);
				if(dc.playerCountryIndex==dc.opponentCountryIndex){
					dc.playerCountryIndex = (byte) ((dc.playerCountryIndex + (DisplayableCanvas.countryNames.length-1))% DisplayableCanvas.countryNames.length);
				}
				selectIndex =0;
			}else{
				result = buttonRightArrowToUrFlag.isReleased(x, y);
				if(result){
					// Steps forward with wrap and skips the opponent: with player 3 and opponent
					// 4, the player moves to 5.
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

							// The overs arrows focus the overs row, 2, and reuse input's NUM4 and
							// NUM6 handling.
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
		case TOSS: // head or tail selection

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
		case TOSS_RESULT: // bat or bowl selection
			// Touches during the coin flight are swallowed.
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
						// Select after a won toss, Continue after a lost one.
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
		case PLAYERS_LIST: // players details screen
			if(showTheAlert){
				// A touch closes the bowler warning only after 10 ticks; run closes it anyway
				// after 80.
				if(dc.counter>10)
					input(dc.KEY_NUM5);
				return;
			}
			if(showTheAutoPlayAlert){
				// Touches are dropped while the auto-play alert counts down.
				dc.KEY = 0;
				return;
			}

			result = buttonContinue.isReleased(x, y);
			if(result){
				input(dc.KEY_RIGHT_SOFT);
			}else{
				// Back is tested only in the first innings; otherwise result stays false and the
				// tabs are tried next.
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
							if(selectIndex == 0){
								// isReleased gives the tapped row or -1. A tap opens that player
								// for editing only in the first innings; otherwise it only counts
								// as handled.
								index = scrollViewPlayersList.isReleased(x, y);
								if(index>-1){
									result = true;
									if(DisplayableCanvas.inningsCount==1){ 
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
		case EDIT_PLAYER: // edit player data screen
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
						// The panel's release only ends its drag; its result is dropped so the
						// rows are tested next.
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
		case TOURNAMENT_SELECT_THE_TEAM: // tournament country and overs selection
			result = buttonLeftArrowToUrFlag.isReleased(x, y);
			if(result){
				// The tournament screen picks only your country, so there is no opponent to skip.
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

	/**
	 * A drag scrolls the help text, the open team list or the edit panel.
	 */
	protected void pointerDragged(int x, int y) {
		if (MENU_MODE == HELP) {
			if (buttonHelpData.buttonState == 1) {
				// Moves the text by the finger's change since the last event, then clamps it
				// between the top (nameY = y) and the point where the last line meets the panel
				// bottom. With y 28, height 105 and 100 lines of 10 pixels, the lowest nameY is 28
				// - (1000 - 105) = -867.
				buttonHelpData.nameY += (y - buttonHelpData.touchY);
				buttonHelpData.touchY = y;
				if (buttonHelpData.nameY > buttonHelpData.y) {
					buttonHelpData.nameY = buttonHelpData.y;
				} else if (buttonHelpData.nameY < buttonHelpData.y - ((noofline * ds.size[1]) - buttonHelpData.height)) {
					buttonHelpData.nameY = buttonHelpData.y - ((noofline * ds.size[1]) - buttonHelpData.height);
				}
			}
		} else if (MENU_MODE == PLAYERS_LIST) {
			// While the list is pressed, moves under 3 pixels from the press point are ignored so
			// a tap still selects a row.
			if (scrollViewPlayersList.scrollState == 1 && Math.abs(dc.touchY - y) < 3) {
				return;
			}
			if (selectIndex == 0) {
				scrollViewPlayersList.isScrolled(x, y);
			} else {
				scrollViewOppPlayersList.isScrolled(x, y);
			}
		} else if (MENU_MODE == EDIT_PLAYER) {
			if (buttonEditPlayerData.buttonState == 1) {
				buttonEditPlayerData.nameY += (y - buttonEditPlayerData.touchY);
				buttonEditPlayerData.touchY = y;
				if (buttonEditPlayerData.nameY > buttonEditPlayerData.y) {
					buttonEditPlayerData.nameY = buttonEditPlayerData.y;
				} else if (buttonEditPlayerData.nameY < buttonEditPlayerData.y - ((noofline * ds.size[1]) - buttonEditPlayerData.height)) {
					buttonEditPlayerData.nameY = buttonEditPlayerData.y - ((noofline * ds.size[1]) - buttonEditPlayerData.height);
				}
				// The option hit boxes follow the scrolled panel.
				setY();
			}
		}
	}

	/**
	 * Builds the yes, no and cancel buttons for the unfinished game prompt, or moves existing ones
	 * back into place, because the exit prompt and the edit screen use these fields elsewhere. Yes
	 * sits at (10, 87), No 5 pixels to its right, and Cancel centred below them.
	 */
	public void loadTheYesNoButton() {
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
	
	/**
	 * Acts on menuSelectIndex. Exhibition and tournament first ask dc for a saved match: an index
	 * of 0 or more raises the unfinished game prompt, while -1 goes to a fresh team selection.
	 * Settings, help and about open their screens. Exit builds its own yes and no pair and shows
	 * the exit prompt with Yes focused.
	 */
	private void selection() {
		switch (menuSelectIndex) {
		case 0:
			dc.matchIndex = 0;
			isSaveAndContinue = false;
			selectedGameType = 0;
			// The saved match index, or -1 when there is no save, decides between the prompt and a
			// fresh start.
			dc.matchIndex = dc.readTheSavedMatchIndex(selectedGameType);
			if (dc.matchIndex > -1) {
				loadTheYesNoButton();
				msg = "You have an unfinished game. Do you wish to continue?";
				showTheAlert = true;
			} else {
				dc.isMaidenOver = true;
				dc.matchIndex = 0;
				// A fresh exhibition starts at match 0 in the first innings.
				DisplayableCanvas.inningsCount = 1;
				resetMode(QUICKPLAY_SELECT_THE_TEAMS);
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
				resetMode(TOURNAMENT_SELECT_THE_TEAM);
			}
			break;
		case 2:
			resetMode(SETTINGS);
			break;
		case 3:
			resetMode(HELP);
			break;
		case 4:
			resetMode(ABOUT);
			break;
		case 5:
			showTheExitAlert = true;
			// Yes starts one image width plus 5 pixels left of centre and No starts 5 pixels right
			// of centre, both at y 86.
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

	/**
	 * Counts opponent players whose bowler type is below 3, that is, any type but don't bowl. A
	 * team of 11 with 4 non-bowlers gives 7.
	 */
	public byte checkTheNoofBowlersInOppTeam() {
		byte n = 0;
		for (byte i = 0; i < dc.opponentTeam.playersNames.length; i++) {
			if (dc.opponentTeam.isBowlerType[i] < 3) {
				n++;
			}
		}
		return n;
	}

	/**
	 * Same count for your team; forward from the players list needs 5 to 7 in each team.
	 */
	public byte checkTheNoofBowlersInYourTeam() {
		byte n = 0;
		for (byte i = 0; i < dc.playerTeam.playersNames.length; i++) {
			if (dc.playerTeam.isBowlerType[i] < 3) {
				n++;
			}
		}
		return n;
	}

	
	// KEY codes: 50/56 = '2'/'8', 52/54 = '4'/'6', 53 = '5', 42 = '*', 35 = '#'
	public void input(int KEY){
		
		// Handles a key for the current screen. Most screens use LEFT_SOFT or STAR for back,
		// RIGHT_SOFT or POUND for forward, NUM2 and NUM8 to move focus, NUM4 and NUM6 to change a
		// value, and NUM5 to act. dc.KEY is cleared at the end, but not on the early returns.
		switch(MENU_MODE){
			
		case MAIN_MENU:
			
			if(showTheExitAlert){
				
				// On the exit prompt, Yes stops sound, saves settings and exits. No hides the
				// prompt and drops both buttons, so loadTheYesNoButton later builds the whole set
				// again.
				if(KEY == dc.KEY_NUM5){
					
					switch(yesNoIndex){
					
					case 0:
						
						dc.midlet.stopSound();
						
						dc.midlet.saveTheSettings();
						
						dc.midlet.exit();
						
						break;
						
					case 1:
						
						showTheExitAlert = false;
						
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
					
				} else if(KEY == dc.KEY_NUM4 || KEY == dc.KEY_NUM6){
					
					// NUM4 and NUM6 both toggle between the two buttons.
					if(yesNoIndex == 0)yesNoIndex = 1;
					else yesNoIndex = 0;
					
				}
				
				return;
			}
			
			if(showTheAlert){
				
				// NUM5 acts on the focused button. NUM6 and NUM4 move focus through the three
				// buttons by adding 1 or 2 mod 3, so NUM4 from Yes (0) reaches Cancel (2).
				if(KEY == dc.KEY_NUM5){
					
					switch(yesNoIndex){
					
					case 0:
						
						// Teams are created if missing so the save can be read into them. Slots 0
						// and 1 hold an exhibition; slots 2 and 3 hold a tournament, which also
						// reads its bracket map.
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
						
						// The two isPlaying values choose innings and side. Yours at 2 with the
						// opponent below 2 gives innings 2 with isSelectedBatting false; the
						// reverse gives innings 2 with true; opponent 0 with yours 1 stays in
						// innings 1 with true. Other combinations keep the values already set.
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
						
						// In a tournament, both teams at 2 or both at 0 go to a new toss, with
						// runs and balls reset in the 0 case; any other state, and every
						// exhibition, resumes on the players list.
						if(selectedGameType == 1){

							if(dc.opponentTeam.isPlaying == 2 && dc.playerTeam.isPlaying == 2){

								DisplayableCanvas.inningsCount = 1;
								resetMode(TOSS);
								
							} else if(dc.opponentTeam.isPlaying == 0 && dc.playerTeam.isPlaying == 0){
								
								dc.playerTeam.resetTheRunsAndBowls();
								dc.opponentTeam.resetTheRunsAndBowls();
								DisplayableCanvas.inningsCount = 1;
								resetMode(TOSS);
								
							} else resetMode(PLAYERS_LIST);
							
						}else resetMode(PLAYERS_LIST);
						
						break;
						
					case 1:
						
						// No drops the save by storing -1 and starts a fresh selection for the
						// same game type.
						dc.saveTheMatchIndex(selectedGameType, -1);
						
						dc.matchIndex = 0;
						
						DisplayableCanvas.inningsCount = 1;
						
						dc.isMaidenOver = true;
						
						isSaveAndContinue = false;
						
						if(selectedGameType == 0)resetMode(QUICKPLAY_SELECT_THE_TEAMS);
						else resetMode(TOURNAMENT_SELECT_THE_TEAM);
						
						break;
					}
					
					// Cancel, value 2, matches no case and only closes the prompt; Yes and No also
					// close it after acting.
					showTheAlert = false;
					
				} else if(KEY == dc.KEY_NUM6) yesNoIndex = (byte) ((yesNoIndex+1)%3);
				else if(KEY == dc.KEY_NUM4) yesNoIndex = (byte) ((yesNoIndex+2)%3);
				
				break;
			}
			
			if(KEY == dc.KEY_NUM2){
				
				// Adding 5 mod 6 moves up with wrap, so from EXHIBITION (0) focus goes to EXIT
				// (5).
				menuSelectIndex = (menuSelectIndex+5)%6; 
				
			} else if(KEY == dc.KEY_NUM8){
				
				menuSelectIndex = (menuSelectIndex+1)%6;
				
			}else if(KEY == dc.KEY_NUM5){
				
				selection();
				
				dc.KEY = 0;
			}
			
			break;
			
		case SETTINGS://Sound settings
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == dc.KEY_STAR){

				// Back waits for the counter as touches do. From a paused game it stops sound and
				// hands control back to the game mode saved in fromMode; otherwise it returns to
				// the main menu without a rebuild.
				if(dc.counter>0){
					
					if (fromMode ==  DisplayableCanvas.GAME_PAUSED){
					
						nowclicked = false;
						dc.midlet.stopSound();
						
						dc.GAME_MODE = fromMode;
						
						fromMode = -1;
						
						
					}else MENU_MODE = MAIN_MENU;
				}
				
			} else if(KEY == dc.KEY_NUM2){

				// With two rows, NUM2 and NUM8 both toggle the focus.
				if(optionIndex == 0)optionIndex = 1;
				else optionIndex = 0;
				
			} else if(KEY == dc.KEY_NUM8){

				if(optionIndex == 0)optionIndex = 1;
				else optionIndex = 0;
				
			} else if(KEY == dc.KEY_NUM5){

				if(dc.counter>0){

					if(optionIndex == 0){

						// NUM5 flips the focused switch, with the same side effects as the touch
						// buttons, including nowclicked.
						onoffBgMusic = !onoffBgMusic;
						
						if(onoffBgMusic ){
							
							if(fromMode == DisplayableCanvas.GAME_PAUSED)nowclicked = true;
							
							dc.midlet.playSound(7); 
							
						}
						else {
							
							nowclicked = false;
							
							dc.midlet.stopSound();
						}
						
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
				
			} else if(KEY == dc.KEY_NUM4 || KEY == dc.KEY_NUM6){

				if(dc.counter>0){

					if(optionIndex == 0){

						// NUM4 and NUM6 flip the focused switch too, but leave nowclicked
						// untouched.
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
			
		case HELP://Help
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == dc.KEY_STAR){
				
				// Back frees the help text, and resetHelp rebuilds it on the next visit.
				if(buttonHelpData!=null){
					
					buttonHelpData.name = null;
					buttonHelpData = null;
					System.gc();	
				}

				if (fromMode ==  DisplayableCanvas.GAME_PAUSED){

					dc.GAME_MODE = fromMode;
					fromMode = -1;
					
				}else MENU_MODE = MAIN_MENU;
				
			} 
			else if(KEY == dc.KEY_NUM2){
				
				if(buttonHelpData!=null){

					// Each key scrolls one text line, clamped at the top here and at the last line
					// in the NUM8 branch.
					buttonHelpData.nameY += ds.size[1];

					if(buttonHelpData.nameY > buttonHelpData.y)
						buttonHelpData.nameY = buttonHelpData.y;
				}
				
			} 
			else if(KEY == dc.KEY_NUM8){
				
				if(buttonHelpData!=null){

					buttonHelpData.nameY -= ds.size[1];

					if(buttonHelpData.nameY-buttonHelpData.y < -(noofline*ds.size[1]-buttonHelpData.height))
						buttonHelpData.nameY = buttonHelpData.y-(noofline*ds.size[1]-buttonHelpData.height);
				}
				
			} 
			
			break;
			
		case ABOUT://Send the EM
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == dc.KEY_STAR){
				MENU_MODE = MAIN_MENU;
				
			}else if(KEY == dc.KEY_RIGHT_SOFT || KEY == dc.KEY_POUND || KEY == dc.KEY_NUM5){
				// The first item opens the feedback form. The second starts a short thread that
				// sets the canvas's static isSent to 3, and this method then sleeps 200 ms.
				if(selectIndex == 0)resetMode(FEEDBACK);
				else if(selectIndex == 1){
					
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
				
			} else if(KEY == dc.KEY_NUM2){
				// With two items +1 mod 2 toggles, so NUM2 and NUM8 act alike.
				selectIndex = (selectIndex+1)%2;
				
			} else if(KEY == dc.KEY_NUM8){
				selectIndex = (selectIndex+1)%2;
				
			} 
			
			break;
			
		case FEEDBACK://Query the EMID
			
			// No input while a send runs or a result is shown.
			if(isSent != 0)return;
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == dc.KEY_STAR){
				
				selectIndex = 0;
				MENU_MODE = ABOUT;
				
			}else if(KEY == dc.KEY_RIGHT_SOFT || KEY == dc.KEY_POUND){
				
				// Send needs all three fields non-blank. validateEmail returns -1 only when every
				// comma-separated address passes, and only then does sendEmail run. Codes 1 to 5
				// are stored in isSent and show "Invalid mail id!" until run clears them after 20
				// ticks.
				if(buttonName.name.trim().length() > 0 && buttonFromAddress.name.trim().length() > 0 && buttonBody.name.trim().length() > 0){
					
					isSent = validateEmail(buttonFromAddress.name.trim());
					
					dc.counter = 0;
					
					if(isSent == -1){
						sendEmail(buttonName.name, buttonFromAddress.name, buttonBody.name);
					}
					else{
						msg = "Invalid mail id!";
					}
				}
				
			} else if(KEY == dc.KEY_NUM2){
				// Three fields: +2 mod 3 moves up, so from the name (0) focus wraps to the
				// comments (2).
				selectIndex = (selectIndex+2)%3;
				
			} else if(KEY == dc.KEY_NUM8){
				selectIndex = (selectIndex+1)%3;
				
			} else if(KEY == dc.KEY_NUM5){
				
				// NUM5 passes the focused field's current text to the midlet method for that
				// field.
				if(selectIndex == 0)dc.midlet.getTheNameToMail(buttonName.name);
				else if(selectIndex == 1)dc.midlet.getTheFromAddressToMail(buttonFromAddress.name);
				else if(selectIndex == 2)dc.midlet.getTheBodyToMail(buttonBody.name);
			}
			
			break;
			
		case QUICKPLAY_SELECT_THE_TEAMS://TD

			// Back rebuilds the main menu through resetMode; forward goes to the toss.
			if(KEY == dc.KEY_LEFT_SOFT || KEY == dc.KEY_STAR){
				
				resetMode(MAIN_MENU);
				
			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == dc.KEY_POUND || KEY == dc.KEY_NUM5 ){

				resetMode(TOSS);
				
			} else if(KEY == dc.KEY_NUM6){
				
				if(selectIndex == 0){
					
					// Steps with wrap and skips the opponent's country. One skip is enough, since
					// only one other index is taken.
					dc.playerCountryIndex = (byte) ((dc.playerCountryIndex+1)%DisplayableCanvas.countryNames.length);
					
					if(dc.playerCountryIndex == dc.opponentCountryIndex) dc.playerCountryIndex = (byte) ((dc.playerCountryIndex+1)%DisplayableCanvas.countryNames.length);//skip the opponent's country

				} else if(selectIndex == 1){
					
					dc.opponentCountryIndex = (byte) ((dc.opponentCountryIndex+1)%DisplayableCanvas.countryNames.length);
					
					if(dc.opponentCountryIndex == dc.playerCountryIndex) dc.opponentCountryIndex = (byte) ((dc.opponentCountryIndex+1)%DisplayableCanvas.countryNames.length);//skip the player's country
					
				} else if(selectIndex == 2){
					
					// Overs step with wrap over the seven choices and update dc's total and the
					// button label, so from 30 (index 6) NUM6 goes to 2.
					overIndex = (byte) ((overIndex+1)%overs.length);
					DisplayableCanvas.totalOvers = overs[overIndex];
					buttonOvers.name = DisplayableCanvas.totalOvers+"";
				}
				
			} else if(KEY == dc.KEY_NUM4){
				
				if(selectIndex == 0){
					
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
				
			} else if(KEY == dc.KEY_NUM2){
				// Three rows: your flag 0, opponent flag 1, overs 2.
				selectIndex = (selectIndex+2)%3;
				
			} else if(KEY == dc.KEY_NUM8){
				selectIndex = (selectIndex+1)%3;
				
			} 
			
			break;
			
		case TOSS://DM
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == dc.KEY_STAR){

				// Back is allowed only before the first match. It drops both teams so that the
				// next toss setup builds them from the new choice.
				if(dc.matchIndex == 0){

					if(dc.playerTeam!= null){

						dc.playerTeam.clear();
					}
					dc.playerTeam = null;
					if(dc.opponentTeam!= null){

						dc.opponentTeam.clear();
					}
					dc.opponentTeam = null;

					if(selectedGameType == 0)resetMode(QUICKPLAY_SELECT_THE_TEAMS);
					else resetMode(TOURNAMENT_SELECT_THE_TEAM);

				} 

			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == dc.KEY_POUND || KEY == dc.KEY_NUM5 ){
				
				System.out.println("EEntered here");
				
				// fromMode tells the TOSS_RESULT setup to start the coin flight on this entry.
				fromMode = TOSS;
				resetMode(TOSS_RESULT);
				
			} else if(KEY == dc.KEY_NUM4){

				// Heads and tails: NUM4 and NUM6 both toggle.
				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			} else if(KEY == dc.KEY_NUM6){
				
				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			}
			
			break;
			
		case TOSS_RESULT://Toss
			
			// Keys are ignored during the coin flight.
			if(showTheTossAnim)break;

			if(KEY == dc.KEY_LEFT_SOFT || KEY == dc.KEY_STAR){

				// Back re-enters the toss screen, which draws a new toss force.
				resetMode(TOSS);
				
			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == dc.KEY_POUND || KEY == dc.KEY_NUM5 ){
				
				DisplayableCanvas.inningsCount = 1;
				
				// After a won toss the focused BAT or BOWL sets isSelectedBatting; after a lost
				// toss the value run drew on landing is kept.
				if(tossIndex == tossResultIndex){

					if(selectIndex == 0){
						
						isSelectedBatting = true;
						
						resetMode(PLAYERS_LIST);
						
					} else if(selectIndex == 1){
						
						isSelectedBatting = false;
						
						resetMode(PLAYERS_LIST);
						
					}
					
				} else {
					
					resetMode(PLAYERS_LIST);
					
				}
				
				System.out.println("isSelectedBatting==="+isSelectedBatting);
				
			} else if(KEY == dc.KEY_NUM4){

				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			} else if(KEY == dc.KEY_NUM6){
				
				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			}
			
			break;
			
		case PLAYERS_LIST://TOSS report
			
			if(showTheAlert){
				
				// Only NUM5 closes the warning; other keys are dropped while it shows.
				if(KEY == dc.KEY_NUM5)showTheAlert = false;
				
				return;
			}
			
			if(showTheAutoPlayAlert){

				KEY = 0;
				return;
			}
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == dc.KEY_STAR){


				// Back to the toss result only in the first innings and when playerTeam.isPlaying
				// is not 1.
				if(DisplayableCanvas.inningsCount == 1 && dc.playerTeam.isPlaying != 1)resetMode(TOSS_RESULT);
				
			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == dc.KEY_POUND ){

				// Forward checks that each team has 5 to 7 bowlers, yours first. A failed check
				// shows a warning and resets the counter that times it. If both pass, batting
				// first frees the lists and starts the match at once, and bowling first shows the
				// auto-play alert that run turns into the match after 60 ticks.
				byte noofbowler = checkTheNoofBowlersInYourTeam();
				
				if(noofbowler >= 5 && noofbowler <= 7){
					
					noofbowler = checkTheNoofBowlersInOppTeam();
					
					if(noofbowler >= 5 && noofbowler <= 7){
						
						if(isSelectedBatting){
							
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
				
			} else if(KEY == dc.KEY_NUM4){
				
				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			} else if(KEY == dc.KEY_NUM6){
				
				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			} else if(KEY == dc.KEY_NUM5){//Team players
				
				if(DisplayableCanvas.inningsCount == 1){

					if(selectIndex == 0)editedPlayerIndex = playerListSelectIndex;
					else editedPlayerIndex = opponentListSelectIndex;
					
					// Editing opens only in the first innings and when playerTeam.isPlaying is not
					// 1. In the second innings NUM5 acts as Continue.
					if(dc.playerTeam.isPlaying != 1)resetMode(EDIT_PLAYER);
					
				} else input(dc.KEY_RIGHT_SOFT);
				
			} else if(KEY == dc.KEY_NUM8){

				if(DisplayableCanvas.inningsCount != 2 && dc.playerTeam.isPlaying != 1){
					
					if(selectIndex == 0){
						
						if(playerListSelectIndex < scrollViewPlayersList.datas.length-1){

							playerListSelectIndex++;
							// Moving focus down past the middle of the list also scrolls it, by
							// replaying a 6-pixel upward drag at the screen centre through the
							// view's press, scroll and release methods.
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
					
					// When rows cannot be edited, NUM8 only scrolls the open list.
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
				
			} else if(KEY == dc.KEY_NUM2){

				if(DisplayableCanvas.inningsCount != 2 && dc.playerTeam.isPlaying != 1){

					if(selectIndex == 0){

						if(playerListSelectIndex > 0){

							playerListSelectIndex--;

							// Moving up while above the middle scrolls back with a 6-pixel
							// downward drag.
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
			
		case EDIT_PLAYER://TEAM Player Data
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == dc.KEY_STAR){
				
				// Cancel drops the working copies; fromMode makes the list keep its state and only
				// refresh the names.
				fromMode = EDIT_PLAYER;
				resetMode(PLAYERS_LIST);

			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == dc.KEY_POUND ){
				
				if(selectIndex == 0){

					// Save commits the working copies. A captain who was unticked passes the role
					// to the next index with wrap, so index 10 of 11 passes it to 0. Ticking
					// another player makes that player captain.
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
					
					// The keeper follows the same rule, except that a newly ticked keeper first
					// gets bowler type 3.
					if(dc.playerTeam.keeperIndex == editedPlayerIndex){

						if(team_keeperIndex == -1){

							dc.playerTeam.keeperIndex = (byte) ((dc.playerTeam.keeperIndex+1)%dc.playerTeam.playersNames.length);
						}
						
					} else {
						
						// A new keeper is first given bowler type 3. The isBowlerType write below
						// then replaces that, so the order matters.
						if(team_keeperIndex > -1){
							
							dc.playerTeam.keeperIndex = editedPlayerIndex;
							dc.playerTeam.isBowlerType[editedPlayerIndex] = 3;
						}
					}

					dc.playerTeam.isRightHandBatsman[editedPlayerIndex] = team_isRightHandBatsman;
					dc.playerTeam.isRightHandBowler[editedPlayerIndex] = team_isRightHandBowler;
					dc.playerTeam.isBowlerType[editedPlayerIndex] = team_isBowlerType;
					// If the saved type is a bowling type and this player is still keeper, the
					// keeper role moves to the next index with wrap.
					if(dc.playerTeam.isBowlerType[editedPlayerIndex] < 3 && dc.playerTeam.keeperIndex == editedPlayerIndex)dc.playerTeam.keeperIndex = (byte) ((dc.playerTeam.keeperIndex+1)%dc.playerTeam.playersNames.length);
					
					dc.playerTeam.playersNames[editedPlayerIndex] = buttonEditName.name;
					
				} else {

					// Same commit for the opponent team.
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

				
				// Returns to the list in refresh mode, so the names and the " (c)" marker update.
				fromMode = EDIT_PLAYER;
				resetMode(PLAYERS_LIST);
				
			} else if(KEY == dc.KEY_NUM2){

				// NUM2 moves focus up and, while focus is below item 8, scrolls the panel 4 lines
				// toward the top, clamped so the panel never scrolls above its first row.
				if(itemIndex>0)itemIndex--;
				
				if(itemIndex<8){
					
					buttonEditPlayerData.nameY += 4*ds.size[1];
					
					if(buttonEditPlayerData.nameY > buttonEditPlayerData.y)
						buttonEditPlayerData.nameY = buttonEditPlayerData.y;
				}

				setY();
				
			} else if(KEY == dc.KEY_NUM8){
				
				// NUM8 moves focus down to at most 10 and, once focus is past item 2, scrolls 4
				// lines down, clamped at the 31 content lines. With y 46, height 90 and 10-pixel
				// lines, the lowest nameY is 46 - (310 - 90) = -174.
				if(itemIndex<10)itemIndex++;
				
				if(itemIndex>2){
					
					buttonEditPlayerData.nameY -= 4*ds.size[1];
					
					if(buttonEditPlayerData.nameY-buttonEditPlayerData.y < -(noofline*ds.size[1]-buttonEditPlayerData.height))
						buttonEditPlayerData.nameY = buttonEditPlayerData.y-(noofline*ds.size[1]-buttonEditPlayerData.height);
				}

				setY();
				
			} else if(KEY == dc.KEY_NUM5){
				
				// NUM5 applies the focused option through the same handler that touch uses.
				actionForEditing(itemIndex);
			}
			
			break;
			
		case TOURNAMENT_SELECT_THE_TEAM://Team
			
			if(KEY == dc.KEY_LEFT_SOFT || KEY == dc.KEY_STAR){

				resetMode(MAIN_MENU);
				
			} else if(KEY == dc.KEY_RIGHT_SOFT || KEY == dc.KEY_POUND || KEY == dc.KEY_NUM5 ){

				// Forward goes to the toss, where the first-round opponent is looked up in the
				// bracket.
				resetMode(TOSS);
				
			} else if(KEY == dc.KEY_NUM6){
				
				// Two rows: country 0 and overs 1. The country steps with wrap and without a skip.
				if(selectIndex == 0){
					
					dc.playerCountryIndex = (byte) ((dc.playerCountryIndex+1)%DisplayableCanvas.countryNames.length);

				} else if(selectIndex == 1){
					
					overIndex = (byte) ((overIndex+1)%overs.length);
					DisplayableCanvas.totalOvers = overs[overIndex];
					buttonOvers.name = DisplayableCanvas.totalOvers+"";
				}
				
			} else if(KEY == dc.KEY_NUM4){
				
				if(selectIndex == 0){
					
					dc.playerCountryIndex = (byte) ((dc.playerCountryIndex+DisplayableCanvas.countryNames.length-1)%DisplayableCanvas.countryNames.length);

				} else if(selectIndex == 1){
					
					overIndex = (byte) ((overIndex+overs.length-1)%overs.length);
					DisplayableCanvas.totalOvers = overs[overIndex];
					buttonOvers.name = DisplayableCanvas.totalOvers+"";
					
				}
				
			} else if(KEY == dc.KEY_NUM2){

				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
				
			} else if(KEY == dc.KEY_NUM8){

				if(selectIndex == 0)selectIndex = 1;
				else selectIndex = 0;
			}
			
			break;
		}

		dc.KEY = 0;
	}
	
	
	// player editing methods
	public void actionForEditing(int itemIndex) {
		// Changes only the working copies; nothing reaches the team until Save. Keeper and the
		// three bowling types exclude each other: ticking keeper sets type 3, and choosing type 0
		// to 2 unticks keeper. Don't bowl leaves the keeper tick as it is.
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
			
		case 10:
			// don't bowl
			team_isBowlerType = 3;
			break;
		}
	}
	
	/**
	 * Per-tick work driven by dc.counter: splash timing, the delayed music restart in settings,
	 * feedback message timeouts, the coin flight and the players list alert timeouts.
	 */
	public void run() {
		switch(MENU_MODE) {
			
		// The first logo shows for 60 ticks and the second until 120, when music starts; the
		// splash shows until the counter passes 180. Each image is dropped when its time ends.
		case SPLASH:
			// splash screen
			if(dc.counter == 60) {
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
				
				resetMode(MAIN_MENU);
			}

			break;
			
		case SETTINGS:
			// Music 7 restarts on the tick where the counter, set to -15 when sound was turned on,
			// equals -1. The restart is skipped if settings were opened over a paused game and
			// music was not switched on there.
			if(dc.counter < 0 && dc.counter == -1) {
				if(fromMode == DisplayableCanvas.GAME_PAUSED && !nowclicked)
					break;
				dc.midlet.playSound(7);
			}
			break;
			
		case FEEDBACK:
			// After a successful send the message stays for 20 ticks, then Back returns to About.
			// Any other non-zero state, such as "Sending....", an error or an invalid address, is
			// cleared after 20 ticks.
			if(isSent == 11) {
				if(dc.counter > 20) {
					isSent = 0;
					
					input(dc.KEY_LEFT_SOFT);
				}
				break;
			}
			
			if(isSent != 0 && dc.counter > 20)
				isSent = 0;
			break;
			
		// Flight: each tick adds 2 to the radius and cycles the frame position 0 to 14 through
		// tossAnimOrder, five frames three times over. The coin lands once the radius is above 20
		// and it has fallen below its resting line, to which it is then snapped. The result is
		// then drawn at random as 0 or 1, independent of the flight.
		case TOSS_RESULT:
			// animate the toss
			if(showTheTossAnim) {
				// grow the radius
				tossRadius += 2;
				// The >> 14 divides the product by 16384, and the x offset grows with the force
				// and the radius.
				tossX = (WIDTH >> 1) + (tossForce * (dc.cos(270) * tossRadius) >> 14);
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
						
						// After a lost toss the opponent's choice is random: 0 means the opponent
						// bats (isSelectedBatting false) and 1 that it bowls, matching the
						// messages paint shows.
						if(selectIndex == 0)
							isSelectedBatting = false;
						else
							isSelectedBatting = true;
					}
				}
			}
			break;
			
		case PLAYERS_LIST:
			// The bowler warning closes itself after 80 ticks. The auto-play alert, after 60
			// ticks, frees the lists and starts the match, as a choice to bat first does at once.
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
		g.drawImage(imgTopBand, imgTopBand.getWidth(), 0, Graphics.TOP | Graphics.LEFT);
	}
	
	/**
	 * Draws the edit screen from the working copies. The option rows are clipped to the panel and
	 * drawn at the places setY gave them. The focused item gets a yellow outline, and each section
	 * gets a dark title band 23 pixels above its first row.
	 */
	public void drawTheEditingPage(Graphics g, CricketTeam team) {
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
		// (WIDTH - boxWidth) >> 1 centres the band under the menu box, because the shift binds
		// after the subtraction.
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
		// The thumb moves a quarter of the scroll distance: with y 46 and nameY -174 it sits at 44
		// + (220 >> 2) = 99.
		g.fillRoundRect(buttonEditPlayerData.x + buttonEditPlayerData.width, (buttonEditPlayerData.y - 2) + ((buttonEditPlayerData.y - buttonEditPlayerData.nameY) >> 2), 3, 38, 2, 2);
		}

	 
    /**
     * Clears to the screen colour, fills the band from y 25 to 25 pixels above the bottom, then
     * draws the current screen. The alert box is drawn last, over any screen.
     */
    public void paint(Graphics g){
    	
    	g.setFont(SystemFont.font1);
    	g.setClip(0,0, WIDTH, HEIGHT);
    	g.setColor(0x3111E);
    	g.fillRect(0, 0, WIDTH,HEIGHT);
    	
    	
    	 g.setColor(0x81E33);
     	g.fillRect(0, 25, WIDTH,HEIGHT-50);
     	
     			
            switch(MENU_MODE){
            case SPLASH:
            	// Splash timing matches run: the first logo on black below 60 ticks, the second on
            	// white below 120, then the splash image.
            	if(dc.counter<60){ //loft
            		g.setColor(0);
            		g.fillRect(0, 0, WIDTH, HEIGHT);
            		g.drawImage(imgLogoGameLoft,WIDTH>>1,HEIGHT>>1,
            				Graphics.HCENTER|Graphics.VCENTER);
            	}else if(dc.counter<120){ //next
            		g.setColor(0xFFFFFF);
            		g.fillRect(0, 0, WIDTH, HEIGHT);
            		g.drawImage(imgLogoNextwave,WIDTH>>1,HEIGHT>>1,
            				Graphics.HCENTER|Graphics.VCENTER);
            	}else {
            		g.drawImage(imgSplash,WIDTH>>1,HEIGHT>>1,
            				Graphics.HCENTER|Graphics.VCENTER);
            	}
            	break;
            case MAIN_MENU:
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	
            	ds.drawString("MAIN MENU",g,0,3,1,WIDTH,1);
            	butQuickPlay.paintTheMenu(g);
            	butTournament.paintTheMenu(g);
            	butSetting.paintTheMenu(g);
            	butHelp.paintTheMenu(g);
            	butAbout.paintTheMenu(g);
            	butExit.paintTheMenu(g);
            	
            	// The focused entry is drawn again as pressed by raising buttonState for one paint
            	// and then restoring it; a button the finger already holds is left as it is. The
            	// other screens below repeat this pattern.
            	switch(menuSelectIndex){
            	case 0:
            		if(butQuickPlay.buttonState==0){
            			butQuickPlay.buttonState=1;
            			 butQuickPlay.paintTheMenu(g);
            			butQuickPlay.buttonState=0;
            		}
            		break;
            	case 1:
            		if(butTournament.buttonState==0){
            			butTournament.buttonState=1;
            			butTournament.paintTheMenu(g);
            			butTournament.buttonState=0;
            		}
            		break;
            	case 2:
            		if(butSetting.buttonState==0){
            			butSetting.buttonState=1;
            			 butSetting.paintTheMenu(g);
            			butSetting.buttonState=0;
            		}
            		break;
            	case 3:
            		if(butHelp.buttonState==0){
            			butHelp.buttonState=1;
            			butHelp.paintTheMenu(g);
            			butHelp.buttonState=0;
            		}
            		break;
            	case 4:
            		if(butAbout.buttonState==0){
            			butAbout.buttonState=1;
            			butAbout.paintTheMenu(g);
            			butAbout.buttonState=0;
            		}
            		break;
            	case 5:		
            		
            		if(butExit.buttonState==0){
            			butExit.buttonState=1;
            			butExit.paintTheMenu(g);
                		butExit.buttonState=0;
            		}      		 		
            		break;
            	}
            	g.setClip(0,0, WIDTH, HEIGHT);
			 	// The exit prompt dims the menu with the tiled box and draws a 124 by 74 frame
			 	// around a 120 by 70 panel.
			 	if(showTheExitAlert){
			 		drawTransBg(g);
			 		 g.setColor(0x617076);
					  g.fillRect(2, (HEIGHT>>1)-35, 124, 74);
					  g.setColor(0);
					  g.fillRect(4, (HEIGHT>>1)-33, 120, 70);
					  ds.drawString(msg,g,4, (HEIGHT>>1)-17,0,120,1);
					  buttonYes.paint(g);
					  buttonNo.paint(g);
					switch(yesNoIndex){
					case 0:
						if(buttonYes.buttonState==0){
							buttonYes.buttonState=1;
							buttonYes.paint(g);
							buttonYes.buttonState=0;						
						}
						break;
					case 1:
						if(buttonNo.buttonState==0){
							buttonNo.buttonState=1;
							buttonNo.paint(g);
							buttonNo.buttonState=0;						
						}
						break;
					
					}				  
				}
				
            	break;
            case SETTINGS:
            	
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("SETTINGS",g,0,3,1,WIDTH,1);
            	g.drawImage(imgMenuBox, WIDTH>>1, HEIGHT>>1, 
        				Graphics.HCENTER|Graphics.VCENTER);
            	// Each row gets a background strip centred at (WIDTH - width) >> 1, 2 pixels above
            	// its buttons; the focused row also gets an outline.
            	g.drawImage(imgSettingBg, WIDTH-imgSettingBg.getWidth()>>1 , butBgMusicon.y-2, 
            			Graphics.TOP|Graphics.LEFT);
            	g.drawImage(imgSettingBg, WIDTH-imgSettingBg.getWidth()>>1, butSoundon.y-2, 
            			Graphics.TOP|Graphics.LEFT);
            	
            	if(optionIndex==0){
            		g.setColor(0x41ADDB);
            		g.drawRect(WIDTH-imgSettingBg.getWidth() >>1 , butBgMusicon.y-2,
            				imgSettingBg.getWidth(),imgSettingBg.getHeight());
            	}else{
            		g.setColor(0x41ADDB);
            		g.drawRect(WIDTH-imgSettingBg.getWidth() >>1 ,butSoundon.y-2,
            				imgSettingBg.getWidth(),imgSettingBg.getHeight());
            	}
            	
            	 // The button matching the current state is drawn pressed and the other with
            	 // paint(g, 0).
            	 if(onoffBgMusic){
            		 butBgMusicoff.paint(g,0);
            		 butBgMusicon.buttonState =1;
                	 butBgMusicon.paint(g);
                	 butBgMusicon.buttonState =0;
                	
                }else{
                	 butBgMusicon.paint(g,0);
                	 butBgMusicoff.buttonState =1;
                	 butBgMusicoff.paint(g);
                	 butBgMusicoff.buttonState =0;
                }
                if(onoffSound){
               	 butSoundoff.paint(g,0);
               	 butSoundon.buttonState =1;
               	butSoundon.paint(g);
               	butSoundon.buttonState =0; 
	                }else{
	                	butSoundon.paint(g,0);
	                	butSoundoff.buttonState =1;
	               	 butSoundoff.paint(g);
	               	butSoundoff.buttonState =0; 
	                } 
                ds.drawString("BG MUSIC",g,0,butBgMusicon.y-20,1,WIDTH,1);
            	ds.drawString("SOUND",g,0,butSoundon.y-18,1,WIDTH,1);
            	buttonBack.paint(g);	
            	break;
            case HELP:
            	
            	if(buttonHelpData!=null){
            		g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            		drawTheTopBand(g); 
	            	ds.drawString("HELP",g,0,3,1,WIDTH,1);
	            	g.drawImage(imgMenuBox, WIDTH>>1, HEIGHT>>1,
	        				Graphics.HCENTER|Graphics.VCENTER); 
	            	g.setClip(0,0, WIDTH, HEIGHT);
	            	// The text is clipped to the panel and drawn from nameY, so scrolling only
	            	// moves nameY.
	            	g.setClip(buttonHelpData.x,buttonHelpData.y, buttonHelpData.width, buttonHelpData.height);
	            	ds.drawString(buttonHelpData.name ,g, buttonHelpData.nameX,buttonHelpData.nameY,0,
	            			buttonHelpData.width,0);
	            	g.setClip(0,0, WIDTH, HEIGHT);
	            	// The thumb moves one pixel for each 16 scrolled: with y 28 and nameY -867 it
	            	// sits 895 >> 4 = 55 pixels below the panel top.
	            	g.setColor(0xB8ABAB);
	            	g.fillRoundRect(buttonHelpData.x+buttonHelpData.width+4,
							buttonHelpData.y+(buttonHelpData.y-buttonHelpData.nameY>>4), 3, 30, 2, 2);
	            	
	            	buttonBack.paint(g);
            	}
            	break;
            case ABOUT:
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("ABOUT",g,0,3,1,WIDTH,1);
	        	g.drawImage(imgMenuBox, WIDTH>>1, HEIGHT>>1, 
	    				Graphics.HCENTER|Graphics.VCENTER);
            	
            	g.drawImage(imgAboutlogo, WIDTH>>1,50 ,
            			 Graphics.HCENTER|Graphics.VCENTER);
            	buttonFeedBack.paint(g);
    			buttonFaceBook.paint(g);
    			switch(selectIndex){
    			case 0:
    				if(buttonFeedBack.buttonState ==0){
    					buttonFeedBack.buttonState =1;
    					buttonFeedBack.paint(g);
    					buttonFeedBack.buttonState =0;
    				}
    				break;
    			case 1:
    				if(buttonFaceBook.buttonState==0){
    					buttonFaceBook.buttonState=1;
    					buttonFaceBook.paint(g);
    					buttonFaceBook.buttonState=0;
    				}
    				break;
    			}
            	buttonBack.paint(g);
            	buttonSelect.paint(g);
    			break;
            case FEEDBACK:
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("FEEDBACK",g,0,3,1,WIDTH,1);
            	
            	ds.drawString("NAME",g,buttonName.x,buttonName.y-10,0,WIDTH,0);
            	g.setClip(0,0, WIDTH,HEIGHT);
            	// Each field is drawn, then the focused one again as pressed with a yellow
            	// outline, with the clip reset around every call.
            	buttonName.tempPaint(g);
            	g.setClip(0,0, WIDTH,HEIGHT);
            	
            	ds.drawString("YOUR EMAIL ADDRESS",g,buttonFromAddress.x,buttonFromAddress.y-10,
            			0,WIDTH,0);
            	g.setClip(0,0, WIDTH,HEIGHT);
              	buttonFromAddress.tempPaint(g);
              	g.setClip(0,0, WIDTH,HEIGHT);
            	
              	ds.drawString("COMMENTS",g,buttonBody.x,buttonBody.y-10,0,WIDTH,0);
              	g.setClip(0,0, WIDTH,HEIGHT);
            	buttonBody.tempPaintBody(g);
            	g.setClip(0,0, WIDTH,HEIGHT); 
            	
            	g.setClip(0,0, WIDTH,HEIGHT);
            	g.setColor(0x5886A3);
            	g.drawRect(buttonName.x, buttonName.y, buttonName.width, buttonName.height);
            	g.drawRect(buttonFromAddress.x, buttonFromAddress.y, buttonFromAddress.width,
            			buttonFromAddress.height);
            	g.drawRect(buttonBody.x, buttonBody.y,buttonBody.width, buttonBody.height);
            	switch(selectIndex){
            	case 0:
            		if(buttonName.buttonState==0){
            		buttonName.buttonState =1;
            		g.setClip(0,0, WIDTH,HEIGHT);
            		buttonName.tempPaint(g);
            		g.setClip(0,0, WIDTH,HEIGHT);
            		buttonName.buttonState =0;
                	}
                	g.setColor(0xF8E31A);
                	g.drawRect(buttonName.x, buttonName.y, 
                			buttonName.width,buttonName.height);
                	break;
            	case 1:
            		if(buttonFromAddress.buttonState==0){
            		buttonFromAddress.buttonState =1;
            		g.setClip(0,0, WIDTH,HEIGHT);
              		buttonFromAddress.tempPaint(g);
              		g.setClip(0,0, WIDTH,HEIGHT);
              		buttonFromAddress.buttonState =0;
            		}
                	g.setColor(0xF8E31A);
                	g.drawRect(buttonFromAddress.x, buttonFromAddress.y,
                			buttonFromAddress.width,buttonFromAddress.height);
                	break;
            	case 2:
            		if(buttonBody.buttonState==0){
            		buttonBody.buttonState =1;
            		g.setClip(0,0, WIDTH,HEIGHT);
            		buttonBody.tempPaintBody(g);
            		g.setClip(0,0, WIDTH,HEIGHT);
            		buttonBody.buttonState =0;
            		}
            		g.setColor(0xF8E31A);
            		g.drawRect(buttonBody.x, buttonBody.y,
            				buttonBody.width, buttonBody.height);
            		break;
            	}
            	
            	buttonBack.paint(g);
            	buttonSend.paint(g);
            	// While isSent is non-zero the form is dimmed and msg shown in a 200 by 50 box.
            	if(isSent!=0){
            		drawTransBg(g);
            		g.setColor(0x617076);
            		g.fillRect((WIDTH-200)>>1, (HEIGHT-50)>>1, 200, 50);
            		g.setColor(0);
            		g.fillRect((WIDTH-196)>>1, (HEIGHT-46)>>1, 196, 46);
            		ds.drawString(msg,g,((WIDTH-170)>>1)+5, ((HEIGHT-50)>>1)+15,0,170,1);
            	}
       
            	break;

            case QUICKPLAY_SELECT_THE_TEAMS://TEAMSELECTION
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("TEAM SELECTION",g,0,3,1,WIDTH,1);
        	
            	// The panel behind your flag is built from imgMenuBox: rows 0 to 24 at y 22, then,
            	// with the image at -52 and the clip from 47 to 65, rows 99 to 116 appear below to
            	// close the panel.
            	g.setClip(0, 22, WIDTH, 25);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,22 , 
            			 Graphics.TOP | Graphics.LEFT);	
            	g.setClip(0, 47, WIDTH, 18);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,-52 , 
            			  Graphics.TOP | Graphics.LEFT);	
            	g.setClip(0,0, WIDTH, HEIGHT);
            	
            	ds.drawString("YOU",g,4,buttonLeftArrowToUrFlag.y+2,0,WIDTH-buttonLeftArrowToUrFlag.x,0);
            	
            	buttonLeftArrowToUrFlag.paint(g);
            	// Anchor 1|2 is HCENTER|VCENTER, which centres the flag between the inner edges of
            	// its two arrows.
            	g.drawImage(dc.imgFlags[dc.playerCountryIndex], 
            	buttonLeftArrowToUrFlag.x+buttonLeftArrowToUrFlag.width+((buttonRightArrowToUrFlag.x-(buttonLeftArrowToUrFlag.x+ 
            	buttonLeftArrowToUrFlag.width))>>1), buttonLeftArrowToUrFlag.y+(buttonLeftArrowToUrFlag.height>>1),1|2);
            	buttonRightArrowToUrFlag.paint(g);
            	
            	ds.drawString(DisplayableCanvas.countryNames[dc.playerCountryIndex],g,buttonLeftArrowToUrFlag.x-1,
            			buttonLeftArrowToUrFlag.y+buttonLeftArrowToUrFlag.height+8,0,WIDTH-2-buttonLeftArrowToUrFlag.x,1);

            	
            	// The opponent panel repeats this at y 79 and 104; the image at y 5 again shows
            	// rows 99 to 116 in the lower strip.
            	g.setClip(0, 79, WIDTH, 25);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,79 , 
            			  Graphics.TOP | Graphics.LEFT);	
            	g.setClip(0, 104, WIDTH, 18);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,5 , 
            			  Graphics.TOP | Graphics.LEFT);	
            	g.setClip(0,0, WIDTH, HEIGHT);
            	
            	ds.drawString("OPPONENT",g,4,buttonLeftArrowToOppFlag.y+2,0,WIDTH-buttonLeftArrowToOppFlag.x,0);

            	buttonLeftArrowToOppFlag.paint(g);
            	g.drawImage(dc.imgFlags[dc.opponentCountryIndex], 
            	buttonLeftArrowToOppFlag.x+buttonLeftArrowToOppFlag.width+((buttonRightArrowToOppFlag.x-(buttonLeftArrowToOppFlag.x+ 
            	buttonLeftArrowToOppFlag.width))>>1), buttonLeftArrowToOppFlag.y+(buttonLeftArrowToOppFlag.height>>1),1|2);
            	buttonRightArrowToOppFlag.paint(g);
            	
            	ds.drawString(DisplayableCanvas.countryNames[dc.opponentCountryIndex],g,buttonLeftArrowToOppFlag.x-1,
            			buttonLeftArrowToOppFlag.y+buttonLeftArrowToOppFlag.height+8,0,WIDTH-2-buttonLeftArrowToOppFlag.x,1);
            	

            	ds.drawString("CHOOSE OVERS",g, 0,buttonOvers.y+3,0,73,1);
            	 // The overs button stays pressed while its row is focused.
            	 if(selectIndex ==2){
            		 buttonOvers.buttonState =1;
            	 }else{
            		 buttonOvers.buttonState =0;
            	 }
            	
            	buttonOvers.paint(g); 
            	buttonLeftArrowToOvers.paint(g);
            	buttonRightArrowToOvers.paint(g);
            	
            	ds.drawString("VS", g,0,67,1,WIDTH,1);
            	 // The focused flag row draws both arrows pressed and the selection frame over the
            	 // flag, at the same centre as the flag.
            	 if(selectIndex ==0){
            		if(buttonLeftArrowToUrFlag.buttonState==0){
            		     buttonLeftArrowToUrFlag.buttonState =1;
            		     buttonLeftArrowToUrFlag.paint(g);
                         buttonLeftArrowToUrFlag.buttonState =0;
                         }
            	
            	     if(buttonRightArrowToUrFlag.buttonState==0){
            	     buttonRightArrowToUrFlag.buttonState =1;
            		 buttonRightArrowToUrFlag.paint(g);
                     buttonRightArrowToUrFlag.buttonState =0;
            	     }
            	     g.drawImage(dc.imgFlagSelection  , 
        	            	buttonLeftArrowToUrFlag.x+buttonLeftArrowToUrFlag.width+((buttonRightArrowToUrFlag.x-(buttonLeftArrowToUrFlag.x+ 
        	            	buttonLeftArrowToUrFlag.width))>>1), buttonLeftArrowToUrFlag.y+(buttonLeftArrowToUrFlag.height>>1),1|2);
            	 }else if(selectIndex ==1){
            		 if(buttonLeftArrowToOppFlag.buttonState==0){
             		     buttonLeftArrowToOppFlag.buttonState =1;
             		    buttonLeftArrowToOppFlag.paint(g);
             		   buttonLeftArrowToOppFlag.buttonState =0;
                         }
             	
                  if(buttonRightArrowToOppFlag.buttonState==0){
            	     buttonRightArrowToOppFlag.buttonState =1;
            	     buttonRightArrowToOppFlag.paint(g);
            	     buttonRightArrowToOppFlag.buttonState =0;
            	     }
            	     g.drawImage(dc.imgFlagSelection  , 
          	            	buttonLeftArrowToOppFlag.x+buttonLeftArrowToOppFlag.width+((buttonRightArrowToOppFlag.x-(buttonLeftArrowToOppFlag.x+ 
         	            	buttonLeftArrowToOppFlag.width))>>1), buttonLeftArrowToOppFlag.y+(buttonLeftArrowToOppFlag.height>>1),1|2);
            	 }

            	 buttonBack.paint(g);
            	 buttonPlay.paint(g);
            	
            	break;

            case TOSS:
        	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
        	drawTheTopBand(g); 
        	ds.drawString("TOSS",g,0,3,1,WIDTH,1);
            // Toss panel: box rows 0 to 24 at y 24, then rows 108 to 125 in the strip from 49 to
            // 67.
            g.setClip(0, 24, WIDTH, 25);
        	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,24 , 
        			  Graphics.TOP | Graphics.LEFT);	
        	g.setClip(0, 49, WIDTH, 18);
        	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,-59 , 
        			  Graphics.TOP | Graphics.LEFT);	
        	
        	g.setClip(0,0, WIDTH, HEIGHT);
        	// Your flag is centred one flag width left of the middle, and the opponent's is
        	// centred at WIDTH + 5 minus its width. With WIDTH 128 and 30-pixel flags the centres
        	// are 34 and 103, with VS between them.
        	g.drawImage(dc.imgFlags[dc.playerCountryIndex], (WIDTH>>1)-
        			dc.imgFlags[dc.playerCountryIndex].getWidth(), 41,1|2);
        	
        	
        	ds.drawString("VS",g,0,36,1,WIDTH,1);

        	g.drawImage(dc.imgFlags[dc.opponentCountryIndex],5+(WIDTH>>1)+(
        			(WIDTH>>1)-dc.imgFlags[dc.opponentCountryIndex].getWidth()), 41,1|2);

        	buttonHead.paint(g);
        	buttonTail.paint(g);
        	// The coin for the current call is drawn at tossX, tossY, which the toss setup put
        	// just below the centre.
        	if(selectIndex==0){
        		if( buttonHead.buttonState==0){
        			buttonHead.buttonState=1;
        			buttonHead.paint(g);
        			buttonHead.buttonState=0;
        		}
        		g.drawImage(imgHeadCoin, tossX, tossY,1|2);
        	}else if(selectIndex ==1){
        		if( buttonTail.buttonState==0){
        			buttonTail.buttonState=1;
        			buttonTail.paint(g);
        			buttonTail.buttonState=0;
        		}
        		g.drawImage(imgTailCoin, tossX, tossY,1|2);
        	}
        	
        	// Back is shown only at match 0, under the same rule the input handlers use.
        	if(dc.matchIndex==0){
        		buttonBack.paint(g);
        	}
        	buttonSelect.paint(g);
        	break;
            

            case TOSS_RESULT://TOSS RESULT
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("TOSS RESULT",g,0,3,1,WIDTH,1);

            	// During the flight only the frame at tossAnimOrder[tossResultIndex] is drawn.
            	if(showTheTossAnim){
            		g.drawImage(imgTossAnim[tossAnimOrder[tossResultIndex]], tossX, tossY,1|2);
            	}else{

            		 // The result panel is the box's top 40 rows with a 2-pixel strip of its top
            		 // edge below.
            		 g.setClip(0, 24, WIDTH, 40);
            		g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,24 , 
              			  Graphics.TOP | Graphics.LEFT);
            		
            		
            		g.setClip(0, 62, WIDTH, 2);
                  	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,62 , 
                  			 Graphics.TOP | Graphics.LEFT);
                  	
                  	g.setClip(0, 0, WIDTH, HEIGHT);
           	
            		if(tossResultIndex==tossIndex){

            			
            			ds.drawString("You win the toss!\nChoose to",
            					g,2 , 33,0, WIDTH-4,1);
            			if(tossResultIndex==0){
            				g.drawImage(imgHeadCoin, WIDTH>>1,(HEIGHT>>1)+12,1|2);
            			}else{
            				g.drawImage(imgTailCoin, WIDTH>>1,(HEIGHT>>1)+12,1|2);
            			}
            			
                	}else{
                		// isSelectedBatting false means the opponent bats, matching run's random
                		// choice.
                		if(!isSelectedBatting){
                		ds.drawString("You lose the toss! The opponent chooses to Bat.",
                				g, 8, 29,0, WIDTH-16,1);
                		}else{
                			ds.drawString("You lose the toss! The opponent chooses to Bowl.",
                        			g, 8 , 29,0,WIDTH-16,1);
                		}

                		if(tossResultIndex==0){
                			g.drawImage(imgHeadCoin, WIDTH>>1,(HEIGHT>>1)+12,1|2);
                		}else{
                			g.drawImage(imgTailCoin, WIDTH>>1,(HEIGHT>>1)+12,1|2);
                		}
                		
                	}
                	// BAT, BOWL and Select appear only to the toss winner; the loser sees
                	// Continue.
                	if(tossResultIndex==tossIndex){
                		buttonBatting.paint(g);
                		buttonBowling.paint(g);
                		if(selectIndex ==0){
                			if(buttonBatting.buttonState==0){
                			buttonBatting.buttonState=1;
                			buttonBatting.paint(g);
                			buttonBatting.buttonState=0;	
                			}
                		}else if(selectIndex ==1){
                			if(buttonBowling.buttonState==0){
                            buttonBowling.buttonState=1;
                            buttonBowling.paint(g);
                			buttonBowling.buttonState=0;
                		}
                		}
                		buttonSelect.paint(g);
                	}else{
                		buttonContinue.paint(g);
                	}
                	buttonBack.paint(g);
            	}
            	
            	break;
            case PLAYERS_LIST: // PLAYERS LIST

            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("PLAYERS LIST",g,0,3,1,WIDTH,1);
            	// The open tab is drawn pressed, the other with paint(g, 0), and only the open
            	// tab's list is drawn.
            	switch(selectIndex){
            	case 0:
            		if(buttonPlayerCountryTab.buttonState==0){
            		buttonPlayerCountryTab.buttonState =1;
            		buttonPlayerCountryTab.paint(g);
            		buttonPlayerCountryTab.buttonState =0;
            		}
            		buttonOppCountryTab.paint(g,0);
            		scrollViewPlayersList.paintThePlayersList(g);
            		break;
            	case 1:
            		if(buttonOppCountryTab.buttonState==0){
            			buttonOppCountryTab.buttonState =1;
                		buttonOppCountryTab.paint(g);
                		buttonOppCountryTab.buttonState =0;
            		}
            		buttonPlayerCountryTab.paint(g,0);
            		scrollViewOppPlayersList.paintThePlayersList(g);
            		break;
            	}
            	
            	// Back is shown under the same condition that lets it work.
            	if(DisplayableCanvas.inningsCount ==1 && 
            			DisplayableCanvas.playerTeam.isPlaying !=1){
					buttonBack.paint(g);
				}
            	buttonContinue.paint(g);

			 	if(showTheAutoPlayAlert){
			 		drawTransBg(g);
					g.setColor(0x617076);
					g.fillRect(WIDTH-120>>1, HEIGHT-74>>1, 120, 74);
					g.setColor(0);
					g.fillRect(WIDTH-116>>1, HEIGHT-70>>1, 116, 70);
					
					ds.drawString(msg, g, WIDTH-114>>1,(HEIGHT>>1)-26,0,114,1);
			 	}
				break;
            case EDIT_PLAYER: //EDIT PLAYER

            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("EDIT PLAYER",g,0,3,1,WIDTH,1);

            	g.drawImage(imgTopBand, 0, buttonEditName.y,Graphics.TOP|Graphics.LEFT);
            	g.drawImage(imgTopBand, 0+imgTopBand.getWidth(), buttonEditName.y,
            			Graphics.TOP|Graphics.LEFT);
            	// Edit backdrop: box rows 0 to 54 from y 39, then rows 71 onward from y 94, since
            	// 94 - 23 = 71.
            	g.setClip(0, 39, WIDTH, 55);
            	g.drawImage(imgMenuBox,0,39,Graphics.TOP|Graphics.LEFT);
            	g.setClip(0, 94, WIDTH, HEIGHT);
            	g.drawImage(imgMenuBox,0,23,Graphics.TOP|Graphics.LEFT);
            	

            	g.setClip(0,0, WIDTH, HEIGHT);
            	if(selectIndex==0){
            		drawTheEditingPage(g,DisplayableCanvas.playerTeam);
            	}else{
            		drawTheEditingPage(g, DisplayableCanvas.opponentTeam);
            	}
            	buttonCancel.paint(g);
            	buttonSave.paint(g);
				break;
     
            case TOURNAMENT_SELECT_THE_TEAM: // TEAM SELECTION

            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("TEAM SELECTION",g,0,3,1,WIDTH,1);
        	
            	// Tournament panel: box rows 0 to 27 at y 30, then rows 99 to 116 in the strip
            	// from 58 to 76.
            	g.setClip(0, 30, WIDTH, 28);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,30 , 
            			 Graphics.TOP | Graphics.LEFT);	
            	g.setClip(0, 58, WIDTH, 18);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,-41 , 
            			  Graphics.TOP | Graphics.LEFT);	
            	g.setClip(0,0, WIDTH, HEIGHT);
            	ds.drawString("YOU",g,14,buttonLeftArrowToUrFlag.y+2,0,WIDTH-buttonLeftArrowToUrFlag.x,0);
            	
            	buttonLeftArrowToUrFlag.paint(g);
            	g.drawImage(dc.imgFlags[dc.playerCountryIndex], 
            	buttonLeftArrowToUrFlag.x+buttonLeftArrowToUrFlag.width+((buttonRightArrowToUrFlag.x-(buttonLeftArrowToUrFlag.x+ 
            	buttonLeftArrowToUrFlag.width))>>1), buttonLeftArrowToUrFlag.y+(buttonLeftArrowToUrFlag.height>>1),1|2);
            	buttonRightArrowToUrFlag.paint(g);
            	
            	ds.drawString(DisplayableCanvas.countryNames[dc.playerCountryIndex],g,buttonLeftArrowToUrFlag.x-10,
            			buttonLeftArrowToUrFlag.y+buttonLeftArrowToUrFlag.height+8,0,83,1);
            	
            	ds.drawString("CHOOSE OVERS",g,0,buttonOvers.y-20,0,WIDTH,1);
            	
            	 if(selectIndex ==1){
            		 buttonOvers.buttonState =1;
            	 }else{
            		 buttonOvers.buttonState =0;
            	 }
            	
            	buttonOvers.paint(g); 
            	buttonLeftArrowToOvers.paint(g);
            	buttonRightArrowToOvers.paint(g);
            	
            	 if(selectIndex ==0){
            	     g.drawImage(dc.imgFlagSelection  , 
        	            	buttonLeftArrowToUrFlag.x+buttonLeftArrowToUrFlag.width+((buttonRightArrowToUrFlag.x-(buttonLeftArrowToUrFlag.x+ 
        	            	buttonLeftArrowToUrFlag.width))>>1), buttonLeftArrowToUrFlag.y+(buttonLeftArrowToUrFlag.height>>1),1|2);
            	 }
             	buttonBack.paint(g);
            	 buttonPlay.paint(g);
            	 
                break;
            }
            	
            // Alert over any screen: on the main menu the larger yes, no and cancel prompt,
            // elsewhere a single 126 by 40 message box.
            if(showTheAlert){
		 		drawTransBg(g);
		 		if(MENU_MODE==MAIN_MENU){
		 			g.setColor(0x617076);
					g.fillRect(WIDTH-128>>1, HEIGHT-120>>1, 128, 120);
					g.setColor(0);
					g.fillRect(WIDTH-124>>1, HEIGHT-116>>1, 124, 116);
					ds.drawString(msg,g,4,(HEIGHT>>1)-35,0,WIDTH-8,1);
					buttonYes.paint(g);
					buttonNo.paint(g);
					buttonCancel.paint(g);
					
					switch(yesNoIndex){
					case 0:
						if(buttonYes.buttonState==0){
							buttonYes.buttonState=1;
							buttonYes.paint(g);
							buttonYes.buttonState=0;						
						}
						break;
					case 1:
						if(buttonNo.buttonState==0){
							buttonNo.buttonState=1;
							buttonNo.paint(g);
							buttonNo.buttonState=0;						
						}
						break;
					case 2:
						if(buttonCancel.buttonState==0){
							buttonCancel.buttonState=1;
							buttonCancel.paint(g);
							buttonCancel.buttonState=0;						
						}
						break;
					}				
		 		}else{
		 			g.setColor(0x617076);
					 g.fillRect(WIDTH-126>>1, HEIGHT-40>>1, 126, 40);
					 g.setColor(0);
					 g.fillRect(WIDTH-124>>1, HEIGHT-36>>1, 124, 36);
					  ds.drawString(msg, g,2,(HEIGHT>>1)-10,0,WIDTH-4,1);	
		 	}
		 	}
    }
    /**
     * Shows "Sending...." at once, then sends on its own thread so paint keeps running during the
     * request. Result codes: 1 means sent and shows "Successfully sent...." with isSent 11, which
     * then goes back to About; -2 means the server did not take the message and shows "Server not
     * responding" with isSent 5, and any other code, or a throw (stored as -3), shows NETWORK
     * ERROR with isSent 5.
     */
    public void sendEmail(String name,String fromAddress,String message){
	// Setting these before the thread starts makes the form block input at once, and the timeout
	// counts from here. run also clears state 10 after 20 ticks if no result has replaced it by
	// then.
	dc.counter =0;
	isSent =10;
					msg ="Sending....";
		Thread send = new Thread(){
					public void run(){
				
					// Name and address are joined as name<address>; each value is escaped with
					// urlEncode, so its text cannot end the value or the query.
					String str ="http://feedback.example/cricket/sendEmail.php?from="+urlEncode(name+"<"+fromAddress+
					">")+"&message="+urlEncode("`Cricket Mogul:"+message+"`");
					
					byte isSuccess;
					try{
						isSuccess=HttpCon.newHttpCon(str);
					}catch(Throwable th){
						System.out.println(th);
						isSuccess=-3;
					}
					
					if(isSuccess==1){
						msg ="Successfully sent....";
						// State 11 shows msg for 20 ticks counted from here, then goes back to About.
						dc.counter =0;
						isSent=11;
					}else if(isSuccess==-2){
						isSent =5;
						msg="Server not\nresponding";
					}else{
						msg ="NETWORK ERROR";
						isSent =5;
					}
		} 		
		};
	send.start();
	}
    public byte validateEmail(String addr1){
		byte result=-1;
	
		Vector addr = new Vector();
		
		int i=0;
		int k=0;
		while(addr1.indexOf(",", i)!=-1){
			k=addr1.indexOf(",", i);
			addr.addElement(addr1.substring(i, k).trim());
			i=k+1;
		}
		if(i<addr1.length())
			addr.addElement(addr1.substring(i,addr1.length()).trim());
			
		for(k=0;k<addr.size();k++){
		String address= String.valueOf(addr.elementAt(k));
		
		// An empty entry, as between two commas, has no '@'.
		if(address.length()==0){
			result=1;
			break;
		}else if(address.charAt(0)=='0'||address.charAt(0)=='1'||address.charAt(0)=='2'||address.charAt(0)=='3'||
				address.charAt(0)=='4'||address.charAt(0)=='5'||address.charAt(0)=='6'||address.charAt(0)=='7'||
				address.charAt(0)=='8'||address.charAt(0)=='9'){
			result=0;
			break;
		}else if(address.indexOf("@")==-1){
			result=1; //doesnt contain @
			break;
		}
		else if(address.indexOf("@")==address.length()-1){
			result=2; // @ present at the end of the string
			break;
		}
		else if(address.indexOf(".", address.indexOf("@"))==-1){
			result=3; //. either doesnt exist or it doesnt exist after @
			break;
		}
		else if(address.charAt(address.length()-1)=='.'){
			result=4; //string ends with fullstop
			break;
		}
		else{
			// The part before the first '@' may be at most 30 characters long.
			String str = address.substring(0, address.indexOf("@"));
			if(str.length()>30){
			result=5;
			break;
			}
		}
	
	}
		return result;
		
	}
	 /**
	  * Escapes space, '<', '>', '-' and the characters that would end a query value ('&', '=',
	  * '#', '%', '+' and newline), and copies every other character as it is, so "a b-c" becomes
	  * "a%20b%2Dc".
	  */
	 public static String urlEncode(String sUrl) {
		      StringBuffer urlOK = new StringBuffer();
		      for ( int i = 0; i < sUrl.length(); i++) {
		         char ch = sUrl.charAt(i);
		         switch (ch) {
		            case ' ':
		               urlOK.append("%20");
		               break;
		            case '<':
		               urlOK.append("%3C");
		               break;
		            case '>':
		               urlOK.append("%3E");
		               break;
		            case '-':
		               urlOK.append("%2D");
		               break;
		            case '&':
		               urlOK.append("%26");
		               break;
		            case '=':
		               urlOK.append("%3D");
		               break;
		            case '#':
		               urlOK.append("%23");
		               break;
		            case '%':
		               urlOK.append("%25");
		               break;
		            case '+':
		               urlOK.append("%2B");
		               break;
		            case '\n':
		               urlOK.append("%0A");
		               break;
		               default:
		               urlOK.append(ch);
		               break;
		         }
		      }
		      return urlOK.toString();
		   }
}
