package com.britetia.spcclib.protect;

import android.os.Handler;
import android.os.Message;

import com.britetia.spccservice.aidl.IPreciseCallStateListener;

/**
 * Listener for precise call state events such as PRECISE_CALL_STATE_ACTIVE, 
 * PRECISE_CALL_STATE_ALERTING, PRECISE_CALL_STATE_DIALING, PRECISE_CALL_STATE_DISCONNECTED.
 */
public class PreciseCallStateListener {
		
	/**
	 * Binder stub passed to the service. It posts the raw state as the message code, so the
	 * override runs on the handler's thread instead of a binder thread.
	 */
	public IPreciseCallStateListener callBack = new IPreciseCallStateListener.Stub() {
		
		@Override
		public void onPreciseCallStateChanged(int state) {
			Message.obtain(handler, state, 0, 0, null).sendToTarget();
		}
	};

	/**
	 * Override to react to a state change. It is called only for the four states listed in the
	 * handler.
	 */
	public void onPreciseCallStateChanged(int state) {

	}

	public final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Any state code not listed here is dropped without a callback.
			switch (msg.what) {
			case PRECISE_CALL_STATE_ALERTING:
			case PRECISE_CALL_STATE_ACTIVE:
			case PRECISE_CALL_STATE_DISCONNECTED: 
			case PRECISE_CALL_STATE_DIALING:
				onPreciseCallStateChanged(msg.what);
				break;
			}
		}
	};
	
	/**
	 * Listen to precise call state event.
	 */
	public static final int LISTEN_PRECISE_CALL_STATE = 0x00000001;
	
	/**
	 * No listen indicator.
	 */
	public static final int LISTEN_NONE = 0x00000000;

	/**
	 * Indicate call is active.
	 */
	public static final int PRECISE_CALL_STATE_ACTIVE = 1;

	/**
	 * Indicate call is dialing.
	 */
	public static final int PRECISE_CALL_STATE_DIALING = 3;
	
	/**
	 * Indicate call is alerting.
	 */
	public static final int PRECISE_CALL_STATE_ALERTING = 4;

	/**
	 * Indicate call is disconnected.
	 */
	public static final int PRECISE_CALL_STATE_DISCONNECTED = 7;
}
