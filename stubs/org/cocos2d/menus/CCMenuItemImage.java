package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/** Stand-in for cocos2d-android's image button: sized from its image; activate() calls the selector on its target. */
public class CCMenuItemImage extends CCNode {
	private Object target;
	private String selector;

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
		CCMenuItemImage item = new CCMenuItemImage();
		item.setContentSize(CCSprite.imageSize(normal));
		item.target = target;
		item.selector = selector;
		return item;
	}

	public void activate() {
		perform(target, selector, Object.class, this);
	}
}
