import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Game screen that turns key and touch input into the latched KEY value or button hits, with the
 * handling chosen by GAME_MODE. menu is static, so every instance shares one MainMenu.
 */
public class DisplayableCanvas extends GameCanvas implements Runnable, CommandListener {

    WccMidlet midlet;
    static MainMenu menu;

    int GAME_MODE;
    boolean isLoading;

    /**
     * Holds one of the Canvas digit key codes, or KEY_LEFT_SOFT or KEY_RIGHT_SOFT; 0 means no key.
     * The soft values 6 and 7 cannot clash with the digit codes, which are 48 to 57.
     */
    int KEY = 0;
    int KEY_LEFT_SOFT = 6;
    int KEY_RIGHT_SOFT = 7;

    int counter;

    Button buttonLoft;
    Button buttonPause;
    Button buttonSkip;
    Button buttonTakeRun;
    Button buttonCancelRun;

    byte BowlingMode;
    int noofmove;
    boolean isStumpOut;
    boolean isFour;
    boolean isSix;
    boolean isCatchedByFielders;


    /**
     * 1 and 3 offer the take-run button, 2 offers the cancel-run button, and any other value
     * offers neither.
     */
    byte canTakeRun;
    boolean isStopTakeRun;

    Button buttonPlayerCountryTab;
    Button buttonOppCountryTab;


    Button buttonContinue;
    Button buttonHome;
    Button buttonRestart;

    Button buttonMatchSummary;
    Button buttonMatchSummaryData;

    ScrollView scrollViewPlayerBattingCard;
    ScrollView scrollViewOppBattingCard;


    ScrollView scrollViewPlayerBowlingCard;
    ScrollView scrollViewOppBowlingCard;



    Button buttonResume;
    Button buttonQuitMatch;
    Button buttonBatStats;
    Button buttonBowlStats;
    Button buttonSelect;
    Button buttonSettings;
    Button buttonHelp;
    Button buttonBack;
    Button buttonFixtures;

    boolean isSaving;
    boolean isCleaning;

    boolean isAutoPlayExit;

    int touchX;
    int touchY;

    protected void keyPressed(int keyCode) {

        if (isLoading) {
            return;
        }

        // Soft key codes differ between handsets
        if (Math.abs(keyCode) == 6 || Math.abs(keyCode) == 21 || keyCode == Canvas.KEY_STAR) {
            KEY = KEY_LEFT_SOFT;
        } else if (Math.abs(keyCode) == 7 || keyCode == Canvas.KEY_POUND || Math.abs(keyCode) == 22) {
            KEY = KEY_RIGHT_SOFT;
        } else if (keyCode == Canvas.KEY_NUM2) {
            KEY = Canvas.KEY_NUM2;
        } else if (keyCode == Canvas.KEY_NUM4) {
            KEY = Canvas.KEY_NUM4;
        } else if (keyCode == Canvas.KEY_NUM5 || keyCode == 103) {
            KEY = Canvas.KEY_NUM5;
        } else if (keyCode == Canvas.KEY_NUM6) {
            KEY = Canvas.KEY_NUM6;
        } else if (keyCode == Canvas.KEY_NUM7) {
            KEY = Canvas.KEY_NUM7;
        } else if (keyCode == Canvas.KEY_NUM8) {
            KEY = Canvas.KEY_NUM8;
        } else if (keyCode == Canvas.KEY_NUM9) {
            KEY = Canvas.KEY_NUM9;
        }
        else if (keyCode == Canvas.KEY_NUM1) {
            KEY = Canvas.KEY_NUM1;
        } else if (keyCode == Canvas.KEY_NUM3) {
            KEY = Canvas.KEY_NUM3;
        }else if(keyCode == Canvas.KEY_NUM0){
            KEY = Canvas.KEY_NUM0;
        } else {
            switch (getGameAction(keyCode)) {
                case Canvas.UP:
                    keyPressed(Canvas.KEY_NUM2);
                    break;
                case Canvas.DOWN:
                    keyPressed(Canvas.KEY_NUM8);
                    break;
                case Canvas.LEFT:
                    keyPressed(Canvas.KEY_NUM4);
                    break;
                case Canvas.RIGHT:
                    keyPressed(Canvas.KEY_NUM6);
                    break;
                case Canvas.FIRE:
                    keyPressed(Canvas.KEY_NUM5);
                    break;
            }
        }
    }

    protected void keyReleased(int keyCode) {
        // Any release clears the latch, even the release of a key other than the one stored.
        KEY = 0;
    }

    protected void keyRepeated(int keyCode) {

        // Only up and down are re-latched on repeat, so holding them scrolls.
        if (keyCode == Canvas.KEY_NUM2) {
            KEY = Canvas.KEY_NUM2;
        } else if (keyCode == Canvas.KEY_NUM8) {
            KEY = Canvas.KEY_NUM8;
        } else {
            switch (getGameAction(keyCode)) {
                case Canvas.UP:
                    keyPressed(Canvas.KEY_NUM2);
                    break;
                case Canvas.DOWN:
                    keyPressed(Canvas.KEY_NUM8);
                    break;
            }
        }
        // The repeat is handled at once and then cleared, so one repeat event gives one input
        // step.
        input();
        KEY = 0;
    }

    protected void showNotify() {

        // Sound is not resumed in modes 8, 1, 3, 14 and 15.
        if (GAME_MODE != 8 && GAME_MODE != 1 && GAME_MODE != 3 && GAME_MODE != 14 && GAME_MODE != 15) {
            if (GAME_MODE == 0) {
                // Sound stays off in this menu state until counter reaches 120. At exactly 120 it
                // plays, but counter is not clamped.
                if (menu.MENU_MODE == 0 && counter < 120) {
                    return;
                }
            }
            if (GAME_MODE == 0 && menu.fromMode == 3) {
                if (menu.MENU_MODE == 3 || menu.MENU_MODE == 2) {
                    return;
                }
            }

            // A larger counter is clamped to 121, so 300 becomes 121, which keeps it past the 120
            // threshold.
            if (GAME_MODE == 0 && menu.MENU_MODE == 0 && counter > 120) {
                counter = 121;
            }
            midlet.playSound(7);
        }
    }

    protected void sizeChanged(int w, int h) {
        // A resize during play pauses the game the same way losing focus does.
        if (GAME_MODE == 1) {
            hideNotify();
        }
    }

    protected void hideNotify() {
        //Pause game.
        if (GAME_MODE == 1) {
            // Mode 3 is the pause screen, whose buttons are handled in pointerPressed.
            resetMode(3);
        }


        midlet.stopSound();
        // Cleared so that a key held when the canvas was hidden is not acted on afterwards.
        KEY = 0;
    }

    protected void pointerPressed(int x, int y) {
        // Touches are dropped while loading, saving or cleaning.
        if (isLoading || isSaving || isCleaning) {
            return;
        }
        // result only decides whether later buttons are still tested. The first hit wins, so the
        // test order is the priority order.
        boolean result = false;

        switch (GAME_MODE) {
            case 0:
                menu.pointerPressed(x, y);
                break;
            case 1:
                if (KEY == 0) {
                    // In BowlingMode 2 the touch point is kept only when no key is latched. In
                    // BowlingMode 1 it is always kept.
                    if (BowlingMode == 2) {
                        touchX = x;
                        touchY = y;
                    }
                }


                // The loft button is live only before BowlingMode 2, or on move 3 of mode 2.
                if (BowlingMode < 2 || (BowlingMode == 2 && noofmove == 3)) {
                    result = buttonLoft.isPressed(x, y);
                } else if (BowlingMode == 3 || BowlingMode == 4 || BowlingMode == 5 || BowlingMode == 2) {

                    if (canTakeRun > 0) {
                        if (!isStopTakeRun) {
                            //take run
                            switch (canTakeRun) {
                                case 1:
                                    result = buttonTakeRun.isPressed(x, y);
                                    break;
                                case 2:
                                    result = buttonCancelRun.isPressed(x, y);
                                    break;
                                case 3:
                                    result = buttonTakeRun.isPressed(x, y);
                                    break;
                            }

                        }

                    }

                }
                if (BowlingMode == 1) {
                    touchX = x;
                    touchY = y;
                }
                // Pause is not offered while a four, six, stumping or catch is being shown.
                if (!result && !isFour && !isSix && !isStumpOut && !isCatchedByFielders) {
                    result = buttonPause.isPressed(x, y);
                }
                break;
            case 3:
                // While the alert is up, only yes (0), no (1) and cancel (2) are tested. A miss
                // leaves yesNoIndex unchanged, and the return keeps the pause buttons behind the
                // alert from taking the touch.
                if (menu.showTheAlert) {
                   result = menu.buttonYes.isPressed(x, y);
                    if (!result) {
                        result = menu.buttonNo.isPressed(x, y);
                        if (!result) {
                            result = menu.buttonCancel.isPressed(x, y);
                    if (result) {
                                menu.yesNoIndex = 2;
                           }
                        }
                        else{
                                menu.yesNoIndex = 1;
                        }
                    }
                    else{
                            menu.yesNoIndex = 0;
                    }
                    return;
                }
                
                // Resume and Select leave selectIndex unchanged. The other buttons set it to 0 for
                // bat stats, 1 for bowl stats, 2 for settings, 3 for help and 4 for quit.
                result = buttonResume.isPressed(x, y);

                if (!result) {
                    result = buttonSelect.isPressed(x, y);
                    if (!result) {
                        result = buttonBatStats.isPressed(x, y);
                        if (!result) {
                            result = buttonBowlStats.isPressed(x, y);
                            if (!result) {
                                result = buttonSettings.isPressed(x, y);

                                if (!result) {
                                    result = buttonHelp.isPressed(x, y);
                                    if (!result) {
                                        result = buttonQuitMatch.isPressed(x, y);
                                        if (result) {
                                            menu.selectIndex = 4;
                                        }
                                    } else {
                                        menu.selectIndex = 3;
                                    }
                                } else {
                                    menu.selectIndex = 2;
                                }
                            } else {
                                menu.selectIndex = 1;
                            }
                        } else {
                            menu.selectIndex = 0;
                        }
                    }
                }


                break;

            case 4:
            case 5:
                result = buttonSkip.isPressed(x, y);
                break;

            case 6:
            case 14:
                // selectIndex 0 shows the player card, so only the other tab can be pressed, and 1
                // shows the reverse.
                if (menu.selectIndex == 1) {
                    result = buttonPlayerCountryTab.isPressed(x, y);
                }
                if (!result) {
                    if (menu.selectIndex == 0) {
                        result = buttonOppCountryTab.isPressed(x, y);
                    }

                    if (!result) {
                        if (menu.selectIndex == 0) {

                            result = scrollViewPlayerBattingCard.isPressed(x, y);

                        } else {
                            result = scrollViewOppBattingCard.isPressed(x, y);
                        }

                        if (!result) {

                            if (GAME_MODE == 6) {
                                result = buttonContinue.isPressed(x, y);
                                // This break leaves the switch, so Back is tested only in mode 14.
                                break;
                            }
                            result = buttonBack.isPressed(x, y);

                        }
                    }
                }
                break;

            case 7:
            case 15:
                if (menu.selectIndex == 1) {
                    result = buttonPlayerCountryTab.isPressed(x, y);
                }
                if (!result) {
                    if (menu.selectIndex == 0) {
                        result = buttonOppCountryTab.isPressed(x, y);
                    }

                    if (!result) {
                        if (menu.selectIndex == 0) {

                            result = scrollViewPlayerBowlingCard.isPressed(x, y);

                        } else {
                            result = scrollViewOppBowlingCard.isPressed(x, y);
                        }
                        if (!result) {
                            // This break leaves the switch, so Back is tested only in mode 15.
                            if (GAME_MODE == 7) {
                                result = buttonContinue.isPressed(x, y);
                                break;
                            }
                            result = buttonBack.isPressed(x, y);
                        }
                    }
                }
                break;


            case 8:
                // Continue reacts only once autoplay has set isAutoPlayExit.
                if (isAutoPlayExit) {
                    result = buttonContinue.isPressed(x, y);
                }
                break;

            case 9:
                result = buttonContinue.isPressed(x, y);
                break;

            case 10:
                // The null checks are nested, so a missing button stops all later tests. For
                // example, a null buttonRestart means no button here is tested. Summary sets
                // selectIndex 0 and Home sets 1.
                if (buttonRestart != null) {
                    result = buttonRestart.isPressed(x, y);
                    if (!result) {
                        if (buttonSelect != null) {
                            result = buttonSelect.isPressed(x, y);
                            if (!result) {
                                if (buttonMatchSummary != null) {
                                    result = buttonMatchSummary.isPressed(x, y);
                                    if (result) {
                                        menu.selectIndex = 0;
                                    } else {
                                        if (buttonHome != null) {
                                            result = buttonHome.isPressed(x, y);
                                            if (result) {
                                                menu.selectIndex = 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 12:
                // Summary sets selectIndex 0 and Continue sets 1. As in mode 10, a null earlier
                // button skips the rest.
                if (buttonSelect != null) {
                    result = buttonSelect.isPressed(x, y);
                    if (!result) {
                        if (buttonFixtures != null) {
                            result = buttonFixtures.isPressed(x, y);
                            if (!result) {
                                if (buttonMatchSummary != null) {
                                    result = buttonMatchSummary.isPressed(x, y);
                                    if (result) {
                                        menu.selectIndex = 0;
                                    } else {
                                        if (buttonContinue != null) {
                                            result = buttonContinue.isPressed(x, y);
                                            if (result) {
                                                menu.selectIndex = 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case 13:
                result = buttonBack.isPressed(x, y);
               
                // The touch point is kept here even when Back was hit.
                touchX = x;
                touchY = y;

                break;

            case 16:
                if (buttonBack != null) {
                    result = buttonBack.isPressed(x, y);
                    if (!result) {
                        if (buttonSelect != null) {
                            result = buttonSelect.isPressed(x, y);
                            if (!result) {
                                if (buttonBatStats != null) {
                                    result = buttonBatStats.isPressed(x, y);
                                    if (result) {
                                        menu.selectIndex = 0;
                                    } else {
                                        if (buttonBowlStats != null) {
                                            result = buttonBowlStats.isPressed(x, y);
                                            if (result) {
                                                menu.selectIndex = 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This is tested whenever nothing above matched, even when an earlier button in
                // the chain was null.
                if (!result && buttonMatchSummaryData != null) {
                    result = buttonMatchSummaryData.isPressed(x, y);
                }
                break;

            // Modes with no case here, such as 2 and 11, ignore touches.
            default:
                break;

        }
    }
    
    


}
