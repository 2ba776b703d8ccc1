package org.cocos2d.nodes;

import java.util.*;

import org.cocos2d.types.*;

/** Stand-in for cocos2d-android's node: a tree ordered by z, drawing nothing. */
public class CCNode {
	private final List<CCNode> children = new ArrayList<>();
	private CCNode parent;
	private int tag = -1, z;
	private CGPoint position = CGPoint.ccp(0, 0);
	private float scaleX = 1, scaleY = 1;
	private boolean visible = true;
	private int opacity = 255;
	private ccColor3B color = ccColor3B.ccc3(255, 255, 255);
	private CGSize contentSize = CGSize.make(0, 0);
	final Set<String> scheduled = new LinkedHashSet<>();

	public void addChild(CCNode child) { addChild(child, 0, child.tag); }
	public void addChild(CCNode child, int z) { addChild(child, z, child.tag); }

	/**
	 * Unlike cocos2d, which asserts that the child has no parent yet, this adds it without that
	 * check.
	 */
	public void addChild(CCNode child, int z, int tag) {
		int i = 0;
		while (i < children.size() && children.get(i).z <= z)
			i++;
		child.z = z;
		child.tag = tag;
		child.parent = this;
		children.add(i, child);
	}

	public List<CCNode> getChildren() { return children; }
	public CCNode getParent() { return parent; }
	public int getTag() { return tag; }
	public void setTag(int tag) { this.tag = tag; }
	public CGPoint getPosition() { return position; }
	public void setPosition(CGPoint p) { setPosition(p.x, p.y); }
	public void setPosition(float x, float y) { position = CGPoint.ccp(x, y); }
	public float getScaleX() { return scaleX; }
	public void setScaleX(float s) { scaleX = s; }
	public float getScaleY() { return scaleY; }
	public void setScaleY(float s) { scaleY = s; }
	public boolean getVisible() { return visible; }
	public void setVisible(boolean v) { visible = v; }
	public int getOpacity() { return opacity; }
	public void setOpacity(int o) { opacity = o; }
	public ccColor3B getColor() { return color; }
	public void setColor(ccColor3B c) { color = c; }
	public CGSize getContentSize() { return contentSize; }
	public void setContentSize(CGSize s) { contentSize = s; }

	public void schedule(String selector) { scheduled.add(selector); }
	public void unschedule(String selector) { scheduled.remove(selector); }

	/** Calls a selector: target's public method of that name, with one argument. */
	public static void perform(Object target, String selector, Class<?> type, Object arg) {
		try {
			target.getClass().getMethod(selector, type).invoke(target, arg);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
