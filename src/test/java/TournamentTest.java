import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The tournament (job 7) from the main menu, 2 overs a side with the user bowling first, and its
 * saved game between rounds (job 5). Australia (1) and Afghanistan (0) meet in the first round.
 * Each test starts and ends on the main menu.
 */
public class TournamentTest {

    static final byte AUSTRALIA = 1, AFGHANISTAN = 0;

    static DisplayableCanvas c;

    @BeforeClass
    public static void start() {
        Phone.start();
        c = Phone.canvas;
    }

    static MainMenu menu() {
        return Phone.menu();
    }

    /** TOURNAMENT on the main menu. */
    static void tournament() {
        while (menu().menuSelectIndex != 1)
            Phone.key('8');
        Phone.key('5');
    }

    /** TOURNAMENT with a saved game: the offer, answered YES (0) or NO (1). */
    static void answerTheOffer(int yesNo) {
        tournament();
        assertTrue("the offer", menu().showTheAlert);
        Phone.answer(yesNo);
    }

    /** The main menu to the country screen of a new tournament: TOURNAMENT, the country, 2 overs. */
    static void newTournament(byte country) {
        tournament();
        Phone.waitFor("the country and overs", () -> menu().MENU_MODE == 13);
        while (c.playerCountryIndex != country)
            Phone.key(c.playerCountryIndex > country ? '4' : '6');
        assertEquals(2, DisplayableCanvas.totalOvers);
    }

    /** From the toss: BOWL, the opponent's innings, TARGET, to the first ball of the chase. */
    static int bowlFirstToTheChase() {
        Phone.tossToPlayersList(false);
        Phone.key(Phone.SELECT);
        Phone.opponentsInnings();
        int target = c.runs;
        Phone.key(Phone.SELECT);
        Phone.waitFor("TARGET", () -> c.GAME_MODE == 9);
        Phone.key(Phone.SELECT);
        Phone.waitFor("the players list", () -> menu().MENU_MODE == 11);
        Phone.toTheCrease();
        return target;
    }

    /** Bats to the result with LOFT on and a straight drive (8) as each ball comes. */
    static void chaseWithLoftedDrives() {
        while (true) {
            Phone.waitFor("a ball or a card", () -> c.GAME_MODE == 1 && c.BowlingMode == 0 || c.GAME_MODE >= 4, 60000);
            if (c.GAME_MODE == 1) {
                if (!c.isLoftShot)
                    Phone.key(Phone.SELECT);
                Phone.key('5');
                Phone.waitFor("the ball", () -> c.BowlingMode == 2 || c.GAME_MODE != 1);
                Phone.display().keyPressed('8');
                Phone.sleep(60);
                Phone.display().keyReleased('8');
                Phone.waitFor("the ball to be over", () -> c.GAME_MODE != 1 || c.BowlingMode == 0);
            } else if (c.GAME_MODE == 4 || c.GAME_MODE == 5)
                Phone.key('5');
            else if (c.GAME_MODE == 6 || c.GAME_MODE == 7)
                Phone.key(Phone.SELECT);
            else
                return;
        }
    }

    /**
     * Arranges a result: bowls without a shot until ball number ball (ballNo before it) is dead,
     * after all its scoring and before the innings or the chase is checked, and sets the user's
     * score to score there, the difference as extras. A wide takes ballNo back and is bowled
     * again. Returns when the ball is over.
     */
    static void scoreWhileTheBallIsDead(int ball, int score) {
        boolean set = false;
        while (!set) {
            Phone.waitFor("the bowler", () -> c.GAME_MODE == 1 && c.BowlingMode == 0);
            Phone.key('5');
            Phone.waitFor("the ball to be dead", () -> c.BowlingMode == 0
                    || c.ballNo == ball && (c.BowlingMode >= 7 || c.isStumpOut));
            if (c.BowlingMode != 0) {
                DisplayableCanvas.playerTeam.extras += score - c.runs;
                c.runs = score;
                set = true;
            }
            Phone.waitFor("the ball to be over", () -> c.GAME_MODE != 1 || c.BowlingMode == 0);
        }
    }

    /** The text the current screen draws, in drawing order. */
    static String screenText() {
        DrawString font = DisplayableCanvas.ds;
        StringBuilder text = new StringBuilder();
        DisplayableCanvas.ds = new DrawString() {
            public void drawString(String s, Graphics g, int x, int y, int f, int w, int a) {
                synchronized (text) {
                    text.append(s).append('\n');
                }
            }
        };
        try {
            c.paint(Image.createImage(c.getWidth(), c.getHeight()).getGraphics());
        } finally {
            DisplayableCanvas.ds = font;
        }
        return text.toString();
    }

    /** CONTINUE on the tournament result. */
    static void continueFromTheResult() {
        while (MainMenu.selectIndex != 1)
            Phone.key('6');
        Phone.key(Phone.SELECT);
    }

    /** From the tournament's last result to the menu, where TOURNAMENT offers nothing to resume. */
    static void endedWithNothingToResume() {
        continueFromTheResult();
        Phone.waitFor("the main menu", () -> c.GAME_MODE == 0 && menu().MENU_MODE == 1);
        tournament();
        assertFalse("no offer", menu().showTheAlert);
        Phone.waitFor("a new tournament", () -> menu().MENU_MODE == 13);
        Phone.key(Phone.BACK);
        Phone.waitFor("the main menu", () -> menu().MENU_MODE == 1);
    }

    /** On the result: its text, FIXTURES and back, then CONTINUE to the next round's toss. */
    static void qualify(String message) {
        assertTrue("won", DisplayableCanvas.playerTeam.totalRuns > DisplayableCanvas.opponentTeam.totalRuns);
        String text = screenText();
        assertTrue(text, text.contains("YOU WON") && text.contains(message));
        Phone.key(Phone.BACK); // FIXTURES
        Phone.waitFor("the fixtures", () -> c.GAME_MODE == 13);
        Phone.key(Phone.BACK);
        Phone.waitFor("the result", () -> c.GAME_MODE == 12);
        continueFromTheResult();
        Phone.waitFor("the next toss", () -> c.GAME_MODE == 0 && menu().MENU_MODE == 9);
    }

    /**
     * Four wins through the bracket. The first round is played (lofted drives); the quarter-final
     * is left after the opponent's innings with QUIT MATCH and saved, and resumed from the menu
     * (job 5 between rounds). The later chases are arranged to pass the target on their first
     * ball, as a won chase takes a minute to play.
     */
    @Test
    public void fourWinsThroughTheBracketWinTheTournament() throws Exception {
        newTournament(AUSTRALIA);
        Phone.key(Phone.SELECT);
        Phone.waitFor("the toss", () -> menu().MENU_MODE == 9);
        assertEquals("the first-round pair", AFGHANISTAN, c.opponentCountryIndex);
        bowlFirstToTheChase();
        chaseWithLoftedDrives();
        assertEquals("the tournament result", 12, c.GAME_MODE);
        assertEquals("the quarter-final is saved", 1, Phone.savedIndex("Tournament"));
        assertEquals("Australia in its quarter-final slot", AUSTRALIA, c.groupAQuarterFianl[0]);
        qualify("Congrats! You entered to Quarter Finals.");
        assertEquals(1, c.matchIndex);
        byte next = c.groupAQuarterFianl[1];
        assertTrue("the other pair's winner", next == 2 || next == 3);
        assertEquals("the bracket's opponent", next, c.opponentCountryIndex);

        // the quarter-final: left after the opponent's innings, resumed from the menu
        byte[] quarterFinalsA = c.groupAQuarterFianl.clone(), quarterFinalsB = c.groupBQuarterFianl.clone();
        int target = bowlFirstToTheChase();
        Phone.quitMatch(0);
        answerTheOffer(0);
        Phone.waitFor("the players list", () -> menu().MENU_MODE == 11);
        assertEquals("the quarter-final", 1, c.matchIndex);
        assertEquals(2, DisplayableCanvas.inningsCount);
        assertEquals(AUSTRALIA, c.playerCountryIndex);
        assertEquals(next, c.opponentCountryIndex);
        assertArrayEquals(quarterFinalsA, c.groupAQuarterFianl);
        assertArrayEquals(quarterFinalsB, c.groupBQuarterFianl);
        assertEquals(target, DisplayableCanvas.opponentTeam.totalRuns);
        Phone.toTheCrease();
        scoreWhileTheBallIsDead(0, target + 1);
        Phone.waitFor("the tournament result", () -> c.GAME_MODE == 12);
        assertEquals("Australia in its semi-final slot", AUSTRALIA, c.groupASemiFianl[0]);
        qualify("Congrats! You entered to Semi Finals");
        assertEquals(2, c.matchIndex);
        assertEquals("the bracket's opponent", c.groupASemiFianl[1], c.opponentCountryIndex);

        target = bowlFirstToTheChase();
        scoreWhileTheBallIsDead(0, target + 1);
        Phone.waitFor("the tournament result", () -> c.GAME_MODE == 12);
        assertEquals("Australia in the final", AUSTRALIA, c.groupAFianl);
        qualify("Congrats! You entered to Finals");
        assertEquals(3, c.matchIndex);
        assertEquals("group B's finalist", c.groupBFianl, c.opponentCountryIndex);

        target = bowlFirstToTheChase();
        scoreWhileTheBallIsDead(0, target + 1);
        Phone.waitFor("the tournament result", () -> c.GAME_MODE == 12);
        assertEquals("the winner", AUSTRALIA, c.winnerTeam);
        String text = screenText();
        assertTrue(text, text.contains("Congrats! You have won the tournament."));
        assertEquals("the tournament is over", -1, Phone.savedIndex("Tournament"));
        endedWithNothingToResume();
    }

    @Test
    public void aLostRoundShowsTheExitMessageAndEndsTheTournament() throws Exception {
        newTournament(AFGHANISTAN); // against Australia, who score more
        Phone.key(Phone.SELECT);
        bowlFirstToTheChase();
        Phone.batToInningsEnd(false);
        assertEquals("the tournament result", 12, c.GAME_MODE);
        assertTrue("lost without a shot", DisplayableCanvas.playerTeam.totalRuns < DisplayableCanvas.opponentTeam.totalRuns);
        String text = screenText();
        assertTrue(text, text.contains("YOU LOSE") && text.contains("Sorry, Not qualified for quarter finals!"));
        assertEquals("nothing to resume", -1, Phone.savedIndex("Tournament"));

        endedWithNothingToResume();
    }

    /**
     * A tie passes the round (issue 9.2): the saved game must hold the next round. A real match
     * can't be made to tie, so it is arranged: the chase starts at its last ball, and while that
     * ball is dead (after all its scoring, before the innings ends) the user's score is set to the
     * opponent's total, as extras.
     */
    @Test
    public void aTiedRoundIsSavedAsPassed() throws Exception {
        newTournament(AUSTRALIA);
        Phone.key(Phone.SELECT);
        int target = bowlFirstToTheChase();
        c.ballNo = 11;
        scoreWhileTheBallIsDead(11, target);
        Phone.waitFor("the tournament result", () -> c.GAME_MODE == 12);
        assertEquals("a tie", DisplayableCanvas.opponentTeam.totalRuns, DisplayableCanvas.playerTeam.totalRuns);
        String text = screenText();
        assertTrue(text, text.contains("MATCH TIE") && text.contains("Congrats! You entered to Quarter Finals."));
        assertEquals("the quarter-final is saved", 1, Phone.savedIndex("Tournament"));

        // Resumed later: no key leads from the result to the menu (CONTINUE starts the next
        // round), so the game is taken there as if it had been closed and started again.
        byte next = c.groupAQuarterFianl[1];
        Phone.toTheMenuAsIfRestarted();
        answerTheOffer(0);
        Phone.waitFor("the quarter-final's toss", () -> menu().MENU_MODE == 9);
        assertEquals("not the first round again", 1, c.matchIndex);
        assertEquals(next, c.opponentCountryIndex);
        Phone.tossToPlayersList(true);
        Phone.toTheCrease();
        Phone.quitMatch(1);
    }
}
