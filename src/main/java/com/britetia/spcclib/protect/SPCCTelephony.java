package com.britetia.spcclib.protect;

import android.content.Context;
import android.os.RemoteException;

import com.britetia.spccservice.aidl.IServiceInterface;

public class SPCCTelephony {
	
	public final IServiceInterface serviceInterface;
	
	public SPCCTelephony(IServiceInterface serviceInterface) {
		this.serviceInterface = serviceInterface;
	}
	
	/**
	 * Register for Precise States of ongoing call like Dialing, Alerting, Active and Disconnected.
	 * @param listener The {@link PreciseCallStateListener} object.
	 * @param listenState Mask for Precise state
	 * @return True on success, false otherwise.
	 */
	public boolean registerPreciseCallStateListener(Context context, PreciseCallStateListener listener, int listenState) {
		// The package name identifies the caller to the service. A binder failure returns false.
		try {
			return serviceInterface.registerPreciseCallStateListener(context.getPackageName(), listener.callBack, listenState);
		} catch (RemoteException r) {
			return false;
		}
	}
	
	/**
	 * Programmatically answer an incoming call.
	 * @return True on success, false otherwise.
	 */
	public boolean answerCall() {
		// False covers both a service refusal and a binder failure, so callers cannot tell them
		// apart.
		boolean status = false;

		try {
			status = serviceInterface.answerCall();
		} catch (RemoteException r) {
		}
		return status;
	}
	
	/**
	 * Places an emergency call.
	 * @param phone The number to dial.
	 * @return True on success, false otherwise.
	 */
	public boolean placeEmergencyCall(String phone) {
		boolean status = false;

		// The number is not checked here and goes to the service as given.
		try {
			status = serviceInterface.placeEmergencyCall(phone);
		} catch (RemoteException r) {
		}
		return status;
	}
	
	/**
	 * Programmatically end an ongoing call.
	 * @return True on success, false otherwise.
	 */
	public boolean endCall() {
		boolean status = false;

		try {
			status = serviceInterface.endCall();
		} catch (RemoteException r) {
		}
		return status;
	}
	
	/**
	 * Provides the list of emergency numbers.
	 * @return The array of numbers.
	 */
	public String[] getEmergencyNumbers() {
		// Null on binder failure, so callers must check before iterating.
		try {
			return serviceInterface.getEmergencyNumbers();
		} catch (RemoteException r) {
			return null;
		}
	}
}
