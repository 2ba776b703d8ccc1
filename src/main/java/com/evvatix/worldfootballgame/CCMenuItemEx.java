/*
 * Sprite subclass built the same way as the base: scaled, step scheduled, and added to a layer
 * with a z order and tag. main returns it typed as the base sprite, while main_2 returns the
 * subtype.
 */
package com.evvatix.worldfootballgame;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;

public class CCMenuItemEx extends CCSpriteEx {
	


	public CCMenuItemEx(String resID) {
		super(resID);

		
	}	


	public static CCSpriteEx main(CCLayer container, String resID, int zDepth, int nID)
	{
		return main_2(container, resID, zDepth, nID);
	}

	public static CCMenuItemEx main_2(CCLayer container, String resID, int zDepth, int nID)
	{
		CCMenuItemEx item = new CCMenuItemEx(resID);
		
		if(item.initialize())
			container.addChild(item, zDepth, nID);
		else
			item = null;
		
		return item;
		
		
	}
		
	/**
	 * Ignores the base result and reports success, so main_2 never returns null.
	 */
	protected boolean initialize()	{
		
		//call super first;
		super.initialize();
		return true;
	}
	
	public void setStartPos(CGPoint startPos)
	{
		
	}
	
	public void setEndPos(CGPoint endPos)
	{
		
	}

	
}
