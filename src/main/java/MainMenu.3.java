import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainMenu {
	DisplayableCanvas dc;
	int MENU_MODE;
	int WIDTH;
	int HEIGHT;

	boolean onoffBgMusic;;
	boolean onoffSound;

	
	Button butQuickPlay,butTournament,butSetting,butHelp,butAbout,butExit;
	Button butBgMusicon,butBgMusicoff,butSoundon,butSoundoff;
	


	
	Button buttonHelpData;
	
	Button buttonEditPlayerData;
	Button buttonSend;
	Button buttonName;
	Button buttonFromAddress;
	Button buttonBody;
	byte isSent;
	/**
	 * Static, so it is shared by every instance. Modes 4, 5 and 11 each give it their own meaning.
	 */
	static int selectIndex = 0;
	
	int menuSelectIndex;
	byte optionIndex = 0;



	Button buttonLeftArrowToUrFlag;
	
	Button buttonRightArrowToUrFlag;
	
	Button buttonLeftArrowToOppFlag;
	
	Button buttonRightArrowToOppFlag;
	
	Button buttonPlay;

	Button buttonHead;
	Button buttonTail;

	Button buttonBatting;
	Button buttonBowling;

	Button buttonBack;
	Button buttonSelect;
	Button buttonContinue;
	
	Button buttonSave;
	Button buttonCancel;
	
	boolean showTheTossAnim;
	
	byte tossIndex;
	byte tossResultIndex;
	
	Button buttonPlayerCountryTab;
	Button buttonOppCountryTab;
	ScrollView scrollViewPlayersList;
	ScrollView scrollViewOppPlayersList;
	
	Button buttonLeftArrowToOvers;
	Button buttonRightArrowToOvers;

	Button buttonFeedBack,buttonFaceBook;

	Button buttonEditName;
	Button buttonCaptain,buttonKeeper;
	Button buttonLeftHandBat,buttonRightHandBat,buttonLeftHandBowl,buttonRightHandBowl;
	Button buttonFastBowl,buttonLegSpinBowl,buttonOffSpinBowl,buttonDontBowl;

	Image imgTransBox;
	
	boolean showTheAlert;
	boolean showTheAutoPlayAlert;
	boolean showTheExitAlert ;
	
	Button buttonYes;
	Button buttonNo;
	
	// 0 = yes, 1 = no, 2 = cancel
	byte yesNoIndex;
	
	public void setY(){

		// Each button is placed relative to the one before, so this order must be kept. The gap is
		// 25 within a group and 45 between groups. Example: nameY 100 gives captain 102, keeper
		// 127, left-hand bat 172, right-hand bat 197, left-hand bowl 242 and don't-bowl 387.
		buttonCaptain.setY(buttonEditPlayerData.nameY	 +2 );
		buttonKeeper.setY(buttonCaptain.y +25);		
		buttonLeftHandBat.setY(buttonKeeper.y+45);	
		buttonRightHandBat.setY(buttonLeftHandBat.y+25);
		buttonLeftHandBowl.setY(buttonRightHandBat.y+45);
		buttonRightHandBowl.setY(buttonLeftHandBowl.y+25);	
		buttonFastBowl.setY(buttonRightHandBowl.y +45);	
		buttonLegSpinBowl.setY(buttonFastBowl.y + 25);	
		buttonOffSpinBowl.setY(buttonLegSpinBowl.y + 25);
		buttonDontBowl.setY(buttonOffSpinBowl.y + 25);
	}
	
	// Tiles the translucent box image over the whole screen.
	public void drawTransBg( Graphics g){
		// One tile more than the quotient per axis covers the remainder. Example: HEIGHT 320 with
		// 50-pixel tiles gives 7 rows (350 pixels), the last row running past the bottom edge.
		int row = HEIGHT/imgTransBox.getHeight()+1;
		int col = WIDTH/imgTransBox.getWidth()+1;

		// The counters are bytes, so row and col must stay under 128.
		for(byte i=0;i<row;i++) {
			for(byte j=0;j<col;j++) {

				g.drawImage(imgTransBox,(0+j*imgTransBox.getWidth()),(0+i*imgTransBox.getHeight()),Graphics.TOP | Graphics.LEFT);
			}
		}
	}

	
	/**
	 * Routes a tap by MENU_MODE. Within a mode, buttons are tried in order and the first hit stops
	 * the chain.
	 */
	protected void pointerPressed(  int x,int y)
	{
		boolean result=false;
		switch(MENU_MODE){
		case 1:{
			
				// The exit alert is checked before the other alert. Both return, so the menu
				// buttons under an open alert never react.
				if(showTheExitAlert){
					result = buttonYes.isPressed(x, y);
					if (!result) {
						result = buttonNo.isPressed(x, y);
						if(result)
							yesNoIndex = 1;
					}else{
						yesNoIndex = 0;
					}
					return;				
				}
				if(showTheAlert){
					result = buttonYes.isPressed(x, y);
					if (!result) {
						result = buttonNo.isPressed(x, y);
						if (!result) {
							result = buttonCancel.isPressed(x, y);
							if(result)
								yesNoIndex = 2;
						}else{
							yesNoIndex = 1;
						}
					}else{
						yesNoIndex = 0;
					}
					return;				
				}			
				
			result = butQuickPlay.isPressed( x,y);
			if(result)
				menuSelectIndex = 0;
			else{
				result = butTournament.isPressed( x,y);
				if(result)
					menuSelectIndex = 1;
				else{
					result = butSetting.isPressed( x,y);
					if(result)
						menuSelectIndex = 2;
					else{
						result = butHelp.isPressed( x,y);																				
						if(result)
							menuSelectIndex = 3;
						else{
							result = butAbout.isPressed( x,y);
							if(result)
								menuSelectIndex = 4;
							else{
								result = butExit.isPressed( x,y);
								if(result)
									menuSelectIndex = 5;							
							}					
						}
					}
				}
			}
			System.out.println("selectIndex:"+selectIndex);
		
		
		}break;
		case 2:{
			// Taps are ignored until dc.counter is positive.
			if(dc.counter>0){
				
				// Only the button for the opposite of the current state is active: the "off"
				// button while on, the "on" button while off.
				if (onoffBgMusic) {
					result = butBgMusicoff.isPressed( x,y);
					if(result)
						optionIndex =0;
				}else{
					result = butBgMusicon.isPressed( x,y);
					if(result)
						optionIndex =0;
				}
				if (onoffSound){
					result = butSoundoff.isPressed( x,y);
					if(result)
						optionIndex =1;
				}else{
					result = butSoundon.isPressed( x,y);
					if(result)
						optionIndex =1;
				}
				
	
				if(!result)
					result = buttonBack.isPressed(x, y);
			}
		}break;


		
		case 3 : {
			if (buttonHelpData!=null) {
				result = buttonHelpData.isPressed(x, y);
				if(!result){
					result = buttonBack.isPressed(x, y);
				}
			}
			
		}
			break;
			

		case 4:{
			
			result = buttonBack.isPressed(x, y);
			if(!result){
				result = buttonSelect.isPressed(x, y);
				if(!result){
					result = buttonFeedBack.isPressed(x, y);
					if(!result){
						result = buttonFaceBook.isPressed(x, y);
						if(result)
							selectIndex = 1;	
					}else{
						selectIndex = 0;	
					}
				}
			}

		}break;
		
		
		case 5:{
		
			// Once isSent is nonzero, every tap in this mode is ignored.
			if(isSent!=0){
				return;
			}
		
			// selectIndex becomes 0 for the name field, 1 for the from-address field and 2 for the
			// body.
			result = buttonName.isPressed( x,y);
			if(!result){
			result = buttonFromAddress.isPressed( x,y);
			if(!result){
				result = buttonBody.isPressed( x,y);
					if(result)
						selectIndex =2;
				else{
					result = buttonBack.isPressed( x,y);
					if(!result)
						result = buttonSend.isPressed( x,y);

				}
				}
				else
					selectIndex =1;
			}else
				selectIndex =0;
			
			return;
		}
		
		case 12:{
			
			result = buttonCancel.isPressed(x, y);
			if (!result) {
				result = buttonSave.isPressed(x, y);
				if (!result) {
					result = buttonEditName.isPressed(x, y);
					if (!result) {
						// The captain, keeper, batting and bowling buttons are tried only when the
						// tap also lies inside buttonEditPlayerData. The edit-panel hit itself is
						// cleared so it doesn't count as a press.
						result = buttonEditPlayerData.isPressed(x, y);
						if (result) {
							result = false;
							result = buttonCaptain.isPressed(x, y);
							if (!result) {
								result = buttonKeeper.isPressed(x, y);
								if (!result) {
									result = buttonLeftHandBat.isPressed(x, y);
									if (!result) {
										result = buttonRightHandBat.isPressed(x, y);
										if(!result){
											result = buttonLeftHandBowl.isPressed(x, y);
											if(!result){
											result = buttonRightHandBowl.isPressed(x, y);
											if(!result){
											result = buttonFastBowl.isPressed(x, y);
											if(!result){
											result = buttonLegSpinBowl.isPressed(x, y);
											if(!result){
											result = buttonOffSpinBowl.isPressed(x, y);
											if(!result){
											result = buttonDontBowl.isPressed(x, y);
											}
											}
											}
											}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		break;
			
		case 7:{
			
			result = buttonLeftArrowToUrFlag.isPressed(x, y);
			if(!result)
				result = buttonRightArrowToUrFlag.isPressed(x, y);
			if(!result)
				result = buttonLeftArrowToOppFlag.isPressed(x, y);
			if(!result)
				result = buttonRightArrowToOppFlag.isPressed(x, y);
			if(!result)
				result = buttonLeftArrowToOvers.isPressed(x, y);
			if(!result)
				result = buttonRightArrowToOvers.isPressed(x, y);

			if(!result)
				result = buttonBack.isPressed(x, y);		
			if(!result)
				result = buttonPlay.isPressed(x, y);		
						
		
		}
		break;
		
		case 9:{
				
			result=buttonHead.isPressed(x, y);
			if(!result)	result=buttonTail.isPressed(x, y);

			// Back is offered only while dc.matchIndex is 0.
			if(!result && dc.matchIndex==0)	result=buttonBack.isPressed(x, y);
			if(!result)	result=buttonSelect.isPressed(x, y);
		}
		break;
		
		case 10:{
			// Taps are ignored while the toss animation runs.
			if(showTheTossAnim)
				return;
			
			result=buttonBatting.isPressed(x, y);
			if(!result)	result=buttonBowling.isPressed(x, y);
			if(!result)	result=buttonBack.isPressed(x, y);
			if(!result){
				// Select is shown when the two toss indices match; otherwise Continue is.
				if(tossIndex==tossResultIndex)
					result=buttonSelect.isPressed(x, y);
				else
					result=buttonContinue.isPressed(x, y);				
			}
			
		}
		break;


		case 11:{


			if(showTheAlert)
				return;
			if(showTheAutoPlayAlert)
				return;
			
			result=buttonContinue.isPressed(x,y);
			if(!result)	
				if(dc.inningsCount==1)
					result=buttonBack.isPressed(x,y);
			if(!result){
				// Only the tab that isn't the current side can be tapped. selectIndex 0 lists the
				// player's side and 1 the opponent's.
				if(selectIndex==1)
					result=buttonPlayerCountryTab.isPressed(x,y);
				if(!result){
					if(selectIndex==0)
						result=buttonOppCountryTab.isPressed(x,y);
					if(!result){
							// dc.touchY is stored before the list gets the tap.
							dc.touchY=y;
								if(selectIndex ==0)
								result=scrollViewPlayersList.isPressed(x,y);
								else
								result=scrollViewOppPlayersList.isPressed(x,y);
					}
				}
			}
			
		}
		break;
		
		case 13:{

			result=buttonLeftArrowToUrFlag.isPressed(x, y);
			if(!result)
				result = buttonRightArrowToUrFlag.isPressed(x, y);
			if(!result)
				result = buttonLeftArrowToOvers.isPressed(x, y);
			if(!result)
				result = buttonRightArrowToOvers.isPressed(x, y);
			
			if(!result)
				result=buttonPlay.isPressed(x, y);
			if(!result)
				result = buttonBack.isPressed(x, y);		

		}
		break;
		
		}
	}

}
