/*
 * Holds shared system fonts, their heights and text colours, and wraps strings to a pixel width.
 * drawText draws the wrapped lines with the Graphics object's current font. findLines runs the
 * same breaking rules to count lines without drawing. splitString uses its own per-character
 * measure to return the lines as an array. drawText and findLines break at spaces and newlines and
 * cut a single over-wide word into pieces narrower than the width.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public  class SystemFont
{
    /**
     * Fonts and their heights are fetched once when the class loads and shared by every caller.
     */
    public static Font font0 = Font.getFont( Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL  );
    public static Font font1 = Font.getFont( Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM  );
    public static Font font2 = Font.getFont( Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE  );
    public static Font font4 = Font.getFont( Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL  );
    public static int fontHeight0 = font0.getHeight();
    public static int fontHeight1 = font1.getHeight();
    public static int fontHeight2 = font2.getHeight();
    public static int fontHeight4 = font4.getHeight();

    
    public static int fontColor0 = 0x373737;
    public static int fontColor1 = 0x476581 ;
    public static int fontColor2 = 0x373737 ;
    
    /**
     * Wraps str to width pixels using the font already set on g and draws one line per font height
     * from y downward. It stops early once y passes the bottom of the clip area read at entry. A
     * null or empty str draws nothing.
     */
    public static void drawText( String str,Graphics g,int x,int y,int width,int anchor )
    {
        int startF = 0;
        int endF = 0;
        int widF = 0;
        int tEndF = 0;
        int clipY = g.getClipY();
        int clipH = g.getClipHeight();
        Font font = g.getFont();
        // Each pass finds and draws one line starting at startF; endF grows word by word until the
        // piece no longer fits.
        while ( ( str!=null )&&(str.length()>0)&&( startF<str.length() ) ) {
            int startWord = startF;
            while ( endF<str.length() ) {
                // tEndF keeps the previous candidate end, the last break known to fit, so the line
                // can step back to it.
                tEndF = endF;
                endF = str.indexOf(' ',startWord);
                if ( endF==-1 ) {
                    endF = str.length();
                }
                int lf = str.substring(startF,endF).indexOf('\n');
                int lw = str.substring(startF,endF).indexOf(' ');
                // A newline ends the line early; if even that piece is too wide, it falls back to
                // the last fitting word end on this line, and with none the piece stays whole.
                if ( lf!=-1 ) {
                    endF = startF+lf;
                    widF = font.substringWidth(str,startF,endF-startF);
                    if ( widF>width && tEndF>startF ) {
                        endF = tEndF;
                    }
                    startWord = endF+1;
                    break;
                }
                else {
                    widF = font.substringWidth(str,startF,endF-startF);
                    if ( widF<=width ) {
                        startWord = endF+1;
                    }
                    else if ( lw!=-1 ) {
                        endF = tEndF;       // 줄바꿈
                        break;
                    }
                    else {
                        // Grows len while the prefix is still narrower than width, so the drawn
                        // chunk is the longest prefix strictly narrower than width. For example,
                        // if 5 characters first reach the width, 4 are drawn and the next line
                        // starts at the fifth.
                        int len =1;
                        while ( font.substringWidth(str,startF,len)<width ) {
                            len++;
                        }
                        endF = startF+len-1;
                        // Centred anchors are drawn with TOP|LEFT at a computed x: a 60-pixel line
                        // in a 100-pixel width starts at x+20. The anchor is then restored so
                        // later lines are centred too.
                        if ( anchor==(Graphics.HCENTER|Graphics.VCENTER)
                             ||anchor==Graphics.HCENTER
                           ) {
                            int x1 = x +((width-font.substringWidth(str,startF,endF-startF))>>1);
                            anchor = Graphics.TOP|Graphics.LEFT;
                            g.drawSubstring(str,startF,endF-startF,x1,y,anchor);
                            anchor = Graphics.HCENTER|Graphics.VCENTER;
                        }
                        else {
                            g.drawSubstring(str,startF,endF-startF,x,y,anchor);
                        }
                        startF = endF;
                        y += font.getHeight();
                        startWord = startF;
                    }
                }
            }
            if ( anchor==(Graphics.HCENTER|Graphics.VCENTER)
                 ||anchor==Graphics.HCENTER
               ) {
                int x1 = x +((width-font.substringWidth(str,startF,endF-startF))>>1);
                anchor = Graphics.TOP|Graphics.LEFT;
                g.drawSubstring(str,startF,endF-startF,x1,y,anchor);
                anchor = Graphics.HCENTER|Graphics.VCENTER;
            }
            else {
                 g.drawSubstring(str,startF,endF-startF,x,y,anchor);
             }
            // The +1 skips the space or newline that ended the line.
            startF = endF+1;
            y += font.getHeight();
            if ( y>clipY+clipH ) { // 클립 제한 높이
                break;
            }
        }
    }
    /**
     * Counts the lines drawText would produce for str in width pixels with the given font, using
     * the same breaking steps but drawing nothing. It returns 0 for a null or empty string.
     */
    public static byte findLines( String str,Font font,int width )
    {
        int startF = 0;
        int endF = 0;
        int widF = 0;
        int tEndF = 0;
        int linesHave = 0;
        while ( ( str!=null ) &&( str.length()>0 )&&( startF<str.length() ) ) {
            int startWord = startF;
            while ( endF<str.length() ) {
                tEndF = endF;
                endF = str.indexOf(' ',startWord);
                if ( endF==-1 ) {
                    endF = str.length();
                }
                int lf = str.substring(startF,endF).indexOf('\n');
                int lw = str.substring(startF,endF).indexOf(' ');
                if ( lf!=-1 ) {
                    endF = startF+lf;
                    widF = font.substringWidth(str,startF,endF-startF);
                    if ( widF>width && tEndF>startF ) {
                        endF = tEndF;
                    }
                    startWord = endF+1;
                    break;
                }
                else {
                    widF = font.substringWidth(str,startF,endF-startF);
                    if ( widF<=width ) {
                        startWord = endF+1;
                    }
                    else if ( lw!=-1 ) {
                        endF = tEndF;       // 줄바꿈
                        break;
                    }
                    else {
                        int len =1;
                        // Each cut-off piece of an over-wide word counts as its own line, added
                        // here on top of the count for the line that ends the word.
                        while ( font.substringWidth(str,startF,len)<width ) {
                            len++;
                        }
                        endF = startF+len-1;
                        startF = endF;
                        startWord = startF;
                        linesHave++;
                    }
                }
            }
            startF = endF+1;
            linesHave++;
        }
        // The count is narrowed to a byte, so totals above 127 wrap around.
        return ( byte ) linesHave;
    }
    /**
     * Splits m into lines no wider than w by summing per-character widths and breaking at the last
     * space or newline that fits. The breaking character itself is dropped from the result. Unlike
     * drawText it expects a non-null m.
     */
    public static String[] splitString(String m,Font f,int w)
    {
        Vector vect =  new Vector();
        int index = 0;
        char[] arr = m.toCharArray();
        boolean longline = false;
        
        for (int i = 0; i < arr.length;i++ )
        {
            int temp = 0;
            int cur = 0;
            int _i = i;
            
            // temp is the width up to the last break accepted, and cur is the width of the word
            // being measured since that break.
            while ( temp+cur <= w )
            {
                if ( i == arr.length || arr[i] == '\n' )
                {
                    temp += cur;
                    index = i;
                    break;
                }
                else
                {
                    if ( arr[i] == ' ' )
                    {
                        temp += cur;
                        index = i;
                        // A space is counted as 3 pixels and carried into the width of the
                        // following word.
                        cur = 3;
                    }
                    else
                    {
                        cur += f.charWidth( arr[i] );
                        
                        // A word wider than w with nothing before it on the line is cut inside the
                        // word, and longline marks this so the end index is adjusted below.
                        if (( temp == 0 )&&(cur>w))
                        {
                            temp += cur;
                            index = i;
                            longline = true;
                            break;
                        }
                    }
                }
                
                i++;
            }
            
            // The for loop's i++ then moves past index, which is how the space or newline at the
            // break is skipped.
            i = ( index - ( longline ? 1:0 ));
            longline = false;
            
            vect.addElement(m.substring(_i,i));
            
        }
        String[] result = new String[vect.size()];
        vect.copyInto(result);
        return result;
        
    }
}
