package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

/** Stand-in for cocos2d-android's layer: CCDirector hands it touches and accelerometer readings when enabled. */
public class CCLayer extends CCNode {
	private boolean touchEnabled, accelerometerEnabled;

	public boolean isTouchEnabled() { return touchEnabled; }
	/**
	 * Flags only, read by CCDirector; cocos2d's layer registers with its touch dispatcher instead.
	 */
	public void setIsTouchEnabled(boolean enabled) { touchEnabled = enabled; }
	public boolean isAccelerometerEnabled() { return accelerometerEnabled; }
	public void setIsAccelerometerEnabled(boolean enabled) { accelerometerEnabled = enabled; }

	public boolean ccTouchesBegan(MotionEvent event) { return false; }
	public boolean ccTouchesMoved(MotionEvent event) { return false; }
	public boolean ccTouchesEnded(MotionEvent event) { return false; }
	public void ccAccelerometerChanged(float x, float y, float z) {}
}
