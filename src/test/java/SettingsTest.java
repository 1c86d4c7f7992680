import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.MIDletEntry;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

/**
 * Settings remembered across a close and a new start (job 9, issue 9.1), and EXIT's question (job
 * 11).
 *
 * A new start must be a new start: fresh classes and statics, the same record stores. So this
 * phone runs the MIDlet through MicroEmulator's own MIDlet class loader (no --appclassloader
 * system): each launch from the phone's launcher loads the game's classes anew, while the memory
 * record stores stay with the phone. The game's objects are then of that loader's classes, so
 * this test reads them by reflection.
 */
public class SettingsTest {

    @Test
    public void musicAndSoundOffStayOffAfterExitAndANewStart() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "WccMidlet"});
        MIDlet game = MIDletBridge.getCurrentMIDlet();
        // the launcher that follows an exit lists the game, as a phone's application menu does
        Launcher.addMIDletEntry(new MIDletEntry("WccMidlet", game.getClass()));
        Object menu = mainMenu(game);
        assertEquals(true, get(menu, "onoffBgMusic"));
        assertEquals(true, get(menu, "onoffSound"));

        tap(game, get(menu, "butSetting"));
        waitFor("SETTINGS", () -> mode(menu) == 2);
        tap(game, get(menu, "butBgMusicoff"));
        tap(game, get(menu, "butSoundoff"));
        assertEquals(false, get(menu, "onoffBgMusic"));
        assertEquals(false, get(menu, "onoffSound"));
        key(game, '*');
        waitFor("the main menu", () -> mode(menu) == 1);

        tap(game, get(menu, "butExit"));
        assertEquals("Do you want to exit?", get(menu, "msg"));
        tap(game, get(menu, "buttonNo"));
        assertEquals(false, get(menu, "showTheExitAlert"));
        assertSame("NO stays", game, MIDletBridge.getCurrentMIDlet());

        tap(game, get(menu, "butExit"));
        tap(game, get(menu, "buttonYes"));
        waitFor("the launcher", () -> MIDletBridge.getCurrentMIDlet() instanceof Launcher);
        assertNull("YES closes the game", MIDletBridge.getMIDletContext(game));

        MIDlet launcher = MIDletBridge.getCurrentMIDlet();
        DisplayAccess launcherDisplay = MIDletBridge.getMIDletAccess(launcher).getDisplayAccess();
        Displayable list = launcherDisplay.getCurrent();
        assertEquals("WccMidlet", ((List) list).getString(((List) list).getSelectedIndex()));
        launcherDisplay.commandAction(List.SELECT_COMMAND, list);
        waitFor("the new start", () -> MIDletBridge.getCurrentMIDlet() != launcher);

        MIDlet again = MIDletBridge.getCurrentMIDlet();
        assertNotSame("the game's classes are loaded anew", game.getClass(), again.getClass());
        Object menuAgain = mainMenu(again);
        assertEquals(false, get(menuAgain, "onoffBgMusic"));
        assertEquals(false, get(menuAgain, "onoffSound"));
    }

    /** The MainMenu of the game, once the splash has given way to the main menu. */
    static Object mainMenu(MIDlet game) throws Exception {
        Object canvas = get(game, "canvas");
        waitFor("the main menu", () -> mode(get(canvas, "menu")) == 1);
        return get(canvas, "menu");
    }

    static int mode(Object menu) {
        return (Integer) get(menu, "MENU_MODE");
    }

    static Object get(Object o, String name) {
        try {
            for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name)) {
                        f.setAccessible(true);
                        return f.get(o);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no field " + name);
    }

    static DisplayAccess display(MIDlet game) {
        return MIDletBridge.getMIDletAccess(game).getDisplayAccess();
    }

    static void key(MIDlet game, int code) {
        display(game).keyPressed(code);
        Phone.sleep(150);
        display(game).keyReleased(code);
        Phone.sleep(100);
    }

    /** Taps the centre of one of the game's buttons. */
    static void tap(MIDlet game, Object button) {
        int x = (Integer) get(button, "x") + (Integer) get(button, "width") / 2;
        int y = (Integer) get(button, "y") + (Integer) get(button, "height") / 2;
        display(game).pointerPressed(x, y);
        Phone.sleep(100);
        display(game).pointerReleased(x, y);
        Phone.sleep(150);
    }

    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Phone.sleep(50);
        }
    }
}
