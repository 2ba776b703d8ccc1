/*
 * Plays one game of shots at goal: an upward swipe, or the tilt, sets ballSpeed and bFlying, and
 * step moves the ball each frame until a goal adds points and returns it to the kick spot, or a
 * hit or miss ranks the score and shows the high-score scene.
 */
package com.evvatix.worldfootballgame;

import java.util.ArrayList;
import java.util.List;

import android.media.SoundPool;
import android.view.MotionEvent;

import common.Resources;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class GamePlay extends CCCampus {

	/**
	 * Set before initialize runs, so it holds the new scene even when scene() returns null.
	 */
	public static CCScene _scene = null;

	// Fractions of the screen: the kick spot, the goal line and the posts' distance from its centre.
	static final float KICK_Y = 0.15f, GOAL_Y = 0.85f, POST_SPAN = 0.2f;
	// Ball speed per pixel of swipe, and sideways speed per unit of tilt.
	static final float KICK_POWER = 2, TILT_SPEED = 40;

	GameBall ball;
	List<GameInterrupter> interrupters = new ArrayList<>();
	CCLabelEx scoreBoard;
	CCFadeInOutMsg goalMsg;
	SoundPool soundPool;
	int nGoalSound;

	int nScore = 0;
	CGPoint touchStart, ballSpeed;
	boolean bFlying = false;
	float fAccelX = 0;
	float scrW, scrH;

	public static CCScene scene()
	{
		CCScene scene = CCScene.node();

		GamePlay layer = new GamePlay();

		_scene = scene;

		if(layer.initialize())
			scene.addChild(layer);
		else
			scene = null;

		return scene;
	}

	@Override
	protected void layout()
	{
		super.layout();

		scrW = GameCommon.__screenSize.width;
		scrH = GameCommon.__screenSize.height;

		CCSpriteEx.main(this, Resources.RSTR_GM_PLYGRND, -1, Resources.RID_GM_PLYGRND).setPosition(scrW / 2, scrH / 2);

		ball = GameBall.main(this, Resources.RSTR_GM_BALL, Resources.RID_GM_BALL);
		ball.setPosition(scrW / 2, KICK_Y * scrH);

		// Each interrupter patrols its own horizon between the ball and the goal.
		int nCount = GameCommon.gmopt_arrInterrupterCount[GameCommon.gmopt__level];
		for(int i = 0; i < nCount; i++)
		{
			GameInterrupter item = GameInterrupter.main(this, Resources.RSTR_GM_INTERRUPTER);
			// Rows split the kick-to-goal gap into nCount + 1 equal parts: with 5 interrupters
			// they lie at 0.267, 0.383, 0.5, 0.617 and 0.733 of the height.
			item.setCourse((KICK_Y + (GOAL_Y - KICK_Y) * (i + 1) / (nCount + 1)) * scrH, 0.1f * scrW, 0.9f * scrW);
			item.setPhase(GameCommon.Randf(0, 1));
			interrupters.add(item);
		}

		scoreBoard = CCLabelEx.main(this, Resources.RSTR_GM_SCOREBOARD, "GROBOLD.ttf", 30, 100, Resources.RID_GM_SCOREBOARD);
		scoreBoard.setPosition(0.2f * scrW, 0.95f * scrH);
		scoreBoard.setLabel("0");

		goalMsg = CCFadeInOutMsg.main_2(this, Resources.RSTR_GM_GOALMSG, 200, Resources.RID_GM_GOALMSG);

		soundPool = new SoundPool.Builder().build();
		nGoalSound = soundPool.load(CCDirector.sharedDirector().getActivity(), R.raw.goal, 1);
	}

	private static CGPoint touchPoint(MotionEvent event)
	{
		// Turns the view's y-down point into the engine's y-up one, so a swipe toward the goal has
		// rising y.
		return CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		touchStart = touchPoint(event);
		return true;
	}

	// An upward swipe kicks the ball unless it flies already.
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint touchEnd = touchPoint(event);
		// A tap or downward swipe, a release without an earlier touch-down, or one during a flight
		// kicks nothing.
		if(bFlying || touchStart == null || touchEnd.y <= touchStart.y)
			return true;

		// Sensitivity 0 gives a factor of 2 and sensitivity 5 gives 4.
		float fPower = KICK_POWER * (1 + GameCommon.gmopt__powerSensitivity / 5f);
		// Tilt aim ignores the swipe's x: a reading of 3 gives vx = -120.
		float vx = GameCommon.gmopt__aimMode == 1 ? -fAccelX * TILT_SPEED : (touchEnd.x - touchStart.x) * fPower;
		float vy = (touchEnd.y - touchStart.y) * fPower;

		if(GameCommon.gmopt__aimAssistant == 1)
		{
			// Half-way toward the sideways speed that reaches the goal's centre.
			CGPoint pos = ball.getPosition();
			// Reaching mid-width means covering scrW/2 - pos.x while climbing to the goal line at
			// vy; from the kick spot at mid-width that term is 0, so vx halves.
			vx = (vx + (scrW / 2 - pos.x) * vy / (GOAL_Y * scrH - pos.y)) / 2;
		}

		ballSpeed = CGPoint.ccp(vx, vy);
		bFlying = true;
		return true;
	}

	@Override
	public void ccAccelerometerChanged(float x, float y, float z)
	{
		fAccelX = x;
	}

	@Override
	public void step(float dt)
	{
		if(!bFlying)
			return;

		CGPoint pos = ball.getPosition();
		ball.setPosition(pos.x + ballSpeed.x * dt, pos.y + ballSpeed.y * dt);
		pos = ball.getPosition();

		// Checked before the goal test, so a hit on the goal line still loses.
		for(GameInterrupter item : interrupters)
			if(touches(ball, item))
			{
				gameOver();
				return;
			}

		// Posts lie 0.2*scrW either side of mid-width, at 144 and 336 on a 480-wide screen;
		// reaching the goal line strictly between them scores, while elsewhere on it or past a
		// side ends the game.
		if(pos.y >= GOAL_Y * scrH && Math.abs(pos.x - scrW / 2) < POST_SPAN * scrW)
			goal();
		else if(pos.y >= GOAL_Y * scrH || pos.x < 0 || pos.x > scrW)
			gameOver();
	}

	private static boolean touches(CCNode a, CCNode b)
	{
		CGPoint pa = a.getPosition(), pb = b.getPosition();
		// Widths 40 and 60 overlap with centres 49 apart (98 < 100) but not 50 apart, where the
		// edges only meet.
		return Math.abs(pa.x - pb.x) * 2 < a.getContentSize().width * a.getScaleX() + b.getContentSize().width * b.getScaleX()
			&& Math.abs(pa.y - pb.y) * 2 < a.getContentSize().height * a.getScaleY() + b.getContentSize().height * b.getScaleY();
	}

	private void goal()
	{
		nScore += GameCommon.gmopt_goalScore * GameCommon.gmopt_arrScoreMultiplier[GameCommon.gmopt__level];
		scoreBoard.setLabel(String.valueOf(nScore));
		goalMsg.start(0.5f, 1, 0.5f);
		if(GameCommon.gmopt__soundOnOff == 1)
			soundPool.play(nGoalSound, 1, 1, 1, 0, 1);

		// Clearing bFlying stops step and lets the next swipe kick; the score stays.
		bFlying = false;
		ball.setPosition(scrW / 2, KICK_Y * scrH);
	}

	private void gameOver()
	{
		bFlying = false;
		soundPool.release();

		GameCommon.__myScore = nScore;
		GameCommon.__myRank = insertHighScore(nScore);

		CCDirector.sharedDirector().replaceScene(GameHighScore.scene());
	}

	// Puts nScore before the first counted entry that it beats and returns its index, else -1.
	static int insertHighScore(int nScore)
	{
		int[] arr = GameCommon.gmopt_arrHighScore;
		int nCount = GameCommon.gmopt_highScoreMaxCnt;

		for(int i = 0; i < nCount; i++)
			if(nScore > arr[i])
			{
				// Shifts entries i..nCount-2 down one and drops the last ranked score: 20 into
				// {50, 30, 10, 5, ...} lands at index 2. A tie goes below the equal entry.
				System.arraycopy(arr, i, arr, i + 1, nCount - 1 - i);
				arr[i] = nScore;
				return i;
			}

		return -1;
	}
}
