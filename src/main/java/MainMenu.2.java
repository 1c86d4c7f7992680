import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

// This file shows part 2 of 8 of the MainMenu class. This part holds the resetMode method, which
// sets up the buttons, lists and images for each menu mode. The methods it calls and that live in
// other parts are listed below:
//   public void resetSplash()
//   public void resetMainMenu()
//   public void resetHelp()
//   public void setY()
public class MainMenu {

	DisplayableCanvas dc;
	int MENU_MODE;
	int WIDTH;
	int HEIGHT;
	boolean onoffBgMusic;
	boolean isSelectedBatting;
	Button butBgMusicon;
	Button butBgMusicoff;
	Button butSoundon;
	Button butSoundoff;
	Button buttonEditPlayerData;
	Button buttonSend;
	Button buttonName;
	Button buttonFromAddress;
	Button buttonBody;
	byte isSent;
	/**
	 * Shared by all modes, and its meaning changes with MENU_MODE (focus, tab, or heads/tails
	 * choice). resetMode zeroes it on most entries.
	 */
	static int selectIndex = 0;
	byte selectedGameType;
	byte fromMode;
	int noofline;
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
	Button buttonBack, buttonSelect;
	Button buttonContinue;
	Button buttonSave;
	Button buttonCancel;
	Image imgHeadCoin;
	Image imgTailCoin;
	Image[] imgTossAnim;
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
	byte[] overs;
	Button buttonLeftArrowToOvers, buttonRightArrowToOvers;
	Button buttonOvers;
	byte overIndex;
	Image imgTopBand;
	Image imgTab2;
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
	boolean isSaveAndContinue;
	boolean showTheAutoPlayAlert;

	/**
	 * Builds the buttons, lists and images for gameMode and frees those of other screens to save
	 * memory. Some modes read fields built by earlier ones, such as buttonBack and buttonSelect.
	 */
	public void resetMode(int gameMode) {
		switch (gameMode) {
			// splash
			case 0:
				{
					resetSplash();
				}
				break;
			// main menu
			case 1:
				{
					resetMainMenu();
				}
				break;
			// settings
			case 2:
				{
					// ON starts one image width left of the centre and OFF follows it, so the pair
					// meets at the screen centre. These buttons are rebuilt on every entry.
					butBgMusicon = new Button(WIDTH / 2 - imgSettingButton0.getWidth(), 57,
							imgSettingButton0, imgSettingButton1);
					butBgMusicon.name = "ON";
					butBgMusicon.textType = 0;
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
			case 3:
				{
					resetHelp();
				}
				break;
			// feedback menu
			case 4:
				{
					selectIndex = 0;
					buttonBack = new Button(0, HEIGHT - dc.buttonHeight,
							imgCommands[0], imgCommands[1]);
					buttonBack.height = dc.buttonHeight;
					buttonBack.name = "BACK";
					buttonBack.textType = 0;
					buttonBack.textAlignMent = 1;

					// Both buttons are created together, so testing one of them covers the pair.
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

						// Centres the button horizontally. For example, with WIDTH 128 and an
						// 80-wide button, x is 24; Facebook goes 25 pixels below it.
						buttonFeedBack.setXY((WIDTH - buttonFeedBack.width) >> 1, 90);
						buttonFaceBook.setXY(buttonFeedBack.x, buttonFeedBack.y + 25);
					}
				}
				break;
			// message form
			case 5:
				{
					selectIndex = 0;
					isSent = 0;
					if (buttonSend == null) {
						// Mirrors buttonBack across the screen, so buttonBack must already exist
						// from the feedback mode.
						buttonSend = new Button(WIDTH - buttonBack.x
								- buttonBack.width, buttonBack.y, imgCommands[0], imgCommands[1]);
						buttonSend.height = dc.buttonHeight;
						buttonSend.name = "SEND";
						buttonSend.textType = 0;
						buttonSend.textAlignMent = 1;

						// The three fields are stacked with 16-pixel gaps: name at y 30,
						// from-address at 30 + 25 + 16 = 71, and body at 71 + 25 + 16 = 112.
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
			case 10:
				{
					// The lists, toss buttons and country tabs are dropped before System.gc(), so
					// their memory can be reclaimed before the toss animation frames load.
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

						// Both choices sit 25 pixels above buttonSelect, which must already exist.
						// Batting is fixed at x 14 in the left half.
						buttonBatting = new Button(14, buttonSelect.y - 25,
								imgButtons[2], imgButtons[3]);
						buttonBatting.height = dc.buttonHeight;
						buttonBatting.name = "BAT";
						buttonBatting.textType = 0;
						buttonBatting.textAlignMent = 1;

						// Shift binds looser than minus, so this centres the button in the right
						// half. For example, with WIDTH 128 and a 50-wide button, x = 64 + (14 >>
						// 1) = 71.
						buttonBowling = new Button((WIDTH >> 1)
								+ ((WIDTH >> 1) - buttonBatting.width >> 1),
								buttonSelect.y - 25, imgButtons[2],
								imgButtons[3]);
						buttonBowling.height = dc.buttonHeight;
						buttonBowling.name = "BOWL";
						buttonBowling.textType = 0;
						buttonBowling.textAlignMent = 1;
					}

					// Loads frames /res/toss/0.png to 4.png. A load error is swallowed, leaving
					// the remaining slots null. The array is then non-null, so the load is not
					// attempted again.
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
					if (fromMode == 9) {
						// selectIndex still holds the heads/tails choice from the toss screen. It
						// has to be copied here before it is reset to 0 below.
						tossIndex = (byte) selectIndex;
						tossResultIndex = 0;
						showTheTossAnim = true;
					}

				}
				// This runs for every entry into mode 10, whether or not the block above built
				// anything.
				selectIndex = 0;
				fromMode = -1;
				break;

			// players list
			case 11:
				{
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
	
	
					// imgRow0 alone guards the whole group of row and skill images. They are
					// static, so they are loaded once for every MainMenu.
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
					// Names are refreshed on every entry because the chosen countries can change
					// while the tab buttons are kept. The two 64-wide tabs sit side by side at x 0
					// and 64.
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
					if (fromMode == 12) {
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
						// This simplifies to buttonContinue.y - (tab y + tab height) - imgRow0
						// height + 8. For example, with Continue at 140, the tab at 22 with height
						// 20 and rows 18 high, the list is 140 - 42 - 18 + 8 = 88 pixels tall.
						int scrollViewHeight = HEIGHT - (HEIGHT - buttonContinue.y + buttonPlayerCountryTab.y + buttonPlayerCountryTab.height) - (imgRow0.getHeight() - 8);
	
						scrollViewPlayersList = new ScrollView(0, scrollViewY,
								scrollViewWidth, scrollViewHeight, dc.playerTeam.playersNames.length, (byte) 0, dc);
	
						for (byte i = 0; i < scrollViewPlayersList.datas.length; i++) {
							if (dc.playerTeam.captainIndex == i)
								scrollViewPlayersList.addItemByEqualSize(dc.playerTeam.playersNames[i] + " (c)", scrollViewPlayersList.width, 2 + imgRow0.getHeight());
							else
								scrollViewPlayersList.addItemByEqualSize(dc.playerTeam.playersNames[i], scrollViewPlayersList.width, 2 + imgRow0.getHeight());
						}
	
						// The opponent list copies the player list's box and reuses its
						// equalHeight, so rows line up when switching tabs. It must be built after
						// the player list has been filled.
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
						// The starting tab follows the toss choice: 0 when the user bats, 1
						// otherwise.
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
			case 7:
				{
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
	
	
					// buttonBuy is created last in this block. If an image fails to load, it stays
					// null and the whole block runs again on the next entry.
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
							// The right arrow ends 3 pixels from the right edge. The opponent
							// arrows sit 57 pixels below the user's arrows, and the Buy button
							// sits 38 pixels below those.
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
							buttonOvers = new Button(WIDTH - 44, HEIGHT - 33, imgOvers0, imgOvers1);
							buttonOvers.name = tempString;
	
							buttonOvers.height = dc.buttonHeight;
	
							buttonOvers.textType = 0;
							buttonOvers.textAlignMent = 1;
	
							// The overs arrows reuse the flag arrow images, so the flag arrows
							// above must have been built first.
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
						// Modes 7 and 13 share the overs button and its arrows but lay them out
						// differently. A button that already exists is moved here instead of
						// rebuilt.
						buttonOvers.setXY(WIDTH - 44, HEIGHT - 33);
						buttonLeftArrowToOvers.setXY(buttonLeftArrowToOppFlag.x + 12, buttonOvers.y);
						buttonRightArrowToOvers.setXY(buttonRightArrowToOppFlag.x - 11, buttonLeftArrowToOvers.y);
					}
					dc.loadTheFlags(gameMode);
	
					selectIndex = 0;
					// The "2" label is only a placeholder; the button always shows the current
					// overs[overIndex] after this line.
					dc.totalOvers = overs[overIndex];
					buttonOvers.name = dc.totalOvers + "";
				}
				break;
			// toss
			case 9:
				{
					tossRadius = 0;
					tossX = WIDTH >> 1;
					tossY = HEIGHT >> 1;
					tossY += 7;
					// The remainder of nextInt() % 3 is -2..2, so its absolute value is 0..2 and
					// the force is always 6, 7 or 8.
					tossForce = (byte) (6 + Math.abs(dc.rand.nextInt() % 3));
	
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
	
					// buttonPlay was just cleared above but is rebuilt only together with the
					// heads/tails buttons.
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
							// In the first round countries play in fixed pairs: an even index
							// plays the next one and an odd index plays the previous one. For
							// example, 4 plays 5 and 7 plays 6.
							case 0:
								if (dc.playerCountryIndex % 2 == 0) {
									dc.opponentCountryIndex = (byte) (dc.playerCountryIndex + 1);
								} else {
									dc.opponentCountryIndex = (byte) (dc.playerCountryIndex - 1);
								}
								System.out.println("0 dc.opponentCountryIndex:" + dc.opponentCountryIndex);
								break;
	
							case 1:
								// Indexes below 8 belong to group A, the rest to group B.
								// Opponents sit in adjacent even/odd slots of the round's bracket
								// array, so the player must appear in it. If the player is not
								// found, opponentCountryIndex keeps its old value.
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
								
								// In the final, the opponent is the winner of the other group.
								if (dc.playerCountryIndex < 8)
									dc.opponentCountryIndex = dc.groupBFianl;
								else
									dc.opponentCountryIndex = dc.groupAFianl;
								System.out.println("3 dc.opponentCountryIndex:"
										+ dc.opponentCountryIndex);
								break;
							}
						}
	
						// Existing teams are kept so edited player data survives. Only the names
						// are refreshed, because the countries may have changed.
						if (dc.playerTeam == null)
							dc.playerTeam = new CricketTeam(dc.countryNames[dc.playerCountryIndex], dc.playerCountryIndex);
						
						if (dc.opponentTeam == null)
							dc.opponentTeam = new CricketTeam(dc.countryNames[dc.opponentCountryIndex], dc.opponentCountryIndex);
						
						dc.playerTeam.teamName = dc.countryNames[dc.playerCountryIndex];
						dc.opponentTeam.teamName = dc.countryNames[dc.opponentCountryIndex];
	
						// Both batsman slots start from the first player for the new match.
						dc.batsMan1Index = dc.batsMan2Index = 0;
	
						dc.loadTheFlags(gameMode);
	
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
			case 13:
				{
					dc.matchIndex = 0;
					dc.createTheNewTournament();
					dc.loadTheFlags(gameMode);
	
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
						if (buttonLeftArrowToUrFlag == null) {
							Image imgLeftArrow = Image.createImage("/res/flagsmall/left.png");
							Image imgRightArrow = Image.createImage("/res/flagsmall/right.png");
							buttonLeftArrowToUrFlag = new Button(50, 41, imgLeftArrow, imgLeftArrow);
							buttonLeftArrowToUrFlag.width = 8;
							buttonLeftArrowToUrFlag.height = 13;
							// The right arrow mirrors the left one with a 14-pixel margin. For
							// example, with WIDTH 128 it sits at 128 - 14 - 8 = 106.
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
							buttonOvers = new Button((WIDTH - imgOvers0.getWidth()) >> 1, 110, imgOvers0, imgOvers1);
							buttonOvers.name = tempString;

							buttonOvers.height = dc.buttonHeight;
							buttonOvers.textType = 0;
							buttonOvers.textAlignMent = 1;
							
							buttonLeftArrowToOvers = new Button(30, buttonOvers.y - 1, buttonLeftArrowToUrFlag.imgButton[0], buttonLeftArrowToUrFlag.imgButton[1]);
							buttonLeftArrowToOvers.width = 8;
							buttonLeftArrowToOvers.height = 13;
							
							// Mirrors the left overs arrow. For example, with WIDTH 128 and the
							// arrow at 30, it sits at 128 - 30 - 8 = 90.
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

					dc.loadTheFlags(gameMode);
	
					dc.totalOvers = overs[overIndex];
					buttonOvers.name = dc.totalOvers + "";
	
					selectIndex = 0;
					
				}
				break;
				
			// edit player
			case 12:
				{
					
					if (buttonCancel == null) {
						buttonCancel = new Button(buttonBack.x, buttonBack.y, imgCommands[0], imgCommands[1]);
						buttonCancel.height = dc.buttonHeight;
						buttonCancel.name = "CANCEL";
						buttonCancel.textType = 0;
						buttonCancel.textAlignMent = 1;
					}
					// The button may have been created while buttonBack was elsewhere, so it is
					// moved onto it on every entry.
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
						buttonEditPlayerData = new Button(1, 46, WIDTH - 5, 90, -1, -1);
						buttonEditPlayerData.setMovable(true);
						buttonEditPlayerData.nameX = buttonEditPlayerData.x;
						buttonEditPlayerData.nameY = buttonEditPlayerData.y;
						
						// noofline is set only when the box is first created.
						noofline = 31;
					}
					// nameY is set back to the box's y on every entry, not just the first.
					buttonEditPlayerData.nameY = buttonEditPlayerData.y;
					
					if (buttonEditName == null) {
						buttonEditName = new Button(36, 20, 80, 16, 0x679B6, 0x679B6);
					}
					
					// selectIndex is the team tab from the players list: 0 means the user's team,
					// anything else the opponent. The team_* fields take this player's values,
					// with -1 when the player is not captain or keeper.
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
					
					// These option buttons are created at y 0. setY() places them, so it must run
					// after all of them exist.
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
					
					itemIndex = 0;
					
					// imgCheckBox alone guards the radio button images as well.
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
		// Set only after the setup above. A mode with no case here just switches MENU_MODE without
		// building anything.
		MENU_MODE = gameMode;
	}
}
