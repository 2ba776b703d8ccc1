package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/** Stand-in for cocos2d-android's menu: a touch that ends on one of its items activates it. */
public class CCMenu extends CCLayer {

	public static CCMenu menu(CCMenuItemImage... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItemImage item : items)
			menu.addChild(item);
		return menu;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// Only the release point picks an item; cocos2d's menu selects at touch-down and activates
		// on release.
		CGPoint touch = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		for (CCNode item : getChildren()) {
			float x = 0, y = 0;
			for (CCNode n = item; n != null; n = n.getParent()) {
				x += n.getPosition().x;
				y += n.getPosition().y;
			}
			if (item.getVisible()
					&& Math.abs(touch.x - x) * 2 <= item.getContentSize().width * item.getScaleX()
					&& Math.abs(touch.y - y) * 2 <= item.getContentSize().height * item.getScaleY()) {
				((CCMenuItemImage) item).activate();
				return true;
			}
		}
		return false;
	}
}
