/*
 * An EditText that reports each text change, key down and touch-down to the hosting MTController
 * as onUIEvent(0, 0L), and turns Back into a filter cancel while the contact or group tab is open.
 * The controller is the constructor's Context cast to MTController, so inflating from a Context of
 * another type throws ClassCastException. In the layout editor (isInEditMode) the cast is skipped
 * and controller stays null.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.JalsaNo.logs.Log;

public class MTEditText extends AppCompatEditText {
	private MTController controller;
	/**
	 * Static accessor used by the anonymous TextWatcher to reach this field.
	 */
	public static MTController getController( MTEditText object){
		return object.controller;
	}
	public MTEditText(Context context) {
		super(context);
		Log.v("PTT", getClass().getSimpleName());

		if (!this.isInEditMode())
		controller = ((MTController) context);
		this.addTextChangedListener();
	}

	public MTEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// In edit mode this constructor returns before attaching the text listener, so the layout
		// preview never reaches the controller.
		if (this.isInEditMode())
			return;

		Log.v("PTT", getClass().getSimpleName());
		if( !this.isInEditMode() )
			controller = ( (MTController) context);
		this.addTextChangedListener();
	}

	public MTEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Log.v("PTT",  getClass().getSimpleName());
		if( !this.isInEditMode() )
			controller = ( (MTController) context);
		this.addTextChangedListener();
	}

	public void addTextChangedListener() {
		this.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				getController(MTEditText.this).onUIEvent(0, 0L);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public boolean onKeyDown(final int key_code, final KeyEvent event) {
		controller.onUIEvent(0, 0L);
		// Arrow keys at the edge of the text return false, unhandled, instead of moving the
		// cursor. For example, DPAD_LEFT with the cursor at 0 returns false, while at position 3
		// it falls through to the default handling.
		switch(key_code) {
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_LEFT:
				if (this.getSelectionStart() == 0)
					return false;
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				if (getText() == null || this.getSelectionStart() >= getText().length())
					return false;
				break;
		}

		return super.onKeyDown(key_code, event);
	}

	@Override
	public boolean  onKeyPreIme (int keyCode, KeyEvent event) {
		// Back's ACTION_DOWN is consumed by returning true and only ACTION_UP runs the cancel, so
		// one press triggers it once. Returning false on UP passes the key on.
		if( controller.isContactTabOpen() && keyCode == KeyEvent.KEYCODE_BACK ) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				controller.filterCancelClick();
				return false;
			}
			return true;
		} else if( controller.isGroupTabOpen() && keyCode == KeyEvent.KEYCODE_BACK ){
			if (event.getAction() == KeyEvent.ACTION_UP) {
				controller.filterCancelGroupClick();
				return false;
			}
			return true;
		}
		return super.onKeyPreIme(keyCode, event);
	}

	@Override
	public boolean onKeyUp(final int key_code, final KeyEvent event) {
		return super.onKeyUp(key_code, event);
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is reported, so a drag or lift does not send extra events.
		if( event.getAction() == MotionEvent.ACTION_DOWN )
			controller.onUIEvent(0, 0L);
		return super.onTouchEvent(event);
	}
}
