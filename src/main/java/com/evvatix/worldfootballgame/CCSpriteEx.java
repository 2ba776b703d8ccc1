/*
 * Base sprite for the game. main creates one from an image resource, and initialize applies the
 * global screen scale and schedules step. The sprite is then added to a layer with a z order and
 * tag, or null is returned. Subclasses override initialize and step.
 */
package com.evvatix.worldfootballgame;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class CCSpriteEx extends CCSprite {
	


	public CCSpriteEx(String resID) {
		super(resID);

		
	}	


	public static CCSpriteEx main(CCLayer container, String resID, int zDepth, int nID)
	{
		CCSpriteEx item = new CCSpriteEx(resID);
		
		if(item.initialize())
			container.addChild(item, zDepth, nID);
		else
			item = null;
		
		return item;
		
		
	}
		
	protected boolean initialize()	{
		
		setScaleX(GameCommon.__scale.x);
		setScaleY(GameCommon.__scale.y);
		
		play(true);
		
		return true;
	}
	
	/**
	 * Relative to the screen-fitted size: 2 with global scale (0.5, 0.75) gives (1, 1.5).
	 */
	public void setScaleEx(float fScale)
	{
		setScaleX(fScale * GameCommon.__scale.x);
		setScaleY(fScale * GameCommon.__scale.y);
	}
	
	public void play(boolean bPlay)
	{
		if(bPlay)
			schedule("step");
		else
			unschedule("step");
	}

	public void step(float deltaTime)
	{
	}
	
}
