package com.britetia.spcclib.spcccommon;

import android.app.PendingIntent;
import android.content.Context;
import android.os.RemoteException;

import com.britetia.spccservice.aidl.IServiceInterface;

/**
 * Class that can be used to add and remove a geofence of multiple vertices from being tracked.
 */

public class SPCCLocation {
	
	public final IServiceInterface serviceInterface;
	
	public final Context context;
	
	/**
	 * Intent key value to retrieve the desired geofence id from the broadcasted GeofenceIntents from the receiver
	 */
	public static final String GEO_ID = "geoId";
	/**
	 * Intent key value to retrieve the desired geofence state from the broadcasted GeofenceIntents from the receiver
	 */
	public static final String SPCC_GEOFENCE_STATE = "geofence_state";
	
	public SPCCLocation(IServiceInterface serviceInterface, Context context) {
		this.serviceInterface = serviceInterface;
		this.context = context;
	}
	
	/**
	 * Sets a debug mock location on the service.
	 */
	private void setDebugMockLocation(int hasAltitude, double altitude, double longitude, boolean latitude) {
		try {
			serviceInterface.setDebugMockLocation(context.getPackageName(), hasAltitude, altitude, longitude, latitude);
		} catch (RemoteException ne) {}
	}
	
	/**
	 * API to indicate SPCCService to add a polygon geofence.
	 * 
	 * @param fenceInfo Specifies the geofence id and the coordinates of its vertices
	 * @param intent Specifies the intent that should be delivered when the geofence is triggered.
	 * 
	 * @return true if the the registration of geofence is successful.
	 */
	public boolean startPolygonGeofenceTracking(GeoFenceInfo fenceInfo, PendingIntent intent) {
		try {
			// A null fence, intent, or coordinate array returns false without calling the service.
			// Array lengths are not checked here.
			if (fenceInfo != null && intent != null && fenceInfo.latitudes != null && fenceInfo.longitudes != null) {
				return serviceInterface.addPolygonGeoFence(context.getPackageName(), fenceInfo.geoId, fenceInfo.latitudes, fenceInfo.longitudes, intent);
			}
		} catch (RemoteException ne) {}
		return false;
	}
	
	/**
	 * API to indicate SPCCService to remove a geo fence.
	 * 
	 * @param geoId Specifies the polygon geofence id 
	 * 
	 * @return true if the the removal of geofence is successful.
	 */
	public boolean stopPolygonGeofenceTracking(int geoId, String requestId) {
		try {
			// Removal carries no package name, unlike adding, and requestId is passed unchecked. A
			// binder failure returns false.
			return serviceInterface.removePolygonGeofence(geoId, requestId);
		} catch (RemoteException ne) {}
		return false;
	}
	
	/**
	 * API to indicate SPCCService to add a rectangular geofence.
	 * @param geofenceInfo The information with respect to which geofence must be tracked
	 * @param intent An Intent to trigger the respective receiver.
	 * @return true if the registration of fence is successful, otherwise false.
	 */
	@Deprecated
	public boolean startRectangularGeofenceTracking(GeoFenceInfo geofenceInfo, PendingIntent intent) {
		try {
			// Same null checks as the polygon path, so any missing part returns false.
			if (geofenceInfo != null && intent != null && geofenceInfo.latitudes != null && geofenceInfo.longitudes != null) {
				return serviceInterface.addRectangularGeoFence(context.getPackageName(), geofenceInfo.geoId, geofenceInfo.latitudes, geofenceInfo.longitudes, intent);
			}
		} catch (RemoteException ne) {}
		return false;
	}
	
	@Deprecated
	public boolean stopRectangularGeofenceTracking(int geoId, String requestId) {
		try {
			// A binder failure returns false, the same as a failed removal.
			return serviceInterface.removeRectangularGeofence(geoId, requestId);
		} catch (RemoteException ne) {}
		return false;
	}
	
}
