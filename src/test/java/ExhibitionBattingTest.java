import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Exhibition match with the user batting first (job 2) and the pause screen during it (job 4), from
 * the main menu, two overs a side. Each test starts and ends on the main menu.
 */
public class ExhibitionBattingTest {

    static DisplayableCanvas c;

    @BeforeClass
    public static void start() {
        Phone.start();
        c = Phone.canvas;
    }

    static CricketTeam player() {
        return DisplayableCanvas.playerTeam;
    }

    static CricketTeam opponent() {
        return DisplayableCanvas.opponentTeam;
    }

    /** The first opponent in the batting order who may bowl: the one who bowls the first over. */
    static int firstBowler(CricketTeam team) {
        int i = 0;
        while (team.isBowlerType[i] >= 3)
            i++;
        return i;
    }

    /** From the players list with the user batting: loading, the batsmen enter, both cards, play. */
    static void walkOutToBat() {
        Phone.key(Phone.SELECT);
        Phone.waitFor("the batsmen entering", () -> c.GAME_MODE == 4, 60000);
        assertEquals("openers at the crease", 1, player().isOut[0]);
        assertEquals(1, player().isOut[1]);
        Phone.waitFor("the batting card", () -> c.GAME_MODE == 6);
        Phone.key(Phone.SELECT);
        Phone.waitFor("the bowling card", () -> c.GAME_MODE == 7);
        Phone.key(Phone.SELECT);
        Phone.waitFor("the first ball", () -> c.GAME_MODE == 1 && c.BowlingMode == 0);
    }

    /** Passes a wicket's or an over's cards up to the next ball. */
    static void nextBall() {
        while (true) {
            Phone.waitFor("a ball or a card", () -> c.GAME_MODE == 1 && c.BowlingMode == 0 || c.GAME_MODE >= 4);
            if (c.GAME_MODE == 1)
                return;
            Phone.key(c.GAME_MODE == 6 || c.GAME_MODE == 7 ? Phone.SELECT : '5');
        }
    }

    /** On the pause screen: moves the focus down to an entry and selects it. */
    static void choose(int entry) {
        while (Phone.menu().selectIndex != entry) {
            int was = Phone.menu().selectIndex;
            Phone.key('8');
            Phone.waitFor("the focus to move", () -> Phone.menu().selectIndex != was);
        }
        Phone.key(Phone.SELECT);
    }

    @Test
    public void battingFirstTheOpponentsInningsIsPlayedAndTheResultFollowsTheTotals() {
        Phone.key('5'); // EXHIBITION
        Phone.waitFor("the countries and overs", () -> Phone.menu().MENU_MODE == 7);
        Phone.key('6'); // your country: 0 -> 2, skipping the opponent's 1
        Phone.key('8');
        Phone.key('6'); // the opponent: 1 -> 3, skipping yours
        assertEquals(2, c.playerCountryIndex);
        assertEquals(3, c.opponentCountryIndex);
        assertEquals(2, DisplayableCanvas.totalOvers);
        Phone.key(Phone.SELECT);
        Phone.tossToPlayersList(true);
        assertEquals(2, player().teamIndex);
        assertEquals(3, opponent().teamIndex);
        walkOutToBat();

        // the first over: the defensive shot and RUN on each ball
        int bowler = firstBowler(opponent());
        while (true) {
            Phone.waitFor("a ball or a card", () -> c.GAME_MODE == 1 && c.BowlingMode == 0 || c.GAME_MODE >= 4);
            if (c.GAME_MODE == 1) {
                int striker = DisplayableCanvas.batsMan1Index, before = c.runs, extras = player().extras;
                Phone.batOneBall(true);
                if (c.runs > before && player().extras == extras)
                    assertTrue("the run goes to the striker", player().takenRuns[striker] > 0);
            } else if (c.GAME_MODE == 4 || c.GAME_MODE == 5) {
                Phone.key('5');
            } else if (c.ballNo < 6) {
                Phone.key(Phone.SELECT);
            } else {
                break;
            }
        }
        assertEquals(6, c.GAME_MODE);
        // the over-end cards show this match's figures
        assertEquals(6, c.ballNo);
        assertEquals("batting card tab", 0, Phone.menu().selectIndex);
        assertEquals("the card's total is the score", c.runs, player().totalRuns);
        for (int i = 0; i < player().playersNames.length; i++)
            assertEquals(player().playersNames[i], c.scrollViewPlayerBattingCard.datas[i].str);
        Phone.key(Phone.SELECT);
        Phone.waitFor("the bowling card", () -> c.GAME_MODE == 7);
        assertEquals("the opponent's bowlers tab", 1, Phone.menu().selectIndex);
        assertEquals(bowler, c.scrollViewOppBowlingCard.tempIndex[0]);
        assertEquals(opponent().playersNames[bowler], c.scrollViewOppBowlingCard.datas[0].str);
        assertEquals("first over's balls", 6, opponent().givenBalls[bowler]);
        assertEquals("first over's runs", c.runs, opponent().givenRuns[bowler]);
        assertNotEquals("a new bowler for the second over", bowler, DisplayableCanvas.bowlerIndex);
        Phone.key(Phone.SELECT);

        // a swipe to the right plays the shot of key 6: the pull, or the square cut for a left-hander
        Phone.waitFor("the second over", () -> c.GAME_MODE == 1 && c.BowlingMode == 0);
        Phone.key('5');
        // LOFT tapped as the ball leaves the hand arms the loft and plays no shot
        Phone.waitFor("the ball in flight", () -> c.BowlingMode == 2);
        boolean loft = c.isLoftShot;
        Phone.tap(c.buttonLoft);
        assertEquals(!loft, c.isLoftShot);
        assertEquals(2, c.BowlingMode);
        Phone.waitFor("the ball to come near", () -> c.BowlingMode == 2 && c.ballY < c.batsManY + 60);
        Phone.display().pointerPressed(40, 80);
        Phone.sleep(40);
        Phone.display().pointerDragged(65, 80);
        Phone.sleep(40);
        Phone.display().pointerReleased(90, 80);
        Phone.waitFor("the swing", () -> c.BowlingMode != 2);
        assertEquals(DisplayableCanvas.isRightHandBatsMan ? 5 : 3, c.batsManShotType);

        // the second over without shots, to the innings end
        Phone.batToInningsEnd(false);
        assertEquals("innings end (TARGET)", 9, c.GAME_MODE);
        assertTrue(c.ballNo == 12 || c.wickets == 10);
        int target = c.runs;
        assertEquals(target, player().totalRuns);

        // the opponent's innings, played by the game
        Phone.key(Phone.SELECT);
        Phone.waitFor("the players list, now bowling", () -> c.GAME_MODE == 0 && Phone.menu().MENU_MODE == 11
                && !Phone.menu().isSelectedBatting);
        Phone.key(Phone.SELECT);
        Phone.opponentsInnings();
        assertTrue("the opponent batted", c.ballNo > 0);
        if (c.runs > target)
            assertTrue("stopped on the ball that passed " + target + ": " + c.runs, c.runs <= target + 6);
        else
            assertTrue("played out its overs", c.ballNo == 12 || c.wickets == 10);
        int opponentRuns = c.runs;

        Phone.key(Phone.SELECT);
        Phone.waitFor("the result", () -> c.GAME_MODE == 10);
        assertEquals(target, player().totalRuns);
        assertEquals(opponentRuns, opponent().totalRuns);

        // HOME
        Phone.key('6');
        Phone.waitFor("HOME focused", () -> Phone.menu().selectIndex == 1);
        Phone.key(Phone.SELECT);
        Phone.waitFor("the main menu", () -> c.GAME_MODE == 0 && Phone.menu().MENU_MODE == 1);
    }

    @Test
    public void pauseShowsThisMatchsCardsAndResumesTheSameBall() {
        Phone.key('5');
        Phone.waitFor("the countries and overs", () -> Phone.menu().MENU_MODE == 7);
        Phone.key(Phone.SELECT);
        Phone.tossToPlayersList(true);
        walkOutToBat();
        Phone.batOneBall(true);
        nextBall();
        int bowler = DisplayableCanvas.bowlerIndex;

        Phone.key('5');
        Phone.waitFor("the ball in flight", () -> c.BowlingMode == 2);
        Phone.tap(c.buttonPause);
        Phone.waitFor("GAME PAUSED", () -> c.GAME_MODE == 3);
        int ballNo = c.ballNo, runs = c.runs, wickets = c.wickets, ballY = c.ballY;
        Phone.sleep(400);
        assertEquals("the ball stands still", ballY, c.ballY);

        choose(0); // BATTING STATS
        Phone.waitFor("GAME_MODE 14", () -> c.GAME_MODE == 14);
        assertEquals(0, Phone.menu().selectIndex);
        assertEquals(runs, player().totalRuns);
        for (int i = 0; i < player().playersNames.length; i++)
            assertEquals(player().playersNames[i], c.scrollViewPlayerBattingCard.datas[i].str);
        Phone.key(Phone.BACK);
        Phone.waitFor("GAME_MODE 3", () -> c.GAME_MODE == 3);

        choose(1); // BOWLING STATS
        Phone.waitFor("GAME_MODE 15", () -> c.GAME_MODE == 15);
        assertEquals("the opponent's bowlers", 1, Phone.menu().selectIndex);
        int row = 0;
        while (c.scrollViewOppBowlingCard.tempIndex[row] != bowler)
            row++;
        assertEquals(opponent().playersNames[bowler], c.scrollViewOppBowlingCard.datas[row].str);
        assertEquals(runs, opponent().givenRuns[bowler]);
        assertEquals(ballNo, opponent().givenBalls[bowler]);
        Phone.key(Phone.BACK);
        Phone.waitFor("GAME_MODE 3", () -> c.GAME_MODE == 3);

        choose(2); // SETTINGS
        Phone.waitFor("the settings", () -> c.GAME_MODE == 0 && Phone.menu().MENU_MODE == 2);
        Phone.key(Phone.BACK);
        Phone.waitFor("back to the pause screen", () -> c.GAME_MODE == 3);

        choose(3); // HELP
        Phone.waitFor("the help", () -> c.GAME_MODE == 0 && Phone.menu().MENU_MODE == 3);
        Phone.key(Phone.BACK);
        Phone.waitFor("back to the pause screen", () -> c.GAME_MODE == 3);

        Phone.key(-6); // left soft key: resume
        Phone.waitFor("GAME_MODE 1", () -> c.GAME_MODE == 1);
        assertTrue("the same ball goes on", c.BowlingMode >= 2);
        assertEquals(ballNo, c.ballNo);
        assertEquals(runs, c.runs);
        assertEquals(wickets, c.wickets);
        Phone.waitFor("the ball to be over", () -> c.GAME_MODE != 1 || c.BowlingMode == 0);

        // * and QUIT MATCH, NO: back to the menu
        nextBall();
        Phone.quitMatch(1);
    }
}
