/*
 * Holds one cricket team's match state: team-level counters plus parallel per-player arrays for
 * batting and bowling figures, stored in MIDP record stores. The constructor calls reset, which
 * loads names from Constants.playerNames and randomly picks bowler types, the keeper and
 * left-handed batsmen. resetTheRuns and resetTheRunsAndBowls clear figures between innings while
 * keeping the squad setup. saveInToRMS rebuilds a store as one team record followed by one record
 * per player, and readFromRMS reads them back in the same field order, so the two must change
 * together; both also carry DisplayableCanvas.totalOvers.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class CricketTeam
{
	String	teamName;					//utf 
	/**
	 * Every per-player array takes its length from this one (11), and index i in each array refers
	 * to the same player.
	 */
	String[] playersNames = new String[11];		//utfs
	byte[] isOut = new byte[playersNames.length];
	int[] takenRuns = new int[playersNames.length];
	int[] takenBalls = new int[playersNames.length];
	int[] strikeRate = new int[playersNames.length];
	int[] takenFours = new int[playersNames.length];
	int[] takenSix = new int[playersNames.length];
	int[] fallOfWickets = new int[playersNames.length];
	boolean[] isRightHandBatsman = new boolean[playersNames.length];
	int[] givenBalls = new int[playersNames.length];
	byte[] maidenOvers = new byte[playersNames.length];
	int[] givenRuns = new int[playersNames.length];
	int[] givenWideBalls = new int[playersNames.length];
	byte[] takenWickets = new byte[playersNames.length];
	int[] economy = new int[playersNames.length];
	boolean[] isRightHandBowler = new boolean[playersNames.length];
	/**
	 * reset writes 0, 1 or 2 for the chosen bowlers and 3 for everyone else, including the keeper.
	 */
	byte[] isBowlerType = new byte[playersNames.length];
	int 	totalRuns;
	int 	runballNo;						//int
	int 	bowlingBallNo;					//int
	int 	extras;							//int
	/**
	 * Selects the row of Constants.playerNames that reset copies names from.
	 */
	byte	teamIndex;						
	byte 	captainIndex;
	byte 	keeperIndex;
	byte 	wickets;
	byte	isPlaying;						//bool
	RecordStore	rs;

	public CricketTeam(String inpName, byte inpIndex)
	{
		teamName = inpName;
		teamIndex = inpIndex;
		// reset reads teamIndex, so the assignment above has to come first.
		reset();
	}

	public void reset()
	{
		runballNo = 0;
		bowlingBallNo = 0;
		extras = 0;
		captainIndex = 0;
		wickets = 0;
		isPlaying = 0;									//0 means false
		for(byte i=0; i<playersNames.length; i++)
		{
			playersNames[i] = Constants.playerNames[teamIndex][i];
			isOut[i] = 0;								//0 means false
			takenRuns[i] = 0;
			takenBalls[i] = 0;
			strikeRate[i] = 0; 
			takenFours[i] = 0;
			takenSix[i] = 0;
			fallOfWickets[i] = 0;
			isRightHandBatsman[i] = true;
			givenBalls[i] = 0;
			maidenOvers[i] = 0;
			givenRuns[i] = 0;
			givenWideBalls[i] = 0;
			takenWickets[i] = 0;
			economy[i] = 0;
			isRightHandBowler[i] = true;
			isBowlerType[i] = 3;
		}
		// nextInt() % 2 is -1, 0 or 1, so Math.abs gives 0 or 1 and one player of each pair is
		// picked; a remainder of -1 selects index 1.
		isBowlerType[Math.abs(DisplayableCanvas.rand.nextInt() % 2)] = 0;		//set the 0-1 player as a fast bowler
		isBowlerType[2 + Math.abs(DisplayableCanvas.rand.nextInt() % 2)] = 1;		//2-3
		isBowlerType[4 + Math.abs(DisplayableCanvas.rand.nextInt() % 2)] = 0;		//4-5
		isBowlerType[6 + Math.abs(DisplayableCanvas.rand.nextInt() % 2)] = 2;	//6-7
		isBowlerType[8 + Math.abs(DisplayableCanvas.rand.nextInt() % 2)] = 0; 		//8-9
		isBowlerType[10] = 0;		
		// The keeper is drawn from all 11 players and overwrites any bowler type set above, so a
		// pair can end up with no bowler.
		keeperIndex = (byte)Math.abs(DisplayableCanvas.rand.nextInt() % playersNames.length);
		isBowlerType[keeperIndex] = (byte)3;		//set wicket keeper among 0-10
		//choose 3 random players as left hand batsman
		for(byte i=0; i<3; i++)
			isRightHandBatsman[Math.abs(DisplayableCanvas.rand.nextInt() % playersNames.length)] = false;
		totalRuns = 0;
	}

	/**
	 * Clears batting figures and economy but keeps the bowling counts, the wicket count and
	 * bowlingBallNo.
	 */
	public void resetTheRuns()
	{
		totalRuns = 0;
		for(byte i=0; i<playersNames.length; i++)
		{
			takenRuns[i] = 0;
			isOut[i] = 0;
			takenBalls[i] = 0;
			strikeRate[i] = 0;
			takenFours[i] = 0;
			takenSix[i] = 0;
			fallOfWickets[i] = 0;
			economy[i] = 0;
		}
		extras = 0;
		runballNo = 0;
	}

	/**
	 * Clears batting and most bowling figures plus the wicket count; maidenOvers, economy, names,
	 * handedness and bowler types are kept.
	 */
	public void resetTheRunsAndBowls()
	{
		totalRuns = 0;
		for(byte i=0; i<playersNames.length; i++)
		{
			takenRuns[i] = 0;
			isOut[i] = 0;
			strikeRate[i] = 0;
			fallOfWickets[i] = 0;
			givenBalls[i] = 0;
			givenRuns[i] = 0;
			givenWideBalls[i] = 0;
			takenBalls[i] = 0;
			takenFours[i] = 0;
			takenSix[i] = 0;
			takenWickets[i] = 0;
		}
		extras = 0;
		runballNo = 0;
		bowlingBallNo = 0;
		wickets = 0;
	}

	/**
	 * After this the per-player arrays are null, so any later reset, save or calculation throws
	 * NullPointerException.
	 */
	public void clear()
	{
		byte i;
		for(i=0; i<playersNames.length; i++)
		{
			playersNames[i] = null;
		}
		isOut = null;
		takenRuns = null;
		takenBalls = null;
		strikeRate = null;
		takenFours = null;
		takenWickets = null;
		takenSix = null;
		fallOfWickets = null;
		isRightHandBatsman = null;
		givenBalls = null;
		maidenOvers = null;
		givenRuns = null;
		givenWideBalls = null;
		economy = null;
		isRightHandBowler = null;
		isBowlerType = null;
	}

	/**
	 * Adds up each player's takenRuns and then extras; for example, 45 and 30 with 7 extras gives
	 * 82.
	 */
	public void calculateTheTotalRuns()
	{
		totalRuns = 0;
		for(byte i=0; i<playersNames.length; i++)
		{
			totalRuns += takenRuns[i];
		}
		totalRuns += extras;
	}

	public void readFromRMS(final int rmsIndex)
	{
		try
		{
			byte i;
			// Any index outside 0 to 3 leaves rs as it was, so the next call fails on null or a
			// closed store and ends in the catch block.
			switch(rmsIndex)
			{
				case 0:
					rs = RecordStore.openRecordStore("QplayerRMS", true);
					break;

				case 1:
					rs = RecordStore.openRecordStore("QopponentRMS", true);
					break;

				case 2:
					rs = RecordStore.openRecordStore("TplayerRMS", true);
					break;

				case 3:
					rs = RecordStore.openRecordStore("TopponentRMS", true);
					break;
			}
			// An empty store leaves every field as it was.
			if(rs.getNumRecords() > 0)
			{
				// The team record is expected at ID 1 and player i at ID i+2; this holds because
				// saveInToRMS deletes and recreates the store before adding records.
				byte[] rec = rs.getRecord(1);
				DataInputStream DIN = new DataInputStream(new ByteArrayInputStream(rec,0,rec.length));
				runballNo = DIN.readInt();
				bowlingBallNo = DIN.readInt();
				extras = DIN.readInt();
				totalRuns = DIN.readInt();

				teamName = DIN.readUTF();
				teamIndex = DIN.readByte();
				captainIndex = DIN.readByte();
				keeperIndex = DIN.readByte();
				wickets = DIN.readByte();
				isPlaying = DIN.readByte();
				
				// Restores the shared over count saved with the team record.
				DisplayableCanvas.totalOvers = DIN.readInt();
				for(i=0; i<playersNames.length; i++)   //step 2
				{
					rec = rs.getRecord(i+2);
					DIN = new DataInputStream(new ByteArrayInputStream(rec,0,rec.length));
					playersNames[i] = DIN.readUTF();
					isOut[i] = DIN.readByte();
					takenRuns[i] = DIN.readInt();
					takenBalls[i] = DIN.readInt();
					strikeRate[i] = DIN.readInt();
					takenFours[i] = DIN.readInt();
					takenSix[i] = DIN.readInt();
					fallOfWickets[i] = DIN.readInt();
					isRightHandBatsman[i] = DIN.readBoolean();
					givenBalls[i] = DIN.readInt();
					maidenOvers[i] = DIN.readByte();
					givenRuns[i] = DIN.readInt();
					givenWideBalls[i] = DIN.readInt();
					takenWickets[i] = DIN.readByte();
					economy[i] = DIN.readInt();
					isRightHandBowler[i] = DIN.readBoolean();
					isBowlerType[i] = DIN.readByte();
				}
				DIN.close();
			}
			else
			{
				System.out.println("No records found");
			}
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void saveInToRMS(final int rmsIndex)
	{
		// Recomputing first keeps the stored totalRuns consistent with the stored player runs.
		calculateTheTotalRuns();
		byte i;
		String recordStoreName = "";
		switch(rmsIndex)
		{
			case 0:
				recordStoreName = "QplayerRMS";
				break;

			case 1:
				recordStoreName = "QopponentRMS";
				break;

			case 2:
				recordStoreName = "TplayerRMS";
				break;

			case 3:
				recordStoreName = "TopponentRMS";
				break;
		}
		System.out.println("recordStoreName:" + recordStoreName);
		try
		{
			// Deleting first makes the recreated store hand out IDs from 1 again, which
			// readFromRMS relies on. If the store does not exist, the exception is printed and
			// saving continues.
			RecordStore.deleteRecordStore(recordStoreName);
			System.out.println("Successfully Deleted The Record");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			rs = RecordStore.openRecordStore(recordStoreName, true);
			byte[] rec = null;
			ByteArrayOutputStream BA = new ByteArrayOutputStream();
			DataOutputStream DOS = new DataOutputStream(BA);
			DOS.writeInt(runballNo);
			DOS.writeInt(bowlingBallNo);
			DOS.writeInt(extras);
			DOS.writeInt(totalRuns);

			DOS.writeUTF(teamName);
			DOS.writeByte(teamIndex);
			DOS.writeByte(captainIndex);
			DOS.writeByte(keeperIndex);
			DOS.writeByte(wickets);
			DOS.writeByte(isPlaying);
			DOS.writeInt(DisplayableCanvas.totalOvers);
			DOS.flush();
			rec = BA.toByteArray();
			// Because the store is new, this team record gets ID 1.
			rs.addRecord(rec,0,rec.length);		//step 1
			BA.reset();

			// Player records are added in index order, so player i gets ID i+2.
			for(i=0; i<playersNames.length; i++)    //step 2
			{
				// Each player is serialized into its own buffer, so each record holds only that
				// player's fields.
				BA = new ByteArrayOutputStream();
				DOS = new DataOutputStream(BA);
				//store each player data separately
				DOS.writeUTF(playersNames[i]);       
				DOS.writeByte(isOut[i]);
				DOS.writeInt(takenRuns[i]);
				DOS.writeInt(takenBalls[i]);
				DOS.writeInt(strikeRate[i]); 
				DOS.writeInt(takenFours[i]);
				DOS.writeInt(takenSix[i]);
				DOS.writeInt(fallOfWickets[i]);
				DOS.writeBoolean(isRightHandBatsman[i]);
				DOS.writeInt(givenBalls[i]);
				DOS.writeByte(maidenOvers[i]);
				DOS.writeInt(givenRuns[i]);
				DOS.writeInt(givenWideBalls[i]);
				DOS.writeByte(takenWickets[i]);
				DOS.writeInt(economy[i]);
				DOS.writeBoolean(isRightHandBowler[i]);
				DOS.writeByte(isBowlerType[i]);
				DOS.flush();
				rec = BA.toByteArray();
				rs.addRecord(rec,0,rec.length);
				BA.reset();
			}
			BA.close();
			DOS.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				// Runs even if writing failed, so the store is not left open after a partial save.
				rs.closeRecordStore();
			}
			catch(RecordStoreNotOpenException ee)
			{
				ee.printStackTrace();
			}
			catch(RecordStoreException ee)
			{
				ee.printStackTrace();
			}
		}
	}
}
