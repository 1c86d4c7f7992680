/*
 * Drives the exhibition players list and player editor through the emulated phone, checking that
 * edits reach the team data and the list's rows. start goes once from the main menu through the
 * toss to the list, and onTheList brings the game back to the list, on the user's tab, before each
 * test. openEditor reaches a row by key presses. bowlers counts the players whose isBowlerType is
 * below 3. Name order matters: the Help test leaves the list and comes back to it, and the
 * bowlers' rule runs last because it starts the match.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The players list (MENU_MODE 11) and the player editor (MENU_MODE 12) of an exhibition match. */
// Name order: the bowlers' rule runs last, because it ends by starting the match.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayersTest {

    /**
     * Shared by all tests; its MENU_MODE shows the screen, 11 for the list and 12 for the editor.
     */
    static MainMenu m;

    @BeforeClass
    public static void start() {
        Phone.start();
        m = Phone.menu();
        toPlayersList();
    }

    /** Each test starts on the players list, with the user's team shown. */
    @Before
    public void onTheList() {
        // A test may end inside the editor; BACK returns from there to the list.
        if (m.MENU_MODE == 12)
            Phone.key(Phone.BACK);
        Phone.waitFor("the players list", () -> m.MENU_MODE == 11);
        // The user's tab has selectIndex 0 and the opponent's tab has 1.
        if (MainMenu.selectIndex != 0)
            Phone.tap(m.buttonPlayerCountryTab);
        assertEquals(0, MainMenu.selectIndex);
    }

    @Test
    public void editPlayerSavesNameCaptainKeeperAndHands() {
        CricketTeam team = DisplayableCanvas.playerTeam;
        int row = 0;
        // a name longer than 6 letters, of a player who is neither captain nor keeper
        while (team.playersNames[row].length() <= 6 || row == team.captainIndex || row == team.keeperIndex)
            row++;
        // Kept to check that this player's row loses its " (c)" mark.
        int oldCaptain = team.captainIndex;
        openEditor(row);
        assertEquals(team.playersNames[row], m.buttonEditName.name);

        Phone.tap(m.buttonEditName);
        Phone.type("Zed");
        assertEquals("Zed", m.buttonEditName.name);
        Phone.tap(m.buttonCaptain);
        Phone.tap(m.buttonKeeper);
        Phone.tap(m.buttonLeftHandBat);
        // The assertions below expect this key sequence to leave the player bowling left-handed.
        Phone.keys('8', 5);
        Phone.key('5');
        Phone.tap(m.buttonSave);
        Phone.waitFor("the players list", () -> m.MENU_MODE == 11);

        assertEquals("Zed", team.playersNames[row]);
        assertEquals(row, team.captainIndex);
        assertEquals(row, team.keeperIndex);
        // Making the player keeper also sets isBowlerType to 3, the value the other tests save as
        // DON'T BOWL.
        assertEquals("a keeper does not bowl", 3, team.isBowlerType[row]);
        assertFalse(team.isRightHandBatsman[row]);
        assertFalse(team.isRightHandBowler[row]);
        // The captain's row shows " (c)" after the name, and the former captain's row goes back to
        // the plain name.
        assertEquals("Zed (c)", m.scrollViewPlayersList.datas[row].str);
        assertEquals(team.playersNames[oldCaptain], m.scrollViewPlayersList.datas[oldCaptain].str);
    }

    /** Issue 9.3: after Help, the editor scrolls to the end of its own 31 lines, not Help's. */
    @Test
    public void editorKeepsItsOwnScrollLimitAfterHelp() {
        openEditor(0);
        Phone.key(Phone.BACK);
        Phone.waitFor("the players list", () -> m.MENU_MODE == 11);
        // Presses BACK at most six times, stopping once the main menu is reached.
        for (int i = 0; i < 6 && m.MENU_MODE != 1; i++)
            Phone.key(Phone.BACK);
        Phone.tap(m.butHelp);
        Phone.waitFor("Help", () -> m.MENU_MODE == 3);
        // Help's text is longer than the editor's 31 lines, so a scroll limit carried over from
        // Help would scroll past the editor's end.
        assertTrue(m.noofline > 31);
        Phone.key(Phone.BACK);
        Phone.waitFor("the main menu", () -> m.MENU_MODE == 1);
        toPlayersList();

        openEditor(0);
        Phone.keys('8', 10);
        Button box = m.buttonEditPlayerData;
        // At its end, the editor's last line sits at the bottom of the box: nameY = y − (31 × line
        // height − box height). With y 100, a line height of 20 and a box height of 200, that is
        // 100 − 420 = −320.
        assertEquals(box.y - (31 * DisplayableCanvas.ds.size[1] - box.height), box.nameY);
    }

    /** Issue 5: both teams, tabs, scrolling by keys and drag, a tap on a row opens its editor. */
    @Test
    public void playersListShowsBothTeamsScrollsAndOpensTheEditorOnATap() {
        ScrollView mine = m.scrollViewPlayersList, theirs = m.scrollViewOppPlayersList;
        assertRows(DisplayableCanvas.playerTeam, mine);
        assertRows(DisplayableCanvas.opponentTeam, theirs);

        Phone.tap(m.buttonOppCountryTab);
        assertEquals(1, MainMenu.selectIndex);
        Phone.keys('8', 7);
        assertEquals(7, MainMenu.opponentListSelectIndex);
        // Seven presses move the selection past the middle of the visible rows, so the list
        // scrolls and scrollY turns negative.
        assertTrue("keys past the middle scroll the list", theirs.scrollY < 0);
        Phone.keys('2', 7);
        assertEquals(0, MainMenu.opponentListSelectIndex);
        assertEquals(0, theirs.scrollY);

        // The farthest scroll is the box height minus the height of all rows; for example, 200 −
        // 11 × 25 = −75.
        int end = theirs.height - theirs.itemCount * theirs.equalHeight;
        Phone.drag(60, 150, 60);
        assertEquals("dragged to the last row", end, theirs.scrollY);
        Phone.drag(60, 60, 150);
        assertEquals(0, theirs.scrollY);
        Phone.drag(60, 150, 60);

        int row = 4;
        // Taps the middle of row 4 on screen: the list top, plus the scroll offset, plus four
        // rows, plus half a row.
        Phone.tap(60, theirs.y + theirs.scrollY + row * theirs.equalHeight + theirs.equalHeight / 2);
        Phone.waitFor("the editor", () -> m.MENU_MODE == 12);
        assertEquals(row, m.editedPlayerIndex);
        assertEquals(DisplayableCanvas.opponentTeam.playersNames[row], m.buttonEditName.name);
    }

    /** Job 8: fewer than 5 bowlers blocks CONTINUE with its message; 5 lets the match start. */
    @Test
    public void ruleOfFiveToSevenBowlersBlocksContinue() {
        CricketTeam team = DisplayableCanvas.playerTeam;
        // Going from the top, each bowler is switched to DON'T BOWL (ten 8 presses, then 5, then #
        // to save) until only four bowlers remain.
        for (int i = 0; bowlers(team) > 4; i++) {
            if (team.isBowlerType[i] < 3) {
                openEditor(i);
                Phone.keys('8', 10);
                Phone.key('5');
                Phone.key(Phone.SELECT);
                Phone.waitFor("the players list", () -> m.MENU_MODE == 11);
                assertEquals("DON'T BOWL saved", 3, team.isBowlerType[i]);
            }
        }

        // CONTINUE with four bowlers raises the alert and keeps the list open; 5 then dismisses
        // the alert.
        Phone.key(Phone.SELECT);
        assertTrue(m.showTheAlert);
        assertEquals("There should be a minimum 5 and maximum 7 bowlers in your team!", m.msg);
        Phone.sleep(500);
        assertEquals(11, m.MENU_MODE);
        assertEquals(DisplayableCanvas.MENU, Phone.canvas.GAME_MODE);
        Phone.key('5');
        assertFalse(m.showTheAlert);

        int row = 0;
        // Looks for a non-bowler who is not the keeper, since the keeper's bowling type was forced
        // to 3.
        while (team.isBowlerType[row] < 3 || row == team.keeperIndex)
            row++;
        openEditor(row);
        // The assertions below expect this sequence to choose OFF SPIN bowled left-handed, which
        // brings the count of bowlers to five.
        Phone.keys('8', 5);
        Phone.key('5');
        Phone.keys('8', 4);
        Phone.key('5');
        Phone.key(Phone.SELECT);
        Phone.waitFor("the players list", () -> m.MENU_MODE == 11);
        assertEquals("OFF SPIN saved", 2, team.isBowlerType[row]);
        assertFalse(team.isRightHandBowler[row]);
        assertEquals(5, bowlers(team));

        // With five bowlers, CONTINUE raises no alert and the game leaves the menu for the match.
        Phone.key(Phone.SELECT);
        assertFalse(m.showTheAlert);
        Phone.waitFor("the match", () -> Phone.canvas.GAME_MODE != DisplayableCanvas.MENU);
    }

    /** From the main menu: EXHIBITION, PLAY, the toss and BAT, to the players list. */
    static void toPlayersList() {
        Phone.tap(m.butQuickPlay);
        Phone.waitFor("the teams", () -> m.MENU_MODE == 7);
        Phone.key(Phone.SELECT);
        Phone.tossToPlayersList(true);
    }

    /** Moves the list's selection to row with the keys and opens its editor with 5. */
    static void openEditor(int row) {
        // Moves one row per key press: 8 goes down and 2 goes up.
        while (MainMenu.playerListSelectIndex < row)
            Phone.key('8');
        while (MainMenu.playerListSelectIndex > row)
            Phone.key('2');
        Phone.key('5');
        Phone.waitFor("the editor", () -> m.MENU_MODE == 12);
        assertEquals(row, m.editedPlayerIndex);
    }

    static void assertRows(CricketTeam team, ScrollView list) {
        assertEquals(team.playersNames.length, list.itemCount);
        for (int i = 0; i < team.playersNames.length; i++)
            assertEquals(team.playersNames[i] + (i == team.captainIndex ? " (c)" : ""), list.datas[i].str);
    }

    static int bowlers(CricketTeam team) {
        int n = 0;
        // Types 0 to 2 are bowling types; 3 means the player does not bowl.
        for (byte type : team.isBowlerType)
            if (type < 3)
                n++;
        return n;
    }
}
