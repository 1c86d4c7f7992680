/*
 * Draws one animated figure from an array of Sprite frames at a base position, adding a per-frame
 * pixel offset taken from gap tables. Callers must supply the frames and all three gap arrays
 * through the setters before any paint call. Each paint method picks a frame, sets it plain or
 * mirrored, and positions it at x/y plus topGap and either leftGap or rightGap, then paints it.
 * Batsman, bowler and keeper choices read static state from DisplayableCanvas at paint time.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class SplitSprite {

	/**
	 * Base position that the paint methods add the frame's gaps to, so it is not the exact draw
	 * position of the frame.
	 */
	int x;
	int y;

	/**
	 * Gap tables are indexed by frame number and must be non-null and at least as long as
	 * spriteFrames, or painting throws; leftGap goes with unmirrored frames and rightGap with most
	 * mirrored ones.
	 */
	int[] leftGap;
	int[] topGap;
	int[] rightGap;
	Sprite[] spriteFrames;

	public SplitSprite(int newX, int newY) {
		x = newX;
		y = newY;
	}

	public void setXandY(int newX, int newY) {
		x = newX;
		y = newY;
	}
	
	/**
	 * Centres the given frame on the point and lifts it by frameNo>>1. For a 40x60 frame at
	 * (100,200) with frameNo 3, x = 100-20 = 80 and y = 200-30-1 = 169. Any later paint call
	 * resets the sprite position from x, y and the gaps.
	 */
	public void setXandY(int newX, int newY,int frameNo) {	
		x = newX - (spriteFrames[frameNo].getWidth()>>1) ;
		y = newY  - (spriteFrames[frameNo].getHeight()>>1) - (frameNo>>1);
		spriteFrames[frameNo].setPosition(x, y);
	}

	public void setLeftGap(int[] newLeftGap) {
		leftGap = newLeftGap;
	}

	public void setTopGap(int[] newTopGap) {
		topGap = newTopGap;
	}

	public void setRightGap(int[] newRightGap) {
		rightGap = newRightGap;
	}

	public void setSpriteFrames(Sprite[] newFrames) {
		spriteFrames = newFrames;
	}

	/**
	 * A right-handed batsman is drawn unmirrored with leftGap; otherwise the frame is mirrored and
	 * shifted by rightGap so the flipped image lines up.
	 */
	public void paintTheBatsman(Graphics g, int frameNo) {
		if (spriteFrames != null) {
			// A frameNo past the end draws nothing, but a negative one still throws.
			if (frameNo < spriteFrames.length) {
				if (DisplayableCanvas.isRightHandBatsMan) {
             		spriteFrames[frameNo].setTransform(Sprite.TRANS_NONE);
         			spriteFrames[frameNo].setPosition(x + leftGap[frameNo], y + topGap[frameNo]);
				} else {
	             	spriteFrames[frameNo].setTransform(Sprite.TRANS_MIRROR);
					spriteFrames[frameNo].setPosition(x + rightGap[frameNo], y + topGap[frameNo]);
				}
              	spriteFrames[frameNo].paint(g);
			}
		}
	}

	/**
	 * A left-handed bowler is mirrored, and its rightGap offset is nudged by the batsman's hand:
	 * +5 pixels for a right-handed batsman, -2 otherwise.
	 */
	public void paintTheBowler(Graphics g, int frameNo) {
		if (spriteFrames != null) {
			if (frameNo < spriteFrames.length) {
				if (DisplayableCanvas.isRightHandBowler) {
              		spriteFrames[frameNo].setTransform(Sprite.TRANS_NONE);
        			spriteFrames[frameNo].setPosition(x + leftGap[frameNo], y + topGap[frameNo]);
				} else {
             		spriteFrames[frameNo].setTransform(Sprite.TRANS_MIRROR);
					if (DisplayableCanvas.isRightHandBatsMan)
						spriteFrames[frameNo].setPosition(x + rightGap[frameNo]+5, y + topGap[frameNo]);
					else
						spriteFrames[frameNo].setPosition(x + rightGap[frameNo]-2, y + topGap[frameNo]);
				}
               	spriteFrames[frameNo].paint(g);
			}
		}
	}
	
	public void paintTheBowlerStumping(Graphics g, int frameNo) {
		if (spriteFrames != null) {
			if (frameNo < spriteFrames.length) {
				// Facing is chosen by where the frame lands, not by handedness: left of half the
				// world width minus 20 (100 for a width of 240) draws unmirrored, otherwise
				// mirrored.
				if (x + leftGap[frameNo] < (DisplayableCanvas.WORLD_WIDTH>>1) - 20) {
              		spriteFrames[frameNo].setTransform(Sprite.TRANS_NONE);
        			spriteFrames[frameNo].setPosition(x + leftGap[frameNo], y + topGap[frameNo]);
				} else {
             		spriteFrames[frameNo].setTransform(Sprite.TRANS_MIRROR);
					spriteFrames[frameNo].setPosition(x + rightGap[frameNo], y + topGap[frameNo]);
				}
               	spriteFrames[frameNo].paint(g);
			}
		}
	}

	public void paintTheKeeper(Graphics g, int frameNo) {
		if (spriteFrames != null) {
			if (frameNo < spriteFrames.length) {
				// Keeper actions 0 and 1 both draw unmirrored; any other action mirrors only when
				// deviationAngle is below -diveAngle.
				if (DisplayableCanvas.keeperAction == 0) {
              			spriteFrames[frameNo].setTransform(Sprite.TRANS_NONE);
        				spriteFrames[frameNo].setPosition(x + leftGap[frameNo], y + topGap[frameNo]);
				} else if (DisplayableCanvas.keeperAction == 1) {
              			spriteFrames[frameNo].setTransform(Sprite.TRANS_NONE);
        				spriteFrames[frameNo].setPosition(x + leftGap[frameNo], y + topGap[frameNo]);
				}else {
					if (DisplayableCanvas.deviationAngle < -DisplayableCanvas.diveAngle) {
             			spriteFrames[frameNo].setTransform(Sprite.TRANS_MIRROR);
						spriteFrames[frameNo].setPosition(x + rightGap[frameNo], y + topGap[frameNo]);
					} else {
              			spriteFrames[frameNo].setTransform(Sprite.TRANS_NONE);
        				spriteFrames[frameNo].setPosition(x + leftGap[frameNo], y + topGap[frameNo]);
					}
                }
               	spriteFrames[frameNo].paint(g);
			}
		}
	}

	public void paintTheRunner(Graphics g, int frameNo, boolean isRightHandBatsMan) {
		if (spriteFrames != null) {
			if (frameNo < spriteFrames.length) {
				if (isRightHandBatsMan) {
                  		spriteFrames[frameNo].setTransform(Sprite.TRANS_NONE);
        				spriteFrames[frameNo].setPosition(x + leftGap[frameNo], y + topGap[frameNo]);
				} else {
                 		spriteFrames[frameNo].setTransform(Sprite.TRANS_MIRROR);
						spriteFrames[frameNo].setPosition(x + rightGap[frameNo], y + topGap[frameNo]);
				}
               	spriteFrames[frameNo].paint(g);
			}
		}
	}

	public void paintTheFielders(Graphics g, int frameNo, boolean isFlip) {
		if (spriteFrames != null) {
			if (frameNo < spriteFrames.length) {
				// Only the transform follows isFlip; the offset always comes from leftGap, even
				// for mirrored frames.
				if (isFlip == false) {
              			spriteFrames[frameNo].setTransform(Sprite.TRANS_NONE);
                } else {
                 	spriteFrames[frameNo].setTransform(Sprite.TRANS_MIRROR);
                }
        		spriteFrames[frameNo].setPosition(x + leftGap[frameNo], y + topGap[frameNo]);
               	spriteFrames[frameNo].paint(g);
			}
		}
	}

	/**
	 * Sets no transform, so the frame keeps whichever transform an earlier paint call left on it.
	 */
	public void paint(Graphics g, int frameNo) {
		if (spriteFrames != null) {
			if (frameNo < spriteFrames.length) {
        			spriteFrames[frameNo].setPosition(x + leftGap[frameNo], y + topGap[frameNo]);
               	spriteFrames[frameNo].paint(g);
			}
		}
	}

}
