/*
 * Drives a two-over exhibition match through the emulated phone, with the opponent batting first,
 * and checks the game's scoring and screens against the team data it keeps. bowlFirstAndChase
 * takes the game from the main menu through the toss, the opponent's automatic innings, the TARGET
 * card and the user's chase to the result screen (GAME_MODE 10), checking totals and bowling-card
 * figures on the way. The first test checks how the chase ended. The second starts from that
 * result screen, or plays the match itself when the game is elsewhere, then walks the summary, the
 * stats cards and RESTART back to the main menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Exhibition match with the opponent batting first (job 3), then its result screen (job 6), from the
 * main menu, two overs a side. The result-screen test uses the match the first test leaves on the
 * result screen, and plays one itself when run alone.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ExhibitionBowlingTest {

    /**
     * Shared by both tests; its GAME_MODE, runs, ballNo and wickets fields are polled to follow
     * the match.
     */
    static DisplayableCanvas c;

    @BeforeClass
    public static void start() {
        // Boots the MIDlet once for the class, so the second test can find the game where the
        // first left it.
        Phone.start();
        c = Phone.canvas;
    }

    static CricketTeam player() {
        return DisplayableCanvas.playerTeam;
    }

    static CricketTeam opponent() {
        return DisplayableCanvas.opponentTeam;
    }

    /**
     * From the main menu: EXHIBITION, the toss for bowling, the opponent's innings, TARGET, and the
     * user's chase up to the result screen, checking each step on the way.
     */
    static void bowlFirstAndChase() {
        Phone.key('5'); // EXHIBITION
        Phone.waitFor("the countries and overs", () -> Phone.menu().MENU_MODE == 7);
        Phone.key(Phone.SELECT);
        // With false, the toss is repeated until the user bowls, so the opponent's innings comes
        // first.
        Phone.tossToPlayersList(false);
        assertEquals("the opponent's tab first", 1, Phone.menu().selectIndex);
        // the innings' seventh delivery, the first of the second over, is a wide
        Random random = DisplayableCanvas.rand;
        // Replaces the game's shared Random so that only AutoPlay threads get scripted values.
        // Each of their nextInt calls bumps the counter: calls 1 to 6 give 0, call 7 gives 7, and
        // from call 8 on the saved Random answers. Other threads always get the saved Random. It
        // is put back once the innings ends.
        DisplayableCanvas.rand = new Random() {
            int delivery;

            public int nextInt() {
                if (!(Thread.currentThread() instanceof AutoPlay) || ++delivery > 7)
                    return random.nextInt();
                return delivery == 7 ? 7 : 0;
            }
        };

        Phone.key(Phone.SELECT);
        assertTrue(Phone.menu().showTheAutoPlayAlert);
        Phone.waitFor("the opponent's innings", () -> c.GAME_MODE == 8);
        Phone.waitFor("the score to grow", () -> c.ballNo > 0);
        Phone.waitFor("CONTINUE", () -> c.isAutoPlayExit);
        // The innings stops either on the twelfth ball of two overs or on the tenth wicket.
        assertTrue("two overs or all out", c.ballNo == 12 || c.wickets == 10);
        DisplayableCanvas.rand = random;
        int first = 0, second;
        // Finds the first two of the user's players with an isBowlerType below 3, a bowling type.
        // The asserts below expect the first over from the first of them and the second over from
        // the next.
        while (player().isBowlerType[first] >= 3)
            first++;
        for (second = first + 1; player().isBowlerType[second] >= 3; second++)
            ;
        assertEquals("the first over", 6, player().givenBalls[first]);
        assertTrue(player().givenWideBalls[second] > 0);
        // The second bowler still has six balls despite the wide, so a wide adds nothing to
        // givenBalls.
        assertEquals("the wide ends no over", 6, player().givenBalls[second]);
        // The innings totals are copied now, because the chase will overwrite the canvas's runs,
        // ballNo and wickets.
        int target = c.runs, bowled = c.ballNo, fallen = c.wickets;
        int taken = 0, extras = opponent().extras;
        for (int i = 0; i < 11; i++)
            taken += opponent().takenRuns[i];
        // For example, 14 runs off the bat and 1 wide must give a score of 15.
        assertEquals("the batsmen's runs and extras make the score", target, taken + extras);

        Phone.key(Phone.SELECT);
        Phone.waitFor("TARGET", () -> c.GAME_MODE == 9);
        assertEquals(target, opponent().totalRuns);
        Phone.key(Phone.SELECT);
        Phone.waitFor("the players list, now batting", () -> c.GAME_MODE == 0 && Phone.menu().MENU_MODE == 11
                && Phone.menu().isSelectedBatting);
        // A count of 2 shows the chase is the second innings.
        assertEquals(2, DisplayableCanvas.inningsCount);

        Phone.key(Phone.SELECT);
        // Allows 60 s here instead of waitFor's 30 s default.
        Phone.waitFor("the batting card", () -> c.GAME_MODE == 6, 60000);
        Phone.key(Phone.SELECT);
        Phone.waitFor("the bowling card", () -> c.GAME_MODE == 7);
        // the user's bowlers, with the figures of the opponent's innings
        Phone.key('4');
        Phone.waitFor("your bowlers' tab", () -> Phone.menu().selectIndex == 0);
        ScrollView card = c.scrollViewPlayerBowlingCard;
        int balls = 0, runs = 0, wickets = 0;
        // Each card row maps through tempIndex to a player index. Summing the figures of the
        // listed bowlers must give back the balls, runs and wickets of the opponent's innings
        // saved above.
        for (int row = 0; row < card.itemCount; row++) {
            int p = card.tempIndex[row];
            assertTrue(player().isBowlerType[p] < 3);
            assertEquals(player().playersNames[p], card.datas[row].str);
            balls += player().givenBalls[p];
            runs += player().givenRuns[p];
            wickets += player().takenWickets[p];
        }
        assertEquals("overs on the card", bowled, balls);
        assertEquals("runs on the card", target, runs);
        assertEquals("wickets on the card", fallen, wickets);
        Phone.key(Phone.SELECT);

        // Bats without playing a shot until the chase reaches the result screen.
        Phone.batToInningsEnd(false);
        assertEquals("the result", 10, c.GAME_MODE);
    }

    @Test
    public void a_bowlingFirstTheChaseEndsWhenTheTargetIsPassedOrTheOversRunOut() {
        bowlFirstAndChase();
        int target = opponent().totalRuns, score = player().totalRuns;
        assertEquals(c.runs, score);
        // A winning chase must stop on the ball that passed the target, so the score can exceed it
        // by at most one ball's 6 runs; a target of 20 allows at most 26.
        if (score > target)
            assertTrue("ended on the ball that passed " + target + ": " + score, score <= target + 6);
        else
            assertTrue("played out its overs", c.ballNo == 12 || c.wickets == 10);
    }

    @Test
    public void b_resultScreenSummaryStatsAndRestart() {
        // Run alone, this test plays its own match. After the first test, the canvas is already on
        // the result screen.
        if (c.GAME_MODE != 10)
            bowlFirstAndChase();
        // Kept to check that RESTART keeps the same pair of countries.
        int player = c.playerCountryIndex, opponent = c.opponentCountryIndex;

        assertEquals("SUMMARY has the focus", 0, Phone.menu().selectIndex);
        Phone.key(Phone.SELECT);
        Phone.waitFor("MATCH SUMMARY", () -> c.GAME_MODE == 16);
        int best = c.bestPlayerBatsManIndex;
        // The chosen best batsman must have at least as many runs as each of the eleven, so ties
        // pass.
        for (int i = 0; i < 11; i++)
            assertTrue("best batsman", player().takenRuns[i] <= player().takenRuns[best]);
        best = c.bestOppBatsManIndex;
        for (int i = 0; i < 11; i++)
            assertTrue("best opponent batsman", opponent().takenRuns[i] <= opponent().takenRuns[best]);
        best = c.bestPlayerBowlerIndex;
        assertTrue(player().isBowlerType[best] < 3);
        // Only players with a bowling type are compared for best bowler, by wickets taken.
        for (int i = 0; i < 11; i++)
            if (player().isBowlerType[i] < 3)
                assertTrue("best bowler", player().takenWickets[i] <= player().takenWickets[best]);

        Phone.key(Phone.SELECT); // BT STATS
        Phone.waitFor("GAME_MODE 14", () -> c.GAME_MODE == 14);
        // The batting stats card lists the opponent's eleven in team order.
        for (int i = 0; i < 11; i++)
            assertEquals(opponent().playersNames[i], c.scrollViewOppBattingCard.datas[i].str);
        Phone.key(Phone.BACK);
        Phone.waitFor("GAME_MODE 16", () -> c.GAME_MODE == 16);
        Phone.key('6');
        Phone.waitFor("BL STATS focused", () -> Phone.menu().selectIndex == 1);
        Phone.key(Phone.SELECT); // BL STATS
        Phone.waitFor("GAME_MODE 15", () -> c.GAME_MODE == 15);
        Phone.key(Phone.BACK);
        Phone.waitFor("GAME_MODE 16", () -> c.GAME_MODE == 16);
        Phone.key(Phone.BACK);
        Phone.waitFor("back to the result", () -> c.GAME_MODE == 10);

        // On the result screen BACK restarts: the game goes to the toss with both teams kept and
        // the opponent's total back at 0.
        Phone.key(Phone.BACK); // RESTART
        Phone.waitFor("the toss", () -> c.GAME_MODE == 0 && Phone.menu().MENU_MODE == 9);
        assertEquals(player, c.playerCountryIndex);
        assertEquals(opponent, c.opponentCountryIndex);
        assertEquals(player, player().teamIndex);
        assertEquals(opponent, opponent().teamIndex);
        assertEquals("a new match", 0, opponent().totalRuns);

        // the toss again, then back out to the menu
        Phone.key(Phone.BACK);
        Phone.waitFor("the countries", () -> Phone.menu().MENU_MODE == 7);
        Phone.key(Phone.BACK);
        Phone.waitFor("the main menu", () -> c.GAME_MODE == 0 && Phone.menu().MENU_MODE == 1);
    }
}
