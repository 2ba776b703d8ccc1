/*
 * Sets up the game: the shared director is attached to a new GL view, GameCommon gets the screen
 * size and its ratio to the design size, and the main menu scene starts.
 */
package com.evvatix.worldfootballgame;

import android.app.Activity;
import android.os.Bundle;

import common.Const;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class MainActivity extends Activity {

	public static MainActivity _instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_instance = this;

		CCGLSurfaceView view = new CCGLSurfaceView(this);
		setContentView(view);

		CCDirector director = CCDirector.sharedDirector();
		director.attachInView(view);

		CGSize size = director.winSize();
		// Stored before any scene is built, since GamePlay.layout reads it.
		GameCommon.__screenSize = size;
		GameCommon.__scale = CGPoint.ccp(size.width / Const.DESIGN_WIDTH, size.height / Const.DESIGN_HEIGHT);

		director.runWithScene(GameMainMenu.scene());
	}
}
