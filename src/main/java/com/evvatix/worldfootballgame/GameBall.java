/*
 * Ball sprite that keeps the base scaling and step scheduling unchanged; main passes nTag as the z
 * order argument of the two-argument addChild.
 */
package com.evvatix.worldfootballgame;

import org.cocos2d.layers.CCLayer;

public class GameBall extends CCSpriteEx {
	
	public GameBall(String resID) {
		super(resID);

		
	}	


	public static GameBall main(CCLayer container, String strID, int nTag)
	{
		GameBall item = new GameBall(strID);
		
		if(item.initialize())
			container.addChild(item, nTag);
		else
			item = null;
		
		return item;
		
		
	}
		
	protected boolean initialize()	{
				
		return super.initialize();
	}
	
	
}
