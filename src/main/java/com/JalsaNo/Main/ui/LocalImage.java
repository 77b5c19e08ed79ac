/*
 * Keeps one boolean under the splash_changed key in the PTT_PREFS preferences file, caching it in
 * a static field shared by all instances and notifying a single listener when setValue stores a
 * different value.
 */
package com.JalsaNo.Main.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.JalsaNo.logs.Log;

/**
 * Tracks whether the splash image has been changed, backed by shared preferences.
 */
public class LocalImage {

	/**
	 * Static, so every LocalImage sees the last value any instance read or wrote; it is also the
	 * default used when the key is absent.
	 */
	private static boolean currentValue = false;

	private SharedPreferences sharedPreferences;
	private LocalImageInterface localImageInterface;

	public LocalImage(Context context) {
		sharedPreferences = context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
	}

	private void signalChanged() {
		if (localImageInterface != null) localImageInterface.onValueChanged(currentValue);
	}

	public boolean getValue() {
		// On a first read with no stored key this returns false, the cache's initial value.
		currentValue = sharedPreferences.getBoolean("splash_changed", currentValue);
		return currentValue;
	}

	public void setValue(boolean newValue) {
		// make sure someone else didn't change it
		currentValue = sharedPreferences.getBoolean("splash_changed", currentValue);
		Log.d("PTT", "setValue " + newValue);
		// Equal values neither write nor notify; for example, with true stored, setValue(true)
		// does nothing.
		if (newValue != currentValue) {
			// apply() updates the in-memory preferences at once and writes to disk in the
			// background.
			sharedPreferences.edit().putBoolean("splash_changed", newValue).apply();
			currentValue = newValue;
			// The listener receives the new value as the single element of its varargs array.
			signalChanged();
		}
	}

	public void setVariableChangeListener(LocalImageInterface localImageInterface) {
		this.localImageInterface = localImageInterface;
	}
}
