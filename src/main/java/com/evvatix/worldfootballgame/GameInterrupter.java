/*
 * A sprite that paces back and forth along a horizontal line at height horizon, between startX and
 * endX. It moves offsetX units on each step call, with its speed taken from the current level's
 * table entry. setCourse sets the track and resets x to startX. setPhase then places it part way
 * through a round trip.
 */
package com.evvatix.worldfootballgame;

import org.cocos2d.layers.CCLayer;

public class GameInterrupter extends CCSpriteEx {
	
	private float horizon;
	private float startX;
	private float endX;
	private float currentX;
	public float offsetX;
	
	public GameInterrupter(String strID) {
		super(strID);
		
		horizon = 0;
		startX = 0;
		endX = 0;
		currentX = 0;
		offsetX = 3;
	}	


	public static GameInterrupter main(CCLayer container, String strID)
	{
		GameInterrupter item = new GameInterrupter(strID);
		
		if(item.initialize())
			container.addChild(item);
		else
			item = null;
		
		return item;
		
		
	}
		
	protected boolean initialize()	{
		
		if(!super.initialize())
			return false;

		play(true);
		
		// Overrides the constructor default of 3 with the speed for gmopt__level.
		offsetX = GameCommon.gmopt_arrInterrupterSpeed[GameCommon.gmopt__level];
			
			
		return true;
	}

	/**
	 * fPhase 0..1 maps one round trip: below 0.5 heading toward endX, otherwise heading back.
	 * Phase 0.25 or 0.75 puts it half way.
	 */
	public void setPhase(float fPhase)
	{
		offsetX = fPhase < 0.5f ? Math.abs(offsetX) : -Math.abs(offsetX);
		
		// With start 100 and end 300, phase 0.25 gives 100+2*0.25*200=200 heading right, and phase
		// 0.75 gives the same x heading left.
		currentX = (fPhase < 0.5f) ? (startX + 2 * fPhase * (endX - startX)) : (startX + 2 * (1 - fPhase) * (endX - startX)); 
		
	}
	
	public void setCourse(float horizon, float startX, float endX)
	{

		this.horizon = horizon;
		this.startX = startX;
		this.currentX = startX;
		this.endX = endX;
		
	}
	
	@Override
	public void step(float deltaTime)
	{
		super.step(deltaTime);
		
		// Direction flips only at or past an end, so x can pass endX or startX by less than one
		// offset before turning.
		if(currentX <= startX)
			offsetX = Math.abs(offsetX);
		
		else if(currentX >= endX)
			offsetX = -Math.abs(offsetX);
		
		currentX += offsetX;

		setPosition(currentX, horizon);
	}
}
