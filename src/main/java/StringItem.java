/*
 * Holds a text item's string and box, fixes its height from the wrapped line count at
 * construction, and paints it centred through SystemFont or left-aligned with the data bitmap
 * font.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class StringItem
{

    protected StringItem(String str, int x, int y, int width, Font font)
    {
        this.str = str;
        this.x = x;
        this.y = y;
        this.width = width;
        this.font = font;
        height = SystemFont.findLines(str, font, width) * font.getHeight();
        alignMent = Graphics.HCENTER;
    }

    protected void paint(Graphics g)
    {
        SystemFont.drawText(str, g, x, y, width, alignMent);
    }

    protected void paintInLeft(Graphics g, int itemHeight)
    {
        // Centres one data-font line vertically within itemHeight, using the data font's cell
        // height size[1].
        DisplayableCanvas.ds.drawString(str, g, x + 2, y + 3 + (itemHeight - DisplayableCanvas.ds.size[1] >> 1), 0, width, 0);
    }

    protected void paintInCenter(Graphics g, int itemHeight)
    {
        SystemFont.drawText(str, g, x, y + (itemHeight - height >> 1), width, alignMent);
        g.drawRect(x, y, width, height);
    }

    String str;
    int x;
    int y;
    int width;
    int height;
    Font font;
    int alignMent;
}
