import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

/**
 * Holds the menu state: the current screen in MENU_MODE, its buttons and its images. Each reset
 * method loads what its screen needs and then sets MENU_MODE, so drawing code may find fields
 * still null until the matching reset has run.
 */
public class MainMenu {

    DrawString ds;
    DisplayableCanvas dc;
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
    boolean onoffBgMusic = true;
    boolean onoffSound = true;
    byte bgMusicLevel;
    byte soundLevel;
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
    byte isSent = 0;
    static int selectIndex = 0;
    static int selectedOperatorIndex;
    static int selectedCountryIndex;
    int menuSelectIndex;
    byte optionIndex;
    byte selectedGameType;
    /**
     * mode from in the application
     */
    byte fromMode = -1;
    boolean nowclicked = false;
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
    /**
     * Three passes over frames 0 to 4, 15 steps in all. Every entry indexes imgTossAnim, which
     * therefore needs at least 5 frames.
     */
    byte[] tossAnimOrder = new byte[]{
        0, 1, 2, 3, 4, 0, 1, 2, 3, 4, 0, 1, 2, 3, 4
    };
    boolean showTheTossAnim;
    int tossX;
    int tossY;
    byte tossForce;
    byte tossRadius;
    byte tossIndex;
    byte tossResultIndex;
    static Image[] imgSkills;
    Button buttonPlayerCountryTab;
    Button buttonOppCountryTab;
    ScrollView scrollViewPlayersList;
    ScrollView scrollViewOppPlayersList;
    String tempString;
//////////////////////////ints,bytes,chars,strings for quick play////////////
    byte[] overs = {2, 5, 10, 15, 20, 25, 30};
    Button buttonLeftArrowToOvers;
    Button buttonRightArrowToOvers;
    Button buttonOvers;
    byte overIndex;
    Image imgTopBand;
    Image imgTab0;
    Image imgTab1;
    Image imgTab2;
    Image imgSettingBg;
    Image imgSettingButton0;
    Image imgSettingButton1;
    static Image imgRow0;
    static Image imgRow1;
    Image[] imgCommands;
    Image[] imgButtons;
    Button buttonFeedBack;
    Button buttonFaceBook;
    byte editedPlayerIndex;
    static byte playerListSelectIndex;
    static byte opponentListSelectIndex;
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
    byte team_captainIndex;
    byte team_keeperIndex;
    byte team_isBowlerType;
    boolean team_isRightHandBatsman;
    boolean team_isRightHandBowler;
    Image[] imgCheckBox;
    Image[] imgRadioButton;
    Image imgQuickPlay;
    Image imgTournament;
    Image imgTransBox;
    boolean showTheAlert;
    boolean isSaveAndContinue;
    boolean showTheAutoPlayAlert;
    boolean showTheExitAlert;
    Button buttonYes;
    Button buttonNo;
    Button buttonOk;
    byte yesNoIndex;
    String msg;
    /**
     * creates a menus
     *
     * @param dc a reference to the DisplayableCanvas
     * @param ds a reference to the DrawString
     */
    public MainMenu(DisplayableCanvas dc, DrawString ds) {
        this.dc = dc;
        this.ds = ds;
        // The size is copied once, so all layout below uses the canvas size as it was at
        // construction.
        WIDTH = dc.WIDTH;
        HEIGHT = dc.HEIGHT;
    }

    /**
     * the resources for the Menu(splash) are loaded in this
     */
    public void resetSplash() {
        try {
            imgLogoGameLoft = Image.createImage("/res/menu/gameloftlogo.png");
            imgLogoNextwave = Image.createImage("/res/menu/nextwavelogo.png");
            imgSplash = Image.createImage("/res/menu/splash.png");
        } catch (Exception io) {
            io.printStackTrace();
        }
        MENU_MODE = SPLASH;
    }//resetSplash

    public void clearTheMenu() {
        // Raised for the whole release and lowered only after the gc request.
        dc.isCleaning = true;
        // Each group is guarded by one of its members. The others in the group are dereferenced
        // without a check, so they must exist whenever the checked one does.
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
        // Only a request; the runtime may not collect straight away.
        System.gc();
        dc.isCleaning = false;
    }

    /**
     * the image and other resources for the mainmenu are loaded in this
     */
    public void resetMainMenu() {
        // The Back button is shared across screens, so its label is restored here.
        if (buttonBack != null) {
            buttonBack.name = "BACK";
        }
        // -1 means the menu was not entered from another mode.
        fromMode = -1;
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

        // imgMenuBg guards both images. They are loaded once and kept across visits to the menu.
        if (imgMenuBg == null) {
            try {
                imgAboutlogo = Image.createImage("/res/menu/logoversion.png");
                imgMenuBg = Image.createImage("/res/menu/menubg.png");
            } catch (java.io.IOException ex) {
                ex.printStackTrace();
            }
        }
        // imgMenuBox is the guard for this whole batch. It is assigned first, so if a later load
        // throws, the remaining images stay null and this block does not run again.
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

        if (imgButtons == null) {
            // Load failures here are ignored without output, so any of the four entries may be
            // null.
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
            // Main buttons are 90 wide and centred: x = (WIDTH - 90) >> 1, so with WIDTH 240, x is
            // 75. Each button sits 5 pixels below the one above, so with buttonHeight 20 the y
            // values are 30, 55, 80, 105, 130 and 155.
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
            // Needs imgCommands from the batch above. If those loads failed, the null images are
            // passed to Button.
            buttonBack = new Button(0, HEIGHT - dc.buttonHeight, imgCommands[0], imgCommands[1]);
            buttonBack.height = dc.buttonHeight;
            buttonBack.name = "BACK";
            buttonBack.textType = 0;
            buttonBack.textAlignMent = Graphics.HCENTER;
        }
        if (buttonSelect == null) {
            // Select and Continue take the same spot, mirroring Back at the right edge. Their x
            // depends on buttonBack.width, so buttonBack must be built first.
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
        // Starts with two different countries, 0 for the player and 1 for the opponent.
        // selectIndex is static, so resetting it affects every instance.
        dc.playerCountryIndex = 0;
        dc.opponentCountryIndex = 1;
        selectIndex = 0;
        // menu music already playing: keep it unless music is switched off
        if (dc.midlet.player8 != null && dc.midlet.player8.getState() == Player.STARTED) {
            if (!onoffBgMusic) {
                dc.midlet.stopSound();
            }
            // MENU_MODE must be set on this early return too, or the mode would stay unchanged.
            MENU_MODE = MAIN_MENU;
            return;
        }
        // If player8 exists at this point it is not STARTED, because that case returned above. The
        // inner check therefore always passes, and a missing player also leads to playSound(7).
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

    public void resetHelp() {
        if (buttonHelpData == null) {
            // A movable box whose text is drawn from nameX and nameY. Those start at the box
            // origin.
            buttonHelpData = new Button(5, 28, WIDTH - 15, 105, -1, -1);
            buttonHelpData.setMovable(true);
            buttonHelpData.nameX = buttonHelpData.x;
            buttonHelpData.nameY = buttonHelpData.y;
            buttonHelpData.name = "GAME FLOW:\n\nSelect a mode - Exhibition match or Tournament.\n\nEXHIBITION:\n\nOne match ranging from 2 overs to 30 overs, this is your chance to prove your batting skills-the quick and easy way.\nChoose your team and your opponent's team.\n\nChoose your side on the Toss and if you win, pick your option to start the game with Batting or Bowling.\n\nIf you choose to bowl, the batting score will be auto-generated, for your opponent.\n\nTOURNAMENT:\n\nPlay the traditional way of winning a championship- prove your might until the end.\n\nTo win a tournament you have to win 4 matches in a row.\n\nIn the Tournament mode, choose the country you wish to play for.\n\nThe countries are divided into two groups - Group A and Group B.\n\nYou Contest against one country in each round and upon winning, get qualified for the next round.\n\nThis format is known as Knock-out.\n\nYou have to win all matches to become the champion of the tournament.\n\nTIP:\n\nClick on the player name to edit the player settings.\n\nYou can edit your player's name, and assign batting styles to each.\n\n" + "Check your Batting statistics in the screen that appears after every over.\n\n" + "You can also pause the game to access this screen.\n\n" + "KEYPAD:\nCONTROLS:\n\n" + "To move the batsman position, use the keys 4 and 6.\n" + "For Lofted shot press Right soft key.\n" + "To make the batsmen run between the wickets, press Right soft key.\n\n" + "BATTING SHOTS:\nKEYS:\n\n" + "NUM1-->LATE CUT\nNUM3-->SWEEP SHOT\nNUM4-->SQUARE CUT\nNUM5-->DEFENCE_SHOT\nNUM6-->PULL SHOT\nNUM7-->OFF DRIVE\nNUM8-->STRAIGHT SHOT\nNUM9-->ON DRIVE\n\n";
            // The line count is taken only when the help box is created, using the box width. If
            // the text or width changes later, noofline must be recomputed.
            noofline = DrawString.findLines(buttonHelpData.name, 0, buttonHelpData.width);

        }
        // Resets the text to the top of the box every time the help screen is entered, even when
        // the box already exists.
        buttonHelpData.nameY = buttonHelpData.y;

    }
}
