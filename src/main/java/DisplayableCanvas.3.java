import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class DisplayableCanvas
        extends GameCanvas implements Runnable, CommandListener {
    byte opponentCountryIndex;

    /**
     * These are parallel arrays with one slot per fielder. loadTheFielders sizes them all from
     * fieldersX.length (10), so every index into one is valid for all of them.
     */
    int fieldersX[], fieldersY[], fieldersAngle[];
    /**
     * This holds fielder indices as bytes, which is enough for the ten fielders.
     */
    byte fieldersPositionSorted[];
    int tempFieldersY[];
    boolean isSelectedFielders[];
    int tempDistance[];
    byte fieldersFrameNo[],  fieldersAction[];

    SplitSprite spritefielding0[], spritefielding1[], spritefielding2[],  spritefielding3[], spritefielding4[],  spritefielding5[],  spritefielding6[];

    /**
     * Frame sizes are stored as bytes, so each value must stay within 0..127. The largest set here
     * is 61, for type 1 throw. Index 0 is catch, 1 is run and 2 is throw, matching the SplitSprite
     * arrays.
     */
    byte fielding0FrameWidth[], fielding0FrameHeight[];
    byte fielding1FrameWidth[], fielding1FrameHeight[];
    byte fielding2FrameWidth[], fielding2FrameHeight[];
    byte fielding3FrameWidth[], fielding3FrameHeight[];
    byte fielding4FrameWidth[], fielding4FrameHeight[];
    byte fielding5FrameWidth[], fielding5FrameHeight[];
    byte fielding6FrameWidth[], fielding6FrameHeight[];

    /**
     * Each row is a sequence of frame indices into that type's catch sprite, which has 5 frames,
     * so every entry must be 0..4. Every row starts at frame 0. Types 5 and 6 have no catch sprite
     * and so no table.
     */
    byte fielding0CatchAnimOrder[][];
    byte fielding1CatchAnimOrder[][];
    byte fielding2CatchAnimOrder[][];
    byte fielding3CatchAnimOrder[][];
    byte fielding4CatchAnimOrder[][];

    /**
     * This is reset to 0 by loadTheFielders just before setTheFieldersSetUp.
     */
    byte fieldingSetUpIndex;

    // Loads catch (0), run (1) and throw (2) frames for each fielder type; types 5 and 6 only throw.
    public void loadTheFielders() {
        // Every frame image goes through setTheCountry with opponentCountryIndex, so that field
        // must already hold the opponent's index before this runs. Calling it again rebuilds every
        // sprite array for the current index.
        try {
            Sprite tempSpriteFielding[] = null;
            Image imgTemp = null;
            spritefielding0 = new SplitSprite[3];
            fielding0FrameWidth = new byte[spritefielding0.length];
            fielding0FrameHeight = new byte[spritefielding0.length];
            // This table is built only inside case 0. It gets 3 rows of different lengths, for
            // example {0, 1} and {0, 3, 4}.
            fielding0CatchAnimOrder = new byte[3][];
            for (byte i = 0; i < spritefielding0.length; i++) {
                spritefielding0[i] = new SplitSprite(0, 0);
                switch (i) {
                    case 0:
                        tempSpriteFielding = new Sprite[5];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            // Frame files are numbered from 0, so /res/fielding/f0/catch/ must
                            // hold 0.png to 4.png. A missing file makes createImage throw and
                            // aborts the whole load.
                            imgTemp = Image.createImage("/res/fielding/f0/catch/" + k + ".png");
                            // The recoloured image is wrapped as a single-frame Sprite, so each
                            // PNG is one animation frame.
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            // Dropping the reference after each frame means at most one unwrapped
                            // Image is held at a time while the frames load.
                            imgTemp = null;
                        }
                        spritefielding0[i].setSpriteFrames(tempSpriteFielding);
                        // Each gap array needs one entry per frame: 5 here for 5 catch frames, 6
                        // for run and 7 for throw. A length change in the frame count must be
                        // matched in all three gap arrays.
                        spritefielding0[i].setLeftGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding0[i].setTopGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding0[i].setRightGap(new int[]{0, 0, 0, 0, 0});
                        // This width and height apply to every frame of this type's catch sprite,
                        // not to each frame separately.
                        fielding0FrameWidth[i] = 18;
                        fielding0FrameHeight[i] = 52;
                        fielding0CatchAnimOrder[0] = new byte[]{0, 1};
                        fielding0CatchAnimOrder[1] = new byte[]{0, 1, 2};
                        fielding0CatchAnimOrder[2] = new byte[]{0, 3, 4};
                        break;
                    case 1:
                        tempSpriteFielding = new Sprite[6];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f0/run/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding0[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding0[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding0[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding0[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0});
                        fielding0FrameWidth[i] = 19;
                        fielding0FrameHeight[i] = 51;
                        break;
                    case 2:
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f0/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding0[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding0[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding0[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding0[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding0FrameWidth[i] = 19;
                        fielding0FrameHeight[i] = 50;
                        break;
                    default:
                        break;
                }
                // This clears the shared temporary so the next action starts from a fresh array
                // and never reuses this one.
                tempSpriteFielding = null;
            }
            spritefielding1 = new SplitSprite[3];
            fielding1FrameWidth = new byte[spritefielding1.length];
            fielding1FrameHeight = new byte[spritefielding1.length];
            fielding1CatchAnimOrder = new byte[3][];
            for (byte i = 0; i < spritefielding1.length; i++) {
                spritefielding1[i] = new SplitSprite(0, 0);
                switch (i) {
                    case 0:
                        tempSpriteFielding = new Sprite[5];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f1/catch/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding1[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding1[i].setLeftGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding1[i].setTopGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding1[i].setRightGap(new int[]{0, 0, 0, 0, 0});
                        fielding1FrameWidth[i] = 25;
                        fielding1FrameHeight[i] = 52;
                        fielding1CatchAnimOrder[0] = new byte[]{0, 1};
                        fielding1CatchAnimOrder[1] = new byte[]{0, 2};
                        fielding1CatchAnimOrder[2] = new byte[]{0, 3, 4};
                        break;
                    case 1:
                        tempSpriteFielding = new Sprite[6];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f1/run/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding1[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding1[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding1[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding1[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0});
                        fielding1FrameWidth[i] = 29;
                        fielding1FrameHeight[i] = 50;
                        break;
                    case 2:
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f1/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding1[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding1[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding1[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding1[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding1FrameWidth[i] = 46;
                        fielding1FrameHeight[i] = 61;
                        break;
                    default:
                        break;
                }
                tempSpriteFielding = null;
            }
            spritefielding2 = new SplitSprite[3];
            fielding2FrameWidth = new byte[spritefielding2.length];
            fielding2FrameHeight = new byte[spritefielding2.length];
            fielding2CatchAnimOrder = new byte[3][];
            for (byte i = 0; i < spritefielding2.length; i++) {
                spritefielding2[i] = new SplitSprite(0, 0);
                switch (i) {
                    case 0:
                        tempSpriteFielding = new Sprite[5];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f2/catch/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding2[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding2[i].setLeftGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding2[i].setTopGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding2[i].setRightGap(new int[]{0, 0, 0, 0, 0});
                        fielding2FrameWidth[i] = 33;
                        fielding2FrameHeight[i] = 53;
                        fielding2CatchAnimOrder[0] = new byte[]{0, 1, 2};
                        // This type's catch order uses frame 4 without frame 3 in its second row.
                        // Row order differs between types, so the tables cannot be shared.
                        fielding2CatchAnimOrder[1] = new byte[]{0, 1, 4};
                        fielding2CatchAnimOrder[2] = new byte[]{0, 3};
                        break;
                    case 1:
                        tempSpriteFielding = new Sprite[6];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f2/run/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding2[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding2[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding2[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding2[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0});
                        fielding2FrameWidth[i] = 38;
                        fielding2FrameHeight[i] = 49;
                        break;
                    case 2:
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f2/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding2[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding2[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding2[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding2[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding2FrameWidth[i] = 52;
                        fielding2FrameHeight[i] = 55;
                        break;

                    default:
                        break;
                }
                tempSpriteFielding = null;
            }
            spritefielding3 = new SplitSprite[3];
            fielding3FrameWidth = new byte[spritefielding3.length];
            fielding3FrameHeight = new byte[spritefielding3.length];
            fielding3CatchAnimOrder = new byte[3][];
            for (byte i = 0; i < spritefielding3.length; i++) {
                spritefielding3[i] = new SplitSprite(0, 0);
                switch (i) {
                    case 0:
                        tempSpriteFielding = new Sprite[5];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f3/catch/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding3[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding3[i].setLeftGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding3[i].setTopGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding3[i].setRightGap(new int[]{0, 0, 0, 0, 0});
                        fielding3FrameWidth[i] = 28;
                        fielding3FrameHeight[i] = 52;
                        fielding3CatchAnimOrder[0] = new byte[]{0, 1};
                        fielding3CatchAnimOrder[1] = new byte[]{0, 2};
                        fielding3CatchAnimOrder[2] = new byte[]{0, 3, 4};
                        break;
                    case 1:
                        tempSpriteFielding = new Sprite[6];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f3/run/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding3[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding3[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding3[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding3[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0});
                        fielding3FrameWidth[i] = 29;
                        fielding3FrameHeight[i] = 49;
                        break;
                    case 2:
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f3/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding3[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding3[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding3[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding3[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding3FrameWidth[i] = 41;
                        fielding3FrameHeight[i] = 51;
                        break;

                    default:
                        break;
                }
                tempSpriteFielding = null;
            }
            spritefielding4 = new SplitSprite[3];
            fielding4FrameWidth = new byte[spritefielding4.length];
            fielding4FrameHeight = new byte[spritefielding4.length];
            fielding4CatchAnimOrder = new byte[3][];
            for (byte i = 0; i < spritefielding4.length; i++) {
                spritefielding4[i] = new SplitSprite(0, 0);
                switch (i) {
                    case 0:
                        tempSpriteFielding = new Sprite[5];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f4/catch/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding4[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding4[i].setLeftGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding4[i].setTopGap(new int[]{0, 0, 0, 0, 0});
                        spritefielding4[i].setRightGap(new int[]{0, 0, 0, 0, 0});
                        fielding4FrameWidth[i] = 19;
                        fielding4FrameHeight[i] = 51;
                        fielding4CatchAnimOrder[0] = new byte[]{0, 1};
                        // Here row 1 runs {0, 3, 4} and row 2 runs {0, 2}, the reverse of types 1
                        // and 3. Code that picks a row must use the table of the matching type.
                        fielding4CatchAnimOrder[1] = new byte[]{0, 3, 4};
                        fielding4CatchAnimOrder[2] = new byte[]{0, 2};
                        break;
                    case 1:
                        tempSpriteFielding = new Sprite[6];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f4/run/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding4[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding4[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding4[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0});
                        spritefielding4[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0});
                        fielding4FrameWidth[i] = 20;
                        fielding4FrameHeight[i] = 50;
                        break;
                    case 2:
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f4/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding4[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding4[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding4[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding4[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding4FrameWidth[i] = 20;
                        fielding4FrameHeight[i] = 50;
                        break;
                    default:
                        break;
                }
                tempSpriteFielding = null;
            }
            spritefielding5 = new SplitSprite[3];
            fielding5FrameWidth = new byte[spritefielding5.length];
            fielding5FrameHeight = new byte[spritefielding5.length];
            for (byte i = 0; i < spritefielding5.length; i++) {
                switch (i) {
                    case 0:
                        // Slots 0 and 1 of types 5 and 6 stay null and their frame sizes stay 0.
                        // Callers must use only index 2 (throw) for these types or check for null
                        // first.
                        spritefielding5[i] = null;
                        break;

                    case 1:
                        spritefielding5[i] = null;
                        break;

                    case 2:
                        // For types 5 and 6 the SplitSprite is created only in this case, unlike
                        // types 0 to 4, where one is created for every action.
                        spritefielding5[i] = new SplitSprite(0, 0);
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f5/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding5[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding5[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding5[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding5[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        fielding5FrameWidth[i] = 49;
                        fielding5FrameHeight[i] = 55;
                        break;

                    default:
                        break;
                }
                tempSpriteFielding = null;
            }
            spritefielding6 = new SplitSprite[3];
            fielding6FrameWidth = new byte[spritefielding6.length];
            fielding6FrameHeight = new byte[spritefielding6.length];
            for (byte i = 0; i < spritefielding6.length; i++) {
                switch (i) {
                    case 0:
                        spritefielding6[i] = null;
                        break;

                    case 1:
                        spritefielding6[i] = null;
                        break;

                    case 2:
                        spritefielding6[i] = new SplitSprite(0, 0);
                        tempSpriteFielding = new Sprite[7];
                        for (byte k = 0; k < tempSpriteFielding.length; k++) {
                            imgTemp = Image.createImage("/res/fielding/f6/throw/" + k + ".png");
                            tempSpriteFielding[k] = new Sprite(setTheCountry(imgTemp, opponentCountryIndex));
                            imgTemp = null;
                        }
                        spritefielding6[i].setSpriteFrames(tempSpriteFielding);
                        spritefielding6[i].setLeftGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding6[i].setTopGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        spritefielding6[i].setRightGap(new int[]{0, 0, 0, 0, 0, 0, 0});
                        // Width 60 is the widest frame loaded here and still fits in a byte.
                        fielding6FrameWidth[i] = 60;
                        fielding6FrameHeight[i] = 51;
                        break;

                    default:
                        break;
                }
                tempSpriteFielding = null;
            }

            // The ten per-fielder arrays are allocated only on the first load. Reloading sprites
            // for a new opponent keeps the existing positions, angles and actions instead of
            // resetting them.
            if (fieldersX == null) {
                // There are 10 fielders, and every per-fielder array takes its length from this
                // one.
                fieldersX = new int[10];
                fieldersY = new int[fieldersX.length];
                fieldersPositionSorted = new byte[fieldersX.length];
                tempFieldersY = new int[fieldersX.length];
                isSelectedFielders = new boolean[fieldersX.length];
                tempDistance = new int[fieldersX.length];
                fieldersFrameNo = new byte[fieldersX.length];
                fieldersAngle = new int[fieldersX.length];
                fieldersAction = new byte[fieldersX.length];
            }
            // The set-up index is reset before setTheFieldersSetUp runs. The call comes after the
            // allocation above so that it always finds the per-fielder arrays present.
            fieldingSetUpIndex = 0;
            setTheFieldersSetUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
