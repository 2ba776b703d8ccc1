/*
 * Global state in static fields, read across the screens: screen size and scale, game options, the
 * current score and rank, a high-score table and per-level tables. Also holds random-number and
 * colour-blend helpers.
 */
package com.evvatix.worldfootballgame;

import java.util.Random;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class GameCommon {
	
	public static CGPoint __scale;
	public static CGPoint __trans;
	public static CGSize __screenSize;
	public static CGPoint __rotation;
	
	public static int gmopt__aimMode;
	public static int gmopt__aimAssistant;
	public static int gmopt__powerSensitivity;
	
	
	public static int gmopt__level = 0;
	
	
	public static int gmopt__soundOnOff;
	
	public class highScoreRecord
	{
		public String name;
		public int score;
		
		highScoreRecord(String strName, int nScore) {
			name = strName;
			score = nScore;
		}
	};
	
	public static int __myScore = 0;
	public static int __myRank = -1;
	
	/**
	 * The high-score screen shows only the first gmopt_highScoreMaxCnt entries, so that count must
	 * stay at or below 100.
	 */
	public static int[] gmopt_arrHighScore = new int[100];
	
	public static int gmopt_highScoreMaxCnt = 10;
	
	/**
	 * These three tables are indexed by gmopt__level, so the level must stay between 0 and 2;
	 * GameInterrupter reads the speed table this way.
	 */
	public static int[] gmopt_arrInterrupterCount = new int[] {3, 5, 7};
	public static int[] gmopt_arrInterrupterSpeed = new int[] {2, 3, 4};
	public static int[] gmopt_arrScoreMultiplier = new int[] {1, 3, 5};
	
	public static int gmopt_goalScore = 20;
	
	
	/**
	 * Uniform in [fMin, fMax), using a fresh Random on each call.
	 */
	public static float Randf(float fMin, float fMax)
	{
		return new Random().nextFloat() * (fMax - fMin) + fMin;
	}
	
	/**
	 * fRate weights color1. Blending (200,0,0) with (0,0,100) at 0.25 gives (50,0,75), and
	 * fractions are truncated.
	 */
	public static ccColor3B blendColor(ccColor3B color1, ccColor3B color2, float fRate)
	{
		float r, g, b;
		
		float fInverseRate = 1 - fRate;
		
		r = fRate * color1.r + fInverseRate * color2.r;
		g = fRate * color1.g + fInverseRate * color2.g;
		b = fRate * color1.b + fInverseRate * color2.b;
		
		return new ccColor3B((int) r, (int) g, (int) b);
		
	}
	
}
