/*
 * Builds the high-score scene: a background, a back button that returns to the main menu, and one
 * label per table entry. Each label shows the rank with its suffix and the score. The entry whose
 * 0-based index equals __myRank is drawn larger and red; the default of -1 highlights none. scene
 * stores the scene statically before initialising the layer, and returns null if that fails.
 */
package com.evvatix.worldfootballgame;

import common.Resources;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class GameHighScore extends CCCampus {

	public static CCScene _scene = null;
	private String[] rankSuffix = {"st", "nd", "rd", "th"};
	
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		
		GameHighScore layer = new GameHighScore();
		
		_scene = scene;
		 
		if(layer.initialize())
			scene.addChild(layer);
		else 
			scene = null;
	
		
		return scene;
	}
	
	protected boolean initialize()	{
		
		if(super.initialize())
		{
			setIsTouchEnabled(true);

			CCSpriteEx highscoremainBG;
			CCMenuItemImage backBtn;
						
			float scrW = GameCommon.__screenSize.width;
			float scrH = GameCommon.__screenSize.height;

			highscoremainBG = CCSpriteEx.main(this, Resources.RSTR_HIGHSCOREBG, 0, Resources.RID_GM_PLYGRND);
			highscoremainBG.setPosition(scrW / 2, scrH / 2);
			
			backBtn = CCMenuItemImage.item(Resources.RSTR_HSBTN_BACK, Resources.RSTR_HSBTN_BACK, this, "backHandler");
			CCMenu backmenu = CCMenu.menu(backBtn);
			backBtn.setScaleX(GameCommon.__scale.x);
			backBtn.setScaleY(GameCommon.__scale.y);
			backmenu.setContentSize(backBtn.getContentSize());
			backmenu.setPosition(GameCommon.__screenSize.width / 2, 0.14f * scrH);
			backmenu.setIsTouchEnabled(true);			
			addChild(backmenu);
			
			for(int i = 0; i < GameCommon.gmopt_highScoreMaxCnt; i++)
			{
				
				int score = GameCommon.gmopt_arrHighScore[i];

				// The suffix index is capped at 3, so ranks 1 to 3 get st, nd and rd, and every
				// rank from 4 on gets th.
				String strLabel = String.valueOf(i + 1) + rankSuffix[Math.min(i, 3)] + " ------------ " + String.valueOf(score);
				
				CCLabel labelScore = CCLabel.makeLabel(strLabel, "GROBOLD.ttf", i == GameCommon.__myRank ? 40 : 30);
				labelScore.setColor( (i != GameCommon.__myRank) ? ccColor3B.ccc3(255,255,255) : ccColor3B.ccc3(255, 0,0));
				
				// Rows start at 80% of screen height and step down 6% each, so entry 0 sits at 0.8
				// and entry 9 at 0.26.
				float y = (1 - (0.2f + i * 0.06f)) * scrH;
				
				labelScore.setPosition(CGPoint.ccp(scrW / 2, y));				
				// The row index serves as both z order and tag.
				addChild(labelScore, i, i);
				
				
			}
			
			return true;
			
		}
		
		return false;
				
	}
	
	/**
	 * Replaces this scene with a newly built main menu.
	 */
	public void backHandler(Object sender) {
        CCDirector.sharedDirector().replaceScene(GameMainMenu.scene());
	}
}
