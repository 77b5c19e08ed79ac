package com.britetia.spcclib.spcccommon;

import android.content.Context;
import android.os.RemoteException;

import com.britetia.spccservice.aidl.IServiceInterface;

/**
 * Allows monitoring for system level event handling. 
 */
public class SPCCCommon {

	public final IServiceInterface serviceInterface;
	
	public final Context context;
	
	public SPCCCommon(IServiceInterface serviceInterface, Context context) {
		this.serviceInterface = serviceInterface;
		this.context = context;
	}
	
	/**
	 * Reports to the service that the task for a system event has been completed.
	 * @param task The identifier of the completed system event task.
	 */
	public void onSystemEventTaskComplete(int task) throws RemoteException {
		// Unlike the other calls here, a binder failure propagates to the caller as
		// RemoteException.
		serviceInterface.onSystemEventTaskComplete(context.getPackageName(), task);
	}
	
	/**
	 * Registers the system event listener to SPCC app.
	 * @param listener The system event listener.
	 * @param listen Mask of the events to listen for.
	 */
	public boolean registerSystemEventListener(SystemEventListener listener, int listen) {
		try {
			// The package name tags the registration, and listen is the event mask. A binder
			// failure returns false.
			return serviceInterface.registerSystemEventListener(context.getPackageName(), listener.callBack, listen);
		} catch (RemoteException e) {
			return false;
		}
	}
	
}
