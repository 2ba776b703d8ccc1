/*
 * Drives the whole game under Robolectric on the stub engine: tests start MainActivity, tap menus
 * by sending a touch-down and touch-up at a node's position, advance the main looper to run
 * frames, then check the running scene's nodes, GameCommon options and the high-score array.
 * GameCommon's options are static and outlive a test, so setUp resets them each time.
 */
package com.evvatix.worldfootballgame;

import static com.evvatix.worldfootballgame.GameCommon.*;
import static common.Resources.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import java.time.Duration;
import java.util.*;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.*;
import org.cocos2d.types.CGPoint;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private final Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private MainActivity activity;
	private float w, h;

	@Before
	public void setUp() {
		gmopt__level = gmopt__aimMode = gmopt__aimAssistant = gmopt__powerSensitivity = 0;
		gmopt__soundOnOff = 1;
		gmopt_arrHighScore = new int[100];
		// Must come before start(): the director registers for an accelerometer only if one exists
		// when MainActivity attaches it.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).addSensor(sensor);
		start();
	}

	private void start() {
		activity = Robolectric.setupActivity(MainActivity.class);
		w = __screenSize.width;
		h = __screenSize.height;
	}

	private void frames(long ms) {
		// Advances the looper clock and runs the director's 16 ms frames due in that span, so
		// frames(1000) is about 60 frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	// Engine points, y up.
	private void swipe(float x0, float y0, float x1, float y1) {
		// The content view's only child is the CCGLSurfaceView, which forwards touches to the
		// director.
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// h - y turns engine y back into view y, the inverse of convertToGL: 0.2h becomes 0.8h.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, h - y0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, h - y1, 0));
	}

	private CCNode layer() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	private <T> List<T> children(Class<T> type) {
		List<T> list = new ArrayList<>();
		for (CCNode node : layer().getChildren())
			if (type.isInstance(node))
				list.add(type.cast(node));
		return list;
	}

	// Touches the i-th menu: on the main menu 0 Start, 1 Settings, 2 Top score, 3 More.
	private void tap(int i) {
		// A tap is a zero-length swipe at the menu's position; menus come in the layer's child
		// order.
		CCNode menu = children(CCMenu.class).get(i);
		swipe(menu.getPosition().x, menu.getPosition().y, menu.getPosition().x, menu.getPosition().y);
	}

	private int highlightedRow() {
		assertSame(GameHighScore._scene, CCDirector.sharedDirector().getRunningScene());
		List<CCLabel> rows = children(CCLabel.class);
		int red = -1;
		// A row counts only if its green is 0 and it is taller than the next row, wrapping from 9
		// to 0, so the highlight needs both the colour and a larger font; the last match wins.
		for (int i = 0; i < 10; i++)
			if (rows.get(i).getColor().g == 0 && rows.get(i).getContentSize().height > rows.get((i + 1) % 10).getContentSize().height)
				red = i;
		return red;
	}

	// A new game, the interrupters out of the ball's way.
	private GamePlay play() {
		start();
		tap(0);
		frames(20);
		GamePlay play = (GamePlay) layer();
		// Pins each interrupter to x = 0 on its own row, clear of a straight kick up the middle.
		for (GameInterrupter item : play.interrupters)
			item.setCourse(item.getPosition().y, 0, 0);
		return play;
	}

	private String kick(GamePlay play, float dx) {
		// The ball starts at the kick spot wherever the swipe begins; this 0.4h swipe gives vy =
		// 0.8h per second at sensitivity 0, so the 0.7h to the goal line takes about 0.875 s,
		// inside the 1000 ms of frames.
		swipe(w / 2, 0.2f * h, w / 2 + dx, 0.6f * h);
		frames(1000);
		return play.scoreBoard.lblText.getString();
	}

	@Test
	public void startShowsMainMenu() {
		assertEquals(RID_MAINMENUBG, layer().getChildren().get(0).getTag());
		List<CCMenu> menus = children(CCMenu.class);
		int[] tags = new int[menus.size()];
		for (int i = 0; i < tags.length; i++) {
			tags[i] = menus.get(i).getChildren().get(0).getTag();
			assertTrue(i == 0 || menus.get(i).getPosition().y < menus.get(i - 1).getPosition().y);
		}
		assertArrayEquals(new int[] {RID_MMBTN_START, RID_MMBTN_SETTINGS, RID_MMBTN_TOPSCORE, RID_MMBTN_MORE}, tags);
	}

	@Test
	public void topScoreShowsTableAndBackReturns() {
		gmopt_arrHighScore = new int[] {100, 90, 80, 70, 60, 50, 40, 30, 20, 10};
		__myRank = 2;
		tap(2);
		assertEquals(2, highlightedRow());
		assertEquals("3rd ------------ 80", children(CCLabel.class).get(2).getString());
		tap(0);
		__myRank = -1;
		tap(2);
		assertEquals(-1, highlightedRow());
	}

	@Test
	public void moreOpensStoreSearch() {
		tap(3);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://play.google.com/store/search?q=pub:ExampleStudio", intent.getDataString());
	}

	@Test
	public void settingsChangeAllOptions() {
		tap(1);
		// Robolectric only records the started intent, so the settings screen is built from it by
		// hand; pause() then triggers the write-back.
		var controller = Robolectric.buildActivity(SettingActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
		SettingActivity s = controller.get();
		CheckBox sound = s.findViewById(R.id.soundOnOff);
		assertTrue(sound.isChecked());
		sound.setChecked(false);
		s.<SeekBar>findViewById(R.id.level).setProgress(2);
		s.<CheckBox>findViewById(R.id.aimMode).setChecked(true);
		s.<CheckBox>findViewById(R.id.aimAssistant).setChecked(true);
		s.<SeekBar>findViewById(R.id.powerSensitivity).setProgress(7);
		controller.pause();
		assertArrayEquals(new int[] {2, 1, 1, 7, 0},
				new int[] {gmopt__level, gmopt__aimMode, gmopt__aimAssistant, gmopt__powerSensitivity, gmopt__soundOnOff});
	}

	@Test
	public void startShowsPlayScreen() {
		gmopt__level = 1;
		tap(0);
		frames(20);
		GamePlay play = (GamePlay) layer();
		assertTrue(play.getChildren().contains(play.ball));
		assertEquals(5, play.interrupters.size());
		float x = play.interrupters.get(4).getPosition().x;
		frames(100);
		assertNotEquals(x, play.interrupters.get(4).getPosition().x, 0.01);
		play.interrupters.get(4).setPhase(0.75f);
		play.interrupters.get(4).step(0);
		assertEquals(w / 2, play.interrupters.get(4).getPosition().x, 5);
		assertEquals("0", play.scoreBoard.lblText.getString());
		assertFalse(play.goalMsg.getVisible());
	}

	@Test
	public void goalScoresAndNextShotFollows() {
		GamePlay play = play();
		assertEquals("20", kick(play, 0));
		assertTrue(shadowOf(play.soundPool).wasResourcePlayed(R.raw.goal));
		assertTrue(play.goalMsg.getVisible());
		frames(1700);
		assertTrue(play.goalMsg.getOpacity() < 255);
		frames(500);
		assertFalse(play.goalMsg.getVisible());
		assertEquals("40", kick(play, 0));

		gmopt__level = 2;
		gmopt__soundOnOff = 0;
		play = play();
		assertEquals("100", kick(play, 0));
		assertFalse(shadowOf(play.soundPool).wasResourcePlayed(R.raw.goal));
	}

	@Test
	public void blockedOrWideShotEndsGame() {
		// Eleven entries with ten ranked: the expected array shows the trailing 7 left alone.
		gmopt_arrHighScore = new int[] {50, 30, 10, 5, 4, 3, 2, 1, 1, 1, 7};
		GamePlay play = play();
		kick(play, 0);
		// Moves interrupter 1 to mid-width so the second kick hits it, ending the game with the
		// first goal's 20 at rank 2.
		play.interrupters.get(1).setCourse(play.interrupters.get(1).getPosition().y, w / 2, w / 2);
		kick(play, 0);
		assertEquals(2, highlightedRow());
		assertEquals(20, __myScore);
		assertArrayEquals(new int[] {50, 30, 20, 10, 5, 4, 3, 2, 1, 1, 7}, gmopt_arrHighScore);

		// A 0.2w sideways swipe gives vx = 0.4w per second, 0.35w off centre at the goal line and
		// outside the posts; 0 beats no entry, so no row is highlighted.
		kick(play(), 0.2f * w);
		assertEquals(-1, highlightedRow());
		assertEquals(0, __myScore);
		// vx = 2w per second carries the ball past the right side after about 0.25 s.
		kick(play(), w);
		assertEquals(-1, highlightedRow());
	}

	// The ball's speed after one swipe, with a tilt reading of 3.
	private CGPoint kickSpeed() {
		GamePlay play = play();
		shadowOf(activity.getSystemService(SensorManager.class)).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {3, 0, 9.8f}).setTimestamp(1).build());
		swipe(w / 2, 0.2f * h, 0.55f * w, 0.6f * h);
		// Read right after the swipe, before any frame moves the ball.
		return play.ballSpeed;
	}

	@Test
	public void optionsChangeTheShot() {
		CGPoint plain = kickSpeed();
		assertTrue(plain.x > 0);
		gmopt__aimAssistant = 1;
		// From mid-width the assistant's aim term is 0, so vx halves.
		assertEquals(plain.x / 2, kickSpeed().x, 0.01);
		gmopt__aimAssistant = 0;
		gmopt__aimMode = 1;
		assertTrue(kickSpeed().x < 0);
		gmopt__aimMode = 0;
		gmopt__powerSensitivity = 5;
		// Sensitivity 5 doubles the factor to 4.
		assertEquals(2 * plain.y, kickSpeed().y, 0.01);
	}
}
