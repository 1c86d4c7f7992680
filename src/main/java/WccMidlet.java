/*
 * Runs the game's MIDlet lifecycle around a canvas, and adds the sound, text entry, settings
 * storage and vibration services that the canvas's menu calls back into. playSound starts a thread
 * for each request. Under the MIDlet's own lock, that thread frees other players through
 * deallocSound, then builds or restarts one player from a WAV resource, gated by the menu's sound
 * flags. The get* methods put up a single TextBox, and commandAction copies its text into a menu
 * button before returning to the canvas. Settings are four values kept as one record, which
 * saveTheSettings rewrites and readTheSettings loads in the same order.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Control;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class WccMidlet extends MIDlet implements CommandListener,PlayerListener {

	DisplayableCanvas canvas;
	TextBox textBox;
	Command ok;
	Command cancel;
	Display dis;
	/**
	 * Slots numbered as deallocSound's type. playSound's types 1 to 5 fill player2 to player6, and
	 * type 7 fills player8 for looping music. A null slot means no player is held.
	 */
	Player player1,player2,player3,player4,player5,player6,player7,player8;
	RecordStore rs;
	
	public WccMidlet() {
		canvas = new DisplayableCanvas(this);
		dis=Display.getDisplay(this);
	}

	public void startApp() {
		dis.setCurrent(canvas);
		canvas.startThread();
	}

	public void pauseApp() {
		if(canvas!=null)
			canvas.hideNotify();
	}

	public void destroyApp(boolean unconditional) {
	}


	/**
	 * notifyDestroyed does not call destroyApp, so the cleanup hook is run first by hand.
	 */
	public void exit(){
		destroyApp(true);
		notifyDestroyed();
	}
	/**
	 * Returns at once: decoding and prefetching happen on a new thread so they don't block the
	 * caller. Any type other than 1 to 5 or 7 starts a thread that does nothing.
	 */
	public void playSound(final int type){
		Thread play = new Thread(){
			public void run(){
				// One sound thread at a time builds, starts or frees the shared players.
				synchronized(WccMidlet.this){
				try
				{
					switch(type){

					case 1:

					{
						// Releases effect slots 3 to 6 and the music slot 8 before this sound
						// plays. Its own slot is kept, so a repeat call restarts the player
						// instead of reloading it.
						deallocSound(3);
						deallocSound(4);
						deallocSound(5);
						deallocSound(6);
						deallocSound(8);
						if(canvas.menu.onoffSound)
						{
							// A freshly created player is UNREALIZED, so this state test always
							// passes. prefetch acquires resources before start so playback begins
							// promptly. A missing resource gives a null stream, createPlayer then
							// throws, and the catch below only prints it.
							if(player2 == null) {
								InputStream is = getClass().getResourceAsStream("/res/sounds/bat.wav");
								player2 = Manager.createPlayer(is, "audio/x-wav");
								if(player2.getState()!=Player.STARTED)
								{
									player2.prefetch();
									player2.start();
								}

							} else if (player2.getState()!=Player.STARTED) {
								player2.start();
							}
							// Sets volume to 50 on the 0..100 scale for this sound only, each time
							// it plays; the menu's level fields are not applied here.
							Control ctrl[]=player2.getControls();
							for(int i=0;i<ctrl.length;i++)
							{
								if(ctrl[i] instanceof VolumeControl)
								{
									VolumeControl vc=(VolumeControl)ctrl[i];
									vc.setLevel(50);
									break;
								}
							}
						}
					}
					break;

					case 2:

					{
						deallocSound(2);
						deallocSound(4);
						deallocSound(5);
						deallocSound(6);
						deallocSound(8);
						if(canvas.menu.onoffSound)
						{
							if(player3 == null) 
							{
								InputStream is = getClass().getResourceAsStream("/res/sounds/boundry.wav");
								player3 = Manager.createPlayer(is, "audio/x-wav");
								if(player3.getState()!=Player.STARTED)
								{
									player3.prefetch();
									player3.start();
								}

							} 
							else if(player3.getState()!=Player.STARTED) 
								player3.start();
						}
					}
					break;

					case 3:

					{
						deallocSound(2);
						deallocSound(3);
						deallocSound(5);
						deallocSound(6);
						deallocSound(8);
						if(canvas.menu.onoffSound)
						{
							if(player4 == null) 
							{
								InputStream is = getClass().getResourceAsStream("/res/sounds/bold.wav");
								player4 = Manager.createPlayer(is, "audio/x-wav");
								if(player4.getState()!=Player.STARTED)
								{
									player4.prefetch();
									player4.start();
								}

							} 
							else if(player4.getState()!=Player.STARTED) 
								player4.start();
						}
					}
					break;

					case 4:

					{
						// Unlike the other effects, this case leaves player6 allocated.
						deallocSound(2);
						deallocSound(3);
						deallocSound(4);
						deallocSound(8);
						if(canvas.menu.onoffSound)
						{
							if(player5 == null) 
							{
								InputStream is = getClass().getResourceAsStream("/res/sounds/win.wav");
								player5 = Manager.createPlayer(is, "audio/x-wav");
								if(player5.getState()!=Player.STARTED)
								{
									player5.prefetch();
									player5.start();
								}

							} 
							else if(player5.getState()!=Player.STARTED) 
								player5.start();
						}
					}
					break;

					case 5:

					{
						deallocSound(2);
						deallocSound(3);
						deallocSound(4);
						deallocSound(5);
						deallocSound(8);
						if(canvas.menu.onoffSound)
						{
							if(player6 == null) 
							{
								InputStream is = getClass().getResourceAsStream("/res/sounds/lose.wav");
								player6 = Manager.createPlayer(is, "audio/x-wav");
								if(player6.getState()!=Player.STARTED)
								{
									player6.prefetch();
									player6.start();
								}
							} 
							else if(player6.getState()!=Player.STARTED) 
								player6.start();
						}
					}
					break;
					case 7:

					{
						deallocSound(2);
						deallocSound(3);
						deallocSound(4);
						deallocSound(5);
						deallocSound(6);
						deallocSound(8);
						// Music follows its own flag, so it can play while effects are switched
						// off.
						if(canvas.menu.onoffBgMusic)
						{
							if(player8 == null) 
							{
								InputStream is = getClass().getResourceAsStream("/res/sounds/bgmusic.wav");
								player8 = Manager.createPlayer(is, "audio/x-wav");
								if(player8.getState()!=Player.STARTED)
								{
									// A loop count of -1 repeats forever. It must be set before
									// start, because setLoopCount rejects a started player.
									player8.setLoopCount(-1);
									player8.start();
								}
							} 
							else if(player8.getState()!=Player.STARTED) 
								player8.start();
						}
					}
					break;


					}

				}
				catch (MediaException ex)
				{
					ex.printStackTrace();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				}
			}

		};
		play.start();
	}

	/**
	 * Stops, frees and closes one player, then nulls its slot so playSound rebuilds it next time.
	 * The sound thread calls this while already holding the same MIDlet lock; Java locks are
	 * reentrant, so it doesn't block. Any exception is swallowed, and types outside 1 to 8 do
	 * nothing.
	 */
	public synchronized void deallocSound(int type){
		try{
			switch(type){

			case 1:{
				if(player1!=null)
				{
					player1.stop();
					player1.deallocate();
					player1.close();
					player1 = null;
				}
			}
			break;

			case 2:{
				if(player2!=null)
				{
					player2.stop();
					player2.deallocate();
					player2.close();
					player2 = null;
				}
			}
			break;

			case 3:{
				if(player3!=null)
				{
					player3.stop();
					player3.deallocate();
					player3.close();
					player3 = null;
				}
			}
			break;

			case 4:{
				if(player4!=null)
				{
					player4.stop();
					player4.deallocate();
					player4.close();
					player4 = null;
				}
			}
			break;

			case 5:{
				if(player5!=null)
				{
					player5.stop();
					player5.deallocate();
					player5.close();
					player5 = null;
				}
			}
			break;

			case 6:{
				if(player6!=null)
				{
					player6.stop();
					player6.deallocate();
					player6.close();
					player6 = null;
				}
			}
			break;
			case 7:{
				if(player7!=null)
				{
					player7.stop();
					player7.deallocate();
					player7.close();
					player7 = null;
				}
			}
			break;
			case 8:{
				if(player8!=null)
				{
					player8.stop();
					player8.deallocate();
					player8.close();
					player8 = null;
				}
			}
			break;

			}
		}catch(Exception ex){}
	}
	/**
	 * Pauses each started player but keeps it. A later playSound of the same type then takes the
	 * restart branch, which resumes it rather than reloading the resource.
	 */
	public synchronized void stopSound(){
		try{
			if(player1!=null && player1.getState()==player1.STARTED)
				player1.stop();

			if(player2!=null && player2.getState()==player2.STARTED)
				player2.stop();

			if(player3!=null && player3.getState()==player3.STARTED)
				player3.stop();

			if(player4!=null && player4.getState()==player4.STARTED)
				player4.stop();

			if(player5!=null && player5.getState()==player5.STARTED)
				player5.stop();

			if(player6!=null && player6.getState()==player6.STARTED)
				player6.stop();

			if(player7!=null && player7.getState()==player7.STARTED)
				player7.stop();

			if(player8!=null && player8.getState()==player8.STARTED)
				player8.stop();
		}catch(Exception ex){}
	}
	/**
	 * Opens a box only when none is showing, and later calls are ignored until commandAction
	 * clears textBox. Names are capped at 10 characters, the longest of the teams' own names: a
	 * TextBox refuses a starting text longer than its cap.
	 */
	public void getTheName(String text){
		if(textBox==null){
			textBox= new TextBox("TYPE YOUR NAME:", text, 10, TextField.INITIAL_CAPS_SENTENCE);
			ok=new Command("OK", Command.OK, 1);
			cancel=new Command("CANCEL", Command.CANCEL, 1);
			textBox.addCommand(ok);
			textBox.addCommand(cancel);
			textBox.setCommandListener(this);
			dis.setCurrent(textBox);
		}
	}

	/**
	 * Same single-box rule as getTheName, with a 20-character cap.
	 */
	public void getTheNameToMail(String text){
		if(textBox==null){
			textBox= new TextBox("TYPE YOUR NAME:", text,20, TextField.INITIAL_CAPS_SENTENCE);
			ok=new Command("OK", Command.OK, 1);
			cancel=new Command("CANCEL", Command.CANCEL, 1);
			textBox.addCommand(ok);
			textBox.addCommand(cancel);
			textBox.setCommandListener(this);
			dis.setCurrent(textBox);
		}
	}

	/**
	 * EMAILADDR asks the device for an address-friendly input mode; the cap is 40 characters.
	 */
	public void getTheFromAddressToMail(String text){
		if(textBox==null){
			textBox= new TextBox("TYPE YOUR EMAIL:", text,40, TextField.EMAILADDR);
			ok=new Command("OK", Command.OK, 1);
			cancel=new Command("CANCEL", Command.CANCEL, 1);
			textBox.addCommand(ok);
			textBox.addCommand(cancel);
			textBox.setCommandListener(this);
			dis.setCurrent(textBox);
		}
	}

	/**
	 * Same single-box rule, with a 250-character cap for free text.
	 */
	public void getTheBodyToMail(String text){
		if(textBox==null){
			textBox= new TextBox("TYPE YOUR FEEDBACK:", text,250, TextField.INITIAL_CAPS_SENTENCE);
			ok=new Command("OK", Command.OK, 1);
			cancel=new Command("CANCEL", Command.CANCEL, 1);
			textBox.addCommand(ok);
			textBox.addCommand(cancel);
			textBox.setCommandListener(this);
			dis.setCurrent(textBox);
		}
	}

	public void saveTheSettings(){

		try{
			try
			{
				// Deleting first leaves the recreated store with exactly one record, whose ID is
				// 1, which is what readTheSettings fetches. On a first run no store exists, so the
				// delete throws and that is only printed.
				RecordStore.deleteRecordStore("settings");
				System.out.println("Successfully Deleted The Record");
			}catch(Exception e)
			{
				e.printStackTrace();
			}
			rs = RecordStore.openRecordStore("settings", true);
			byte rec[]=null;
			ByteArrayOutputStream BA=new ByteArrayOutputStream();
			DataOutputStream DOS=new DataOutputStream(BA);
			DOS.writeBoolean(canvas.menu.onoffBgMusic);
			DOS.writeBoolean(canvas.menu.onoffSound);
			// writeByte keeps only the low 8 bits. A level of 200 would be stored as the byte 0xC8
			// and read back by readByte as -56; levels survive unchanged only within -128..127.
			DOS.writeByte(canvas.menu.bgMusicLevel);
			DOS.writeByte(canvas.menu.soundLevel);
			DOS.flush();
			rec=BA.toByteArray();
			rs.addRecord(rec, 0, rec.length);
			rs.closeRecordStore();
		}catch(Exception e ){
			e.printStackTrace();
		}
	}

	public void readTheSettings(){

		try{
			// Creating the store if it is absent means a first run finds zero records and keeps
			// the menu's current values. The reads must follow saveTheSettings' write order: music
			// flag, sound flag, music level, sound level.
			rs = RecordStore.openRecordStore("settings", true);
			if (rs.getNumRecords() > 0) {
				byte rec[] = rs.getRecord(1);
				DataInputStream DIN=new DataInputStream(new ByteArrayInputStream(rec, 0, rec.length));
				canvas.menu.onoffBgMusic = DIN.readBoolean();
				canvas.menu.onoffSound = DIN.readBoolean();
				canvas.menu.bgMusicLevel = DIN.readByte();
				canvas.menu.soundLevel = DIN.readByte();
				DIN.close();
			}
			rs.closeRecordStore();
		}catch(Exception e ){
			e.printStackTrace();
		}

	}

	public void commandAction(Command c, Displayable d) {

		// CANCEL, or OK with empty text, leaves the target name unchanged; either way the code
		// below tears the box down.
		if(c == ok && textBox.getString()!= null && textBox.getString().length()>0) {
			// menu mode 12: name entry, menu mode 5: mail form
			if(canvas.menu.MENU_MODE == canvas.menu.EDIT_PLAYER){
				canvas.menu.buttonEditName.name = textBox.getString();
			}else if(canvas.menu.MENU_MODE == canvas.menu.FEEDBACK){
				if(canvas.menu.selectIndex == 0)
					canvas.menu.buttonName.name = textBox.getString();
				else if(canvas.menu.selectIndex == 1)
					canvas.menu.buttonFromAddress.name = textBox.getString();
				else if(canvas.menu.selectIndex == 2)
					canvas.menu.buttonBody.name = textBox.getString();
			}
		}
		textBox.removeCommand(ok);
		textBox.removeCommand(cancel);
		ok=null;
		cancel=null;
		// Nulling textBox is what lets the get* methods open a new box.
		textBox=null;
		dis.setCurrent(canvas);
	}
	public void vibrate(){
		if(canvas.menu.onoffSound){
			try{
				// Only looks up a vendor class by name. When the lookup fails, the generic 300 ms
				// vibrate runs; when it succeeds, nothing vibrates here. Vibration is gated by the
				// sound flag.
				Class.forName("com.nokia.mid.ui.DeviceControl");
			}catch(Exception e){
				dis.vibrate(300);
			}
		}
	}

	long delay=0;
	/**
	 * Required by PlayerListener; every event is ignored.
	 */
	public void playerUpdate(Player player, String eventType, Object eventData) {
	}
}
