/*
 * An on-screen button, tab or text box: a rectangle that is drawn either from a normal/pressed
 * image pair or from a normal/pressed fill colour (-1 for no fill), with an optional name drawn
 * over it through DisplayableCanvas.ds. buttonState 0 is normal and 1 is pressed or focused, and
 * it picks the image or colour. A movable box keeps the last pointer y in touchY so that the
 * callers can scroll its text by moving nameY.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Button
{

    public Button(int x, int y, Image normal, Image pressed)
    {
        this.x = x;
        this.y = y;
        if(normal != null)
        {
            width = normal.getWidth();
            height = normal.getHeight();
        }
        imgButton = new Image[] {
            normal, pressed
        };
    }

    public Button(int x, int y, int width, int height, int colour, int pressedColour)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        buttonColor = new int[] {
            colour, pressedColour
        };
    }

    public void setXY(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public void setX(int x)
    {
        this.x = x;
    }

    public void setY(int y)
    {
        this.y = y;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public void setMovable(boolean movable)
    {
        isMovable = movable;
    }

    private boolean contains(int px, int py)
    {
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    /**
     * A hit marks the button pressed; a movable box also starts its drag from py. A miss leaves
     * the state as it was.
     */
    public boolean isPressed(int px, int py)
    {
        if(!contains(px, py))
            return false;
        buttonState = 1;
        if(isMovable)
            touchY = py;
        return true;
    }

    /**
     * True only for a button that was pressed and is released inside; every call puts the button
     * back to normal.
     */
    public boolean isReleased(int px, int py)
    {
        boolean result = buttonState == 1 && contains(px, py);
        buttonState = 0;
        return result;
    }

    public void paint(Graphics g)
    {
        paint(g, buttonState);
    }

    /**
     * Draws the image or colour for state, then the name centred vertically in the button the way
     * the 15-pixel bands are done elsewhere: half the spare height under the font's cell height,
     * plus 1. Nothing here changes the caller's clip.
     */
    public void paint(Graphics g, int state)
    {
        paintBox(g, state);
        if(name != null)
            DisplayableCanvas.ds.drawString(name, g, x, y + (height - DisplayableCanvas.ds.size[textType * 2 + 1] >> 1) + 1, textType, width, textAlignMent);
    }

    public void paintTheMenu(Graphics g)
    {
        paint(g, buttonState);
    }

    /**
     * One-line text field: fills the box and draws the typed text on one line, 2 px in from the
     * edges and clipped to the box. Text too long for the box is right-aligned so that its end
     * stays in view.
     */
    public void tempPaint(Graphics g)
    {
        int textY = y + (height - DisplayableCanvas.ds.size[textType * 2 + 1] >> 1) + 1;
        if(DrawString.findLines(name, textType, width - 4) > 1)
            paintTheText(g, (x + width) - 2 - LONG_LINE, textY, LONG_LINE, 2);
        else
            paintTheText(g, x + 2, textY, width - 4, textAlignMent);
    }

    /**
     * Multi-line text field: fills the box and wraps the typed text to the box width, clipped to
     * the box. It starts 2 px below the top; once the lines outgrow the box they are moved up so
     * that the last line stays in view.
     */
    public void tempPaintBody(Graphics g)
    {
        int textH = DrawString.findLines(name, textType, width - 4) * DisplayableCanvas.ds.size[textType * 2 + 1];
        int textY = y + 2;
        if(textH > height - 4)
            textY = (y + height) - 2 - textH;
        paintTheText(g, x + 2, textY, width - 4, textAlignMent);
    }

    // fills the box and draws the name clipped to it, then gives the caller its clip back
    private void paintTheText(Graphics g, int textX, int textY, int textWidth, int align)
    {
        int clipx = g.getClipX();
        int clipy = g.getClipY();
        int clipw = g.getClipWidth();
        int cliph = g.getClipHeight();
        paintBox(g, buttonState);
        g.clipRect(x, y, width, height);
        DisplayableCanvas.ds.drawString(name, g, textX, textY, textType, textWidth, align);
        g.setClip(clipx, clipy, clipw, cliph);
    }

    // the image for state, or the fill colour when there is no image and the colour isn't -1
    private void paintBox(Graphics g, int state)
    {
        if(imgButton != null && imgButton[state] != null)
        {
            g.drawImage(imgButton[state], x, y, Graphics.TOP | Graphics.LEFT);
        } else
        if(buttonColor != null && buttonColor[state] != -1)
        {
            g.setColor(buttonColor[state]);
            g.fillRect(x, y, width, height);
        }
    }

    // a line width no typed name or address reaches, so tempPaint never wraps
    private static final int LONG_LINE = 2000;

    int x;
    int y;
    int width;
    int height;
    String name;
    byte buttonState;
    Image imgButton[];
    int buttonColor[];
    byte textType;
    byte textAlignMent;
    int nameX;
    int nameY;
    int touchY;
    boolean isMovable;
}
