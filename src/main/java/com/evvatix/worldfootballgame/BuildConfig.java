package com.evvatix.worldfootballgame;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
