/*
 * Draws and measures text using bitmap font sheets instead of device fonts. Three sheet images are
 * loaded once. Each character is found by its offset from a font's first code, which gives a
 * column (offset / 16) and a row (offset % 16) in a grid whose cell size comes from size.
 * drawString wraps words to a maximum width and aligns each line. It draws each glyph by clipping
 * to its cell and painting the whole sheet shifted so that cell lands at the pen position.
 * findWidth and findLines measure text with the same width table without drawing.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DrawString
{

    public Image imgFont[];

    /**
     * Loads the sheets in font order: data, heading, menu. A failed load is swallowed and leaves
     * that entry and any later ones null.
     */
    public DrawString()
    {
        try
        {
            imgFont = new Image[3];
            imgFont[0] = Image.createImage("/res/drawstring/datafont.png");
            imgFont[1] = Image.createImage("/res/drawstring/headingfont.png");
            imgFont[2] = Image.createImage("/res/drawstring/menufont.png");
        }
        catch(Exception e) { }
    }

    public void drawString(String text, Graphics g, int X, int Y, int font, int maxW, int align)
    {
        char c[] = text.toCharArray();
        int lastWordIndex = 0;
        int clipx = g.getClipX();
        int clipy = g.getClipY();
        int clipw = g.getClipWidth();
        int cliph = g.getClipHeight();
        int initX = 0;
        // the menu font starts at 'A', the others at '!'
        int character1 = font != 2 ? 33 : 65;
        boolean longLine = false;
        for(int i = 0; i < c.length; i++)
        {
            int count = 0;
            int curWord = 0;
            int index = i;
            int start = i;
            // measure the words that fit on this line
            for(; count + curWord <= maxW; index++)
            {
                if(index == c.length || c[index] == '\n')
                {
                    count += curWord;
                    lastWordIndex = index;
                    break;
                }
                if(c[index] == ' ' || c[index] == '\240')
                {
                    count += curWord;
                    lastWordIndex = index;
                    curWord = 5;
                } else
                if(c[index] > ' ' && c[index] <= '\177')
                {
                    curWord += fontWidth[font][c[index] - character1];
                    // A single word wider than maxW with nothing before it is cut at the character
                    // that overflows, and that character starts the next line.
                    if(count == 0 && curWord > maxW)
                    {
                        longLine = true;
                        count += curWord;
                        lastWordIndex = index;
                        break;
                    }
                } else
                {
                    // Characters above 127, other than the no-break space, end a word and count 3
                    // px.
                    count += curWord;
                    lastWordIndex = index;
                    curWord = 3;
                }
            }

            // 0 aligns left, 1 centres and anything else aligns right; with maxW 20 and count 12,
            // centring puts the line at X + 4.
            if(align == 0)
                initX = X;
            else
            if(align == 1)
                initX = X + (maxW - count >> 1);
            else
                initX = (X + maxW) - count;
            // Lines that lie wholly above the clip area are not drawn but still advance Y.
            if(Y >= clipy - size[1])
            {
                for(int j = start; j < lastWordIndex; j++)
                {
                    int val = c[j] - character1;
                    if(c[j] > ' ' && c[j] != '\240')
                    {
                        if(c[j] <= '\177')
                        {
                            // clipRect narrows the clip to this glyph's cell. The sheet is then
                            // drawn TOP|LEFT (20), shifted left by column times cell width and up
                            // by row times cell height, so offset 18 shows column 1, row 2. The
                            // saved clip is restored after each character.
                            g.clipRect(initX, Y, fontWidth[font][val] + 1, size[font * 2 + 1]);
                            g.drawImage(imgFont[font], initX - (val >> 4) * size[font * 2], Y - (val & 0xf) * size[font * 2 + 1], Graphics.TOP | Graphics.LEFT);
                            initX += fontWidth[font][val];
                        } else
                        if(font != 2 && (c[j] == '\u2019' || c[j] == '\u2018' || c[j] == '\u201B'))
                        {
                            // typographic quotes are drawn as a plain apostrophe; the menu font
                            // has none, so there they advance 3 px like other characters above 127
                            c[j] = '\'';
                            val = c[j] - character1;
                            g.clipRect(initX, Y, fontWidth[font][val] + 1, size[font * 2 + 1]);
                            g.drawImage(imgFont[font], initX - (val >> 4) * size[font * 2], Y - (val & 0xf) * size[font * 2 + 1], Graphics.TOP | Graphics.LEFT);
                            initX += fontWidth[font][val];
                        } else
                        {
                            initX += 3;
                        }
                    } else
                    {
                        initX += 5;
                    }
                    g.setClip(clipx, clipy, clipw, cliph);
                }

            }
            g.setClip(clipx, clipy, clipw, cliph);
            // Line height is the font's cell height, with 2 px of extra spacing for the heading
            // and menu fonts.
            Y += size[font * 2 + 1];
            if(font > 0)
                Y += 2;
            // The loop's i++ then skips the space or newline that ended the line; for a cut word
            // the -1 cancels that step, so the overflowing character is kept.
            i = lastWordIndex - (longLine ? 1 : 0);
            longLine = false;
            // Drawing stops once the next line would start below the clip area.
            if(Y > clipy + cliph)
                break;
        }

    }

    /**
     * Adds up glyph widths plus 5 px per space and 3 px per character above 127 on a single line
     * without wrapping, offsetting from each font's first code as drawString does; a newline adds
     * nothing.
     */
    public static int findWidth(String text, int font)
    {
        int width = 0;
        char c[] = text.toCharArray();
        int character1 = font != 2 ? 33 : 65;
        for(int i = 0; i < c.length; i++)
            if(c[i] == ' ' || c[i] == '\240')
                width += 5;
            else
            if(c[i] > '\177')
                width += 3;
            else
            if(c[i] != '\n')
                width += fontWidth[font][c[i] - character1];

        return width;
    }

    /**
     * Runs the same line-breaking pass as drawString and counts the lines, so empty text gives 0;
     * a character with no width entry is printed and adds no width.
     */
    public static int findLines(String text, int font, int maxW)
    {
        int noOfLines = 0;
        boolean longLine = false;
        char c[] = text.toCharArray();
        int character1 = 33;
        int lastWordIndex = 0;
        for(int i = 0; i < c.length; i++)
        {
            int count1 = 0;
            int curWord1 = 0;
            int index = i;
            for(; count1 + curWord1 <= maxW; index++)
            {
                if(index == c.length || c[index] == '\n')
                {
                    count1 += curWord1;
                    lastWordIndex = index;
                    break;
                }
                if(c[index] == ' ' || c[index] == '\240')
                {
                    count1 += curWord1;
                    lastWordIndex = index;
                    curWord1 = 5;
                } else
                if(c[index] > ' ' && c[index] <= '\177')
                {
                    try
                    {
                        curWord1 += fontWidth[font][c[index] - character1];
                    }
                    catch(Exception e)
                    {
                        System.out.println("cr[index]1:" + c[index]);
                    }
                    if(count1 == 0 && curWord1 > maxW)
                    {
                        longLine = true;
                        count1 += curWord1;
                        lastWordIndex = index;
                        break;
                    }
                } else
                {
                    count1 += curWord1;
                    lastWordIndex = index;
                    curWord1 = 3;
                }
            }

            noOfLines++;
            i = lastWordIndex - (longLine ? 1 : 0);
            longLine = false;
        }

        return noOfLines;
    }

    /**
     * Per-font glyph widths, indexed by character code minus the font's first code.
     */
    public static final byte fontWidth[][];
    /**
     * Cell width and height pairs: font f uses size[2f] as the sheet's column step and size[2f +
     * 1] as its cell and line height.
     */
    public final byte size[] = {
        9, 10, 9, 11, 20, 21
    };

    static 
    {
        fontWidth = new byte[][] {
            {
                2, 4, 7, 8, 8, 7, 2, 4, 4, 6, 
                6, 3, 5, 3, 5, 6, 3, 6, 6, 6, 
                6, 6, 6, 6, 6, 3, 3, 5, 6, 5, 
                6, 8, 6, 6, 6, 6, 6, 6, 6, 6, 
                5, 6, 6, 6, 7, 6, 6, 6, 7, 6, 
                6, 6, 6, 6, 8, 6, 6, 6, 4, 8, 
                4, 4, 7, 3, 6, 6, 6, 6, 6, 5, 
                6, 6, 2, 3, 5, 2, 8, 6, 6, 6, 
                6, 5, 6, 5, 6, 6, 8, 6, 6, 6, 
                5, 5, 6, 0, 0, 0
            }, {
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
                0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
                0, 0, 8, 8, 8, 8, 8, 8, 8, 8, 
                6, 8, 8, 8, 8, 8, 8, 8, 8, 7, 
                7, 7, 7, 7, 9, 7, 7, 7, 0, 0, 
                0, 0, 0, 0
            }, {
                14, 12, 12, 13, 11, 11, 13, 12, 5, 10, 
                12, 11, 16, 12, 13, 12, 13, 13, 12, 13, 
                12, 13, 19, 13, 13, 11
            }
        };
    }
}
