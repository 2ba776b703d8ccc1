package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.hardware.*;
import android.os.*;
import android.view.*;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.*;

/** Stand-in for cocos2d-android's director: a frame loop, touches and tilt for the running scene; renders nothing. */
public class CCDirector implements Runnable, SensorEventListener {
	private static final CCDirector director = new CCDirector();
	private View view;
	private Handler handler;
	private CCScene runningScene;
	private long lastFrame;

	public static CCDirector sharedDirector() { return director; }
	public Activity getActivity() { return (Activity) view.getContext(); }
	public CCScene getRunningScene() { return runningScene; }
	/**
	 * Swaps the scene at once, with no onExit or onEnter; cocos2d's director switches when the
	 * next frame is drawn.
	 */
	public void replaceScene(CCScene scene) { runningScene = scene; }

	public void attachInView(View view) {
		this.view = view;
		handler = new Handler(Looper.getMainLooper());
		SensorManager sensors = view.getContext().getSystemService(SensorManager.class);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer != null)
			sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}

	public CGSize winSize() {
		android.util.DisplayMetrics metrics = view.getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	/** A point of the view, y down, as the engine's point, y up. */
	public CGPoint convertToGL(CGPoint p) {
		return CGPoint.ccp(p.x, winSize().height - p.y);
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
		handler.removeCallbacks(this);
		lastFrame = SystemClock.uptimeMillis();
		handler.post(this);
	}

	/** One frame: each scheduled method gets the seconds since the last one. */
	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastFrame) / 1000f;
		lastFrame = now;
		CCScene scene = runningScene;
		for (CCNode node : nodes(scene, new ArrayList<>()))
			for (String selector : new ArrayList<>(node.scheduled))
				if (scene == runningScene)
					CCNode.perform(node, selector, float.class, dt);
		// Frames run on the main looper every 16 ms, where cocos2d-android runs them on its GL
		// renderer thread.
		handler.postDelayed(this, 16);
	}

	public void onTouch(MotionEvent event) {
		CCScene scene = runningScene;
		for (CCNode node : nodes(scene, new ArrayList<>()))
			if (scene == runningScene && node instanceof CCLayer && ((CCLayer) node).isTouchEnabled()) {
				int action = event.getActionMasked();
				if (action == MotionEvent.ACTION_DOWN)
					((CCLayer) node).ccTouchesBegan(event);
				else if (action == MotionEvent.ACTION_MOVE)
					((CCLayer) node).ccTouchesMoved(event);
				else if (action == MotionEvent.ACTION_UP)
					((CCLayer) node).ccTouchesEnded(event);
			}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		for (CCNode node : nodes(runningScene, new ArrayList<>()))
			if (node instanceof CCLayer && ((CCLayer) node).isAccelerometerEnabled())
				((CCLayer) node).ccAccelerometerChanged(event.values[0], event.values[1], event.values[2]);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	private static List<CCNode> nodes(CCNode node, List<CCNode> list) {
		list.add(node);
		for (CCNode child : node.getChildren())
			nodes(child, list);
		return list;
	}
}
