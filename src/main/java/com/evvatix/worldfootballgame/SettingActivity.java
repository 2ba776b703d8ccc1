/*
 * Maps five widgets to five GameCommon options: level and power sensitivity as seek-bar positions,
 * and aim mode, aim assistant and sound as check boxes stored as 1 or 0.
 */
package com.evvatix.worldfootballgame;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.SeekBar;

/** Shows GameCommon's options when it opens and writes them back when it leaves. */
public class SettingActivity extends Activity {

	private SeekBar level, powerSensitivity;
	private CheckBox aimMode, aimAssistant, soundOnOff;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		level = findViewById(R.id.level);
		aimMode = findViewById(R.id.aimMode);
		aimAssistant = findViewById(R.id.aimAssistant);
		powerSensitivity = findViewById(R.id.powerSensitivity);
		soundOnOff = findViewById(R.id.soundOnOff);

		// SeekBar clamps progress to its range, so a stored value outside it shows clamped and is
		// saved back clamped.
		level.setProgress(GameCommon.gmopt__level);
		aimMode.setChecked(GameCommon.gmopt__aimMode == 1);
		aimAssistant.setChecked(GameCommon.gmopt__aimAssistant == 1);
		powerSensitivity.setProgress(GameCommon.gmopt__powerSensitivity);
		soundOnOff.setChecked(GameCommon.gmopt__soundOnOff == 1);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// GamePlay indexes per-level arrays with this value, so the bar's range must stay within
		// those arrays.
		GameCommon.gmopt__level = level.getProgress();
		GameCommon.gmopt__aimMode = aimMode.isChecked() ? 1 : 0;
		GameCommon.gmopt__aimAssistant = aimAssistant.isChecked() ? 1 : 0;
		GameCommon.gmopt__powerSensitivity = powerSensitivity.getProgress();
		GameCommon.gmopt__soundOnOff = soundOnOff.isChecked() ? 1 : 0;
	}
}
