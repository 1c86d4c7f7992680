/**
 * Runs the opponent's batting innings on its own thread without player input, drawing one random
 * number per ball and turning it into runs, a wide, a wicket or a dot ball. It writes the shared
 * static match state in DisplayableCanvas (striker, non-striker, bowler and both teams' per-player
 * tallies) and the per-innings counters on the given canvas, so screens reading those fields see
 * the innings progress live. Bowlers come from the player's team and rotate every over; batsmen
 * come from the opponent team in index order. The loop stops when the overs run out, ten batsmen
 * are out or a second-innings target is passed, then starts an AutoPlaySave thread and
 * stops the sound.
 */
class AutoPlay extends Thread
{

    /**
     * The canvas whose ballNo, runs, wickets, isMaidenOver and isFour this thread updates; its
     * isAutoPlayExit field is also the loop's stop flag.
     */
    final DisplayableCanvas canvas;

    AutoPlay(DisplayableCanvas canvas)
    {
        this.canvas = canvas;
    }

    // Simulates the opponent's innings ball by ball
    public void run()
    {
        // Any exception, including an interrupt during the sleep, ends the simulation silently and
        // skips both the follow-up thread and the stopSound call.
        try
        {
            int randNo = 0;
            // Starting at -1 makes the first step of the search land on player 0; the modulo wraps
            // the search back to 0 after the last player, and only an isBowlerType value below 3
            // stops it.
            DisplayableCanvas.bowlerIndex = -1;
            // pick the first player who is allowed to bowl
            do
            {
                DisplayableCanvas.bowlerIndex = (byte)((DisplayableCanvas.bowlerIndex + 1) % DisplayableCanvas.playerTeam.playersNames.length);
                if(DisplayableCanvas.playerTeam.isBowlerType[DisplayableCanvas.bowlerIndex] < 3)
                    break;
            } while(true);
            DisplayableCanvas.batsMan1Index = 0;
            DisplayableCanvas.batsMan2Index = 1;
            canvas.ballNo = 0;
            canvas.wickets = 0;
            canvas.runs = 0;
            // isOut works as a three-state marker: 1 for at the crease, 2 for dismissed and 0 for
            // not yet batted, which the wicket case relies on when it picks the next batsman.
            DisplayableCanvas.opponentTeam.isOut[DisplayableCanvas.batsMan1Index] = 1;
            DisplayableCanvas.opponentTeam.isOut[DisplayableCanvas.batsMan2Index] = 1;
            canvas.isAutoPlayExit = false;
            byte tempBatsMan1Index;
            // Each pass is one delivery, followed by a pause of 100 - 2 * totalOvers milliseconds,
            // so longer matches play faster: 5 overs waits 90 ms per ball, 20 overs waits 60 ms.
            for(; !canvas.isAutoPlayExit; Thread.sleep(100 - DisplayableCanvas.totalOvers * 2))
            {
                // the range of outcomes depends on the opponent team's strength
                switch(DisplayableCanvas.opponentTeam.teamIndex)
                {
                case 0:
                case 5:
                case 10:
                case 13:
                    // nextInt() may be negative and % keeps the sign, so Math.abs is needed to get
                    // 0 to 32 here. The outcome switch acts only on 1–4, 6–12, 14 and 15, so a
                    // wider range means more dot balls: 13 of 23 values produce an event, against
                    // 13 of 33.
                    randNo = Math.abs(DisplayableCanvas.rand.nextInt() % 33);
                    break;

                case 1:
                case 3:
                case 4:
                case 7:
                case 9:
                case 11:
                case 12:
                case 14:
                    randNo = Math.abs(DisplayableCanvas.rand.nextInt() % 23);
                    break;

                case 2:
                case 6:
                case 8:
                case 15:
                    randNo = Math.abs(DisplayableCanvas.rand.nextInt() % 28);
                    break;
                }
                // Counted before the outcome is known; the wide case takes it back.
                DisplayableCanvas.opponentTeam.takenBalls[DisplayableCanvas.batsMan1Index]++;
                switch(randNo)
                {
                default:
                    break;

                case 1:
                case 14:
                case 15:
                    canvas.runs++;
                    canvas.isMaidenOver = false;
                    DisplayableCanvas.opponentTeam.takenRuns[DisplayableCanvas.batsMan1Index]++;
                    DisplayableCanvas.playerTeam.givenRuns[DisplayableCanvas.bowlerIndex]++;
                    tempBatsMan1Index = DisplayableCanvas.batsMan1Index;
                    // An odd number of runs means the batsmen crossed, so striker and non-striker
                    // swap; the 2, 4 and 6 cases leave them in place.
                    DisplayableCanvas.batsMan1Index = DisplayableCanvas.batsMan2Index;
                    DisplayableCanvas.batsMan2Index = tempBatsMan1Index;
                    break;

                case 2:
                case 9:
                    canvas.runs += 2;
                    canvas.isMaidenOver = false;
                    DisplayableCanvas.opponentTeam.takenRuns[DisplayableCanvas.batsMan1Index] += 2;
                    DisplayableCanvas.playerTeam.givenRuns[DisplayableCanvas.bowlerIndex] += 2;
                    break;

                case 3:
                case 10:
                    canvas.runs += 3;
                    canvas.isMaidenOver = false;
                    DisplayableCanvas.opponentTeam.takenRuns[DisplayableCanvas.batsMan1Index] += 3;
                    DisplayableCanvas.playerTeam.givenRuns[DisplayableCanvas.bowlerIndex] += 3;
                    tempBatsMan1Index = DisplayableCanvas.batsMan1Index;
                    DisplayableCanvas.batsMan1Index = DisplayableCanvas.batsMan2Index;
                    DisplayableCanvas.batsMan2Index = tempBatsMan1Index;
                    break;

                case 4:
                case 11:
                    canvas.runs += 4;
                    canvas.isMaidenOver = false;
                    canvas.isFour = true;
                    DisplayableCanvas.opponentTeam.takenFours[DisplayableCanvas.batsMan1Index]++;
                    DisplayableCanvas.opponentTeam.takenRuns[DisplayableCanvas.batsMan1Index] += 4;
                    DisplayableCanvas.playerTeam.givenRuns[DisplayableCanvas.bowlerIndex] += 4;
                    break;

                case 6:
                case 12:
                    canvas.runs += 6;
                    canvas.isMaidenOver = false;
                    DisplayableCanvas.opponentTeam.takenRuns[DisplayableCanvas.batsMan1Index] += 6;
                    DisplayableCanvas.opponentTeam.takenSix[DisplayableCanvas.batsMan1Index]++;
                    DisplayableCanvas.playerTeam.givenRuns[DisplayableCanvas.bowlerIndex] += 6;
                    break;

                // wide ball: one extra run, the ball does not count
                case 7:
                    // These decrements cancel the unconditional increments of ballNo and
                    // givenBalls after the switch and the takenBalls increment before it, so a
                    // wide adds a run but no ball.
                    canvas.ballNo--;
                    DisplayableCanvas.playerTeam.givenBalls[DisplayableCanvas.bowlerIndex]--;
                    canvas.runs++;
                    canvas.isMaidenOver = false;
                    DisplayableCanvas.opponentTeam.takenBalls[DisplayableCanvas.batsMan1Index]--;
                    DisplayableCanvas.opponentTeam.extras++;
                    DisplayableCanvas.playerTeam.givenRuns[DisplayableCanvas.bowlerIndex]++;
                    DisplayableCanvas.playerTeam.givenWideBalls[DisplayableCanvas.bowlerIndex]++;
                    break;

                // wicket: bring in the next batsman who has not batted yet
                case 8:
                {
                    canvas.wickets++;
                    DisplayableCanvas.opponentTeam.wickets = (byte)canvas.wickets;
                    DisplayableCanvas.opponentTeam.isOut[DisplayableCanvas.batsMan1Index] = 2;
                    DisplayableCanvas.playerTeam.takenWickets[DisplayableCanvas.bowlerIndex]++;
                    // Ten dismissals end the innings at once; this break only leaves the switch,
                    // so the ball is still counted below.
                    if(canvas.findTheNoofOuts(DisplayableCanvas.opponentTeam) == 10)
                    {
                        canvas.isAutoPlayExit = true;
                        break;
                    }
                    // The lowest-index player still marked 0 replaces the dismissed striker and is
                    // marked as batting.
                    for(byte i = 0; i < DisplayableCanvas.opponentTeam.playersNames.length; i++)
                    {
                        if(DisplayableCanvas.opponentTeam.isOut[i] != 0)
                            continue;
                        DisplayableCanvas.batsMan1Index = i;
                        DisplayableCanvas.opponentTeam.isOut[i] = 1;
                        break;
                    }

                    break;
                }
                }
                canvas.ballNo++;
                DisplayableCanvas.playerTeam.givenBalls[DisplayableCanvas.bowlerIndex]++;
                DisplayableCanvas.playerTeam.bowlingBallNo = canvas.ballNo;
                DisplayableCanvas.opponentTeam.runballNo = canvas.ballNo;
                // With 5 overs the innings ends when ballNo reaches 30; continue still runs the
                // sleep, then the loop test sees the exit flag, so no over change happens on the
                // last ball.
                if(canvas.ballNo / 6 == DisplayableCanvas.totalOvers)
                {
                    canvas.isAutoPlayExit = true;
                    continue;
                }
                // In the second innings the opponent stops as soon as its runs exceed the player's
                // total; equalling the total does not end play.
                if(DisplayableCanvas.inningsCount == 2 && canvas.runs > DisplayableCanvas.playerTeam.totalRuns)
                    canvas.isAutoPlayExit = true;
                else
                if(canvas.ballNo > 5 && canvas.ballNo % 6 == 0 && randNo != 7)
                {
                    // end of over: change bowler and swap strike; a wide leaves ballNo where the
                    // last legal ball put it, so it ends no over
                    if(canvas.isMaidenOver)
                        DisplayableCanvas.playerTeam.maidenOvers[DisplayableCanvas.bowlerIndex]++;
                    // The search starts one past the current bowler, so a bowler never takes two
                    // overs in a row while another eligible player exists.
                    do
                    {
                        DisplayableCanvas.bowlerIndex = (byte)((DisplayableCanvas.bowlerIndex + 1) % DisplayableCanvas.playerTeam.playersNames.length);
                        if(DisplayableCanvas.playerTeam.isBowlerType[DisplayableCanvas.bowlerIndex] < 3)
                            break;
                    } while(true);
                    // Reset for the new over; any scoring outcome clears it, so it is still true
                    // at the next over's end only if no run was conceded.
                    canvas.isMaidenOver = true;
                    tempBatsMan1Index = DisplayableCanvas.batsMan1Index;
                    DisplayableCanvas.batsMan1Index = DisplayableCanvas.batsMan2Index;
                    DisplayableCanvas.batsMan2Index = tempBatsMan1Index;
                }
            }

            // Started once the loop ends by any route: overs used up, ten wickets down or target
            // passed.
            Thread save = new AutoPlaySave(this);
            save.start();
            canvas.midlet.stopSound();
        }
        catch(Exception exception) { }
    }
}
