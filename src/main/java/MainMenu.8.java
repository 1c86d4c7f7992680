import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Menu screens of the game, all drawn from one paint method keyed on MENU_MODE. Each mode reads
 * its own meaning of selectIndex, which is static and so shared by every instance.
 */
public class MainMenu {
	DrawString ds ;
	DisplayableCanvas dc;
	int MENU_MODE; //MAIN_MENU,SETTINGS,FEEDBACK,...
	int WIDTH;
	int HEIGHT;
	Image imgLogoGameLoft,imgLogoNextwave,imgSplash;
	Image imgAboutlogo;
	Image imgMenuBox;
	Image imgMenuBg;
	boolean onoffBgMusic;
	boolean onoffSound;
	boolean isSelectedBatting;
	Button butQuickPlay,butTournament,butSetting,butHelp,butAbout,butExit;
	Button butBgMusicon,butBgMusicoff,butSoundon,butSoundoff;
	
	Button buttonHelpData;
	Button buttonSend;
    Button buttonName; 
    Button buttonFromAddress;
    Button buttonBody;
    byte isSent;
    /**
     * Which entry has focus on the current screen. Mode 7 uses 0 for your flag, 1 for the opponent
     * flag and 2 for overs; mode 13 uses 0 for the flag and 1 for overs.
     */
    static int selectIndex = 0;
    int menuSelectIndex;
    byte optionIndex;
   	
    Button buttonLeftArrowToUrFlag; 
    Button buttonRightArrowToUrFlag; 
    Button buttonLeftArrowToOppFlag; 
    Button buttonRightArrowToOppFlag; 
    
    Button buttonPlay;
    Button buttonHead,buttonTail;
    
    Button buttonBatting,buttonBowling,buttonBack;
    Button buttonSelect;
    Button buttonContinue,buttonSave,buttonCancel;
    Image imgHeadCoin,imgTailCoin;
	Image[] imgTossAnim;
	byte[] tossAnimOrder;
	boolean showTheTossAnim;
	int tossX,tossY;
	byte tossIndex, tossResultIndex;
	
	  Button buttonPlayerCountryTab;
	  Button buttonOppCountryTab;
    ScrollView scrollViewPlayersList;
    ScrollView scrollViewOppPlayersList;
    
    Button buttonLeftArrowToOvers; 
    Button buttonRightArrowToOvers; 
    Button buttonOvers;
    
    Image imgTopBand;
    Image imgSettingBg;
	 Button buttonFeedBack;
	 Button buttonFaceBook;
	 Button buttonEditName;
	 boolean showTheAlert,showTheAutoPlayAlert,showTheExitAlert;
	 Button buttonYes, buttonNo;
	 byte yesNoIndex;
	 String msg;
	 
    /**
     * Draws one frame for MENU_MODE. Each screen lays out its background, top band and title
     * first, then its buttons, then the focus highlight, then any overlay, so later layers cover
     * earlier ones. Modes with no case (6, 8) draw only the two background fills.
     */
    public void paint(Graphics g){
    	
    	g.setFont(SystemFont.font1);
    	// Reset the clip to the whole screen, since the previous frame may have ended with a
    	// narrower clip.
    	g.setClip(0,0, WIDTH, HEIGHT);
    	g.setColor(0x3111E);
    	g.fillRect(0, 0, WIDTH,HEIGHT);
    	
    	
    	 // Second fill leaves a 25 pixel strip of the first colour at the top and bottom; with
    	 // HEIGHT 320 the band runs from y 25 to 295.
    	 g.setColor(0x81E33);
     	g.fillRect(0, 25, WIDTH,HEIGHT-50);
     	
     			
            switch(MENU_MODE){
            case 0:
            	// Splash sequence: the first logo while dc.counter is below 60, the second until
            	// 120, then the splash image over the two fills.
            	if(dc.counter<60){ //loft
            		g.setColor(0);
            		g.fillRect(0, 0, WIDTH, HEIGHT);
            		g.drawImage(imgLogoGameLoft,WIDTH>>1,HEIGHT>>1,
            				Graphics.HCENTER|Graphics.VCENTER);
            	}else if(dc.counter<120){ //next
            		g.setColor(0xFFFFFF);
            		g.fillRect(0, 0, WIDTH, HEIGHT);
            		g.drawImage(imgLogoNextwave,WIDTH>>1,HEIGHT>>1,
            				Graphics.HCENTER|Graphics.VCENTER);
            	}else {
            		g.drawImage(imgSplash,WIDTH>>1,HEIGHT>>1,
            				Graphics.HCENTER|Graphics.VCENTER);
            	}
            	break;
            case 1://MAIN_MENU:
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	
            	ds.drawString("MAIN MENU",g,0,3,1,WIDTH,1);
            	butQuickPlay.paintTheMenu(g);
            	butTournament.paintTheMenu(g);
            	butSetting.paintTheMenu(g);
            	butHelp.paintTheMenu(g);
            	butAbout.paintTheMenu(g);
            	butExit.paintTheMenu(g);
            	
            	// Focus highlight: paint the focused button once more with buttonState forced to
            	// 1, then restore 0. It runs only when the state is 0, so a button already marked
            	// pressed keeps its state. The same pattern recurs on every screen below.
            	switch(menuSelectIndex){
            	case 0:
            		if(butQuickPlay.buttonState==0){
            			butQuickPlay.buttonState=1;
            			 butQuickPlay.paintTheMenu(g);
            			butQuickPlay.buttonState=0;
            		}
            		break;
            	case 1:
            		if(butTournament.buttonState==0){
            			butTournament.buttonState=1;
            			butTournament.paintTheMenu(g);
            			butTournament.buttonState=0;
            		}
            		break;
            	case 2:
            		if(butSetting.buttonState==0){
            			butSetting.buttonState=1;
            			 butSetting.paintTheMenu(g);
            			butSetting.buttonState=0;
            		}
            		break;
            	case 3:
            		if(butHelp.buttonState==0){
            			butHelp.buttonState=1;
            			butHelp.paintTheMenu(g);
            			butHelp.buttonState=0;
            		}
            		break;
            	case 4:
            		if(butAbout.buttonState==0){
            			butAbout.buttonState=1;
            			butAbout.paintTheMenu(g);
            			butAbout.buttonState=0;
            		}
            		break;
            	case 5:		
            		
            		if(butExit.buttonState==0){
            			butExit.buttonState=1;
            			butExit.paintTheMenu(g);
                		butExit.buttonState=0;
            		}      		 		
            		break;
            	}
            	// Clear any clip left by the menu buttons so the exit alert is drawn in full.
            	g.setClip(0,0, WIDTH, HEIGHT);
			 	// The exit alert box is fixed at x 2 and 124 wide. It is drawn last, covering the
			 	// menu, and yesNoIndex 0 or 1 picks the highlighted answer.
			 	if(showTheExitAlert){
			 		drawTransBg(g);
			 		 g.setColor(0x617076);
					  g.fillRect(2, (HEIGHT>>1)-35, 124, 74);
					  g.setColor(0);
					  g.fillRect(4, (HEIGHT>>1)-33, 120, 70);
					  ds.drawString(msg,g,4, (HEIGHT>>1)-17,0,120,1);
					  buttonYes.paint(g);
					  buttonNo.paint(g);
					switch(yesNoIndex){
					case 0:
						if(buttonYes.buttonState==0){
							buttonYes.buttonState=1;
							buttonYes.paint(g);
							buttonYes.buttonState=0;						
						}
						break;
					case 1:
						if(buttonNo.buttonState==0){
							buttonNo.buttonState=1;
							buttonNo.paint(g);
							buttonNo.buttonState=0;						
						}
						break;
					
					}				  
				}
				
            	break;
            case 2://SETTINGS:
            	
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("SETTINGS",g,0,3,1,WIDTH,1);
            	g.drawImage(imgMenuBox, WIDTH>>1, HEIGHT>>1, 
        				Graphics.HCENTER|Graphics.VCENTER);
            	// Shift binds looser than minus, so this is (WIDTH - width) / 2, which centres the
            	// bar; with WIDTH 240 and a 200 pixel bar, x is 20. The same form centres
            	// imgMenuBox further down.
            	g.drawImage(imgSettingBg, WIDTH-imgSettingBg.getWidth()>>1 , butBgMusicon.y-2, 
            			Graphics.TOP|Graphics.LEFT);
            	g.drawImage(imgSettingBg, WIDTH-imgSettingBg.getWidth()>>1, butSoundon.y-2, 
            			Graphics.TOP|Graphics.LEFT);
            	
            	// optionIndex 0 outlines the BG MUSIC row; any other value outlines the SOUND row.
            	if(optionIndex==0){
            		g.setColor(0x41ADDB);
            		g.drawRect(WIDTH-imgSettingBg.getWidth() >>1 , butBgMusicon.y-2,
            				imgSettingBg.getWidth(),imgSettingBg.getHeight());
            	}else{
            		g.setColor(0x41ADDB);
            		g.drawRect(WIDTH-imgSettingBg.getWidth() >>1 ,butSoundon.y-2,
            				imgSettingBg.getWidth(),imgSettingBg.getHeight());
            	}
            	
            	 // The button matching the current setting is painted pressed (state 1) and its
            	 // partner is painted with an explicit state 0, so exactly one of each pair shows
            	 // as chosen.
            	 if(onoffBgMusic){
            		 butBgMusicoff.paint(g,0);
            		 butBgMusicon.buttonState =1;
                	 butBgMusicon.paint(g);
                	 butBgMusicon.buttonState =0;
                	
                }else{
                	 butBgMusicon.paint(g,0);
                	 butBgMusicoff.buttonState =1;
                	 butBgMusicoff.paint(g);
                	 butBgMusicoff.buttonState =0;
                }
                if(onoffSound){
               	 butSoundoff.paint(g,0);
               	 butSoundon.buttonState =1;
               	butSoundon.paint(g);
               	butSoundon.buttonState =0; 
	                }else{
	                	butSoundon.paint(g,0);
	                	butSoundoff.buttonState =1;
	               	 butSoundoff.paint(g);
	               	butSoundoff.buttonState =0; 
	                } 
                ds.drawString("BG MUSIC",g,0,butBgMusicon.y-20,1,WIDTH,1);
            	ds.drawString("SOUND",g,0,butSoundon.y-18,1,WIDTH,1);
            	buttonBack.paint(g);	
            	break;
            case 3://HELP:
            	
            	// Nothing is drawn on the help screen until buttonHelpData exists.
            	if(buttonHelpData!=null){
            		g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            		drawTheTopBand(g); 
	            	ds.drawString("HELP",g,0,3,1,WIDTH,1);
	            	g.drawImage(imgMenuBox, WIDTH>>1, HEIGHT>>1,
	        				Graphics.HCENTER|Graphics.VCENTER); 
	            	g.setClip(0,0, WIDTH, HEIGHT);
	            	// Clip to the help box so text drawn from nameY, which may lie above the box,
	            	// is cut at its edges.
	            	g.setClip(buttonHelpData.x,buttonHelpData.y, buttonHelpData.width, buttonHelpData.height);
	            	ds.drawString(buttonHelpData.name ,g, buttonHelpData.nameX,buttonHelpData.nameY,0,
	            			buttonHelpData.width,0);
	            	g.setClip(0,0, WIDTH, HEIGHT);
	            	g.setColor(0xB8ABAB);
	            	// The indicator's y is y + ((y - nameY) >> 4), since minus binds tighter than
	            	// the shift. With y 40 and nameY 8 the offset is 32 >> 4 = 2, so it sits at 42
	            	// and moves down as nameY drops.
	            	g.fillRoundRect(buttonHelpData.x+buttonHelpData.width+4,
							buttonHelpData.y+(buttonHelpData.y-buttonHelpData.nameY>>4), 3, 30, 2, 2);
	            	
	            	buttonBack.paint(g);
            	}
            	break;
            case 4://ABOUT:
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("ABOUT",g,0,3,1,WIDTH,1);
	        	g.drawImage(imgMenuBox, WIDTH>>1, HEIGHT>>1, 
	    				Graphics.HCENTER|Graphics.VCENTER);
            	
            	g.drawImage(imgAboutlogo, WIDTH>>1,50 ,
            			 Graphics.HCENTER|Graphics.VCENTER);
            	buttonFeedBack.paint(g);
    			buttonFaceBook.paint(g);
    			// On the about screen, selectIndex 0 highlights FEEDBACK and 1 highlights the
    			// social button.
    			switch(selectIndex){
    			case 0:
    				if(buttonFeedBack.buttonState ==0){
    					buttonFeedBack.buttonState =1;
    					buttonFeedBack.paint(g);
    					buttonFeedBack.buttonState =0;
    				}
    				break;
    			case 1:
    				if(buttonFaceBook.buttonState==0){
    					buttonFaceBook.buttonState=1;
    					buttonFaceBook.paint(g);
    					buttonFaceBook.buttonState=0;
    				}
    				break;
    			}
            	buttonBack.paint(g);
            	buttonSelect.paint(g);
    			break;
            case 5://FEEDBACK:
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("FEEDBACK",g,0,3,1,WIDTH,1);
            	
            	ds.drawString("NAME",g,buttonName.x,buttonName.y-10,0,WIDTH,0);
            	// Each field is painted between two full-screen clip resets, because tempPaint and
            	// tempPaintBody may leave their own clip behind.
            	g.setClip(0,0, WIDTH,HEIGHT);
            	buttonName.tempPaint(g);
            	g.setClip(0,0, WIDTH,HEIGHT);
            	
            	ds.drawString("YOUR EMAIL ADDRESS",g,buttonFromAddress.x,buttonFromAddress.y-10,
            			0,WIDTH,0);
            	g.setClip(0,0, WIDTH,HEIGHT);
              	buttonFromAddress.tempPaint(g);
              	g.setClip(0,0, WIDTH,HEIGHT);
            	
              	ds.drawString("COMMENTS",g,buttonBody.x,buttonBody.y-10,0,WIDTH,0);
              	g.setClip(0,0, WIDTH,HEIGHT);
            	buttonBody.tempPaintBody(g);
            	g.setClip(0,0, WIDTH,HEIGHT); 
            	
            	g.setClip(0,0, WIDTH,HEIGHT);
            	g.setColor(0x5886A3);
            	g.drawRect(buttonName.x, buttonName.y, buttonName.width, buttonName.height);
            	g.drawRect(buttonFromAddress.x, buttonFromAddress.y, buttonFromAddress.width,
            			buttonFromAddress.height);
            	g.drawRect(buttonBody.x, buttonBody.y,buttonBody.width, buttonBody.height);
            	// The focused field is repainted highlighted and then outlined in yellow over the
            	// blue outline drawn for every field.
            	switch(selectIndex){
            	case 0:
            		if(buttonName.buttonState==0){
            		buttonName.buttonState =1;
            		g.setClip(0,0, WIDTH,HEIGHT);
            		buttonName.tempPaint(g);
            		g.setClip(0,0, WIDTH,HEIGHT);
            		buttonName.buttonState =0;
                	}
                	g.setColor(0xF8E31A);
                	g.drawRect(buttonName.x, buttonName.y, 
                			buttonName.width,buttonName.height);
                	break;
            	case 1:
            		if(buttonFromAddress.buttonState==0){
            		buttonFromAddress.buttonState =1;
            		g.setClip(0,0, WIDTH,HEIGHT);
              		buttonFromAddress.tempPaint(g);
              		g.setClip(0,0, WIDTH,HEIGHT);
              		buttonFromAddress.buttonState =0;
            		}
                	g.setColor(0xF8E31A);
                	g.drawRect(buttonFromAddress.x, buttonFromAddress.y,
                			buttonFromAddress.width,buttonFromAddress.height);
                	break;
            	case 2:
            		if(buttonBody.buttonState==0){
            		buttonBody.buttonState =1;
            		g.setClip(0,0, WIDTH,HEIGHT);
            		buttonBody.tempPaintBody(g);
            		g.setClip(0,0, WIDTH,HEIGHT);
            		buttonBody.buttonState =0;
            		}
            		g.setColor(0xF8E31A);
            		g.drawRect(buttonBody.x, buttonBody.y,
            				buttonBody.width, buttonBody.height);
            		break;
            	}
            	
            	buttonBack.paint(g);
            	buttonSend.paint(g);
            	// Any nonzero isSent shows the status box over the form. sendEmail sets it to 10
            	// while sending and 5 after a network error.
            	if(isSent!=0){
            		drawTransBg(g);
            		g.setColor(0x617076);
            		// Centres a 200 by 50 box; with WIDTH 240 and HEIGHT 320 its corner is at 20,
            		// 135. The inner 196 by 46 fill leaves a 2 pixel border.
            		g.fillRect((WIDTH-200)>>1, (HEIGHT-50)>>1, 200, 50);
            		g.setColor(0);
            		g.fillRect((WIDTH-196)>>1, (HEIGHT-46)>>1, 196, 46);
            		ds.drawString(msg,g,((WIDTH-170)>>1)+5, ((HEIGHT-50)>>1)+15,0,170,1);
            	}
       
            	break;

            case 7://TEAMSELECTION
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("TEAM SELECTION",g,0,3,1,WIDTH,1);
        	
            	// Draws only a slice of imgMenuBox. The clip keeps rows 22 to 46 of the screen,
            	// which show the image's top 25 rows.
            	g.setClip(0, 22, WIDTH, 25);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,22 , 
            			 Graphics.TOP | Graphics.LEFT);	
            	// With the image placed at y -52, the 18 pixel band from y 47 shows its rows 99 to
            	// 116. Together with the slice above it this forms a shorter box from two parts of
            	// the image.
            	g.setClip(0, 47, WIDTH, 18);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,-52 , 
            			  Graphics.TOP | Graphics.LEFT);	
            	g.setClip(0,0, WIDTH, HEIGHT);
            	
            	ds.drawString("YOU",g,4,buttonLeftArrowToUrFlag.y+2,0,WIDTH-buttonLeftArrowToUrFlag.x,0);
            	
            	buttonLeftArrowToUrFlag.paint(g);
            	// Centres the flag between the two arrows; anchor 1|2 is HCENTER|VCENTER. With the
            	// left arrow at x 20, 10 wide, and the right arrow at x 80, x is 30 + (50 >> 1) =
            	// 55.
            	g.drawImage(dc.imgFlags[dc.playerCountryIndex], 
            	buttonLeftArrowToUrFlag.x+buttonLeftArrowToUrFlag.width+((buttonRightArrowToUrFlag.x-(buttonLeftArrowToUrFlag.x+ 
            	buttonLeftArrowToUrFlag.width))>>1), buttonLeftArrowToUrFlag.y+(buttonLeftArrowToUrFlag.height>>1),1|2);
            	buttonRightArrowToUrFlag.paint(g);
            	
            	ds.drawString(DisplayableCanvas.countryNames[dc.playerCountryIndex],g,buttonLeftArrowToUrFlag.x-1,
            			buttonLeftArrowToUrFlag.y+buttonLeftArrowToUrFlag.height+8,0,WIDTH-2-buttonLeftArrowToUrFlag.x,1);

            	
            	g.setClip(0, 79, WIDTH, 25);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,79 , 
            			  Graphics.TOP | Graphics.LEFT);	
            	g.setClip(0, 104, WIDTH, 18);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,5 , 
            			  Graphics.TOP | Graphics.LEFT);	
            	g.setClip(0,0, WIDTH, HEIGHT);
            	
            	ds.drawString("OPPONENT",g,4,buttonLeftArrowToOppFlag.y+2,0,WIDTH-buttonLeftArrowToOppFlag.x,0);

            	buttonLeftArrowToOppFlag.paint(g);
            	g.drawImage(dc.imgFlags[dc.opponentCountryIndex], 
            	buttonLeftArrowToOppFlag.x+buttonLeftArrowToOppFlag.width+((buttonRightArrowToOppFlag.x-(buttonLeftArrowToOppFlag.x+ 
            	buttonLeftArrowToOppFlag.width))>>1), buttonLeftArrowToOppFlag.y+(buttonLeftArrowToOppFlag.height>>1),1|2);
            	buttonRightArrowToOppFlag.paint(g);
            	
            	ds.drawString(DisplayableCanvas.countryNames[dc.opponentCountryIndex],g,buttonLeftArrowToOppFlag.x-1,
            			buttonLeftArrowToOppFlag.y+buttonLeftArrowToOppFlag.height+8,0,WIDTH-2-buttonLeftArrowToOppFlag.x,1);
            	

            	ds.drawString("CHOOSE OVERS",g, 0,buttonOvers.y+3,0,73,1);
            	 // Overs stays highlighted while focused, because buttonState is written every
            	 // frame rather than restored.
            	 if(selectIndex ==2){
            		 buttonOvers.buttonState =1;
            	 }else{
            		 buttonOvers.buttonState =0;
            	 }
            	
            	buttonOvers.paint(g); 
            	buttonLeftArrowToOvers.paint(g);
            	buttonRightArrowToOvers.paint(g);
            	
            	ds.drawString("VS", g,0,67,1,WIDTH,1);
            	 if(selectIndex ==0){
            		if(buttonLeftArrowToUrFlag.buttonState==0){
            		     buttonLeftArrowToUrFlag.buttonState =1;
            		     buttonLeftArrowToUrFlag.paint(g);
                         buttonLeftArrowToUrFlag.buttonState =0;
                         }
            	
            	     if(buttonRightArrowToUrFlag.buttonState==0){
            	     buttonRightArrowToUrFlag.buttonState =1;
            		 buttonRightArrowToUrFlag.paint(g);
                     buttonRightArrowToUrFlag.buttonState =0;
            	     }
            	     // The selection frame is drawn at the same centre as the flag so that it
            	     // surrounds the flag.
            	     g.drawImage(dc.imgFlagSelection  , 
        	            	buttonLeftArrowToUrFlag.x+buttonLeftArrowToUrFlag.width+((buttonRightArrowToUrFlag.x-(buttonLeftArrowToUrFlag.x+ 
        	            	buttonLeftArrowToUrFlag.width))>>1), buttonLeftArrowToUrFlag.y+(buttonLeftArrowToUrFlag.height>>1),1|2);
            	 }else if(selectIndex ==1){
            		 if(buttonLeftArrowToOppFlag.buttonState==0){
             		     buttonLeftArrowToOppFlag.buttonState =1;
             		    buttonLeftArrowToOppFlag.paint(g);
             		   buttonLeftArrowToOppFlag.buttonState =0;
                         }
             	
                  if(buttonRightArrowToOppFlag.buttonState==0){
            	     buttonRightArrowToOppFlag.buttonState =1;
            	     buttonRightArrowToOppFlag.paint(g);
            	     buttonRightArrowToOppFlag.buttonState =0;
            	     }
            	     g.drawImage(dc.imgFlagSelection  , 
          	            	buttonLeftArrowToOppFlag.x+buttonLeftArrowToOppFlag.width+((buttonRightArrowToOppFlag.x-(buttonLeftArrowToOppFlag.x+ 
         	            	buttonLeftArrowToOppFlag.width))>>1), buttonLeftArrowToOppFlag.y+(buttonLeftArrowToOppFlag.height>>1),1|2);
            	 }

            	 buttonBack.paint(g);
            	 buttonPlay.paint(g);
            	
            	break;

            case 9: //TOSS
        	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
        	drawTheTopBand(g); 
        	ds.drawString("TOSS",g,0,3,1,WIDTH,1);
            g.setClip(0, 24, WIDTH, 25);
        	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,24 , 
        			  Graphics.TOP | Graphics.LEFT);	
        	g.setClip(0, 49, WIDTH, 18);
        	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,-59 , 
        			  Graphics.TOP | Graphics.LEFT);	
        	
        	g.setClip(0,0, WIDTH, HEIGHT);
        	// Your flag is drawn centred at its own width left of the middle, and the opponent's
        	// is drawn further right, with VS between them at y 36.
        	g.drawImage(dc.imgFlags[dc.playerCountryIndex], (WIDTH>>1)-
        			dc.imgFlags[dc.playerCountryIndex].getWidth(), 41,1|2);
        	
        	
        	ds.drawString("VS",g,0,36,1,WIDTH,1);

        	g.drawImage(dc.imgFlags[dc.opponentCountryIndex],5+(WIDTH>>1)+(
        			(WIDTH>>1)-dc.imgFlags[dc.opponentCountryIndex].getWidth()), 41,1|2);

        	buttonHead.paint(g);
        	buttonTail.paint(g);
        	if(selectIndex==0){
        		if( buttonHead.buttonState==0){
        			buttonHead.buttonState=1;
        			buttonHead.paint(g);
        			buttonHead.buttonState=0;
        		}
        		// The coin for the focused choice is drawn at tossX, tossY.
        		g.drawImage(imgHeadCoin, tossX, tossY,1|2);
        	}else if(selectIndex ==1){
        		if( buttonTail.buttonState==0){
        			buttonTail.buttonState=1;
        			buttonTail.paint(g);
        			buttonTail.buttonState=0;
        		}
        		g.drawImage(imgTailCoin, tossX, tossY,1|2);
        	}
        	
        	// Back is offered on the toss screen only when dc.matchIndex is 0.
        	if(dc.matchIndex==0){
        		buttonBack.paint(g);
        	}
        	buttonSelect.paint(g);
        	break;
            

            case 10://TOSS RESULT
            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("TOSS RESULT",g,0,3,1,WIDTH,1);

            	// While the animation runs, only the frame that tossAnimOrder maps from
            	// tossResultIndex is drawn; the result text and buttons wait until it ends.
            	if(showTheTossAnim){
            		g.drawImage(imgTossAnim[tossAnimOrder[tossResultIndex]], tossX, tossY,1|2);
            	}else{

            		 g.setClip(0, 24, WIDTH, 40);
            		g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,24 , 
              			  Graphics.TOP | Graphics.LEFT);
            		
            		
            		g.setClip(0, 62, WIDTH, 2);
                  	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,62 , 
                  			 Graphics.TOP | Graphics.LEFT);
                  	
                  	g.setClip(0, 0, WIDTH, HEIGHT);
           	
            		// The player wins when tossResultIndex equals tossIndex; the coin that came up
            		// is drawn in either case.
            		if(tossResultIndex==tossIndex){

            			
            			ds.drawString("You win the toss!\nChoose to",
            					g,2 , 33,0, WIDTH-4,1);
            			if(tossResultIndex==0){
            				g.drawImage(imgHeadCoin, WIDTH>>1,(HEIGHT>>1)+12,1|2);
            			}else{
            				g.drawImage(imgTailCoin, WIDTH>>1,(HEIGHT>>1)+12,1|2);
            			}
            			
                	}else{
                		// The text shows the opponent taking the side the player did not: opponent
                		// bats unless isSelectedBatting is set.
                		if(!isSelectedBatting){
                		ds.drawString("You lose the toss! The opponent chooses to Bat.",
                				g, 8, 29,0, WIDTH-16,1);
                		}else{
                			ds.drawString("You lose the toss! The opponent chooses to Bowl.",
                        			g, 8 , 29,0,WIDTH-16,1);
                		}

                		if(tossResultIndex==0){
                			g.drawImage(imgHeadCoin, WIDTH>>1,(HEIGHT>>1)+12,1|2);
                		}else{
                			g.drawImage(imgTailCoin, WIDTH>>1,(HEIGHT>>1)+12,1|2);
                		}
                		
                	}
                	// Only the winner chooses between batting and bowling; after a loss only
                	// Continue is offered.
                	if(tossResultIndex==tossIndex){
                		buttonBatting.paint(g);
                		buttonBowling.paint(g);
                		if(selectIndex ==0){
                			if(buttonBatting.buttonState==0){
                			buttonBatting.buttonState=1;
                			buttonBatting.paint(g);
                			buttonBatting.buttonState=0;	
                			}
                		}else if(selectIndex ==1){
                			if(buttonBowling.buttonState==0){
                            buttonBowling.buttonState=1;
                            buttonBowling.paint(g);
                			buttonBowling.buttonState=0;
                		}
                		}
                		buttonSelect.paint(g);
                	}else{
                		buttonContinue.paint(g);
                	}
                	buttonBack.paint(g);
            	}
            	
            	break;
            case 11: // PLAYERS LIST

            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("PLAYERS LIST",g,0,3,1,WIDTH,1);
            	// selectIndex chooses the visible tab: 0 is your team's list and 1 the opponent's.
            	// The other tab is painted with state 0.
            	switch(selectIndex){
            	case 0:
            		if(buttonPlayerCountryTab.buttonState==0){
            		buttonPlayerCountryTab.buttonState =1;
            		buttonPlayerCountryTab.paint(g);
            		buttonPlayerCountryTab.buttonState =0;
            		}
            		buttonOppCountryTab.paint(g,0);
            		scrollViewPlayersList.paintThePlayersList(g);
            		break;
            	case 1:
            		if(buttonOppCountryTab.buttonState==0){
            			buttonOppCountryTab.buttonState =1;
                		buttonOppCountryTab.paint(g);
                		buttonOppCountryTab.buttonState =0;
            		}
            		buttonPlayerCountryTab.paint(g,0);
            		scrollViewOppPlayersList.paintThePlayersList(g);
            		break;
            	}
            	
            	// Back is shown only in the first innings, and only while playerTeam.isPlaying is
            	// not 1.
            	if(DisplayableCanvas.inningsCount ==1 && 
            			DisplayableCanvas.playerTeam.isPlaying !=1){
					buttonBack.paint(g);
				}
            	buttonContinue.paint(g);

			 	if(showTheAutoPlayAlert){
			 		drawTransBg(g);
					g.setColor(0x617076);
					g.fillRect(WIDTH-120>>1, HEIGHT-74>>1, 120, 74);
					g.setColor(0);
					g.fillRect(WIDTH-116>>1, HEIGHT-70>>1, 116, 70);
					
					ds.drawString(msg, g, WIDTH-114>>1,(HEIGHT>>1)-26,0,114,1);
			 	}
				break;
            case 12: //EDIT PLAYER

            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("EDIT PLAYER",g,0,3,1,WIDTH,1);

            	g.drawImage(imgTopBand, 0, buttonEditName.y,Graphics.TOP|Graphics.LEFT);
            	g.drawImage(imgTopBand, 0+imgTopBand.getWidth(), buttonEditName.y,
            			Graphics.TOP|Graphics.LEFT);
            	g.setClip(0, 39, WIDTH, 55);
            	g.drawImage(imgMenuBox,0,39,Graphics.TOP|Graphics.LEFT);
            	g.setClip(0, 94, WIDTH, HEIGHT);
            	g.drawImage(imgMenuBox,0,23,Graphics.TOP|Graphics.LEFT);
            	

            	g.setClip(0,0, WIDTH, HEIGHT);
            	// selectIndex 0 edits your team; any other value edits the opponent's.
            	if(selectIndex==0){
            		drawTheEditingPage(g,DisplayableCanvas.playerTeam);
            	}else{
            		drawTheEditingPage(g, DisplayableCanvas.opponentTeam);
            	}
            	buttonCancel.paint(g);
            	buttonSave.paint(g);
				break;
     
            case 13: // TEAM SELECTION

            	g.drawImage(imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
            	drawTheTopBand(g); 
            	ds.drawString("TEAM SELECTION",g,0,3,1,WIDTH,1);
        	
            	g.setClip(0, 30, WIDTH, 28);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,30 , 
            			 Graphics.TOP | Graphics.LEFT);	
            	g.setClip(0, 58, WIDTH, 18);
            	g.drawImage(imgMenuBox, WIDTH - imgMenuBox.getWidth()>>1 ,-41 , 
            			  Graphics.TOP | Graphics.LEFT);	
            	g.setClip(0,0, WIDTH, HEIGHT);
            	ds.drawString("YOU",g,14,buttonLeftArrowToUrFlag.y+2,0,WIDTH-buttonLeftArrowToUrFlag.x,0);
            	
            	buttonLeftArrowToUrFlag.paint(g);
            	g.drawImage(dc.imgFlags[dc.playerCountryIndex], 
            	buttonLeftArrowToUrFlag.x+buttonLeftArrowToUrFlag.width+((buttonRightArrowToUrFlag.x-(buttonLeftArrowToUrFlag.x+ 
            	buttonLeftArrowToUrFlag.width))>>1), buttonLeftArrowToUrFlag.y+(buttonLeftArrowToUrFlag.height>>1),1|2);
            	buttonRightArrowToUrFlag.paint(g);
            	
            	ds.drawString(DisplayableCanvas.countryNames[dc.playerCountryIndex],g,buttonLeftArrowToUrFlag.x-10,
            			buttonLeftArrowToUrFlag.y+buttonLeftArrowToUrFlag.height+8,0,83,1);
            	
            	ds.drawString("CHOOSE OVERS",g,0,buttonOvers.y-20,0,WIDTH,1);
            	
            	 if(selectIndex ==1){
            		 buttonOvers.buttonState =1;
            	 }else{
            		 buttonOvers.buttonState =0;
            	 }
            	
            	buttonOvers.paint(g); 
            	buttonLeftArrowToOvers.paint(g);
            	buttonRightArrowToOvers.paint(g);
            	
            	 if(selectIndex ==0){
            	     g.drawImage(dc.imgFlagSelection  , 
        	            	buttonLeftArrowToUrFlag.x+buttonLeftArrowToUrFlag.width+((buttonRightArrowToUrFlag.x-(buttonLeftArrowToUrFlag.x+ 
        	            	buttonLeftArrowToUrFlag.width))>>1), buttonLeftArrowToUrFlag.y+(buttonLeftArrowToUrFlag.height>>1),1|2);
            	 }
             	buttonBack.paint(g);
            	 buttonPlay.paint(g);
            	 
                break;
            }
            	
            // Drawn after the mode switch so it overlays any screen. On the main menu it offers
            // three answers (yesNoIndex 0 to 2); elsewhere it shows only the message.
            if(showTheAlert){
		 		drawTransBg(g);
		 		if(MENU_MODE==1){
		 			g.setColor(0x617076);
					g.fillRect(WIDTH-128>>1, HEIGHT-120>>1, 128, 120);
					g.setColor(0);
					g.fillRect(WIDTH-124>>1, HEIGHT-116>>1, 124, 116);
					ds.drawString(msg,g,4,(HEIGHT>>1)-35,0,WIDTH-8,1);
					buttonYes.paint(g);
					buttonNo.paint(g);
					buttonCancel.paint(g);
					
					switch(yesNoIndex){
					case 0:
						if(buttonYes.buttonState==0){
							buttonYes.buttonState=1;
							buttonYes.paint(g);
							buttonYes.buttonState=0;						
						}
						break;
					case 1:
						if(buttonNo.buttonState==0){
							buttonNo.buttonState=1;
							buttonNo.paint(g);
							buttonNo.buttonState=0;						
						}
						break;
					case 2:
						if(buttonCancel.buttonState==0){
							buttonCancel.buttonState=1;
							buttonCancel.paint(g);
							buttonCancel.buttonState=0;						
						}
						break;
					}				
		 		}else{
		 			g.setColor(0x617076);
					 g.fillRect(WIDTH-126>>1, HEIGHT-40>>1, 126, 40);
					 g.setColor(0);
					 g.fillRect(WIDTH-124>>1, HEIGHT-36>>1, 124, 36);
					  ds.drawString(msg, g,2,(HEIGHT>>1)-10,0,WIDTH-4,1);	
		 	}
		 	}
    }
    /**
     * Shows "Sending...." at once, then sends on its own thread so paint keeps running during the
     * request. Result codes: 1 means sent and hides the status box, -2 means the server did not
     * respond and also hides it, and any other code, or a throw (stored as -3), shows NETWORK
     * ERROR with isSent 5.
     */
    public void sendEmail(String name,String fromAddress,String message){
	dc.counter =0;
	isSent =10;
					msg ="Sending....";
		Thread send = new Thread(){
					public void run(){
				
					// Name and address are joined as name<address>; urlEncode below escapes the
					// angle brackets and spaces but none of the other characters.
					String str ="http://feedback.example/cricket/sendEmail.php?from="+name+"<"+fromAddress+
					">&message=`Cricket Mogul:"+message+"`";
					
					byte isSuccess;
					try{
						isSuccess=HttpCon.newHttpCon(urlEncode(str));
					}catch(Throwable th){
						System.out.println(th);
						isSuccess=-3;
					}
					
					if(isSuccess==1){
						msg ="Successfully sent....";
						isSent=0;
					}else if(isSuccess==-2){
						isSent =0;
						msg="Server not\nresponding";
					}else{
						msg ="NETWORK ERROR";
						isSent =5;
					}
		} 		
		};
	send.start();
	}
    /**
     * Checks a comma-separated list, with each entry trimmed. It returns -1 when every entry
     * passes, otherwise the code of the first failure: 0 leading digit, 1 no '@', 2 '@' last, 3 no
     * '.' after the first '@', 4 ends in '.', 5 more than 30 characters before the '@'. Checking
     * stops at the first bad entry.
     */
    public byte validateEmail(String addr1){
		byte result=-1;
	
		Vector addr = new Vector();
		
		int i=0;
		int k=0;
		while(addr1.indexOf(",", i)!=-1){
			k=addr1.indexOf(",", i);
			addr.addElement(addr1.substring(i, k).trim());
			i=k+1;
		}
		// Adds the text after the last comma; a trailing comma adds no empty entry.
		if(i<addr1.length())
			addr.addElement(addr1.substring(i,addr1.length()).trim());
			
		for(k=0;k<addr.size();k++){
		String address= String.valueOf(addr.elementAt(k));
		
		if(address.charAt(0)=='0'||address.charAt(0)=='1'||address.charAt(0)=='2'||address.charAt(0)=='3'||
				address.charAt(0)=='4'||address.charAt(0)=='5'||address.charAt(0)=='6'||address.charAt(0)=='7'||
				address.charAt(0)=='8'||address.charAt(0)=='9'){
			result=0;
			break;
		}else if(address.indexOf("@")==-1){
			result=1; //doesnt contain @
			break;
		}
		else if(address.indexOf("@")==address.length()-1){
			result=2; // @ present at the end of the string
			break;
		}
		else if(address.indexOf(".", address.indexOf("@"))==-1){
			result=3; //. either doesnt exist or it doesnt exist after @
			break;
		}
		else if(address.charAt(address.length()-1)=='.'){
			result=4; //string ends with fullstop
			break;
		}
		else{
			String str = address.substring(0, address.indexOf("@"));
			if(str.length()>30){
			result=5;
			break;
			}
		}
	
	}
		return result;
		
	}
	 /**
	  * Escapes only space, '<', '>' and '-' and copies every other character as it is, so "a b-c"
	  * becomes "a%20b%2Dc".
	  */
	 public static String urlEncode(String sUrl) {
		      StringBuffer urlOK = new StringBuffer();
		      for ( int i = 0; i < sUrl.length(); i++) {
		         char ch = sUrl.charAt(i);
		         switch (ch) {
		            case ' ':
		               urlOK.append("%20");
		               break;
		            case '<':
		               urlOK.append("%3C");
		               break;
		            case '>':
		               urlOK.append("%3E");
		               break;
		            case '-':
		               urlOK.append("%2D");
		               break;
		               default:
		               urlOK.append(ch);
		               break;
		         }
		      }
		      return urlOK.toString();
		   }

	
}
