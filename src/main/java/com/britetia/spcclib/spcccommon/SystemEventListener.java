package com.britetia.spcclib.spcccommon;

import android.os.Handler;
import android.os.Message;

import com.britetia.spccservice.aidl.ISystemEventListener;

/**
 * Listener for system level event notifications like {@link SystemEventListener#onAirplaneModeEnabled()}, 
 * {@link SystemEventListener#onDeviceShutdown()} and {@link SystemEventListener#onFactoryReset()}.
 */
public class SystemEventListener {
	/**
	 * Receives Device Shutdown callback
	 */
	public void onDeviceShutdown() {
		
	}

	/**
	 * Receives Airplane Mode Enabled callback
	 */
	public void onAirplaneModeEnabled() {
		
	}
	
	/**
	 * Receives Factory-reset callback
	 */
	public void onFactoryReset() {
		
	}
	
	// Message codes: 1 airplane mode enabled, 2 device shutdown, 4 factory reset
	public final ISystemEventListener callBack = new ISystemEventListener.Stub() {
		
		@Override
		public void onDeviceShutdown() {
			// Posted rather than called directly, so the override runs on the handler's thread.
			Message.obtain(handler, 2, 0, 0, null).sendToTarget();
		}
		
		@Override
		public void onAirplaneModeEnabled() {
			Message.obtain(handler, 1, 0, 0, null).sendToTarget();
		}
		
		@Override
		public void onFactoryReset() {
			Message.obtain(handler, 4, 0, 0, null).sendToTarget();
		}
	};
	
	/**
	 * Bound to the Looper of the thread that builds this listener. Codes 1, 2 and 4 map back to
	 * the overrides, and other codes are ignored.
	 */
	public final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2:
				onDeviceShutdown();
				break;
			case 4:
				onFactoryReset();
				break;
			case 1:
				onAirplaneModeEnabled();
				break;
			}
		}
	};
	
}
