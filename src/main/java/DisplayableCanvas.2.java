import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

/**
 * Loads the animation frames for batsman, runner, bowler and keeper; every frame passes through
 * setTheCountry with the player's or the opponent's country index.
 */
public class DisplayableCanvas extends GameCanvas implements Runnable,
		CommandListener {


	/**
	 * Load progress, raised in steps from 10 to 85 by loadTheShots and then loadTheKeeper. It is a
	 * byte, so steps above 127 would wrap negative.
	 */
	byte loadingValue;
	byte playerCountryIndex;
	byte opponentCountryIndex;

	SplitSprite spriteIdle, spriteLateCut, spriteSweepShot, spriteSquareCut,
			spriteDefenceShot, spritePullShot, spriteOffDrive, spriteStraightShot,
			spriteOnDrive,spriteKeeperCatch, spriteKeeperStump;
	
	int bowlerFrameWidth, bowlerFrameHeight;
	/**
	 * 0 makes loadTheBowler load the pace and medium pace frames; any other value loads the spin
	 * frames.
	 */
	byte bowlerType;
	SplitSprite spriteBowler, spriteBowlerStumpingFront, spriteBowlerStumpingBack;


	
	private static int[] countryColor;
	private static int playerColor;
	private static int opponentColor;

	
	SplitSprite spriteRunnerToptoBottom, spriteRunnerBottomtoTop;
	
	/**
	 * Static, so shared by every instance; loadTheShots resets both to true on each call.
	 */
	static boolean isRightHandBatsMan, isRightHandBowler;

	
	
	/**
	 * Loads every batting shot in the player's colours. Any exception ends the method silently, so
	 * sprites after the failing frame keep their old values and loadingValue stays at the last
	 * step reached.
	 */
	public void loadTheShots() {
		try {
			isRightHandBatsMan = true;
			isRightHandBowler = true;
		
			Image imgTemp = null;
			spriteIdle = new SplitSprite(0,0);
			Sprite[] tempSpriteIdle = new Sprite[5];
			// Frame files are numbered from 0 up to the array length minus one.
			for (byte i = 0; i < tempSpriteIdle.length; i++) {
				imgTemp = Image.createImage("/res/batting/idle/"+i+".png");
				tempSpriteIdle[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteIdle.setSpriteFrames(tempSpriteIdle);
			// One gap value per frame, in frame order, so each gap array must match the frame
			// count (5 here). For example, frame 4 has left gap 2 and top gap 0.
			spriteIdle.setLeftGap(new int[] {0,0,1,1,2});
			spriteIdle.setTopGap(new int[] {2,1,1,0,0});
			spriteIdle.setRightGap(new int[] {0,0,0,0,0});
			tempSpriteIdle = null;
			
			loadingValue = 10;
			
			spriteLateCut = new SplitSprite(0,0);
			Sprite[] tempSpriteLateCut = new Sprite[7];
			for (byte i = 0; i < tempSpriteLateCut.length; i++) {
				imgTemp = Image.createImage("/res/batting/latecut/"+i+".png");
				tempSpriteLateCut[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteLateCut.setSpriteFrames(tempSpriteLateCut);
			spriteLateCut.setLeftGap(new int[] {26,26,22,21,0,12,24});
			spriteLateCut.setTopGap(new int[] {20,19,16,16,16,0,4});
			spriteLateCut.setRightGap(new int[] {0,0,1,1,1,1,1});
			tempSpriteLateCut = null;
			
			loadingValue = 15;
			
			spriteSweepShot = new SplitSprite(0,0);
			Sprite[] tempSpriteSweepShot = new Sprite[7];
			for (byte i = 0; i < tempSpriteSweepShot.length; i++) {
				imgTemp = Image.createImage("/res/batting/sweep/"+i+".png");
				tempSpriteSweepShot[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteSweepShot.setSpriteFrames(tempSpriteSweepShot);
			spriteSweepShot.setLeftGap(new int[] {23,25,21,10,0,7,16});
			spriteSweepShot.setTopGap(new int[] {5,1,0,5,6,6,0});
			spriteSweepShot.setRightGap(new int[] {1,0,1,4,4,4,2});
			tempSpriteSweepShot = null;
			
			loadingValue = 20;
			
			spriteSquareCut = new SplitSprite(0,0);
			Sprite[] tempSpriteSquareCut = new Sprite[6];
			for (byte i = 0; i < tempSpriteSquareCut.length; i++) {
				imgTemp = Image.createImage("/res/batting/squarecut/"+i+".png");
				tempSpriteSquareCut[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteSquareCut.setSpriteFrames(tempSpriteSquareCut);
			spriteSquareCut.setLeftGap(new int[] {26,24,21,3,0,21});
			spriteSquareCut.setTopGap(new int[] {24,17,18,19,17,0});
			spriteSquareCut.setRightGap(new int[] {0,1,1,2,2,2});
			tempSpriteSquareCut = null;
			
			loadingValue = 25;
			
			spriteDefenceShot = new SplitSprite(0,0);
			Sprite[] tempSpriteDefenceShot = new Sprite[6];
			for (byte i = 0; i < tempSpriteDefenceShot.length; i++) {
				imgTemp = Image.createImage("/res/batting/defence/"+i+".png");
				tempSpriteDefenceShot[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteDefenceShot.setSpriteFrames(tempSpriteDefenceShot);
			spriteDefenceShot.setLeftGap(new int[] {8,0,3,7,8,8});
			spriteDefenceShot.setTopGap(new int[] {2,0,0,0,1,1});
			spriteDefenceShot.setRightGap(new int[] {0,0,2,0,0,0});
			tempSpriteDefenceShot = null;
			
			loadingValue = 30;
			
			spritePullShot = new SplitSprite(0,0);
			Sprite[] tempSpritePullshot = new Sprite[6];
			for (byte i = 0; i < tempSpritePullshot.length; i++) {
				imgTemp = Image.createImage("/res/batting/pullshot/"+i+".png");
				tempSpritePullshot[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spritePullShot.setSpriteFrames(tempSpritePullshot);
			spritePullShot.setLeftGap(new int[] {15,16,14,16,0,14});
			spritePullShot.setTopGap(new int[] {12,6,7,0,7,2});
			spritePullShot.setRightGap(new int[] {8,7,8,8,8,0});
			tempSpritePullshot = null;
			
			loadingValue = 35;
			
			spriteOffDrive = new SplitSprite(0,0);
			Sprite[] tempSpriteOffDrive = new Sprite[6];
			for (byte i = 0; i < tempSpriteOffDrive.length; i++) {
				imgTemp = Image.createImage("/res/batting/offdrive/"+i+".png");
				tempSpriteOffDrive[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteOffDrive.setSpriteFrames(tempSpriteOffDrive);
			spriteOffDrive.setLeftGap(new int[] {17,12,10,10,4,0});
			spriteOffDrive.setTopGap(new int[] {4,4,4,2,1,0});
			spriteOffDrive.setRightGap(new int[] {0,1,1,1,1,4});
			tempSpriteOffDrive = null;
			
			loadingValue = 40;
			
			spriteStraightShot = new SplitSprite(0, 0);
			Sprite[] tempSpriteStraightShot = new Sprite[7];
			for (byte i = 0; i < tempSpriteStraightShot.length; i++) {
				imgTemp = Image.createImage("/res/batting/straight/"+i+".png");
				tempSpriteStraightShot[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteStraightShot.setSpriteFrames(tempSpriteStraightShot);
			spriteStraightShot.setLeftGap(new int[] {10,4,6,5,5,3,0});
			spriteStraightShot.setTopGap(new int[] {8,10,8,7,6,2,0});
			spriteStraightShot.setRightGap(new int[] {0,2,2,3,3,8,11});
			tempSpriteStraightShot = null;
			
			loadingValue = 45;

			spriteOnDrive = new SplitSprite(0,0);
			Sprite[] tempSpriteOnDrive = new Sprite[6];
			for (byte i = 0; i < tempSpriteOnDrive.length; i++) {
				imgTemp = Image.createImage("/res/batting/ondrive/"+i+".png");
				tempSpriteOnDrive[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteOnDrive.setSpriteFrames(tempSpriteOnDrive);
			spriteOnDrive.setLeftGap(new int[] {8,4,0,4,9,9});
			spriteOnDrive.setTopGap(new int[] {19,17,17,16,0,0});
			spriteOnDrive.setRightGap(new int[] {4,4,4,4,1,0});
			tempSpriteOnDrive = null;
			
			// Reached only if every shot frame loaded without an exception.
			playerColor = countryColor[0];

			loadingValue = 60;
						
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Loads both running directions in the player's colours. It leaves loadingValue unchanged and
	 * only prints an exception, so a failure leaves the later sprite unset or partly set.
	 */
	public void loadTheRunner() {
		try {
			Image imgTemp = null;
			spriteRunnerToptoBottom = new SplitSprite(0,0);
			Sprite[] tempSpriteRunner = new Sprite[9];
			for (byte i = 0; i < tempSpriteRunner.length; i++) {
				imgTemp = Image.createImage("/res/runner/toptobottom/"+i+".png");
				tempSpriteRunner[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteRunnerToptoBottom.setSpriteFrames(tempSpriteRunner);
			spriteRunnerToptoBottom.setLeftGap(new int[] {0,3,2,1,1,1,0,1,2});
			spriteRunnerToptoBottom.setTopGap(new int[] {2,4,4,4,2,0,5,4,3});
			spriteRunnerToptoBottom.setRightGap(new int[] {0,0,0,0,0,0,0,0,0});
			tempSpriteRunner = null;
			
			spriteRunnerBottomtoTop = new SplitSprite(0,0);
			// Reuses the array variable for the second direction, which has 10 frames instead of
			// 9.
			tempSpriteRunner = new Sprite[10];
			for (byte i = 0; i < tempSpriteRunner.length; i++) {
				imgTemp = Image.createImage("/res/runner/bottomtotop/"+i+".png");
				tempSpriteRunner[i] = new Sprite(setTheCountry(imgTemp,playerCountryIndex));
				imgTemp = null;
			}
			spriteRunnerBottomtoTop.setSpriteFrames(tempSpriteRunner);
			spriteRunnerBottomtoTop.setLeftGap(new int[] {0,3,3,1,0,0,0,1,3,3});
			spriteRunnerBottomtoTop.setTopGap(new int[] {0,1,0,1,2,2,0,0,5,5});
			spriteRunnerBottomtoTop.setRightGap(new int[] {0,0,0,2,3,4,3,2,1,3});
			tempSpriteRunner = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * May be called again, for example after bowlerType changes. Any previous bowler set is
	 * released before the new one loads, and the frames use the opponent's colours.
	 */
	public void loadTheBowler() {
		try {
			// Frames, gap arrays and the sprite are all dropped before System.gc(), so the old set
			// can be reclaimed before the new one is created.
			if(spriteBowler != null) {
				for (byte i = 0; i < spriteBowler.spriteFrames.length; i++) {
					spriteBowler.spriteFrames[i] = null;
				}
				spriteBowler.leftGap = null;
				spriteBowler.rightGap = null;
				spriteBowler.topGap = null;
				spriteBowler = null;
				System.gc();
			}
			
			Image imgTemp = null;
			spriteBowler = new SplitSprite(0,0);
			// Only the main bowling animation depends on bowlerType; the stumping sprites below
			// are loaded for both types.
			if(bowlerType == 0) {
				//pace and medium pace bowling animation
				Sprite[] tempSpriteBowler = new Sprite[13];
				for (byte i = 0; i < tempSpriteBowler.length; i++) {
					imgTemp = Image.createImage("/res/bowler/fastbowling/"+i+".png");
					tempSpriteBowler[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
					imgTemp = null;
				}
				spriteBowler.setSpriteFrames(tempSpriteBowler);
				spriteBowler.setLeftGap(new int[] {2,2,2,2,2,0,2,2,4,1,4,3,3});
				spriteBowler.setTopGap(new int[] {6,11,10,12,11,10,5,13,13,0,21,14,6});
				spriteBowler.setRightGap(new int[] {5,3,5,6,6,5,6,0,4,4,0,4,4});
				tempSpriteBowler = null;
				
				// The frame size depends on the bowler type: 26x59 for pace and 26x67 for spin.
				// Keep these values in step with the frame images.
				bowlerFrameWidth = 26;
				bowlerFrameHeight = 59;
			}
			else {
				//spin bowl animation
				Sprite[] tempSpriteBowler = new Sprite[16];
				for (byte i = 0; i < tempSpriteBowler.length; i++) {
					imgTemp = Image.createImage("/res/bowler/spinbowling/"+i+".png");
					tempSpriteBowler[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
					imgTemp = null;
				}
				spriteBowler.setSpriteFrames(tempSpriteBowler);
				spriteBowler.setLeftGap(new int[] {5,7,7,7,6,6,6,7,7,7,7,6,7,6,4,0});
				spriteBowler.setTopGap(new int[] {13,13,14,13,15,16,8,6,0,7,14,16,11,19,20,17});
				spriteBowler.setRightGap(new int[] {1,0,1,1,1,0,1,1,1,1,0,0,1,1,1,1});
				tempSpriteBowler = null;
				
				bowlerFrameWidth = 26;
				bowlerFrameHeight = 67;
			
			}
			
			spriteBowlerStumpingFront = new SplitSprite(0,0);
			Sprite[] tempSpriteBowler = new Sprite[2];
			for (byte i = 0; i < tempSpriteBowler.length; i++) {
				imgTemp = Image.createImage("/res/bowler/stumping/"+i+".png");
				tempSpriteBowler[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
				imgTemp = null;
			}
			spriteBowlerStumpingFront.setSpriteFrames(tempSpriteBowler);
			spriteBowlerStumpingFront.setLeftGap(new int[] {0,0});
			spriteBowlerStumpingFront.setTopGap(new int[] {0,6});
			spriteBowlerStumpingFront.setRightGap(new int[] {0,0});
			tempSpriteBowler = null;

			spriteBowlerStumpingBack = new SplitSprite(0,0);
			tempSpriteBowler = new Sprite[2];
			for (byte i = 0; i < tempSpriteBowler.length; i++) {
				// The stumping folder holds four frames. The front sprite uses 0 and 1, and the
				// back sprite uses 2 and 3 through i+2.
				imgTemp = Image.createImage("/res/bowler/stumping/"+(i+2)+".png");
				tempSpriteBowler[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
				imgTemp = null;
			}
			spriteBowlerStumpingBack.setSpriteFrames(tempSpriteBowler);
			spriteBowlerStumpingBack.setLeftGap(new int[] {0,0});
			spriteBowlerStumpingBack.setTopGap(new int[] {0,1});
			spriteBowlerStumpingBack.setRightGap(new int[] {0,0});
			tempSpriteBowler = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**************************	keeper catch and stumping sprites *********************/
	public void loadTheKeeper() {
		// Loads the keeper in the opponent's colours and raises loadingValue to 75 and then 85. As
		// in loadTheShots, an exception is swallowed and the later steps are skipped.
		try {
			Image imgTemp = null;
			spriteKeeperCatch = new SplitSprite(0,0);
			Sprite[] tempSpriteKeeper = new Sprite[4];
			for (byte i = 0; i < tempSpriteKeeper.length; i++) {
				imgTemp = Image.createImage("/res/keeper/catch/"+i+".png");
				tempSpriteKeeper[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
				imgTemp = null;
			}
			spriteKeeperCatch.setSpriteFrames(tempSpriteKeeper);
			spriteKeeperCatch.setLeftGap(new int[] {0,0,0,0});
			spriteKeeperCatch.setTopGap(new int[] {14,11,3,0});
			spriteKeeperCatch.setRightGap(new int[] {0,0,0,0});
			tempSpriteKeeper = null;
			
			loadingValue = 75;
			
			spriteKeeperStump = new SplitSprite(0,0);
			tempSpriteKeeper = new Sprite[3];
			for (byte i = 0; i < tempSpriteKeeper.length; i++) {
				imgTemp = Image.createImage("/res/keeper/stumping/"+i+".png");
				tempSpriteKeeper[i] = new Sprite(setTheCountry(imgTemp,opponentCountryIndex));
				imgTemp = null;
			}
			spriteKeeperStump.setSpriteFrames(tempSpriteKeeper);
			spriteKeeperStump.setLeftGap(new int[] {0,0,0});
			spriteKeeperStump.setTopGap(new int[] {8,11,0});
			spriteKeeperStump.setRightGap(new int[] {1,0,1});
			tempSpriteKeeper = null;
			
			loadingValue = 85;
			
			// Reached only if every keeper frame loaded without an exception.
			opponentColor = countryColor[0];
		} catch (Exception e) {
			
		}
	}

	

}
