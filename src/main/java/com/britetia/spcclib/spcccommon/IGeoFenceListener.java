package com.britetia.spcclib.spcccommon;

/**
 * Interface that includes methods that allow notifications about entering and exiting geofence.
 */
public interface IGeoFenceListener {
	/**
	 * The callback to indicate the entry of the device in the polygon geofence
	 * specified by the request geofence Id.
	 * @param geoId The unique identifier of the polygon geofence.
	 */
	public void onGeofenceEntered(int geoId);
	
	/**
	 * The callback to indicate the exit of the device from the polygon geofence
	 * specified by the request geofence Id.
	 * @param geoId The unique identifier of the polygon geofence.
	 */
	public void onGeofenceExit(int geoId);
	
}
