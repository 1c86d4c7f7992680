import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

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
