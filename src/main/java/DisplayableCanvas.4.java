import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Game screen whose behaviour follows GAME_MODE. resetMode sets up each mode before it runs.
 */
public class DisplayableCanvas extends GameCanvas implements Runnable,
		CommandListener {

	WccMidlet midlet;
	static DrawString ds;
	static MainMenu menu;
	int GAME_MODE;
	int KEY = 0;

	int counter;

	int WIDTH, HEIGHT;
	static Random rand;
	public int WORLD_HEIGHT;
	public static int WORLD_WIDTH;
	byte loadingValue;

	byte buttonHeight;

	boolean isLoading;
	// Game Related Images
	static int GAME_WIDTH;
	static int GAME_HEIGHT;
	Image imgGroundTile;
	Image imgGroundPitch;
	Image[] imgStumps;
	Image imgBall, imgBallShadow;
	Button buttonLoft, buttonPause, buttonSkip, buttonTakeRun,
			buttonCancelRun;
	int imgGroundTileWidth, imgGroundTileHeight;
	int pitchX, pitchY;
	int stumpX, stumpY;
	int[] fourLineX, fourLineY;
	int fourLineDistance;
	int[] innerLineX, innerLineY;
	int length, height;
	byte BowlingMode;
	Image imgFreeHit, imgFour, imgSix, imgOut, imgNotOut, imgNoBall, imgWide;
	byte playerCountryIndex, opponentCountryIndex;
	byte bowlerType;
	static byte bowlerIndex;
	Image imgBowlRing, imgLeftArrow, imgRightArrow;
	/**
	 * Pixels read from india.png during loading, one int each.
	 */
	private static int[] baseColor;

	static byte batsMan1Index, batsMan2Index, outBatsManIndex, newBatsManIndex;
	byte batsMan1FrameNo, batsMan2FrameNo;
	String tempString;
	public Image imgEmptyFlag;

	/**
	 * The order of this array sets the tournament groups. Indices 0 to 7 are group A and 8 to 15
	 * are group B, through the playerCountryIndex < 8 tests and the /2 and /4 slot maths in
	 * resetMode(12).
	 */
	public static String[] countryNames = { "Afghanistan", "Australia",
			"Bangladesh", "England", "India", "Ireland", "Kenya", "New Zealand",
			"Netherland", "Pakistan", "Scotland", "South Africa", "Sri Lanka", "U.A.E",
			"West Indies", "Zimbabwe" };

	public static CricketTeam playerTeam, opponentTeam;
	Button buttonPlayerCountryTab, buttonOppCountryTab, buttonContinue,
			buttonHome, buttonRestart, buttonMatchSummary, buttonMatchSummaryData;
	ScrollView scrollViewPlayerBattingCard, scrollViewOppBattingCard,
			scrollViewPlayerBowlingCard, scrollViewOppBowlingCard;
	Button buttonResume, buttonQuitMatch, buttonBatStats, buttonBowlStats,
			buttonSelect, buttonSettings, buttonHelp;

	byte[] groupAQuarterFianl, groupBQuarterFianl, groupASemiFianl,
			groupBSemiFianl;
	/**
	 * winnerTeam stays -1 until the final's result is recorded in resetMode(12).
	 */
	byte groupAFianl, groupBFianl, winnerTeam = -1;
	byte matchIndex;
	int ttPtrX, ttPtrY;

	int FIXTURES_WIDTH, FIXTURES_HEIGHT;
	Button buttonFixturesTeam, buttonBack, buttonFixtures;
	Image imgUmpireTemp, imgUmpire4[], imgUmpire6[], imgUmpireOut[], imgUmpireWide[];
	static boolean isRightHandBowler;
	Image imgQuickPlayWin, imgTournamentWin;
	byte bestPlayerBatsManIndex, bestOppBatsManIndex, bestPlayerBowlerIndex,
			bestOppBowlerIndex;
	byte hattrickCount = 0;
	byte tempMode;
	boolean yesLastWicketTakened;
	int touchX, touchY;

	/**
	 * Prepares the state and buttons for a mode, then stores it in GAME_MODE. Most buttons are
	 * only created when null, so they keep their position across mode changes.
	 */
	public void resetMode(int gameMode) {

		switch (gameMode) {

		case 0:
			clearTheGame();
			if (playerTeam != null)
				playerTeam.clear();
			playerTeam = null;

			if (opponentTeam != null)
				opponentTeam.clear();
			opponentTeam = null;

			System.gc();
			menu.resetMode(1);
			GAME_MODE = gameMode;
			break;

		case 1:

			midlet.stopSound();
			midlet.playSound(0);

			if (buttonLoft == null) {
				// LOFT mirrors SKIP against the right edge: x = WIDTH - skip.x - skip.width.
				// buttonSkip must already exist, as mode 4 creates it. RUN and CANCEL share LOFT's
				// position, and PAUSE takes SKIP's x.
				buttonLoft = new Button(WIDTH - buttonSkip.x
						- buttonSkip.width, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonLoft.height = buttonHeight;
				buttonLoft.name = "LOFT";
				buttonLoft.textType = 0;
				buttonLoft.textAlignMent = 1;

				tempString = "RUN";
				buttonTakeRun = new Button(buttonLoft.x, buttonLoft.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonTakeRun.height = buttonHeight;
				buttonTakeRun.name = tempString;
				buttonTakeRun.textType = 0;
				buttonTakeRun.textAlignMent = 1;

				tempString = "CANCEL";
				buttonCancelRun = new Button(buttonLoft.x, buttonLoft.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonCancelRun.height = buttonHeight;
				buttonCancelRun.name = tempString;
				buttonCancelRun.textType = 0;
				buttonCancelRun.textAlignMent = 1;

				tempString = "PAUSE";
				buttonPause = new Button(buttonSkip.x, buttonLoft.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonPause.height = buttonHeight;
				buttonPause.name = tempString;
				buttonPause.textType = 0;
				buttonPause.textAlignMent = 1;
			}
			BowlingMode = 0;
			GAME_MODE = gameMode;
			break;

		case 2:

			isLoading = true;
			loadingValue = 0;

			// Ground assets load once, on a worker thread. GAME_MODE is 2 while it runs, and
			// loadingValue climbs from 0 to 120. The thread ends by calling resetMode(4). If an
			// exception occurs, the remaining loads are skipped, but translateMap still runs and
			// isLoading is cleared. When the assets are already loaded, this case does not switch
			// to mode 4.
			if (imgGroundTile == null) {
				GAME_MODE = gameMode;
				Thread loadingThread = (new Thread(new Runnable() {

					public void run() {
						try {
							// Coin and flag images are released and gc is requested before the
							// ground images are created.
							menu.imgHeadCoin = null;
							menu.imgTailCoin = null;
							clearTheFlags();
							System.gc();
							imgGroundTile = Image.createImage("/res/ground.png");
							imgGroundTileWidth = imgGroundTile.getWidth();
							imgGroundTileHeight = imgGroundTile.getHeight();
							imgBall = Image.createImage("/res/ball.png");
							imgBallShadow = Image.createImage("/res/shadow.png");
							imgFour = Image.createImage("/res/4.png");
							imgSix = Image.createImage("/res/6.png");
							imgOut = Image.createImage("/res/out.png");
							imgNotOut = Image.createImage("/res/notout.png");
							imgFreeHit = Image.createImage("/res/freehit.png");
							imgNoBall = Image.createImage("/res/noball.png");
							imgWide = Image.createImage("/res/wideball.png");
							imgBowlRing = Image.createImage("/res/bowlring.png");
							imgLeftArrow = Image.createImage("/res/playerleft.png");
							imgRightArrow = Image.createImage("/res/playerright.png");

							loadingValue = 5;
							Image imgColor = Image.createImage("/res/india.png");
							// One int per pixel, read with scanlength equal to the width, so row r
							// starts at r*width.
							baseColor = new int[imgColor.getWidth()
									* imgColor.getHeight()];
							imgColor.getRGB(baseColor, 0, imgColor.getWidth(),
									0, 0, imgColor.getWidth(), imgColor
											.getHeight());
							imgColor = null;

							loadTheShots();
							loadTheRunner();
							loadingValue = 65;

							if (!menu.isSaveAndContinue) {

								bowlerIndex = -1;
								// Finding the Bowler
								do {
									// bowlerIndex starts at -1, so the first pre-increment tests
									// index 0, and the modulo keeps it in range. The loop stops at
									// the first player whose type is below 3. At least one such
									// entry must exist, or the loop never exits.
									bowlerIndex = (byte) ((++bowlerIndex % opponentTeam.playersNames.length));

								} while (opponentTeam.isBowlerType[bowlerIndex] >= 3);
							}

							// Bowler type 0 stays 0. Types 1 and 2 both become 1.
							if (opponentTeam.isBowlerType[bowlerIndex] == 0)
								bowlerType = 0;
							else
								bowlerType = 1;

							isRightHandBowler = opponentTeam.isRightHandBowler[bowlerIndex];
							loadTheBowler();
							loadingValue = 70;
							loadTheKeeper();
							loadTheFielders();
							loadingValue = 95;

							// The boundary ring is built once, with 120 points whose angle
							// argument i*3 runs from 0 to 357. A byte counter holds up to 127, so
							// more points would overflow it. The >>14 divides by 16384. With
							// WORLD_WIDTH 1000, the radius is 500-50 = 450 on both axes.
							if (fourLineX == null) {
								fourLineX = new int[120];
								fourLineY = new int[fourLineX.length];
								fourLineDistance = (WORLD_WIDTH >> 1) - 50;

								innerLineX = new int[fourLineX.length];
								innerLineY = new int[fourLineX.length];

								// The inner ring uses (WORLD_WIDTH>>2)-150 across and
								// (WORLD_HEIGHT>>2)-150 down, so a width of 1000 gives 100. Both
								// rings are only computed on first load, so the world size must
								// not change afterwards.
								for (byte i = 0; i < fourLineX.length; i++) {
									fourLineX[i] = (WORLD_WIDTH >> 1)
											+ ((fourLineDistance
													* cos(i * 3)) >> 14);

									fourLineY[i] = (WORLD_HEIGHT >> 1)
											+ ((fourLineDistance
													* sin(i * 3)) >> 14);

									// innerline
									innerLineX[i] = (WORLD_WIDTH >> 1)
											+ ((((WORLD_WIDTH >> 1) >> 1) - 150)
													* cos(i * 3) >> 14);
									innerLineY[i] = (WORLD_HEIGHT >> 1)
											+ (((WORLD_HEIGHT >> 1 >> 1) - 150)
													* sin(i * 3) >> 14);
								}
							}

							imgGroundPitch = Image.createImage("/res/pitch0.png");
							
							// The pitch and stumps are centred horizontally with (WORLD_WIDTH - w)
							// >> 1. The stumps sit 16 pixels above the pitch top.
							pitchX = ((WORLD_WIDTH - imgGroundPitch.getWidth())) >> 1;
							pitchY = ((WORLD_HEIGHT - imgGroundPitch
									.getHeight())) >> 1;

							imgStumps = new Image[3];
							imgStumps[0] = Image.createImage("/res/stump0.png");
							imgStumps[1] = Image.createImage("/res/stump1.png");
							imgStumps[2] = Image.createImage("/res/stump2.png");

							stumpX = ((WORLD_WIDTH - imgStumps[0].getWidth())) >> 1;
							stumpY = pitchY - 16;

							loadingValue = 105;

							imgUmpireTemp = Image.createImage("/res/umpire/umpire.png");

							imgUmpire4 = new Image[2];
							for (byte i = 0; i < imgUmpire4.length; i++) {
								imgUmpire4[i] = Image.createImage("/res/umpire/"
										+ "four/" + i + ".png");
							}

							imgUmpire6 = new Image[2];
							for (byte i = 0; i < imgUmpire6.length; i++) {
								imgUmpire6[i] = Image.createImage("/res/umpire/"
										+ "six/" + i + ".png");
							}

							imgUmpireOut = new Image[3];
							for (byte i = 0; i < imgUmpireOut.length; i++) {
								imgUmpireOut[i] = Image.createImage("/res/umpire/"
										+ "out/" + i + ".png");
							}

							imgUmpireWide = new Image[2];
							for (byte i = 0; i < imgUmpireWide.length; i++) {
								imgUmpireWide[i] = Image.createImage("/res/umpire/"
										+ "wide/" + i + ".png");
							}
							loadingValue = 120;
							Thread.sleep(50);
							resetMode(4);
						} catch (Exception e) {
							e.printStackTrace();
						}
						translateMap();
						isLoading = false;
					}
				}));
				loadingThread.start();
			} else {
				isLoading = false;
			}
			GAME_MODE = 2;
			KEY = 0;
			break;

		case 3:

			midlet.stopSound();

			if (buttonResume == null) {
				buttonResume = new Button(0, HEIGHT - buttonHeight,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonResume.height = buttonHeight;
				buttonResume.name = "RESUME";
				buttonResume.textType = 0;
				buttonResume.textAlignMent = 1;
			}

			if (buttonSelect == null) {
				buttonSelect = new Button(WIDTH - buttonResume.x
						- buttonResume.width, buttonResume.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSelect.height = buttonHeight;
				buttonSelect.name = "SELECT";
				buttonSelect.textType = 0;
				buttonSelect.textAlignMent = 1;
			}

			if (buttonBatStats == null) {
				buttonBatStats = new Button(
						(WIDTH - menu.imgButtons[0].getWidth()) >> 1,
						0, menu.imgButtons[0],
						menu.imgButtons[1]);
				buttonBatStats.height = buttonHeight;
				buttonBatStats.name = "BATTING STATS";
				buttonBatStats.textType = 0;
				buttonBatStats.textAlignMent = 1;

				buttonBowlStats = new Button(buttonBatStats.x, 0,
						menu.imgButtons[0],
						menu.imgButtons[1]);
				buttonBowlStats.height = buttonHeight;
				buttonBowlStats.name = "BOWLING STATS";
				buttonBowlStats.textType = 0;
				buttonBowlStats.textAlignMent = 1;

				buttonSettings = new Button(buttonBatStats.x, 0,
						menu.imgButtons[0],
						menu.imgButtons[1]);
				buttonSettings.height = buttonHeight;
				buttonSettings.name = "SETTINGS";
				buttonSettings.textType = 0;
				buttonSettings.textAlignMent = 1;

				buttonHelp = new Button(buttonBatStats.x, 0,
						menu.imgButtons[0],
						menu.imgButtons[1]);
				buttonHelp.height = buttonHeight;
				buttonHelp.name = "HELP";
				buttonHelp.textType = 0;
				buttonHelp.textAlignMent = 1;

				buttonQuitMatch = new Button(buttonBatStats.x, 0,
						menu.imgButtons[0],
						menu.imgButtons[1]);
				buttonQuitMatch.height = buttonHeight;
				buttonQuitMatch.name = "QUIT MATCH";
				buttonQuitMatch.textType = 0;
				buttonQuitMatch.textAlignMent = 1;

				// The menu is stacked from y 40 in steps of height + 4. A height of 20 gives 40,
				// 64, 88, 112 and 136.
				buttonBatStats.setY(40);
				buttonBowlStats.setY(buttonBatStats.y + buttonBatStats.height + 4);
				buttonSettings.setY(buttonBowlStats.y + buttonBatStats.height
						+ 4);
				buttonHelp.setY(buttonSettings.y + buttonBatStats.height + 4);
				buttonQuitMatch.setY(buttonHelp.y + buttonBatStats.height + 4);
			}
			MainMenu.selectIndex = 0;
			GAME_MODE = gameMode;
			break;

		case 4:

			if (!menu.isSaveAndContinue) {
				batsMan1Index = 0;
				batsMan2Index = 1;

				playerTeam.isOut[batsMan1Index] = 1;
				playerTeam.isOut[batsMan2Index] = 1;

				bowlerIndex = -1;
				// Finding the Bowler
				do {
					// Same search as during loading. It needs at least one opponent with a bowler
					// type below 3.
					bowlerIndex = (byte) ((++bowlerIndex % opponentTeam.playersNames.length));

				} while (opponentTeam.isBowlerType[bowlerIndex] >= 3);

			} else {
				// isOut values: 0 has not batted yet, 1 is at the crease, 2 is out. On resume, an
				// out batsman is replaced by the lowest index with 0 that is not the partner. The
				// loop has no bound, so at least one 0 must remain.
				if (playerTeam.isOut[batsMan1Index] == 2) {

					batsMan1Index = 0;
					while (!(playerTeam.isOut[batsMan1Index] == 0)
							|| batsMan1Index == batsMan2Index) {
						++batsMan1Index;
					}
				}
				if (playerTeam.isOut[batsMan2Index] == 2) {

					batsMan2Index = 0;
					while (!(playerTeam.isOut[batsMan2Index] == 0)
							|| batsMan2Index == batsMan1Index) {
						++batsMan2Index;
					}
				}
			}

			if (buttonSkip == null) {
				// The image is centred in a bottom band buttonHeight tall. For example, HEIGHT
				// 320, buttonHeight 30 and an image 20 tall give (30-20)>>1 = 5 and y = 320-25 =
				// 295, so the image spans rows 295 to 315.
				buttonSkip = new Button(0, HEIGHT
						- (buttonHeight - ((buttonHeight
								- menu.imgCommands[0].getHeight()) >> 1)),

				menu.imgCommands[0], menu.imgCommands[1]);
				buttonSkip.height = buttonHeight;
				buttonSkip.name = "SKIP";
				buttonSkip.textType = 0;
				buttonSkip.textAlignMent = 1;
			}

			counter = 0;
			GAME_MODE = gameMode;
			break;

		case 5:

			// The out batsman is marked 2 before the search below, so he cannot be picked again.
			playerTeam.isOut[outBatsManIndex] = 2;

			if (buttonSkip == null) {
				tempString = "Skip";
				int skipY = HEIGHT - buttonHeight;
				buttonSkip = new Button(0, skipY, DrawString.findWidth(tempString,
						2) + 10, buttonHeight, 0xed1313,
						0x0672f8);
				buttonSkip.height = buttonHeight;
				buttonSkip.name = tempString;
				buttonSkip.textType = 0;
				buttonSkip.textAlignMent = 1;
			}

			batsMan2FrameNo = 0;
			// The first player with isOut 0 takes the out batsman's slot. If none is found, both
			// indices and newBatsManIndex keep their old values.
			for (byte i = 0; i < playerTeam.playersNames.length; i++) {

				if (playerTeam.isOut[i] == 0) {

					if (outBatsManIndex == batsMan1Index) {
						batsMan1Index = i;
					} else {
						batsMan2Index = i;
					}

					playerTeam.isOut[i] = 1;
					newBatsManIndex = i;
					break;

				}
			}
			batsMan1FrameNo = 0;
			yesLastWicketTakened = true;
			// This only moves the count from 0 to 1. Higher values are kept.
			if (hattrickCount == 0) {
				hattrickCount = 1;
			}

			tempMode = 5;
			counter = 0;
			GAME_MODE = gameMode;
			break;

		case 6:
		case 14:

			if (gameMode == 6) {

				buttonContinue = new Button(GAME_WIDTH - buttonSkip.width,
						buttonSkip.y, menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonContinue.height = buttonHeight;
				buttonContinue.name = "CONTINUE";
				buttonContinue.textType = 0;
				buttonContinue.textAlignMent = 1;
			} else {
				buttonBack = new Button(0, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonBack.height = buttonHeight;
				buttonBack.name = "BACK";
				buttonBack.textType = 0;
				buttonBack.textAlignMent = 1;
			}
			// The two tabs are 64 wide, side by side at x 0 and 64. Modes 6 and 14 rebuild them
			// every time, while modes 7 and 15 only create them when missing.
			buttonPlayerCountryTab = new Button(0, 19, menu.imgTopBand,
					menu.imgTab2);
			buttonPlayerCountryTab.name = countryNames[playerCountryIndex];
			buttonPlayerCountryTab.width = 64;
			buttonPlayerCountryTab.textType = 0;
			buttonPlayerCountryTab.textAlignMent = 1;

			buttonOppCountryTab = new Button(64, buttonPlayerCountryTab.y,
					menu.imgTopBand, menu.imgTab2);
			buttonOppCountryTab.name = countryNames[opponentCountryIndex];
			buttonOppCountryTab.width = 64;
			buttonOppCountryTab.textType = 0;
			buttonOppCountryTab.textAlignMent = 1;

			playerTeam.calculateTheTotalRuns();

			// Both batting cards take their row count from the player team, so both teams must
			// have the same number of players. Rows are 2 + the row image height tall, and the
			// opponent card reuses the player card's equalHeight.
			scrollViewPlayerBattingCard = new ScrollView(0,
					buttonPlayerCountryTab.y + buttonPlayerCountryTab.height
							+ 18, GAME_WIDTH - 4, 84,
					playerTeam.playersNames.length, (byte) 0,
					this);

			for (byte i = 0; i < scrollViewPlayerBattingCard.datas.length; i++) {
				scrollViewPlayerBattingCard.addItemByEqualSize(
						playerTeam.playersNames[i],
						scrollViewPlayerBattingCard.width, 2
								+ MainMenu.imgRow0.getHeight());
			}

			opponentTeam.calculateTheTotalRuns();

			scrollViewOppBattingCard = new ScrollView(
					scrollViewPlayerBattingCard.x,
					scrollViewPlayerBattingCard.y,
					scrollViewPlayerBattingCard.width,
					scrollViewPlayerBattingCard.height,
					playerTeam.playersNames.length, (byte) 0,
					this);

			for (byte i = 0; i < scrollViewOppBattingCard.datas.length; i++) {
				scrollViewOppBattingCard.addItemByEqualSize(
						opponentTeam.playersNames[i],
						scrollViewOppBattingCard.width,
						scrollViewPlayerBattingCard.equalHeight);
			}

			MainMenu.selectIndex = 0;
			counter = 0;
			GAME_MODE = gameMode;
			break;

		case 7:
		case 15:

			if (scrollViewPlayerBattingCard != null) {
				scrollViewPlayerBattingCard.clear();
			}
			scrollViewPlayerBattingCard = null;

			if (scrollViewOppBattingCard != null) {
				scrollViewOppBattingCard.clear();
			}
			scrollViewOppBattingCard = null;

			if (gameMode == 7) {

				if (buttonContinue == null) {
					buttonContinue = new Button(GAME_WIDTH - buttonSkip.width,
							buttonSkip.y, menu.imgCommands[0],
							menu.imgCommands[1]);
					buttonContinue.height = buttonHeight;
					buttonContinue.name = "CONTINUE";
					buttonContinue.textType = 0;
					buttonContinue.textAlignMent = 1;
				}
			} else {
				buttonBack = new Button(0, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonBack.height = buttonHeight;
				buttonBack.name = "BACK";
				buttonBack.textType = 0;
				buttonBack.textAlignMent = 1;
			}

			if (buttonPlayerCountryTab == null) {
				buttonPlayerCountryTab = new Button(0, 19, menu.imgTopBand,
						menu.imgTab2);
				buttonPlayerCountryTab.name = countryNames[playerCountryIndex];
				buttonPlayerCountryTab.width = 64;
				buttonPlayerCountryTab.textType = 0;
				buttonPlayerCountryTab.textAlignMent = 1;
			}

			if (buttonOppCountryTab == null) {
				buttonOppCountryTab = new Button(64, buttonPlayerCountryTab.y,
						menu.imgTopBand, menu.imgTab2);
				buttonOppCountryTab.name = countryNames[opponentCountryIndex];
				buttonOppCountryTab.width = 64;
				buttonOppCountryTab.textType = 0;
				buttonOppCountryTab.textAlignMent = 1;
			}

			scrollViewPlayerBowlingCard = new ScrollView(
					buttonPlayerCountryTab.x,
					buttonPlayerCountryTab.y + buttonPlayerCountryTab.height
							+ 18, GAME_WIDTH - 4, 84,
					playerTeam.playersNames.length, (byte) 0,
					this);

			// The first pass counts the bowlers, who have type below 3. The second pass fills
			// arrays that map each bowling-card row to a player index for setTempIndex. The
			// opponent is also iterated over the player team's length.
			byte playerBowlerCount = 0, oppBowlerCount = 0;

			for (byte i = 0; i < playerTeam.playersNames.length; i++) {

				if (playerTeam.isBowlerType[i] < 3) {

					++playerBowlerCount;

					scrollViewPlayerBowlingCard.addItemByEqualSize(
							playerTeam.playersNames[i],
							scrollViewPlayerBowlingCard.width, 2
									+ MainMenu.imgRow0.getHeight());
				}

				if (opponentTeam.isBowlerType[i] < 3) {
					++oppBowlerCount;
				}
			}

			byte playerBowlerIndexs[] = new byte[playerBowlerCount];
			byte oppBowlerIndexs[] = new byte[oppBowlerCount];

			playerBowlerCount = 0;
			oppBowlerCount = 0;

			scrollViewOppBowlingCard = new ScrollView(
					scrollViewPlayerBowlingCard.x,
					scrollViewPlayerBowlingCard.y,
					scrollViewPlayerBowlingCard.width,
					scrollViewPlayerBowlingCard.height,
					playerTeam.playersNames.length, (byte) 0,
					this);

			for (byte i = 0; i < playerTeam.playersNames.length; i++) {

				if (opponentTeam.isBowlerType[i] < 3) {
					scrollViewOppBowlingCard.addItemByEqualSize(
							opponentTeam.playersNames[i],
							scrollViewOppBowlingCard.width,
							scrollViewPlayerBowlingCard.equalHeight);
				}

				if (playerTeam.isBowlerType[i] < 3) {
					playerBowlerIndexs[playerBowlerCount] = i;
					playerBowlerCount++;
				}
				if (opponentTeam.isBowlerType[i] < 3) {
					oppBowlerIndexs[oppBowlerCount] = i;
					oppBowlerCount++;
				}
			}

			scrollViewPlayerBowlingCard.setTempIndex(playerBowlerIndexs);
			scrollViewOppBowlingCard.setTempIndex(oppBowlerIndexs);

			MainMenu.selectIndex = 1;
			counter = 0;
			GAME_MODE = gameMode;
			break;

		case 8:

			midlet.stopSound();
			midlet.playSound(0);

			if (buttonContinue == null) {
				buttonContinue = new Button(WIDTH - menu.buttonBack.width,
						menu.buttonBack.y, menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonContinue.height = buttonHeight;
				buttonContinue.name = "CONTINUE";
				buttonContinue.textType = 0;
				buttonContinue.textAlignMent = 1;
			}
			autoPlayBattingByOpponent();
			GAME_MODE = gameMode;
			break;

		case 9:
			clearTheShots();
			clearTheBowlers();
			midlet.deallocSound(1);
			midlet.deallocSound(2);
			midlet.deallocSound(3);
			playerTeam.calculateTheTotalRuns();
			opponentTeam.calculateTheTotalRuns();
			loadTheFlags(gameMode);

			if (buttonContinue == null) {
				buttonContinue = new Button(WIDTH - menu.buttonBack.width,
						menu.buttonBack.y, menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonContinue.height = buttonHeight;
				buttonContinue.name = "CONTINUE";
				buttonContinue.textType = 0;
				buttonContinue.textAlignMent = 1;
			}
			GAME_MODE = gameMode;
			break;

		case 10:
			clearTheShots();
			clearTheBowlers();
			midlet.deallocSound(1);
			midlet.deallocSound(2);
			midlet.deallocSound(3);
			playerTeam.calculateTheTotalRuns();
			opponentTeam.calculateTheTotalRuns();
			loadTheFlags(gameMode);

			if (buttonMatchSummary == null) {
				buttonMatchSummary = new Button(7, 108,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonMatchSummary.height = buttonHeight;
				buttonMatchSummary.name = "SUMMARY";
				buttonMatchSummary.textType = 0;
				buttonMatchSummary.textAlignMent = 1;
			} else {
				buttonMatchSummary.setXY(7, 108);
			}

			if (buttonHome == null) {
				buttonHome = new Button(GAME_WIDTH - buttonMatchSummary.width
						- buttonMatchSummary.x, buttonMatchSummary.y,

				menu.imgCommands[0], menu.imgCommands[1]);

				buttonHome.height = buttonHeight;
				buttonHome.name = "HOME";
				buttonHome.textType = 0;
				buttonHome.textAlignMent = 1;
			}

			if (buttonSkip == null) {
				buttonSkip = new Button(0, HEIGHT - buttonHeight,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSkip.height = buttonHeight;
				buttonSkip.name = "SKIP";
				buttonSkip.textType = 0;
				buttonSkip.textAlignMent = 1;
			}

			if (buttonRestart == null) {
				tempString = "RESTART";
				buttonRestart = new Button(buttonSkip.x, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonRestart.height = buttonHeight;
				buttonRestart.name = tempString;
				buttonRestart.textType = 0;
				buttonRestart.textAlignMent = 1;
			}

			if (buttonSelect == null) {
				buttonSelect = new Button(WIDTH - buttonRestart.x
						- buttonRestart.width, buttonRestart.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSelect.height = buttonHeight;
				buttonSelect.name = "SELECT";
				buttonSelect.textType = 0;
				buttonSelect.textAlignMent = 1;
			}
			MainMenu.selectIndex = 0;

			if (imgQuickPlayWin == null) {
				try {
					imgQuickPlayWin = Image
							.createImage("/res/menu/" + "quickplaywin" + ".png");
				} catch (Exception e) {
				}
			}

			// The result sound is skipped when arriving from mode 16, so returning from the
			// summary does not replay it. fromMode is then cleared. A tie plays sound 4, the same
			// as a win.
			if (menu.fromMode != 16) {
				if (playerTeam.totalRuns >= opponentTeam.totalRuns) {
					midlet.playSound(4);
				} else {
					midlet.playSound(5);
				}
			}
			menu.fromMode = -1;

			GAME_MODE = gameMode;
			saveTheMatchIndex(menu.selectedGameType, -1);

			break;

		case 12:
			clearTheShots();
			clearTheBowlers();
			midlet.deallocSound(1);
			midlet.deallocSound(2);
			midlet.deallocSound(3);
			playerTeam.calculateTheTotalRuns();
			opponentTeam.calculateTheTotalRuns();
			loadTheFlags(gameMode);

			if (buttonMatchSummary == null) {
				buttonMatchSummary = new Button(7, 117,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonMatchSummary.height = buttonHeight;
				buttonMatchSummary.name = "SUMMARY";
				buttonMatchSummary.textType = 0;
				buttonMatchSummary.textAlignMent = 1;
			} else {
				buttonMatchSummary.setXY(7, 117);
			}

			if (buttonBatStats != null) {
				buttonBatStats.buttonColor = null;
				buttonBatStats.imgButton = null;
			}
			buttonContinue = null;

			if (buttonContinue != null) {
				buttonContinue.buttonColor = null;
				buttonContinue.imgButton = null;
			}
			buttonContinue = null;

			tempString = "CONTINUE";
			buttonContinue = new Button(GAME_WIDTH - buttonMatchSummary.width
					- buttonMatchSummary.x, buttonMatchSummary.y,
					menu.imgCommands[0],
					menu.imgCommands[1]);
			buttonContinue.height = buttonHeight;
			buttonContinue.name = tempString;
			buttonContinue.textType = 0;
			buttonContinue.textAlignMent = 1;

			if (buttonSkip == null) {
				buttonSkip = new Button(0, HEIGHT - buttonHeight,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSkip.height = buttonHeight;
				buttonSkip.name = "SKIP";
				buttonSkip.textType = 0;
				buttonSkip.textAlignMent = 1;
			}

			if (buttonSelect == null) {
				buttonSelect = new Button(WIDTH - buttonSkip.x
						- buttonSkip.width, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSelect.height = buttonHeight;
				buttonSelect.name = "SELECT";
				buttonSelect.textType = 0;
				buttonSelect.textAlignMent = 1;
			}

			// The stored match index becomes -1 after a loss or after the final. A win before the
			// final stores matchIndex + 1 instead (see below).
			if (playerTeam.totalRuns < opponentTeam.totalRuns
					|| matchIndex == 3) {
				saveTheMatchIndex(menu.selectedGameType, -1);

			}

			if (buttonFixtures == null) {

				tempString = "FIXTURES";

				buttonFixtures = new Button(buttonSkip.x, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonFixtures.height = buttonHeight;
				buttonFixtures.name = tempString;
				buttonFixtures.textType = 0;
				buttonFixtures.textAlignMent = 1;

				if (playerTeam.totalRuns > opponentTeam.totalRuns
						&& matchIndex != 3) {
					saveTheMatchIndex(menu.selectedGameType, matchIndex + 1);

				}

				// A tie also schedules the next round. matchIndex 0, 1 and 2 draw the
				// semi-finalists, finalists and final pairing. matchIndex 3 records the winner.
				if (playerTeam.totalRuns >= opponentTeam.totalRuns) {
					// Schedule the next Match
					switch (matchIndex) {
					case 0:

						// Quarter-final draw. Each pass keeps one team from the pairs (0,1),
						// (2,3), (4,5) and (6,7). Math.abs turns a remainder of -1 into 1, so the
						// offset is always 0 or 1. Group B below does the same for 8 to 15.
						for (byte i = 0; i < 8; i = (byte) (i + 2)) {
							groupAQuarterFianl[i / 2] = (byte) (i + Math.abs(rand
									.nextInt() % 2));

						}

						for (byte i = 0; i < 8; i = (byte) (i + 2)) {
							groupBQuarterFianl[i / 2] = (byte) (8 + i + Math
									.abs(rand.nextInt() % 2));

						}
						// The player's country overwrites the random pick for its own pair, in
						// slot index/2. Country 5 lands in group A slot 2 (pair 4,5), and country
						// 13 lands in group B slot 2.
						if (playerCountryIndex < 8) {
							groupAQuarterFianl[playerCountryIndex / 2] = playerCountryIndex;
						} else {
							groupBQuarterFianl[(playerCountryIndex - 8) / 2] = playerCountryIndex;
						}
						playerTeam.isPlaying = 0;
						opponentTeam.isPlaying = 0;
						break;

					case 1:

						// Semi-final draw. For each group, keep one of quarter slots 0 and 1, and
						// one of slots 2 and 3.
						for (byte i = 0; i < 4; i = (byte) (i + 2)) {
							groupASemiFianl[i / 2] = groupAQuarterFianl[i
									+ (Math.abs(rand.nextInt() % 2))];

						}

						for (byte i = 0; i < 4; i = (byte) (i + 2)) {
							groupBSemiFianl[i / 2] = groupBQuarterFianl[i
									+ (Math.abs(rand.nextInt() % 2))];

						}
						// The player is forced into semi slot index/4. Country 5 goes to slot 1,
						// because quarter slots 0 and 1 hold countries 0 to 3 and slots 2 and 3
						// hold countries 4 to 7.
						if (playerCountryIndex < 8) {
							groupASemiFianl[playerCountryIndex / 4] = playerCountryIndex;
						} else {
							groupBSemiFianl[(playerCountryIndex - 8) / 4] = playerCountryIndex;
						}
						playerTeam.isPlaying = 0;
						opponentTeam.isPlaying = 0;
						break;

					case 2:

						// The player's own group side of the final is fixed. The other side is a
						// random one of that group's two semi-finalists.
						if (playerCountryIndex < 8) {
							groupAFianl = (byte) (playerCountryIndex);
							groupBFianl = groupBSemiFianl[(Math.abs(rand
									.nextInt() % 2))];
						} else {
							groupBFianl = (byte) (playerCountryIndex);
							groupAFianl = groupASemiFianl[(Math.abs(rand
									.nextInt() % 2))];
						}
						playerTeam.isPlaying = 0;
						opponentTeam.isPlaying = 0;
						break;
					case 3:
						winnerTeam = (byte) (playerCountryIndex);
						break;

					default:

					}
					saveTheTournamentMap();
				}

				// After a lost final, the opponent's country is recorded as the winner.
				if (matchIndex == 3) {

					if (playerTeam.totalRuns < opponentTeam.totalRuns) {
						winnerTeam = (byte) opponentCountryIndex;
					}
					try {
						imgTournamentWin = Image
								.createImage("/res/menu/" + "tournamentwin" + ".png");
					} catch (Exception e) {
					}
				}
				// Both teams are written to record slots 2 and 3 after the tournament map is
				// saved.
				playerTeam.saveInToRMS(2);
				opponentTeam.saveInToRMS(3);

				if (menu.fromMode != 16) {
					if (playerTeam.totalRuns >= opponentTeam.totalRuns) {
						midlet.playSound(4);
					} else {
						midlet.playSound(5);
					}
				}
				menu.fromMode = -1;
			}

			counter = 0;
			GAME_MODE = gameMode;
			break;

		case 13:

			if (buttonBack == null) {
				tempString = "Back";
				buttonBack = new Button(buttonSkip.x, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonBack.height = buttonHeight;
				buttonBack.name = tempString;
				buttonBack.textType = 0;
				buttonBack.textAlignMent = 1;
			}

			if (buttonFixturesTeam == null) {
				tempString = "";
				buttonFixturesTeam = new Button(0, 0, 80, imgEmptyFlag
						.getHeight(), 0x044064, 0x05689D);
				buttonFixturesTeam.name = tempString;
				buttonFixturesTeam.textType = 0;
				buttonFixturesTeam.textAlignMent = 1;
			}
			ttPtrX = GAME_WIDTH >> 1;
			ttPtrY = GAME_HEIGHT >> 1;
			// The fixtures map is 480 by 630. The pointer starts at the screen centre, and the
			// touch offsets are cleared.
			FIXTURES_WIDTH = 480;
			FIXTURES_HEIGHT = 630;
			touchX = 0;
			touchY = 0;
			counter = 0;
			GAME_MODE = gameMode;
			break;

		case 16:

			if (buttonBack == null) {
				tempString = "BACK";
				buttonBack = new Button(buttonSkip.x, buttonSkip.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonBack.height = buttonHeight;
				buttonBack.name = tempString;
				buttonBack.textType = 0;
				buttonBack.textAlignMent = 1;
			}
			if (buttonSelect == null) {
				buttonSelect = new Button(WIDTH - buttonBack.x
						- buttonBack.width, buttonBack.y,
						menu.imgCommands[0],
						menu.imgCommands[1]);
				buttonSelect.height = buttonHeight;
				buttonSelect.name = "SELECT";
				buttonSelect.textType = 0;
				buttonSelect.textAlignMent = 1;
			}
			if (buttonMatchSummaryData == null) {
				// The colours are -1 and the box is movable. nameY is reset to the box top on
				// every entry into this mode, while noofline is set only when the box is first
				// created.
				buttonMatchSummaryData = new Button(0, 36, 124, 88, -1, -1);
				buttonMatchSummaryData.setMovable(true);
				buttonMatchSummaryData.nameX = buttonMatchSummaryData.x;
				buttonMatchSummaryData.nameY = buttonMatchSummaryData.y;

				menu.noofline = 12;
			}
			buttonMatchSummaryData.nameY = buttonMatchSummaryData.y;
			if (buttonBatStats != null) {
				buttonBatStats.buttonColor = null;
				buttonBatStats.imgButton = null;
			}
			buttonBatStats = null;

			if (buttonBowlStats != null) {
				buttonBowlStats.buttonColor = null;
				buttonBowlStats.imgButton = null;
			}
			buttonBowlStats = null;

			// This must come after buttonSelect exists, since y is derived from it. BL STATS
			// mirrors it against the right edge.
			buttonBatStats = new Button(7, buttonSelect.y - 16,
					menu.imgCommands[0],
					menu.imgCommands[1]);
			buttonBatStats.height = buttonHeight;
			buttonBatStats.name = "BT STATS";
			buttonBatStats.textType = 0;
			buttonBatStats.textAlignMent = 1;

			buttonBowlStats = new Button(GAME_WIDTH - buttonBatStats.width
					- buttonBatStats.x, buttonBatStats.y,
					menu.imgCommands[0],
					menu.imgCommands[1]);

			buttonBowlStats.height = buttonHeight;
			buttonBowlStats.name = "BL STATS";
			buttonBowlStats.textType = 0;
			buttonBowlStats.textAlignMent = 1;

			int bestPlayerRun = 0;
			int bestOppRun = 0;
			int bestPlayerBowler = 0;
			int bestOppBowler = 0;
			// Any exception here is printed, and the mode still switches with whatever best
			// indices were set so far.
			try {

				for (byte i = 0; i < playerTeam.playersNames.length; i++) {

					// Best batsman is the one with most runs. Equal runs are broken by the higher
					// runs*300/balls. Requiring runs and balls above zero keeps the divisor
					// non-zero. For example, 30 off 20 scores 450 and beats 30 off 25 at 360.
					// Equal scaled rates keep the earlier index.
					if (!(playerTeam.takenRuns[i] < bestPlayerRun)
							&& playerTeam.takenRuns[i] > 0
							&& playerTeam.takenBalls[i] > 0) {
						if (i > 0
								&& playerTeam.takenRuns[i] == playerTeam.takenRuns[bestPlayerBatsManIndex]) {
							int tempRR = (playerTeam.takenRuns[bestPlayerBatsManIndex] * 300)
									/ (playerTeam.takenBalls[bestPlayerBatsManIndex]);
							int tempTP = (playerTeam.takenRuns[i] * 300)
									/ playerTeam.takenBalls[i];
							if (tempTP > tempRR) {
								bestPlayerBatsManIndex = i;
							}
						} else {
							bestPlayerRun = (playerTeam.takenRuns[i]);
							bestPlayerBatsManIndex = i;
						}

					}
					if (!(opponentTeam.takenRuns[i] < bestOppRun)
							&& opponentTeam.takenRuns[i] > 0
							&& opponentTeam.takenBalls[i] > 0) {
						if (i > 0
								&& opponentTeam.takenRuns[i] == opponentTeam.takenRuns[bestOppBatsManIndex]) {

							int tempTR = (opponentTeam.takenRuns[bestOppBatsManIndex] * 300)
									/ (opponentTeam.takenBalls[bestOppBatsManIndex]);
							int tempTP = (opponentTeam.takenRuns[i] * 300)
									/ opponentTeam.takenBalls[i];

							if (tempTP > tempTR) {
								bestOppBatsManIndex = i;
							}
						} else {

							bestOppRun = (opponentTeam.takenRuns[i]);
							bestOppBatsManIndex = i;
						}

					}

					// Best bowler is the one with most wickets. Ties go to the lower
					// givenRuns*300/givenBalls, so 24 off 18 (400) beats 30 off 18 (500).
					if (playerTeam.isBowlerType[i] < 3
							&& !(playerTeam.takenWickets[i] < bestPlayerBowler)
							&& playerTeam.takenWickets[i] > 0
							&& playerTeam.givenBalls[i] > 0) {
						if (i > 0
								&& playerTeam.takenWickets[i] == playerTeam.takenWickets[bestPlayerBowlerIndex]
								&& playerTeam.givenBalls[bestPlayerBowlerIndex] > 0) {
							int tempER = (playerTeam.givenRuns[bestPlayerBowlerIndex] * 300)
									/ (playerTeam.givenBalls[bestPlayerBowlerIndex]);
							int tempEP = (playerTeam.givenRuns[i] * 300)
									/ playerTeam.givenBalls[i];

							if (tempEP < tempER) {
								bestPlayerBowler = (playerTeam.takenWickets[i]);
								bestPlayerBowlerIndex = i;
							}

						} else {
							bestPlayerBowler = (playerTeam.takenWickets[i]);
							bestPlayerBowlerIndex = i;
						}

					}
					if (opponentTeam.isBowlerType[i] < 3
							&& !(opponentTeam.takenWickets[i] < bestOppBowler)
							&& opponentTeam.takenWickets[i] > 0
							&& opponentTeam.givenBalls[i] > 0) {
						if (i > 0
								&& opponentTeam.takenWickets[i] == opponentTeam.takenWickets[bestOppBowlerIndex]
								&& opponentTeam.givenBalls[bestOppBowlerIndex] > 0
								&& opponentTeam.givenRuns[i] > 0
								&& opponentTeam.givenBalls[i] > 0) {

							int tempER = (opponentTeam.givenRuns[bestOppBowlerIndex] * 300)
									/ (opponentTeam.givenBalls[bestOppBowlerIndex]);
							int tempEP = (opponentTeam.givenRuns[i] * 300)
									/ opponentTeam.givenBalls[i];
							if (tempEP < tempER) {
								bestOppBowler = (opponentTeam.takenWickets[i]);
								bestOppBowlerIndex = i;
							}
						} else {
							bestOppBowler = (opponentTeam.takenWickets[i]);
							bestOppBowlerIndex = i;
						}

					}

				}

				// No wickets taken: pick the bowler with the best economy
				if (playerTeam.takenWickets[bestPlayerBowlerIndex] == 0) {
					// 10000 acts as a ceiling. A bowler scoring 10000 or more (over 33 runs per
					// ball) is never chosen. If nobody has bowled, the index keeps its earlier
					// value.
					int tempER = 10000;
					for (byte i = 0; i < playerTeam.playersNames.length; i++) {
						if (playerTeam.isBowlerType[i] < 3
								&& playerTeam.givenBalls[i] > 0) {
							int temp11 = (playerTeam.givenRuns[i] * 300)
									/ playerTeam.givenBalls[i];
							if (temp11 < tempER) {
								tempER = temp11;
								bestPlayerBowlerIndex = i;
							}
						}

					}
				}

				if (opponentTeam.takenWickets[bestOppBowlerIndex] == 0) {
					int tempER = 10000;
					for (byte i = 0; i < opponentTeam.playersNames.length; i++) {
						if (opponentTeam.isBowlerType[i] < 3
								&& opponentTeam.givenBalls[i] > 0) {
							int temp11 = (opponentTeam.givenRuns[i] * 300)
									/ opponentTeam.givenBalls[i];
							if (temp11 < tempER) {
								tempER = temp11;
								bestOppBowlerIndex = i;
							}
						}

					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			counter = 0;
			GAME_MODE = gameMode;
			break;

		default:
			GAME_MODE = gameMode;
			break;
		}
	}
}
