/*
 * Starts the game on the headless phone and checks it settles on the main menu, whose menu mode is
 * 1.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {

    @Test
    public void splashLeadsToTheMainMenu() {
        Phone.start();
        assertEquals(DisplayableCanvas.MENU, Phone.canvas.GAME_MODE);
        assertEquals(1, Phone.menu().MENU_MODE);
    }
}
