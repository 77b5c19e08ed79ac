/*
 * Receives sensor callbacks from the remote service and replays them as overridable empty methods
 * on the thread that created the listener. Each stub method posts a distinct power-of-two code,
 * and the handler switches on it to call the matching method. The registration call reads fall
 * height and impact threshold through the getters.
 */
package com.britetia.spcclib.protect;

import android.os.Handler;
import android.os.Message;

import com.britetia.spccservice.aidl.ISensorEventListener;

/**
 * Listener for sensor event notifications such as fall, impact, idle, tilt and double tap detection.
 */
public class SensorEventListener {

	private final int MIN_FALL_HEIGHT = 10;
	private final int MAX_FALL_HEIGHT = 128;
	private final int MIN_IMPACT_THRESHOLD = 0;
	private final int MAX_IMPACT_THRESHOLD = 100;
	
	public static class OutOfRangeException extends Exception  {
		public OutOfRangeException(String message) {
			super(message);
		}
	}
	
	/**
	 * Both values stay 0 until a setter succeeds, so an unset listener reports 0 even though 0 is
	 * below MIN_FALL_HEIGHT.
	 */
	private int mFallHeight = 0;
	private int mImpactThreshold = 0;
	
	public int getFallHeight() {
		return mFallHeight;
	}
	
	public int getImpactThreshold() {
		return mImpactThreshold;
	}
	
	public void setFallHeight(int cm) throws OutOfRangeException {
		// Bounds are inclusive, so 10 and 128 pass while 9 and 129 throw and leave the old value
		// in place.
		if (cm < MIN_FALL_HEIGHT || cm > MAX_FALL_HEIGHT) {
			throw new OutOfRangeException("The requested height is not in range (10-120cm)");
		}
		mFallHeight = cm;
	}
	
	public void setImpactThreshold(int percent) throws OutOfRangeException {
		// Inclusive range of 0 to 100, and a rejected value throws before assignment.
		if (percent < MIN_IMPACT_THRESHOLD || percent > MAX_IMPACT_THRESHOLD) {
			throw new OutOfRangeException("The requested threshold is not in range (30%-100%)");
		}
		mImpactThreshold = percent;
	}
	
	// Message codes: 1 fall, 2 impact, 4 idle, 8 tilt, 16 double tap
	public ISensorEventListener callBack = new ISensorEventListener.Stub() {
		
		@Override
		public void onDoubleTapDetected() {
			Message.obtain(handler, 16, 0, 0, null).sendToTarget();
		}
		
		@Override
		public void onFallDetected() {
			Message.obtain(handler, 1, 0, 0, null).sendToTarget();
		}
		
		@Override
		public void onIdleDetected() {
			Message.obtain(handler, 4, 0, 0, null).sendToTarget();
		}
		
		@Override
		public void onImpactDetected() {
			Message.obtain(handler, 2, 0, 0, null).sendToTarget();
		}
		
		@Override
		public void onTiltDetected() {
			Message.obtain(handler, 8, 0, 0, null).sendToTarget();

		}
	};

	public void onFallDetected() {

	}

	public void onImpactDetected() {

	}

	public void onIdleDetected() {

	}

	public void onTiltDetected() {

	}
	
	public void onDoubleTapDetected() {

	}

	public final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Codes other than the five posted by callBack are ignored.
			switch (msg.what) {
			case 1:
				onFallDetected();
				break;
			case 2:
				onImpactDetected();
				break;
			case 4:
				onIdleDetected();
				break;
			case 8:
				onTiltDetected();
				break;
			case 16:
				onDoubleTapDetected();
				break;
			}
		}
	};
}
