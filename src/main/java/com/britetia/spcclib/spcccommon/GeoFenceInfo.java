package com.britetia.spcclib.spcccommon;

/**
 * Class that contains information about configuration of a geofence.
 */
public final class GeoFenceInfo {
	
	/**
	 * Indicates report on entry of the geofence only
	 */
	public static final String REPORT_ENTRY = "report_entry";
	
	/**
	 * Indicates report on exit of the geofence only
	 */
	public static final String REPORT_EXIT = "report_exit";
	
	/**
	 * Specifies the unique identity of the respective geofence
	 */
	public int geoId;
	
	/**
	 * Specifies latitudes of the polygon geofence.
	 */
	public double[] latitudes;

	/**
	 * Specifies longitudes of the polygon geofence.
	 */
	public double[] longitudes;
	
	/**
	 * The arrays are stored as given, not copied, so later edits by the caller change this fence.
	 * Lengths are not compared.
	 */
	public GeoFenceInfo(int geoId, double[] lat, double[] lon) {
		this.geoId = geoId;
		this.latitudes = lat;
		this.longitudes = lon;
	}
	
}
