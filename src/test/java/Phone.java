import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts WccMidlet in MicroEmulator's headless phone inside the test's JVM and
 * presses its keys and screen through the emulator, as a phone's user would.
 */
class Phone {

    static final int BACK = Canvas.KEY_STAR, SELECT = Canvas.KEY_POUND;

    static WccMidlet midlet;
    static DisplayableCanvas canvas;

    /** Starts the MIDlet and waits for the main menu that follows the splash. */
    static WccMidlet start() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "WccMidlet"});
        midlet = (WccMidlet) MIDletBridge.getCurrentMIDlet();
        canvas = midlet.canvas;
        waitFor("the main menu", () -> canvas.GAME_MODE == DisplayableCanvas.MENU && menu().MENU_MODE == 1);
        return midlet;
    }

    static MainMenu menu() {
        return DisplayableCanvas.menu;
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    /** Presses and releases a key, holding it long enough for the game's 40 ms loop to see it. */
    static void key(int code) {
        display().keyPressed(code);
        sleep(150);
        display().keyReleased(code);
        sleep(100);
    }

    static void keys(int code, int times) {
        for (int i = 0; i < times; i++)
            key(code);
    }

    static void tap(int x, int y) {
        display().pointerPressed(x, y);
        sleep(100);
        display().pointerReleased(x, y);
        sleep(150);
    }

    /** Drags from (x, y1) to (x, y2) in small steps and lets go. */
    static void drag(int x, int y1, int y2) {
        display().pointerPressed(x, y1);
        sleep(60);
        int step = y2 > y1 ? 4 : -4;
        for (int y = y1 + step; step > 0 ? y < y2 : y > y2; y += step) {
            display().pointerDragged(x, y);
            sleep(30);
        }
        display().pointerDragged(x, y2);
        sleep(60);
        display().pointerReleased(x, y2);
        sleep(150);
    }

    /** Taps the centre of a button. */
    static void tap(Button button) {
        tap(button.x + button.width / 2, button.y + button.height / 2);
    }

    /**
     * Types into the MIDlet's open TextBox, taking a person's while over it, and presses its OK
     * command as the phone's soft key would; waits for the game screen to be back.
     */
    static void type(String text) {
        waitFor("the text box", () -> display().getCurrent() instanceof TextBox);
        TextBox box = (TextBox) display().getCurrent();
        sleep(2000);
        box.setString(text);
        display().commandAction(midlet.ok, box);
        waitFor("the game screen", () -> canvas.isShown());
    }

    /**
     * From the toss screen (MENU_MODE 9): calls HEADS and, when the toss is won, takes BAT or
     * BOWL; when it is lost and the game picks the other side, goes back and tosses again. Stops on
     * the players list.
     */
    static void tossToPlayersList(boolean bat) {
        while (true) {
            waitFor("the toss screen", () -> menu().MENU_MODE == 9);
            key(SELECT);
            waitFor("the toss result", () -> menu().MENU_MODE == 10 && !menu().showTheTossAnim);
            if (menu().tossIndex == menu().tossResultIndex) {
                if (!bat) {
                    key('6');
                    waitFor("BOWL focused", () -> menu().selectIndex == 1);
                }
                break;
            }
            if (menu().isSelectedBatting == bat)
                break;
            key(BACK);
        }
        key(SELECT);
        waitFor("the players list", () -> menu().MENU_MODE == 11 && menu().isSelectedBatting == bat);
    }

    /**
     * Bats one ball from the striker's stance: 5 starts it; with hit the defensive shot (5) is
     * played as the ball comes near and RUN (#) is pressed once the bat has met it. Returns when the
     * ball is over.
     */
    static void batOneBall(boolean hit) {
        DisplayableCanvas c = canvas;
        waitFor("the bowler", () -> c.GAME_MODE == 1 && c.BowlingMode == 0);
        key('5');
        if (hit) {
            waitFor("the ball to come near", () -> c.BowlingMode != 1 && (c.BowlingMode != 2 || c.ballY < c.batsManY + 54));
            if (c.BowlingMode == 2) {
                display().keyPressed('5');
                waitFor("the swing", () -> c.BowlingMode != 2);
                display().keyReleased('5');
                waitFor("the swing to end", () -> c.BowlingMode != 3);
                if (c.canTakeRun > 0)
                    key(SELECT);
            }
        }
        waitFor("the ball to be over", () -> c.GAME_MODE != 1 || c.BowlingMode == 0);
    }

    /**
     * Bats until the innings is over (TARGET or the result), hitting and running on every ball when
     * hit is set; the over-end cards are passed with #, an incoming batsman with 5.
     */
    static void batToInningsEnd(boolean hit) {
        DisplayableCanvas c = canvas;
        while (true) {
            waitFor("a ball or a card", () -> c.GAME_MODE == 1 && c.BowlingMode == 0 || c.GAME_MODE >= 4, 60000);
            if (c.GAME_MODE == 1)
                batOneBall(hit);
            else if (c.GAME_MODE == 4 || c.GAME_MODE == 5)
                key('5');
            else if (c.GAME_MODE == 6 || c.GAME_MODE == 7)
                key(SELECT);
            else
                return;
        }
    }

    /**
     * Waits through the innings the game plays for the opponent (mode 8) to its end, where CONTINUE acts.
     * isAutoPlayExit still holds the last innings' end until the new innings clears it.
     */
    static void opponentsInnings() {
        waitFor("the opponent's innings", () -> canvas.GAME_MODE == 8 && !canvas.isAutoPlayExit);
        waitFor("the opponent's innings to end", () -> canvas.GAME_MODE == 8 && canvas.isAutoPlayExit);
    }

    /** From the players list to the striker's stance, passing the incoming batsmen and the cards. */
    static void toTheCrease() {
        DisplayableCanvas c = canvas;
        key(SELECT);
        waitFor("the first ball", () -> {
            if (c.GAME_MODE == 4 || c.GAME_MODE == 5)
                key('5');
            else if (c.GAME_MODE == 6 || c.GAME_MODE == 7)
                key(SELECT);
            return c.GAME_MODE == 1 && c.BowlingMode == 0;
        }, 60000);
    }

    /** During play: pause, QUIT MATCH, "Do you want to save?" answered YES (0) or NO (1); waits for the menu. */
    static void quitMatch(int yesNo) {
        key(BACK);
        waitFor("GAME PAUSED", () -> canvas.GAME_MODE == 3);
        while (MainMenu.selectIndex != 4)
            key('8');
        key('5');
        waitFor("the save question", () -> menu().showTheAlert && "Do you want to save?".equals(menu().msg));
        answer(yesNo);
        waitFor("the main menu", () -> canvas.GAME_MODE == DisplayableCanvas.MENU && menu().MENU_MODE == 1);
    }

    /**
     * Stand-in for closing the game and starting it again, where no key leads to the menu: the
     * canvas goes there as QUIT MATCH sends it after its save (resetMode(0) drops both teams), run
     * between two paints.
     */
    static void toTheMenuAsIfRestarted() {
        javax.microedition.lcdui.Display.getDisplay(midlet).callSerially(() -> canvas.resetMode(0));
        waitFor("the main menu", () -> canvas.GAME_MODE == DisplayableCanvas.MENU && menu().MENU_MODE == 1);
    }

    /** Answers the YES/NO question on screen: YES (0) or NO (1), moved to with 6, chosen with 5. */
    static void answer(int yesNo) {
        while (menu().yesNoIndex != yesNo)
            key('6');
        key('5');
    }

    /** The match index saved in the "Quickplay" or "Tournament" store, -1 when none is. */
    static byte savedIndex(String store) throws Exception {
        javax.microedition.rms.RecordStore rs = javax.microedition.rms.RecordStore.openRecordStore(store, true);
        byte index = rs.getNumRecords() > 0 ? rs.getRecord(1)[0] : -1;
        rs.closeRecordStore();
        return index;
    }

    static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, condition, 30000);
    }

    static void waitFor(String what, BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what + " (GAME_MODE " + canvas.GAME_MODE
                        + ", MENU_MODE " + menu().MENU_MODE + ")");
            sleep(50);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
