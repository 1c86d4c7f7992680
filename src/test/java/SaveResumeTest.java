import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Save and resume of an exhibition match (job 5), and the save the opponent's simulated first
 * innings makes when it ends (AutoPlaySave). Each test starts and ends on the main menu.
 * The tournament between rounds is in TournamentTest, which wins a round for it.
 */
public class SaveResumeTest {

    static DisplayableCanvas c;

    @BeforeClass
    public static void start() {
        Phone.start();
        c = Phone.canvas;
    }

    static MainMenu menu() {
        return Phone.menu();
    }

    /** Main menu to the end of the opponent's innings: EXHIBITION, default countries, 2 overs, BOWL. */
    static void bowlFirstUntilTheOpponentsInningsEnds() {
        Phone.key('5'); // EXHIBITION
        Phone.waitFor("the countries and overs", () -> menu().MENU_MODE == 7);
        assertEquals(2, DisplayableCanvas.totalOvers);
        Phone.key(Phone.SELECT);
        Phone.tossToPlayersList(false);
        Phone.key(Phone.SELECT);
        Phone.opponentsInnings();
    }

    /** EXHIBITION with a saved game: the offer, answered YES (0) or NO (1). */
    static void answerTheOffer(int yesNo) {
        Phone.key('5');
        assertTrue("the offer", menu().showTheAlert);
        assertEquals("You have an unfinished game. Do you wish to continue?", menu().msg);
        Phone.answer(yesNo);
        assertFalse(menu().showTheAlert);
    }

    @Test
    public void quitMatchSavesAndExhibitionResumesOrDiscardsIt() throws Exception {
        bowlFirstUntilTheOpponentsInningsEnds();
        Phone.key(Phone.SELECT);
        Phone.waitFor("TARGET", () -> c.GAME_MODE == 9);
        Phone.key(Phone.SELECT);
        Phone.waitFor("the players list", () -> menu().MENU_MODE == 11);
        Phone.toTheCrease();
        Phone.batOneBall(true);
        Phone.batOneBall(true);
        Phone.waitFor("the next ball", () -> c.GAME_MODE == 1 && c.BowlingMode == 0, 60000);
        int player = c.playerCountryIndex, opponent = c.opponentCountryIndex;
        int runs = c.runs, wickets = c.wickets, balls = c.ballNo, target = DisplayableCanvas.opponentTeam.totalRuns;
        int striker = DisplayableCanvas.batsMan1Index, other = DisplayableCanvas.batsMan2Index;

        Phone.quitMatch(0);
        assertEquals("SAVING PLEASE WAIT...", menu().msg);
        assertEquals(null, DisplayableCanvas.playerTeam);

        answerTheOffer(0);
        Phone.waitFor("the players list", () -> menu().MENU_MODE == 11);
        assertEquals("the chase", 2, DisplayableCanvas.inningsCount);
        assertTrue(menu().isSelectedBatting);
        assertEquals(player, DisplayableCanvas.playerTeam.teamIndex);
        assertEquals(opponent, DisplayableCanvas.opponentTeam.teamIndex);
        assertEquals(player, c.playerCountryIndex);
        assertEquals(opponent, c.opponentCountryIndex);
        assertEquals(target, DisplayableCanvas.opponentTeam.totalRuns);
        Phone.toTheCrease();
        assertEquals("runs", runs, c.runs);
        assertEquals("wickets", wickets, c.wickets);
        assertEquals("balls", balls, c.ballNo);
        assertEquals(2, DisplayableCanvas.totalOvers);
        assertEquals("striker", striker, DisplayableCanvas.batsMan1Index);
        assertEquals("non-striker", other, DisplayableCanvas.batsMan2Index);

        // saved again, then NO: a new match, and no offer afterwards
        Phone.quitMatch(0);
        answerTheOffer(1);
        Phone.waitFor("a new match's countries", () -> menu().MENU_MODE == 7);
        assertEquals(-1, Phone.savedIndex("Quickplay"));
        Phone.key(Phone.BACK);
        Phone.waitFor("the main menu", () -> menu().MENU_MODE == 1);
        Phone.key('5');
        assertFalse("no offer", menu().showTheAlert);
        Phone.waitFor("a new match's countries", () -> menu().MENU_MODE == 7);
        Phone.key(Phone.BACK);
        Phone.waitFor("the main menu", () -> menu().MENU_MODE == 1);
    }

    @Test
    public void leftAfterTheOpponentsInningsTheGameResumesIntoTheChase() throws Exception {
        bowlFirstUntilTheOpponentsInningsEnds();
        int target = c.runs;
        // what the save thread keeps: the opponent has batted, the user bats next
        CricketTeam opponent = new CricketTeam("", (byte) 0), player = new CricketTeam("", (byte) 0);
        Phone.waitFor("the first innings saved", () -> {
            opponent.readFromRMS(1);
            return opponent.isPlaying == 2;
        });
        player.readFromRMS(0);
        assertEquals(0, Phone.savedIndex("Quickplay"));
        assertEquals(0, player.isPlaying);
        assertEquals(target, opponent.totalRuns);
        assertEquals(c.opponentCountryIndex, opponent.teamIndex);
        assertEquals(c.playerCountryIndex, player.teamIndex);

        // No key leaves this screen for the menu before the chase starts, and a chase quit with
        // QUIT MATCH is saved again by the pause screen: this save counts when the game is closed
        // here. The headless phone can't close and restart the game within a test (EXIT ends the
        // JVM), hence the stand-in.
        Phone.toTheMenuAsIfRestarted();

        answerTheOffer(0);
        Phone.waitFor("the players list", () -> menu().MENU_MODE == 11);
        assertEquals("the chase", 2, DisplayableCanvas.inningsCount);
        assertTrue("the user bats", menu().isSelectedBatting);
        Phone.toTheCrease();
        assertEquals("target", target, DisplayableCanvas.opponentTeam.totalRuns);
        assertEquals(0, c.runs);
        assertEquals(0, c.ballNo);

        Phone.quitMatch(1);
        assertEquals("NO drops the saved game", -1, Phone.savedIndex("Quickplay"));
    }
}
