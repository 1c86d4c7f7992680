/**
 * Started by AutoPlay when the simulated innings ends. After the first innings it saves
 * the match the way the batting side's innings end does: the opponent has batted (isPlaying 2),
 * the player bats next, and both teams go into the exhibition or tournament slots, so a game quit
 * here resumes into the player's chase.
 */
class AutoPlaySave extends Thread
{

    final AutoPlay autoPlay;

    AutoPlaySave(AutoPlay autoPlay)
    {
        this.autoPlay = autoPlay;
    }

    public void run()
    {
        DisplayableCanvas canvas = autoPlay.canvas;
        if(DisplayableCanvas.inningsCount == 1)
        {
            DisplayableCanvas.opponentTeam.isPlaying = 2;
            DisplayableCanvas.playerTeam.isPlaying = 0;
            // Game type 0 saves both teams into slots 0 and 1, any other type into slots 2 and 3.
            canvas.saveTheMatchIndex(DisplayableCanvas.menu.selectedGameType, canvas.matchIndex);
            if(DisplayableCanvas.menu.selectedGameType == 0)
            {
                DisplayableCanvas.playerTeam.saveInToRMS(0);
                DisplayableCanvas.opponentTeam.saveInToRMS(1);
            } else
            {
                DisplayableCanvas.playerTeam.saveInToRMS(2);
                DisplayableCanvas.opponentTeam.saveInToRMS(3);
            }
        }
    }
}
