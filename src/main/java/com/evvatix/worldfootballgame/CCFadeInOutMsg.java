/*
 * A sprite message that slides in from the left edge while fading in, holds at screen centre, then
 * slides back left while fading out and hides itself. start arms the phase timings and shows the
 * sprite. step, scheduled by the base class, advances the clock and picks the current phase.
 */
package com.evvatix.worldfootballgame;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;

public class CCFadeInOutMsg extends CCSpriteEx {
	

	boolean bPlaying;
	int nAlpha;
	float fTime;
	
	float in;
	
	float halt;
	
	float out;

	public CCFadeInOutMsg(String resID) {
		super(resID);

		bPlaying = false;
		nAlpha = 0;
		fTime = 0;
		
	}	


	public static CCSpriteEx main(CCLayer container, String resID, int zDepth, int nID)
	{
		return main_2(container, resID, zDepth, nID);
	}

	public static CCFadeInOutMsg main_2(CCLayer container, String resID, int zDepth, int nID)
	{
		CCFadeInOutMsg item = new CCFadeInOutMsg(resID);
		
		if(item.initialize())
			container.addChild(item, zDepth, nID);
		else
			item = null;
		
		return item;
		
		
	}
		
	/**
	 * Hidden after setup so the message only appears once start is called.
	 */
	protected boolean initialize()	{
		
		boolean bRet = super.initialize();
		
		if(bRet)
			setVisible(false);
		
		//call super first;
		return bRet;
	}
	
	public void start(float fIn, float fHalt, float fOut)
	{
		bPlaying = true;
		fTime = 0;
		
		in = fIn;
		halt = fHalt;
		out = fOut;		
		
		setVisible(true);
		
		setPosition(GameCommon.__screenSize.width / 2, GameCommon.__screenSize.height / 2);
	}
	
	public void step(float deltaTime)
	{		
		if(!bPlaying)
			return;
		
		fTime += deltaTime;
		
		CGPoint pos = getPosition();
		
		// Phases are cumulative. With in=0.5, halt=1 and out=0.5, time 1.2 is in the hold phase.
		// Time 1.7 is 0.2 into the fade-out, giving opacity 255*(1-0.4)=153. Past 2.0 the message
		// stops.
		if(fTime > in + halt + out)
		{
			bPlaying = false;
			fTime = 0;
			
			setVisible(false);
			
		}
		else if(fTime > in + halt)
		{			
			float fTrans = fTime - in - halt;
			setOpacity((int) (255 * (1 - fTrans / out)));
			
			// x shrinks from screen centre to 0 over the fade-out, the mirror of the fade-in
			// slide.
			setPosition((1 - fTrans / out) * (GameCommon.__screenSize.width / 2), pos.y);
		}
		else if(fTime > in)
		{			
			setOpacity(255);
			
			setPosition(GameCommon.__screenSize.width / 2, pos.y);
		}
		else if(fTime < in)
		{
			setOpacity((int) (255 * fTime / in));
			
			setPosition(fTime / in * (GameCommon.__screenSize.width / 2), pos.y);
		}
		
	}
	
}
