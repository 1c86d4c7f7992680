import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * Canvas that holds the match state and stores it in three record stores. "Quickplay" and
 * "Tournament" each keep one small match record, and "fixturemap" keeps the tournament bracket.
 * Every store is read and written only through record id 1.
 */
public class DisplayableCanvas extends GameCanvas implements Runnable,CommandListener{

	static MainMenu menu;
	
	public static int WORLD_WIDTH;
	
	static byte bowlerIndex;
	int GAME_MODE;
		
	int[] fieldersX;
	int[] fieldersY;
	
	byte[] fieldersPositionSorted;
	
	byte[] fieldersFrameNo;
	byte[] fieldersAction;
	
	static byte batsMan1Index;
	static byte batsMan2Index;
	boolean isMaidenOver;
	
	public static CricketTeam playerTeam;
	public static CricketTeam opponentTeam;
	
	byte[] groupA ;
	byte[] groupB ;
	byte[] groupAQuarterFianl ;
	byte[] groupBQuarterFianl ;
	
	byte[] groupASemiFianl;
	byte[] groupBSemiFianl;
	byte groupAFianl;
	byte groupBFianl;
	
	/**
	 * A -1 in any bracket slot, either final or winnerTeam means that slot is still undecided.
	 */
	byte winnerTeam = -1;
	
	/**
	 * The first call allocates the bracket with teams 0-7 in group A and 8-15 in group B. Later
	 * calls keep the group arrays as they are and only clear the knockout slots, finals and winner
	 * back to -1.
	 */
	public void createTheNewTournament(){
		if(groupA == null){
			groupA = new byte[]{0,1,2,3,4,5,6,7};
			groupB = new byte[]{8,9,10,11,12,13,14,15};
			groupAQuarterFianl = new byte[]{-1,-1, -1, -1};
			groupBQuarterFianl = new byte[]{-1,-1, -1, -1};
			
			groupASemiFianl = new byte[]{-1, -1};
			groupBSemiFianl = new byte[]{-1, -1};
		}else{
			
			// The quarter-final arrays have 4 slots and the semi-final arrays 2, so one loop
			// clears both by guarding the semi-final writes with i<2.
			for(byte i= 0; i<groupAQuarterFianl.length; i++){
				
				groupAQuarterFianl[i] = -1;
				groupBQuarterFianl[i] = -1;
				
				if(i<2){
					groupASemiFianl[i] = -1;
					groupBSemiFianl[i] = -1;
				}
			}
		}
		
		groupAFianl = -1;
		groupBFianl = -1;
		winnerTeam = -1;
		
		// menu must already be set. matchIndex keeps its value while menu.showTheAlert is true.
		if(!menu.showTheAlert)
			matchIndex = 0;
	}
	
	byte matchIndex;
	static boolean isRightHandBatsMan;
	RecordStore rs;
	boolean isPowerPlay;
	
	byte fieldingSetUpIndex;
	static byte inningsCount;
	
	/**
	 * Returns the stored save index, or -1 when the store has no record or reading fails. It also
	 * overwrites the static batsmen and bowler indexes and isMaidenOver from the record.
	 */
	public byte readTheSavedMatchIndex(int gameType){
		
		byte saveIndex = -1;
		
		try {
			
			// 0 is the quick match, anything else the tournament
			if(gameType == 0){
				
				rs = rs = RecordStore.openRecordStore("Quickplay", true);	
			}else{
				
				rs = rs = RecordStore.openRecordStore("Tournament", true);
			}
			
			if(rs.getNumRecords() > 0){
				
				byte[] rec = null;
				
				rec = rs.getRecord(1);
				// The record is 5 bytes: save index, batsman 1, batsman 2, bowler, maiden flag.
				// This order must stay identical to saveTheMatchIndex.
				DataInputStream dataIn = new DataInputStream(new ByteArrayInputStream(rec, 0, rec.length));
				saveIndex = dataIn.readByte();
				
				batsMan1Index = dataIn.readByte();
				batsMan2Index = dataIn.readByte();
				
				bowlerIndex = dataIn.readByte();
				
				isMaidenOver = dataIn.readBoolean();
				
				dataIn.close();
			}
			
			rs.closeRecordStore();
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		return saveIndex;
	}
	
	
	/**
	 * Writes the 5-byte match record into the store for the game type. For a tournament it then
	 * rewrites the fixture map, even when writing the match record threw.
	 */
	public void saveTheMatchIndex(int gameType, int saveIndex){
		
		try {
			
			if(gameType == 0){
				
				rs = rs = RecordStore.openRecordStore("Quickplay", true);	
			}else{
				
				rs = rs = RecordStore.openRecordStore("Tournament", true);
				
				// a finished second innings ends the saved tournament game unless the game was left
				if(inningsCount == 2 && GAME_MODE != 3 && (matchIndex == 3 || (playerTeam != null && opponentTeam != null && playerTeam.totalRuns < opponentTeam.totalRuns)))
					saveIndex = -1;
					
			}
			
			byte[] rec = null;
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream(60);
			DataOutputStream dataOut = new DataOutputStream(byteOut);
			
			// This is the byte order readTheSavedMatchIndex reads back, and a -1 here comes back
			// as "no saved match".
			dataOut.writeByte(saveIndex);
			
			dataOut.writeByte(batsMan1Index);
			dataOut.writeByte(batsMan2Index);
			
			dataOut.writeByte(bowlerIndex);
			
			dataOut.writeBoolean(isMaidenOver);
			
			dataOut.flush();
			dataOut.close();
			
			rec = byteOut.toByteArray();
			
			// An empty store gets its first record, which becomes id 1. After that record 1 is
			// overwritten, so the store holds at most one record.
			if(rs.getNumRecords() == 0)
				rs.addRecord(rec, 0, rec.length);
			else
				rs.setRecord(1, rec, 0, rec.length);
			
			rs.closeRecordStore();
			byteOut.close();
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		if(gameType == 1)
			saveTheTournamentMap();
	}
	
	/**
	 * The bracket is reset first so the arrays exist and stay at their defaults when no map is
	 * stored. This also resets matchIndex unless menu.showTheAlert is set. A read that fails
	 * partway leaves the bracket partly filled from the record.
	 */
	public void readTheTournamentMap(){
		
		createTheNewTournament();
		try {
			
			rs = rs = RecordStore.openRecordStore("fixturemap", true);
			if(rs.getNumRecords() > 0){
				
				byte[] rec = null;
				
				rec = rs.getRecord(1);
				DataInputStream dataIn = new DataInputStream(new ByteArrayInputStream(rec, 0, rec.length));
				
				// Bytes are interleaved per i: A[i], B[i], then the two quarter-final slots for
				// i<4, then the two semi-final slots for i<2. That gives 8*2 + 4*2 + 2*2 = 28
				// bytes, and the two finalists and the winner make 31. saveTheTournamentMap must
				// write the same order.
				for(byte i= 0; i<groupA.length; i++){
					
					groupA[i] = dataIn.readByte();
					groupB[i] = dataIn.readByte();
					
					if(i<4){
						
						groupAQuarterFianl[i] = dataIn.readByte();
						groupBQuarterFianl[i] = dataIn.readByte();
						
						if(i<2){
							
							groupASemiFianl[i] = dataIn.readByte();
							groupBSemiFianl[i] = dataIn.readByte();
						}
					}
				}
				
				groupAFianl = dataIn.readByte();
				groupBFianl = dataIn.readByte();
				
				winnerTeam = dataIn.readByte();
				
				dataIn.close();
			}
			
			rs.closeRecordStore();
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
	
	/**
	 * The store is deleted first so the reopened store is empty, and the record is always added
	 * and gets id 1.
	 */
	public void saveTheTournamentMap(){
		
		try {
			
			if(groupA == null){
				
				createTheNewTournament();
			}
			
			try {
				
				// A failed delete, for example when the store does not exist yet, is only logged
				// so the save still goes ahead.
				RecordStore.deleteRecordStore("fixturemap");
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			
			rs = rs = RecordStore.openRecordStore("fixturemap", true);
			
			byte[] rec = null;
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			DataOutputStream dataOut = new DataOutputStream(byteOut);
			
			// Must match the read order in readTheTournamentMap byte for byte.
			for(byte i= 0; i<groupA.length; i++){
				
				dataOut.writeByte(groupA[i]);
				dataOut.writeByte(groupB[i]);
				
				if(i<4){
					
					dataOut.writeByte(groupAQuarterFianl[i]);
					dataOut.writeByte(groupBQuarterFianl[i]);
					
					if(i<2){
						
						dataOut.writeByte(groupASemiFianl[i]);
						dataOut.writeByte(groupBSemiFianl[i]);
					}
				}
			}
			
			dataOut.writeByte(groupAFianl);
			dataOut.writeByte(groupBFianl);
			dataOut.writeByte(winnerTeam);
			
			dataOut.flush();
			
			rec = byteOut.toByteArray();
			
			if(rs.getNumRecords() == 0)
				rs.addRecord(rec, 0, rec.length);
			else
				rs.setRecord(1, rec, 0, rec.length);
			
			
			dataOut.close();
			byteOut.close();
			
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}finally{
			// Closed in finally so the store is released even when a write throws.
			try {
				rs.closeRecordStore();
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Places nine fielders (slots 0-8, so all four arrays need at least 9 entries) for
	 * fieldingSetUpIndex 0, 1 or 3, with a separate layout for power play. Any other index leaves
	 * the current positions as they are. Every fielder placed here restarts at frame 0 with action
	 * -1.
	 */
	public void setTheFieldersSetUp(){
		
		switch (fieldingSetUpIndex) {
		case 0:
			
		
			if(isPowerPlay){
				
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 2688;
				fieldersY[0] = 1560;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 2900;
				fieldersY[1] = 1720;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 3584;
				fieldersY[2] = 2368;
				fieldersFrameNo[2] = 0;	
				fieldersAction[2] = -1;
				
				// In this layout the sort entries for slots 3 and 4 are swapped, unlike the other
				// layouts.
				fieldersPositionSorted[3] = 4;
				fieldersX[3] = 3496;
				fieldersY[3] = 2952;
				fieldersFrameNo[3] = 0;   
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 3;
				fieldersX[4] = 2936;
				fieldersY[4] = 3512;
				fieldersFrameNo[4] = 0;  
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 2088;
				fieldersY[5] = 3512;
				fieldersFrameNo[5] = 0;  
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 4300;	
				fieldersY[6] = 3836;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 512;
				fieldersY[7] = 3714;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
				
				fieldersPositionSorted[8] = 8;
				fieldersX[8] = 1400;
				fieldersY[8] = 2488;
				fieldersFrameNo[8] = 0;  
				fieldersAction[8] = -1;
				
			}else{
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 3376;
				fieldersY[0] = 520;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 3568;
				fieldersY[1] = 2368;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 3152;
				fieldersY[2] = 3240;
				fieldersFrameNo[2] = 0;  
				fieldersAction[2] = -1;
				
				fieldersPositionSorted[3] = 3;
				fieldersX[3] = 4448;
				fieldersY[3] = 3344;
				fieldersFrameNo[3] = 0;  
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 4;
				fieldersX[4] = 2864;
				fieldersY[4] = 4584;
				fieldersFrameNo[4] = 0;   
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 1736;
				fieldersY[5] = 3240;
				fieldersFrameNo[5] = 0;   
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 328;
				fieldersY[6] = 3280;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 1550;
				fieldersY[7] = 1800;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
				
				fieldersPositionSorted[8] = 8;
				fieldersX[8] = 440;
				fieldersY[8] = 1888;
				fieldersFrameNo[8] = 0; 
				fieldersAction[8] = -1;
				
			}
				
			// mirror the field horizontally for a right-handed batsman
			if(isRightHandBatsMan){

				// For example, a fielder at x=2688 moves to WORLD_WIDTH - 2688. The mirror must
				// run exactly once, after all nine x values are set, because a second pass would
				// undo it.
				fieldersX[0] = WORLD_WIDTH - fieldersX[0];
				fieldersX[1] = WORLD_WIDTH - fieldersX[1];
				fieldersX[2] = WORLD_WIDTH - fieldersX[2];
				fieldersX[3] = WORLD_WIDTH - fieldersX[3];
				fieldersX[4] = WORLD_WIDTH - fieldersX[4];
				fieldersX[5] = WORLD_WIDTH - fieldersX[5];
				fieldersX[6] = WORLD_WIDTH - fieldersX[6];
				fieldersX[7] = WORLD_WIDTH - fieldersX[7];
				fieldersX[8] = WORLD_WIDTH - fieldersX[8];
			}
			
			break;
			
		case 1:
			
			if(isPowerPlay){
				
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 2616;
				fieldersY[0] = 1620;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 3464;
				fieldersY[1] = 1985;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 3576;
				fieldersY[2] = 2680;
				fieldersFrameNo[2] = 0;	
				fieldersAction[2] = -1;
				
				fieldersPositionSorted[3] = 3;
				fieldersX[3] = 3008;
				fieldersY[3] = 3456;
				fieldersFrameNo[3] = 0;   
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 4;
				fieldersX[4] = 2920;
				fieldersY[4] = 4750;
				fieldersFrameNo[4] = 0;   
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 1944;
				fieldersY[5] = 3416;
				fieldersFrameNo[5] = 0;  
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 1440;
				fieldersY[6] = 2784;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 104;
				fieldersY[7] = 2368;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
					
				fieldersPositionSorted[8] = 8;
				fieldersX[8] = 1776;
				fieldersY[8] = 1696;
				fieldersFrameNo[8] = 0;  
				fieldersAction[8] = -1;
				
				// Case 1 mirrors inside each power-play branch, which has the same effect as the
				// single mirror after the branches in cases 0 and 3.
				if(isRightHandBatsMan){
					
					fieldersX[0] = WORLD_WIDTH - fieldersX[0];
					fieldersX[1] = WORLD_WIDTH - fieldersX[1];
					fieldersX[2] = WORLD_WIDTH - fieldersX[2];
					fieldersX[3] = WORLD_WIDTH - fieldersX[3];
					fieldersX[4] = WORLD_WIDTH - fieldersX[4];
					fieldersX[5] = WORLD_WIDTH - fieldersX[5];
					fieldersX[6] = WORLD_WIDTH - fieldersX[6];
					fieldersX[7] = WORLD_WIDTH - fieldersX[7];
					fieldersX[8] = WORLD_WIDTH - fieldersX[8];
				}
				
				
			}else{
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 3216;
				fieldersY[0] = 216;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 3424;
				fieldersY[1] = 1928;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 4664;
				fieldersY[2] = 2480;
				fieldersFrameNo[2] = 0;  
				fieldersAction[2] = -1;
				
				fieldersPositionSorted[3] = 3;
				fieldersX[3] = 3488;
				fieldersY[3] = 2960;
				fieldersFrameNo[3] = 0;  
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 4;
				fieldersX[4] = 3328;
				fieldersY[4] = 4296;
				fieldersFrameNo[4] = 0;   
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 1200;
				fieldersY[5] = 4412;
				fieldersFrameNo[5] = 0;   
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 1552;
				fieldersY[6] = 3032;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 1744;
				fieldersY[7] = 1712;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
				
				fieldersPositionSorted[8] = 8;
				fieldersX[8] = 136;
				fieldersY[8] = 1920;
				fieldersFrameNo[8] = 0; 
				fieldersAction[8] = -1;
				
				if(isRightHandBatsMan){

					fieldersX[0] = WORLD_WIDTH - fieldersX[0];
					fieldersX[1] = WORLD_WIDTH - fieldersX[1];
					fieldersX[2] = WORLD_WIDTH - fieldersX[2];
					fieldersX[3] = WORLD_WIDTH - fieldersX[3];
					fieldersX[4] = WORLD_WIDTH - fieldersX[4];
					fieldersX[5] = WORLD_WIDTH - fieldersX[5];
					fieldersX[6] = WORLD_WIDTH - fieldersX[6];
					fieldersX[7] = WORLD_WIDTH - fieldersX[7];
					fieldersX[8] = WORLD_WIDTH - fieldersX[8];
				}
				
			}
			
			break;
			
		case 3:
			
			if(isPowerPlay){
				
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 1104;
				fieldersY[0] = 520;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 2696;
				fieldersY[1] = 1760;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 3488;
				fieldersY[2] = 2024;
				fieldersFrameNo[2] = 0;  
				fieldersAction[2] = -1;
				
				fieldersPositionSorted[3] = 3;
				fieldersX[3] = 3576;
				fieldersY[3] = 2568;
				fieldersFrameNo[3] = 0;   
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 4;
				fieldersX[4] = 2992;
				fieldersY[4] = 3464;
				fieldersFrameNo[4] = 0;  
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 3300;
				fieldersY[5] = 4550;
				fieldersFrameNo[5] = 0;  
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 1920;
				fieldersY[6] = 3408;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 1456;
				fieldersY[7] = 2792;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
				
				fieldersPositionSorted[8] = 8;	  	
				fieldersX[8] = 1784;
				fieldersY[8] = 1688;
				fieldersFrameNo[8] = 0;  
				fieldersAction[8] = -1;
				
			}else{
				
				fieldersPositionSorted[0] = 0;
				fieldersX[0] = 3128;
				fieldersY[0] = 1776;
				fieldersFrameNo[0] = 0;   
				fieldersAction[0] = -1;
				
				fieldersPositionSorted[1] = 1;
				fieldersX[1] = 3392;
				fieldersY[1] = 2176;
				fieldersFrameNo[1] = 0;   
				fieldersAction[1] = -1;
				
				fieldersPositionSorted[2] = 2;
				fieldersX[2] = 4660;
				fieldersY[2] = 2584;
				fieldersFrameNo[2] = 0;  
				fieldersAction[2] = -1;
				
				fieldersPositionSorted[3] = 3;
				fieldersX[3] = 3160;
				fieldersY[3] = 3184;
				fieldersFrameNo[3] = 0;  
				fieldersAction[3] = -1;
				
				fieldersPositionSorted[4] = 4;
				fieldersX[4] = 3008;
				fieldersY[4] = 4600;
				fieldersFrameNo[4] = 0;   
				fieldersAction[4] = -1;
				
				fieldersPositionSorted[5] = 5;
				fieldersX[5] = 1560;
				fieldersY[5] = 4528;
				fieldersFrameNo[5] = 0;   
				fieldersAction[5] = -1;
				
				fieldersPositionSorted[6] = 6;
				fieldersX[6] = 1648;
				fieldersY[6] = 3032;
				fieldersFrameNo[6] = 0;  
				fieldersAction[6] = -1;
				
				fieldersPositionSorted[7] = 7;
				fieldersX[7] = 128;
				fieldersY[7] = 2152;
				fieldersFrameNo[7] = 0;  
				fieldersAction[7] = -1;
				
				fieldersPositionSorted[8] = 8;
				fieldersX[8] = 1208;
				fieldersY[8] = 510;
				fieldersFrameNo[8] = 0; 
				fieldersAction[8] = -1;
				
			}
				
			// Same left-right mirror as case 0, applied to whichever layout was just set.
			if(isRightHandBatsMan){

				fieldersX[0] = WORLD_WIDTH - fieldersX[0];
				fieldersX[1] = WORLD_WIDTH - fieldersX[1];
				fieldersX[2] = WORLD_WIDTH - fieldersX[2];
				fieldersX[3] = WORLD_WIDTH - fieldersX[3];
				fieldersX[4] = WORLD_WIDTH - fieldersX[4];
				fieldersX[5] = WORLD_WIDTH - fieldersX[5];
				fieldersX[6] = WORLD_WIDTH - fieldersX[6];
				fieldersX[7] = WORLD_WIDTH - fieldersX[7];
				fieldersX[8] = WORLD_WIDTH - fieldersX[8];
			}
			
			break;

		default:
			break;
		}
	}
	
}
