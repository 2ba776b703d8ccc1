/*
 * Builds the main menu scene: layout, run by the base initialize, adds a full-screen background
 * and four image buttons stacked down the screen. Every button routes to mainMenuHandler, which
 * tells them apart by tag. It swaps to the play or high-score scene, opens the settings activity,
 * or opens a store search in a browser. The layer is kept statically for getInstance only when it
 * builds successfully.
 */
package com.evvatix.worldfootballgame;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import common.Const;
import common.Resources;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;

public class GameMainMenu extends CCCampus {
	
	private static GameMainMenu _instance = null;
	
	public static GameMainMenu getInstance()
	{
		return _instance;
	}

	public static CCScene _scene = null;

	private int nMenuItemCounter = 0;
	
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		
		GameMainMenu layer = new GameMainMenu();
		
		_scene = scene;
		 
		if(layer.initialize())
		{
			scene.addChild(layer);
			// Set only on success, so getInstance returns null until a menu has been built.
			_instance = layer;
		}
		else 
			scene = null;
	
		
		return scene;
	}
		
	public GameMainMenu() {
		Log.e("Status", "init GameStart Layer");
	}		
	
	
	/**
	 * Overrides the empty base step; the menu does no per-frame work.
	 */
	public void step(float dt)
	{
		
	}
	
	@Override
	protected void layout()
	{
		super.layout();
		
		CCSpriteEx bg =  CCSpriteEx.main(this, Resources.RSTR_MAINMENUBG, -1, Resources.RID_MAINMENUBG);							
		bg.setPosition(GameCommon.__screenSize.width / 2, GameCommon.__screenSize.height / 2);
		
		addMenu(Resources.RSTR_MMBTN_START, Resources.RID_MMBTN_START);
		addMenu(Resources.RSTR_MMBTN_SETTINGS, Resources.RID_MMBTN_SETTINGS);
		addMenu(Resources.RSTR_MMBTN_TOPSCORE, Resources.RID_MMBTN_TOPSCORE);
		addMenu(Resources.RSTR_MMBTN_MORE, Resources.RID_MMBTN_MORE);		
	}
	
	private void addMenu(String strID, int nID)
	{
		CCMenuItemImage menuBtn = CCMenuItemImage.item(strID, strID, this, "mainMenuHandler");
		// The tag is how mainMenuHandler identifies the pressed button.
		menuBtn.setTag(nID);
		CCMenu menu = CCMenu.menu(menuBtn);
		menuBtn.setScaleX(GameCommon.__scale.x);
		menuBtn.setScaleY(GameCommon.__scale.y);
		float scrH = GameCommon.__screenSize.height;
		menu.setContentSize(menuBtn.getContentSize());
		// The nth button, counting from 0, sits at (MM_MENU_STARTY - n*MM_BTN_SPANY) of screen
		// height, so the order of addMenu calls sets the vertical order.
		menu.setPosition(GameCommon.__screenSize.width / 2, (Const.MM_MENU_STARTY - Const.MM_BTN_SPANY * nMenuItemCounter) * scrH);
		menu.setIsTouchEnabled(true);			
		// The counter advances after use, giving z orders 100 to 103 for the four buttons and
		// moving the next button down.
		addChild(menu, 100 + (nMenuItemCounter++));		
	}
	
	public void mainMenuHandler(Object sender)
	{
        CCMenuItemImage item = (CCMenuItemImage) sender;
        int nID = item.getTag();
        
        if(nID == Resources.RID_MMBTN_START)
        {
        	CCDirector.sharedDirector().replaceScene(GamePlay.scene());
        }
        else if(nID == Resources.RID_MMBTN_SETTINGS)
        {
        	// Settings is a separate Android activity rather than a cocos2d scene, started from
        	// the shared activity instance.
        	Intent intent = new Intent(MainActivity._instance, SettingActivity.class);
        	MainActivity._instance.startActivity(intent);
        }
        else if(nID == Resources.RID_MMBTN_TOPSCORE)
        {
        	CCDirector.sharedDirector().replaceScene(GameHighScore.scene());
        }
        else if(nID == Resources.RID_MMBTN_MORE)
        {
            String strDeveloper = "ExampleStudio";
            Intent browserIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(String.format("http://play.google.com/store/search?q=pub:%s", strDeveloper)));

            // An ACTION_VIEW intent with an http URI opens in whatever browser or store app
            // resolves it.
            CCDirector.sharedDirector().getActivity().startActivity(browserIntent);
        	
        }

	}

}
