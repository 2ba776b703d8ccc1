/*
 * A sprite with a coloured text label as its child, placed below the sprite. main builds it and
 * adds it to a layer, or returns null if setup fails.
 */
package com.evvatix.worldfootballgame;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabelEx extends CCSpriteEx {
	
	CCLabel lblText;
	
	public CCLabelEx(String resID) {
		super(resID);
	}
	
	public static CCLabelEx main(CCLayer container, String resID, String font, int nStrSize, int zDepth, int nID)
	{
		CCLabelEx item = new CCLabelEx(resID);
		
		if(item.initialize(font, nStrSize))
			container.addChild(item, zDepth, nID);
		else
			item = null;
		
		return item;
	}
		
	protected boolean initialize(String font, int nFontSize)
	{
		if(!super.initialize())
			return false;
		
		// Placeholder text that setLabel later replaces; setLabel depends on this, because lblText
		// stays null until initialize runs.
		lblText = CCLabel.makeLabel("asd", font, nFontSize);
		lblText.setColor(new ccColor3B(250, 204, 63));
		CGSize size = getContentSize();
		// In the sprite's local space: centred horizontally, 20 units below its bottom edge.
		lblText.setPosition(size.width / 2, -20);
		
		addChild(lblText);
		
		return true;
	}
	
	public void setLabel(String strLabel)
	{
		lblText.setString(strLabel);
	}
}
