package com.JalsaNo.Main.ui;

/**
 * LocalImage passes a single Boolean as the only vararg element.
 */
public interface LocalImageInterface {
	/**
	 * Called when the tracked value changes.
	 * @param value - the new value
	 */
	void onValueChanged(Object... value);
}
