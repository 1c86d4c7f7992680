import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** Main menu taps, the Help screen's scrolling, and hiding the game during a match. */
// Name order: the Help test runs on the menu, the hiding test leaves a match running.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

    @BeforeClass
    public static void start() {
        Phone.start();
    }

    @Test
    public void helpOpensOnATapAndScrollsByDragAndKeysWithinItsText() {
        MainMenu m = Phone.menu();
        Phone.tap(m.butHelp);
        Phone.waitFor("Help", () -> m.MENU_MODE == 3);
        Button text = m.buttonHelpData;
        int top = text.y;
        int lineHeight = DisplayableCanvas.ds.size[1];
        assertEquals(top, text.nameY);

        // the text follows the finger, and stops at its top
        Phone.drag(60, 120, 60);
        assertEquals(top - 60, text.nameY);
        Phone.drag(60, 40, 120);
        assertEquals(top, text.nameY);

        Phone.key('8');
        assertEquals(top - lineHeight, text.nameY);
        Phone.key('2');
        Phone.key('2');
        assertEquals(top, text.nameY);

        // long flicks run to the end of the text: its last line at the bottom of the box
        int end = top - (m.noofline * lineHeight - text.height);
        assertTrue("the help text is longer than its box", end < top - 500);
        for (int i = 0; i < 12; i++)
            flick(text.y + text.height - 2, text.y + 2);
        Phone.waitFor("the end of the help text", () -> text.nameY == end, 5000);
        Phone.key('8');
        assertEquals(end, text.nameY);

        Phone.key(Phone.BACK);
        Phone.waitFor("the main menu", () -> m.MENU_MODE == 1);
    }

    @Test
    public void hidingTheGameDuringPlayBringsItBackPaused() throws Exception {
        Phone.tap(Phone.menu().butQuickPlay);
        Phone.waitFor("the teams", () -> Phone.menu().MENU_MODE == 7);
        Phone.key(Phone.SELECT);
        Phone.tossToPlayersList(true);
        Phone.toTheCrease();

        MIDletAccess phone = MIDletBridge.getMIDletAccess(Phone.midlet);
        phone.pauseApp();
        assertEquals(3, Phone.canvas.GAME_MODE);
        phone.startApp();
        Phone.sleep(500);
        assertEquals("back paused", 3, Phone.canvas.GAME_MODE);
    }

    /** A quick upward finger stroke in 20 px moves. */
    private static void flick(int y1, int y2) {
        Phone.display().pointerPressed(60, y1);
        for (int y = y1 - 20; y > y2; y -= 20) {
            Phone.sleep(20);
            Phone.display().pointerDragged(60, y);
        }
        Phone.sleep(20);
        Phone.display().pointerDragged(60, y2);
        Phone.sleep(20);
        Phone.display().pointerReleased(60, y2);
        Phone.sleep(20);
    }
}
