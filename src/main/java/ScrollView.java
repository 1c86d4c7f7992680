/*
 * A touch-scrolled list of equal-height text rows inside a fixed box: the players list and the
 * batting and bowling score cards. Rows sit at y + i * equalHeight + scrollY, with the row image
 * 2 px down (rows are 2 + imgRow0 height), and a drag moves them with the finger, clamped so the
 * content never leaves a gap at the top or bottom.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class ScrollView
{
	int x, y, width, height;
	StringItem[] datas;
	int itemCount;
	int equalHeight;
	// 0 idle, 1 touched, 2 dragging
	byte scrollState;
	int scrollY;
	int touchY;
	// bowling cards: row -> player index
	byte[] tempIndex;
	DisplayableCanvas dc;

	ScrollView(int x, int y, int width, int height, int capacity, byte type, DisplayableCanvas dc)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.dc = dc;
		datas = new StringItem[capacity];
	}

	void addItemByEqualSize(String str, int width, int rowHeight)
	{
		equalHeight = rowHeight;
		datas[itemCount] = new StringItem(str, x, y + itemCount * rowHeight, width, SystemFont.font0);
		itemCount++;
	}

	void setTempIndex(byte[] indexs)
	{
		tempIndex = indexs;
	}

	boolean isPressed(int px, int py)
	{
		if (px >= x && px < x + width && py >= y && py < y + height)
		{
			scrollState = 1;
			touchY = py;
			return true;
		}
		return false;
	}

	void isScrolled(int px, int py)
	{
		if (scrollState == 0)
			return;
		scrollState = 2;
		scrollY += py - touchY;
		touchY = py;
		// the last row may not rise above the bottom of the box, the first not below its top
		if (scrollY < height - itemCount * equalHeight)
			scrollY = height - itemCount * equalHeight;
		if (scrollY > 0)
			scrollY = 0;
	}

	/**
	 * Returns the row under a tap, or -1 after a drag or outside the rows.
	 */
	int isReleased(int px, int py)
	{
		int index = -1;
		if (scrollState == 1 && px >= x && px < x + width && py >= y && py < y + height)
		{
			index = (py - y - scrollY) / equalHeight;
			if (index >= itemCount)
				index = -1;
		}
		scrollState = 0;
		return index;
	}

	void clear()
	{
		for (int i = 0; i < datas.length; i++)
			datas[i] = null;
		datas = null;
		tempIndex = null;
	}

	void paintThePlayersList(Graphics g)
	{
		int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
		CricketTeam team;
		int selected;
		if (MainMenu.selectIndex == 0)
		{
			team = dc.playerTeam;
			selected = MainMenu.playerListSelectIndex;
		}
		else
		{
			team = dc.opponentTeam;
			selected = MainMenu.opponentListSelectIndex;
		}
		g.setClip(x, y, width, height);
		for (int i = 0; i < itemCount; i++)
		{
			int rowY = y + i * equalHeight + scrollY;
			g.drawImage(i == selected ? MainMenu.imgRow1 : MainMenu.imgRow0, x, rowY + 2, Graphics.TOP | Graphics.LEFT);

			// keeper first (a keeper never bowls), then non-bowlers bat; bowlers in the top six
			// of the order count as bat-and-bowl, the rest as bowlers
			Image skill;
			if (i == team.keeperIndex)
				skill = MainMenu.imgSkills[2];
			else if (team.isBowlerType[i] >= 3)
				skill = MainMenu.imgSkills[0];
			else if (i < 6)
				skill = MainMenu.imgSkills[3];
			else
				skill = MainMenu.imgSkills[1];
			g.drawImage(skill, x + width - skill.getWidth() - 2, rowY + 2 + (MainMenu.imgRow0.getHeight() - skill.getHeight() >> 1), Graphics.TOP | Graphics.LEFT);

			g.clipRect(x, rowY, width - skill.getWidth() - 4, equalHeight);
			datas[i].y = rowY;
			datas[i].paintInLeft(g, equalHeight);
			g.setClip(x, y, width, height);
		}
		g.setClip(clipX, clipY, clipW, clipH);
	}

	void paintTheBattingCard(Graphics g, CricketTeam team)
	{
		int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
		g.setClip(x, y, width, height);
		for (int i = 0; i < itemCount; i++)
		{
			int rowY = paintTheName(g, i);
			int textY = rowY + 3 + (equalHeight - DisplayableCanvas.ds.size[1] >> 1);
			paintInColumn(g, "" + team.takenRuns[i], x + 65, textY);
			paintInColumn(g, "" + team.takenBalls[i], x + 80, textY);
			paintInColumn(g, "" + team.takenFours[i], x + 95, textY);
			paintInColumn(g, "" + team.takenSix[i], x + 110, textY);
		}
		g.setClip(clipX, clipY, clipW, clipH);
	}

	void paintTheBowlingCard(Graphics g, CricketTeam team)
	{
		int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
		g.setClip(x, y, width, height);
		for (int i = 0; i < itemCount; i++)
		{
			int p = tempIndex[i];
			int rowY = paintTheName(g, i);
			int textY = rowY + 3 + (equalHeight - DisplayableCanvas.ds.size[1] >> 1);
			paintInColumn(g, (team.givenBalls[p] / 6) + "." + (team.givenBalls[p] % 6), x + 65, textY);
			paintInColumn(g, "" + team.maidenOvers[p], x + 80, textY);
			paintInColumn(g, "" + team.givenRuns[p], x + 95, textY);
			paintInColumn(g, "" + team.takenWickets[p], x + 110, textY);
		}
		g.setClip(clipX, clipY, clipW, clipH);
	}

	/**
	 * Paints a score card row's background and its name cut to the 65 px NAME column; returns the
	 * row's y.
	 */
	private int paintTheName(Graphics g, int i)
	{
		int rowY = y + i * equalHeight + scrollY;
		g.drawImage(MainMenu.imgRow0, x, rowY + 2, Graphics.TOP | Graphics.LEFT);
		g.clipRect(x, rowY, 65, equalHeight);
		datas[i].y = rowY;
		datas[i].paintInLeft(g, equalHeight);
		g.setClip(x, y, width, height);
		return rowY;
	}

	/**
	 * Centres a figure on a 15 px column starting at colX. It is laid out 25 px wide around the
	 * same centre so "10.0" stays on one line.
	 */
	private void paintInColumn(Graphics g, String s, int colX, int textY)
	{
		DisplayableCanvas.ds.drawString(s, g, colX - 5, textY, 0, 25, 1);
	}
}
