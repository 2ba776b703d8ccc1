/*
 * Layer base with touch and accelerometer input turned on; initialize runs the layout hook and
 * then schedules step by name, and subclasses override both.
 */
package com.evvatix.worldfootballgame;

import org.cocos2d.layers.CCLayer;

public class CCCampus extends CCLayer {	
	
	public CCCampus() {		
		setIsTouchEnabled(true);
		setIsAccelerometerEnabled(true);
	}
	
	public void play(boolean bPlay)
	{
		if(bPlay)
			schedule("step");
		else
			unschedule("step");
	}
	
	//override this
	protected boolean initialize()
	{
		layout();
		
		play(true);
		
		return true;
	}

	public void step(float dt)
	{
	}
	
	protected void layout(){};

}
