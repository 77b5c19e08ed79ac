package com.britetia.spcclib.protect;

import android.content.Context;
import android.os.RemoteException;

import com.britetia.spccservice.aidl.IServiceInterface;

/**
 * Class to register for device sensor event notifications.
 */
public class SPCCSensorManager {
	
	public final IServiceInterface serviceInterface;
	
	public final Context context;
	
	public SPCCSensorManager(IServiceInterface serviceInterface, Context context) {
		this.serviceInterface = serviceInterface;
		this.context = context;
	}
	
	/**
	 * Registers for sensor event related like Fall, Impact, Idle and Tilt detection.
	 * @param listener The sensor event listener.
	 * @return True on success, false otherwise.
	 */
	public boolean registerSensorEventListener(SensorEventListener listener, int listen) {
		// Fall height and impact threshold are read from the listener at this moment. Later setter
		// calls reach the service only after registering again. A binder failure returns false.
		try {
			return serviceInterface.registerSensorEventListener(context.getPackageName(), listener.callBack, listen, listener.getFallHeight(), listener.getImpactThreshold());
		} catch (RemoteException r) {
			return false;
		}
	}
}
