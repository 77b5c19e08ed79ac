/*
 * Wraps service calls for managing APNs and switching GPS, and always gives the caller a boolean.
 * Each APN method first requires its two identifying strings to be non-null and non-empty. If that
 * check fails, or the remote call throws RemoteException, the method returns false without
 * reporting why.
 */
package com.britetia.spcclib.protect;

import android.os.RemoteException;

import com.britetia.spccservice.aidl.IServiceInterface;

public class SPCCSettings {
	
	public final IServiceInterface serviceInterface;
	
	public SPCCSettings(IServiceInterface serviceInterface) {
		this.serviceInterface = serviceInterface;
	}
	
	public boolean createApn(String name, String apn, String user, String password) {
		boolean status = false;
		
		// User and password are passed on unchecked and may be null or empty.
		if (name != null && !name.isEmpty() && apn != null && !apn.isEmpty()) {
			try {
				// The service returns an int here, and zero or any positive value counts as
				// success, so 0 gives true and -1 gives false.
				status = serviceInterface.createApn(name, apn, user, password) >= 0;
			} catch (RemoteException r) {
			}
		}
		
		return status;
	}
	
	/**
	 * Create new APN.
	 */
	public boolean createApn(String name, String apn, String user, String password, boolean defaultApn) {
		boolean status = false;
		
		if (name != null && !name.isEmpty() && apn != null && !apn.isEmpty()) {
			try {
				// Unlike the four-argument overload, this service call returns a boolean, which is
				// passed through unchanged.
				status = serviceInterface.createApnDefault(name, apn, user, password, defaultApn);
			} catch (RemoteException r) {
			}
		}
		
		return status;
	}
	
	/**
	 * Delete APN.
	 */
	public boolean deleteApn(String carrier, String apn) {
		boolean status = false;
		
		if (carrier != null && !carrier.isEmpty() && apn != null && !apn.isEmpty()) {
			try {
				status = serviceInterface.deleteApn(carrier, apn);
			} catch (RemoteException r) {
			}
		}
		
		return status;
	}

	/**
	 * Check if APN exists.
	 */
	public boolean isApnExists(String carrier, String apn) {
		boolean status = false;
		
		if (carrier != null && !carrier.isEmpty() && apn != null && !apn.isEmpty()) {
			try {
				status = serviceInterface.isApnExists(carrier, apn);
			} catch (RemoteException r) {
			}
		}
		
		return status;
	}
	
	/**
	 * Set default APN.
	 */
	public boolean setDefaultApn(String carrier, String apn) {
		boolean status = false;
		
		if (carrier != null && !carrier.isEmpty() && apn != null && !apn.isEmpty()) {
			try {
				status = serviceInterface.setDefaultApn(carrier, apn);
			} catch (RemoteException r) {
			}
		}
		
		return status;
	}
	
	/**
	 * Enables or disables GPS.
	 */
	public boolean setGPSState(boolean toggle) {
		boolean status = false;
		
		try {
			// No argument check here, so only a RemoteException forces false.
			status = serviceInterface.setGPSState(toggle);
		} catch (RemoteException r) {
		}
		
		return status;
	}
}
