package org.cocos2d.nodes;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.cocos2d.types.CGSize;

/** Stand-in for cocos2d-android's label: keeps its text and font from assets, sized by them. */
public class CCLabel extends CCNode {
	private final Paint paint = new Paint();
	private String text;

	public static CCLabel makeLabel(String text, String font, float size) {
		CCLabel label = new CCLabel();
		label.paint.setTypeface(Typeface.createFromAsset(CCDirector.sharedDirector().getActivity().getAssets(), font));
		label.paint.setTextSize(size);
		label.setString(text);
		return label;
	}

	public String getString() { return text; }

	public void setString(String text) {
		this.text = text;
		// Only measures the text for its size and draws nothing, unlike cocos2d-android, which
		// renders it.
		setContentSize(CGSize.make(paint.measureText(text), paint.getTextSize()));
	}
}
